@file:JvmName("UtilFunctions")

package com.galmera.clibrary.util

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Kotlin callers call these as top-level functions; they hand on to the Java *Kt classes.

fun showToast(context: Context, str: String) = ToastUtilsKt.showToast(context, str)

@JvmName("showToastOn")
fun Context.showToast(str: String) = ToastUtilsKt.showToast(this, str)

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = UiUtilsKt.asLiveData(this)

fun countDownCoroutines(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
): Job = TimeUtilsKt.countDownCoroutines(total, scope, onTick, onStart, onFinish)
