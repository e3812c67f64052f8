package com.belralio.box.ui.customviewmodels

import com.belralio.box.ui.base.BaseViewModel

/** The footer row at the end of a settings list; it shows no data of its own. */
class FooterViewModel : BaseViewModel()
