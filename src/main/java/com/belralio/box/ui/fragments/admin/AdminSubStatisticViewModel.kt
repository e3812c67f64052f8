/*
 * Carries the read-only list of key/value cell view models for the statistics screen.
 */
package com.belralio.box.ui.fragments.admin

import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel

class AdminSubStatisticViewModel(
    val viewModels: List<CellKeyValueViewModel>
) : BaseViewModel()
