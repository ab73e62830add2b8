package com.galmera.clibrary.net.okcore

import com.galmera.clibrary.StringDecoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

private var CHANGE_BASE_URL = ""

fun getRequestBody(json: String?): RequestBody =
        RequestBody.create(StringDecoder.decode("").toMediaTypeOrNull(), json!!)
