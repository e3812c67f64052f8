/*
 * Serializable pairing of a title with an item of any type.
 */
package app.model2

import java.io.Serializable

/**
 * 带标题的项目
 */
data class TitledItem(
    /**
     * 标题
     */
    val title: String,
    /**
     * 项目
     */
    val item: Any
) : Serializable {
    override fun toString(): String {
        // Gives "H" for "Home"; the empty check keeps first() from throwing on "".
        return if (title.isNotEmpty()) title.first().toString() else ""
    }
}
