/*
 * Bundles a comment with an optional item and the comments it links to, and only commentTo can be
 * reassigned.
 */
package com.belralio.box.models

data class CommentDetail(
    val type: Int,
    val item: MessageItem?,
    val comment: Comment,
    var commentTo: Comment?,
    val replyTo: Comment?
)
