/*
 * Holds named layout sizes. Each value is computed once, when the enum class is first initialised,
 * by passing the listed number to getDp.
 */
package com.belralio.box.constants

import com.belralio.box.extensions.getDp

enum class UIConstant(val value: Int) {
    FragmentMargin(getDp(16)),
    FragmentMargin12(getDp(12)),
    ItemMargin(getDp(16)),
    SectionMarginTop(getDp(16)),
    SectionMarginBottom(getDp(0)),
    FeedMargin(getDp(2)),
    BoxNoElevationMargin(getDp(8)),
    RefreshBelowTitleBarSpace(getDp(44)),
    RecyclerViewBottomSpace(getDp(100)),
    TitleBarHeight(getDp(56)),
    SearchBarHeight(getDp(48)),
    TabBarHeight(getDp(48)),
    MineHeaderViewHeight(getDp(96)),
    RefreshOffset(getDp(100)),
    ImageItemSpace(getDp(2)),
    BoxCardElevation(getDp(4)),
    FeedCardElevation(getDp(4)),
    Zero(getDp(0)),
}
