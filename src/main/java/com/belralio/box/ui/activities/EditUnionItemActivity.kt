/*
 * Turns the launching intent's long array of item IDs into an edit request and returns the screen
 * built from it by f_2.z.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.bumptech.glide.f_2
import data.ItemEditRequest
import data.ItemIdList
import util.ItemIdConverter
import base.ActivityScreen
import com.belralio.box.ui.base.BaseActivity

class EditUnionItemActivity : BaseActivity() {

    override fun createEditContent(intent: Intent): ActivityScreen? {
        val itemIdList = intent.getLongArrayExtra("ItemIds")
            ?: run {
                finish()
                return null
            }
        val itemList = ItemIdConverter.fromLongArray(itemIdList)
        val itemIdListWrapper = ItemIdList(itemList)
        val request = ItemEditRequest()
        request.itemIds = itemIdListWrapper
        return f_2.z(request)
    }
}
