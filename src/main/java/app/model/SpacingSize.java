package app.model;

import reactive.Observable;

/**
 * Values are plain ints, so callers read them directly without recomputation.
 */
public enum SpacingSize {
    /**
     * Pixel values are computed once via Observable.dp when the enum class loads, not on each use.
     */
    FragmentMargin(Observable.dp(16)),
    FragmentMargin12(Observable.dp(12)),
    ItemMargin(Observable.dp(16)),
    SectionMarginTop(Observable.dp(16)),
    SectionMarginBottom(Observable.dp(0)),
    FeedMargin(Observable.dp(6)),
    BoxNoElevationMargin(Observable.dp(8)),
    BottomBarLayoutMargin(Observable.dp(8)),
    RefreshBelowTitleBarSpace(Observable.dp(44)),
    /**
     * Same size as RefreshOffset; the two are separate constants so they can change independently.
     */
    RecyclerViewBottomSpace(Observable.dp(100)),
    TitleBarHeight(Observable.dp(56)),
    SearchBarHeight(Observable.dp(48)),
    TabBarHeight(Observable.dp(48)),
    MineHeaderViewHeight(Observable.dp(96)),
    RefreshOffset(Observable.dp(100)),
    ImageItemSpace(Observable.dp(2)),
    BoxCardElevation(Observable.dp(4)),
    FeedCardElevation(Observable.dp(4)),
    /**
     * Zero and SectionMarginBottom both resolve to dp(0).
     */
    Zero(Observable.dp(0));

    public final int value;

    SpacingSize(int value) {
        this.value = value;
    }
}
