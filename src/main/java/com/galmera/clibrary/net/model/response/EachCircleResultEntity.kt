/*
 * Mutable result whose points start at zero and whose previewModel starts as a new instance.
 */
package com.galmera.clibrary.net.model.response

class EachCircleResultEntity {
    var points = 0
    var previewModel = PointsPrivewResponse()
}
