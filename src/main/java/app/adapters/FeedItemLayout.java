package app.adapters;

import app.imaging.MathFunction;

public enum FeedItemLayout
{
    ItemImageTextBig,
    ItemImageTextSubtitleBig,
    ItemImageTextSubtitleSmall,
    ItemImageTextSubtitleSingleLine,
    ItemImageOnly,
    ItemOnlyText,
    NoMoreData,
    GroupHeader,
    ItemCard;

    /**
     * Shared factory instance; the 17 selects its variant.
     */
    public static final MathFunction FACTORY = new MathFunction(17);
}
