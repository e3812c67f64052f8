package com.zhihu.matisse

import java.util.EnumSet

/** Stand-in for com.zhihu.matisse.MimeType (see Matisse.kt): the image types the picker lists. */
enum class MimeType(val mimeTypeName: String) {
    /**
     * Images only; Matisse's own MimeType also lists video types.
     */
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp");

    companion object {
        @JvmStatic fun ofImage(): Set<MimeType> = EnumSet.allOf(MimeType::class.java)
    }
}
