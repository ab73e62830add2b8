package com.calvitro.cblibrary.utils

import android.content.Context

/**
 * The policy pages are served by the app's server: its address is the system property "policy.server"
 * (this machine by default).
 */
object PolicyUrls {
    private fun server(): String = System.getProperty("policy.server", "http://127.0.0.1:8080")

    private fun page(context: Context, name: String): String = "${server()}/$name?pkg=${context.packageName}"

    @JvmStatic
    fun getPrivacyPolicyUrl(context: Context): String = page(context, "privacy.html")

    @JvmStatic
    fun getUserAgreementUrl(context: Context): String = page(context, "agreement.html")

    @JvmStatic
    fun getRightsUrl(context: Context): String = page(context, "rights.html")
}
