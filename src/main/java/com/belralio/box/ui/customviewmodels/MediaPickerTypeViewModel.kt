package com.belralio.box.ui.customviewmodels

/** A media picker choice row is app.viewmodel.TypeItemViewModel (the model item_media_picker_type binds). */
typealias MediaPickerTypeViewModel = app.viewmodel.TypeItemViewModel
