package com.galmera.clibrary.net.model.response

import com.galmera.clibrary.StringDecoder

data class ModuleConfig(
    val adapterClass: String,
    val enable: Boolean,
    val scenesList: MutableList<Scenes> = mutableListOf(),
) {
    override fun toString(): String {
        return StringDecoder.decode("") + adapterClass + StringDecoder.decode("") + enable + StringDecoder.decode("") + scenesList + StringDecoder.decode("")
    }
}
