/*
 * A retry row that only passes its tips text on to TipsNullViewModel.
 */
package com.belralio.box.ui.customviewmodels

class CommentRetryViewModel(tips: String): TipsNullViewModel(tips)
