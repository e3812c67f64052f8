/*
 * Pairs a file with its width and height in integers.
 */
package app.model2

import java.io.File

data class ImageFile(
    val file: File,
    val width: Int,
    val height: Int
)
