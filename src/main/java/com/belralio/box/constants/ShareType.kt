/*
 * Share targets, each carrying a fixed integer code.
 */
package com.belralio.box.constants

enum class ShareType(val value: Int) {
    Box(1),
    Item(2);
}
