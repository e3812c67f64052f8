/*
 * Holds a fixed title and a link that callers may reassign.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.ui.base.BaseViewModel

class ThankViewModel(
    val title: String,
    link: String,
): BaseViewModel() {

    var link = link

}
