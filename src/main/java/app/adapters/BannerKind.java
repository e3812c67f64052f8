/*
 * Single-constant Item enum carrying a static BannerFactory created with 15.
 */
package app.adapters;

import banners.BannerFactory;

public enum BannerKind {
    Item;

    public static final BannerFactory FACTORY = new BannerFactory(15);
}
