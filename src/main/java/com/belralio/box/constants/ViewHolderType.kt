/*
 * Gives each view holder kind a distinct integer code, 100 to 102.
 */
package com.belralio.box.constants

enum class ViewHolderType(val value: Int) {
    Progress(100),
    Item(101),
    None(102),
}
