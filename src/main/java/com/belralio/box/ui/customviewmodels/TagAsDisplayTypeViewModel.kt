package com.belralio.box.ui.customviewmodels

/** A tag display choice row is app.viewmodel.TypeLabelViewModel (the model item_tag_as_display_type binds). */
typealias TagAsDisplayTypeViewModel = app.viewmodel.TypeLabelViewModel
