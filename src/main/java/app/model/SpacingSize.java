/*
 * Layout sizes, each stored as the int that dp() returns for the listed number. The call runs once
 * for every constant when the enum class loads, so the values stay fixed from then on.
 */
package app.model;

import com.belralio.box.extensions.Int_ExtensionsKt;

public enum SpacingSize {
    /**
     * Several constants share a size, such as 16 here, yet they are distinct enum values, so
     * changing one leaves the others as they are.
     */
    FragmentMargin(Int_ExtensionsKt.dp(16)),
    FragmentMargin12(Int_ExtensionsKt.dp(12)),
    ItemMargin(Int_ExtensionsKt.dp(16)),
    SectionMarginTop(Int_ExtensionsKt.dp(16)),
    /**
     * Passing 0 to dp() gives a zero size, as the Zero constant below also does.
     */
    SectionMarginBottom(Int_ExtensionsKt.dp(0)),
    FeedMargin(Int_ExtensionsKt.dp(6)),
    BoxNoElevationMargin(Int_ExtensionsKt.dp(8)),
    BottomBarLayoutMargin(Int_ExtensionsKt.dp(8)),
    RefreshBelowTitleBarSpace(Int_ExtensionsKt.dp(44)),
    RecyclerViewBottomSpace(Int_ExtensionsKt.dp(100)),
    TitleBarHeight(Int_ExtensionsKt.dp(56)),
    SearchBarHeight(Int_ExtensionsKt.dp(48)),
    TabBarHeight(Int_ExtensionsKt.dp(48)),
    MineHeaderViewHeight(Int_ExtensionsKt.dp(96)),
    RefreshOffset(Int_ExtensionsKt.dp(100)),
    ImageItemSpace(Int_ExtensionsKt.dp(2)),
    BoxCardElevation(Int_ExtensionsKt.dp(4)),
    FeedCardElevation(Int_ExtensionsKt.dp(4)),
    Zero(Int_ExtensionsKt.dp(0));

    public final int value;

    SpacingSize(int value) {
        this.value = value;
    }
}
