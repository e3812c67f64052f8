package app.model

import com.belralio.box.R

/** The colour a tag is shown in. value is the stored code; Default is a tag with no colour chosen, shown in the
 * colour an unknown tag falls back to (TagColor.of). colorRes is the colour resource. */
enum class ColorChoice(@JvmField val value: Int, @JvmField val colorRes: Int) {
    /**
     * The codes equal the ordinals. Default and Color6 share tag_color_6, so they look the same on
     * screen but are stored as 0 and 6.
     */
    Default(0, R.color.tag_color_6), Color1(1, R.color.tag_color_1), Color2(2, R.color.tag_color_2),
    Color3(3, R.color.tag_color_3), Color4(4, R.color.tag_color_4), Color5(5, R.color.tag_color_5),
    Color6(6, R.color.tag_color_6), Color7(7, R.color.tag_color_7), Color8(8, R.color.tag_color_8),
    Color9(9, R.color.tag_color_9), Color10(10, R.color.tag_color_10), Color11(11, R.color.tag_color_11),
    Color12(12, R.color.tag_color_12), Color13(13, R.color.tag_color_13), Color14(14, R.color.tag_color_14),
    Color15(15, R.color.tag_color_15), Color16(16, R.color.tag_color_16), Color17(17, R.color.tag_color_17),
    Color18(18, R.color.tag_color_18), Color19(19, R.color.tag_color_19), Color20(20, R.color.tag_color_20),
    Color21(21, R.color.tag_color_21);

    companion object {
        /**
         * Java code reads the default through this field, which is an alias of Default.
         */
        @JvmField
        val DEFAULT = Default
    }
}
