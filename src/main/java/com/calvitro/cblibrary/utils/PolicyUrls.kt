package com.calvitro.cblibrary.utils

import android.content.Context

/**
 * The app's policy pages, each named by the app's package.
 */
object PolicyUrls {
    private const val BASE = "https://terms.example/product/terms/app/"

    @JvmStatic
    fun getPrivacyPolicyUrl(context: Context) = "${BASE}privacy.html?pkg=${context.packageName}"

    @JvmStatic
    fun getUserAgreementUrl(context: Context) = "${BASE}agreement.html?pkg=${context.packageName}"

    @JvmStatic
    fun getRightsUrl(context: Context) = "${BASE}rights.html?pkg=${context.packageName}"
}
