/*
 * Immutable pair of application name and package name, with data-class equality over both.
 */
package com.galmera.clibrary.net.model.response

data class White(val applicationName: String, val packageName: String)
