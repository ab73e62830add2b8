/*
 * Holds a video's address and display name, both mutable and non-null.
 */
package com.fenberia.xiyou.model.entity

class VideoEntity(
        var url: String,
        var name: String
)
