/*
 * Mutable video question model with right and wrong answers, and both flags start false.
 */
package com.galmera.clibrary.net.model.response

class VideoResponse{
    var id = 0
    var imageUrl = ""
    var videoUrl = ""
    var question = ""
    var rightAnswer = ""
    var errorAnswer = ""
    var isAnswer = false
    var isCorrect = false
}
