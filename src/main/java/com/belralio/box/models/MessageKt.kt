/*
 * Converts message payloads into Reply and User models.
 */
@file:JvmName("MessageKt")

package com.belralio.box.models

import com.belralio.box.datasources.local.UserCache

fun Message.convertToReply(): Reply? {
    // Returns null unless both the reply and the parent comment are present.
    if (reply == null) {
        return null
    }

    if (comment == null) {
        return null
    }

    // Replied count starts at zero; the parent's author is the cached user's nickname or empty.
    return Reply(
        reply.commentId,
        reply.relationId,
        reply.message,
        reply.ipFrom,
        0,
        reply.createDate,
        user.convertToUser(),
        ReplyTo(comment.commentId, UserCache.user?.nickname ?: "", comment.message, false)
    )
}

fun MessageUser.convertToUser(): User = User(this.userId, this.nickName, avatar)
