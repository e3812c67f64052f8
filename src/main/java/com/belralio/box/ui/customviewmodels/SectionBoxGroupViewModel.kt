package com.belralio.box.ui.customviewmodels

import com.belralio.box.ui.base.BaseViewModel

/** The box-group section row of My Stuff; the adapters only tell it apart by its type. */
class SectionBoxGroupViewModel : BaseViewModel()
