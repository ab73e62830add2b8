/*
 * Response model pairing an id with a points status string.
 */
package com.galmera.clibrary.net.model.response

class TaskPointsInfo {
    var pointsStatus: String = ""
    var id: String = ""
}
