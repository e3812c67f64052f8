package app.model

/** The colour a tag is shown in. value is the stored code; Default is a tag with no colour chosen. */
enum class ColorChoice(@JvmField val value: Int) {
    Default(0), Color1(1), Color2(2), Color3(3), Color4(4), Color5(5), Color6(6), Color7(7),
    Color8(8), Color9(9), Color10(10), Color11(11), Color12(12), Color13(13), Color14(14),
    Color15(15), Color16(16), Color17(17), Color18(18), Color19(19), Color20(20), Color21(21);

    companion object {
        @JvmField
        val DEFAULT = Default
    }
}
