/*
 * Null-safe String extensions that treat blank or "null" text as empty, supply defaults and test
 * for positive decimal numbers.
 */
package com.utils.library.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

// Blank strings and the literal text "null" (any case) count as empty.
fun String?.isEmptyOrNull(): Boolean = if (this == null)true else (this.trim { it <= ' ' }.isEmpty() || "null".equals(this.trim { it <= ' ' },true))

/**
 * Returns defaultValue for null, blank text or any casing of "null", such as "NULL".
 */
fun  String?.getString(defaultValue:String):String{
    return if (!this.isEmptyOrNull()){
        this.toString()
    }else{
        defaultValue
    }
}

fun String?.isNotEmptyStr() = !this.isEmptyOrNull()

fun String?.isEquals(s2: String?) =     if(this == null){
    (s2 == null || s2 == this)
} else{
    this == s2
}

fun String.isNumber():Boolean{
    // Only unsigned digits with an optional fraction match, so "-1" and "1e3" fail; toFloat then
    // rejects zero, so "0.00" gives false and "0.5" gives true.
    val pattern2: Pattern = Pattern.compile("^[0-9]+(\\.[0-9]+)?$")
    val m2: Matcher = pattern2.matcher(this)
     return if(m2.matches()) {
            this.toFloat()>0
    } else{
        false
    }
}
