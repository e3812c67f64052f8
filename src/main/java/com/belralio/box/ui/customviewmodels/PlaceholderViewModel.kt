/*
 * A BaseViewModel with no state or behaviour of its own.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.ui.base.BaseViewModel

class PlaceholderViewModel : BaseViewModel()
