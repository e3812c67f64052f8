package com.belralio.box.ui.customviewmodels

import com.belralio.box.ui.base.BaseViewModel

/** A media picker choice row of the filter list; the adapters only tell it apart by its type. */
class MediaPickerTypeViewModel : BaseViewModel()
