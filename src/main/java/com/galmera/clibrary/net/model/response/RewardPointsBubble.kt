package com.galmera.clibrary.net.model.response

class RewardPointsBubble {
    var nextPoints = 0
    var points = 0
    var taskId = 0
    var yuan = ""
}
