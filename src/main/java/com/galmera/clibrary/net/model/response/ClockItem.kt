/*
 * Mutable punch-card item; fields start false, zero or empty until set.
 */
package com.galmera.clibrary.net.model.response

class ClockItem {
    var allow:Boolean =false
    var days:Int=0
    var id:Int=0
    var points:Int =0
    var punchDays:Int = 0
    var info:String=""
}
