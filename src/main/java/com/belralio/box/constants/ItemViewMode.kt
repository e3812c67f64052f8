/*
 * Defines the item view modes with their stored integer values, titles and menu positions.
 * allForSetting sets the menu order, which differs from declaration order, and indexInMenu mirrors
 * it.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

enum class ItemViewMode(val value: Int) {

    ImageTextBig(1),
    ImageTextSubtitleSmall(2),
    ImageOnly(3),
    ImageTextSubtitleBig(4),
    ImageTextSubtitleSingleLine(5),
    TextOnly(6),
    Card(7)
    ;

    companion object {

        /**
         * Any value outside 1 to 7 falls back to ImageTextBig.
         */
        fun of(value: Int) = values().find { it.value == value } ?: ImageTextBig

        val allForSetting get() = listOf(
            ImageTextBig,
            ImageTextSubtitleBig,
            ImageTextSubtitleSmall,
            ImageTextSubtitleSingleLine,
            ImageOnly,
            TextOnly,
            Card
        )
    }

    /**
     * Both when expressions list every entry without an else, so a new entry fails to compile
     * until it gets a title and a menu index.
     */
    val title: String
        get() = when (this) {
            ImageTextBig->R.string.view_model_image_text_big.getString()
            ImageTextSubtitleBig->R.string.view_model_image_text_subtitle_big.getString()
            ImageTextSubtitleSmall->R.string.view_model_image_text_subtitle_small.getString()
            ImageTextSubtitleSingleLine->R.string.view_model_image_text_subtitle_single_line.getString()
            ImageOnly->R.string.view_model_image_only.getString()
            TextOnly->R.string.view_model_text_only.getString()
            Card->R.string.view_model_card.getString()
        }

    /**
     * Gives the position in allForSetting; for example, ImageOnly is declared with value 3 but
     * sits fifth in the menu, giving 4.
     */
    val indexInMenu get() = when(this) {
        ImageTextBig->0
        ImageTextSubtitleBig->1
        ImageTextSubtitleSmall->2
        ImageTextSubtitleSingleLine->3
        ImageOnly->4
        TextOnly->5
        Card->6
    }

}
