/*
 * Comment target kinds with integer codes; there is no lookup from code to entry.
 */
package com.belralio.box.constants

enum class CommentType(val value: Int) {
    Item(1),
    Moment(2),
    Discussion(3);
}
