/*
 * Each entry holds a distinct integer code for an image or permission request; no lookup maps a
 * code back to an entry.
 */
package com.belralio.box.constants

enum class RequestCode(val value: Int) {
    ImageEditor(22),
    ImagePicker(23),
    PermissionCamera(24),
    PermissionScanQrcode(26),
    PermissionShare(27),
    PermissionWriteExternalStorage(25)
}
