package com.belralio.box.ui.customviewmodels

/** The tag rows of an item group's tag setting are app.viewmodel.TagViewModel (made by TagItemFactory). */
typealias ItemGroupTagViewModel = app.viewmodel.TagViewModel
