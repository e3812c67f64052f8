package com.belralio.box.ui.customviewmodels

/** An item group row's view model is app.itemgroup.ItemGroupViewModel. */
typealias ItemGroupViewModel = app.itemgroup.ItemGroupViewModel
