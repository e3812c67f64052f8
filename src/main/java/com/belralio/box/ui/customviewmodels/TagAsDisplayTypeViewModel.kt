package com.belralio.box.ui.customviewmodels

import com.belralio.box.ui.base.BaseViewModel

/** A tag display choice row of the price-show list; the adapters only tell it apart by its type. */
class TagAsDisplayTypeViewModel : BaseViewModel()
