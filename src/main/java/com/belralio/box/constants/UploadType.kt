/*
 * Pairs each upload kind with a lower-case string in value.
 */
package com.belralio.box.constants

enum class UploadType(val value: String) {
    Item("item"),
    Box("box"),
    Avatar("avatar"),
    Moment("moment")
}
