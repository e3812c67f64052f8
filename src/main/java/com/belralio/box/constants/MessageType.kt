/*
 * Lists message kinds by integer value; of() returns null for any value outside 1 to 3.
 */
package com.belralio.box.constants

enum class MessageType(val value: Int) {
    ItemCommented(1),
    CommentReplied(2),
    ReplyReplied(3)

    ;

    companion object {
        fun of(value: Int) = values().firstOrNull { it.value == value }
    }
}
