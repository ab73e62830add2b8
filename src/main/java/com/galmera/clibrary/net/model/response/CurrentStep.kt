/*
 * Mutable step record where id and ecpm start at 0 and cashCount starts at 30.
 */
package com.galmera.clibrary.net.model.response

class CurrentStep {
    var id = 0
    var cashCount = 30
    var ecpm = 0
}
