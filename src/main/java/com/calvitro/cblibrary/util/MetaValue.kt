package com.calvitro.cblibrary.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * The app's channel: the CHANNEL meta-data of its manifest, "" where it has none.
 */
fun getMetaValue(context: Context): String {
    val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    return info.metaData?.get("CHANNEL")?.toString() ?: ""
}
