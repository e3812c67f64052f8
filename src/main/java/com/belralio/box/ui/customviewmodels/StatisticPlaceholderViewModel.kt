package com.belralio.box.ui.customviewmodels

import com.belralio.box.ui.base.BaseViewModel

/** The placeholder row of the statistics list; the adapters only tell it apart by its type. */
class StatisticPlaceholderViewModel : BaseViewModel()
