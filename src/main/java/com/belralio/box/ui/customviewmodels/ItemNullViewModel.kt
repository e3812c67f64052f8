/*
 * Holds one read-only title, set through the constructor.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.ui.base.BaseViewModel

class ItemNullViewModel: BaseViewModel {

    val title: String

    constructor(title: String) {
        this.title = title
    }

}
