/*
 * Passes its tips text to TipsNullViewModel and adds no behavior of its own.
 */
package com.belralio.box.ui.customviewmodels

class CommentEmptyViewModel(tips: String) : TipsNullViewModel(tips) {

}
