package com.calvitro.cblibrary.utils

fun android.content.Context.getMetaValue(): String = com.calvitro.cblibrary.util.getMetaValue(this)
