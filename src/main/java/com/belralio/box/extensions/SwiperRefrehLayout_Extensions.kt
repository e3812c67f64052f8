/*
 * Sets the four progress colors the refresh spinner cycles through, all from the app's main
 * palette.
 */
package com.belralio.box.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belralio.box.R

/**
 * SwipeRefreshLayout设置默认颜色
 */
fun SwipeRefreshLayout.setDefaultColor() {
    this.setColorSchemeResources(R.color.main, R.color.main_light,
            R.color.main, R.color.main_dark)
}
