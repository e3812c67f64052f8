/*
 * Declares three plain placement values, Left, Right and Middle, with no extra data.
 */
package com.belralio.box.utils

enum class Position {
    Left, Right, Middle
}
