/*
 * Turns an Item into the display values of one reminder row, chosen by RemindType: a card-sized
 * cover URL, the title, a description, a right-hand label and a background color. Date reminders
 * count days against now and switch from the main color to red once the date is reached or passed.
 * Quantity reminders switch to red at 30 or below. Types outside the four handled branches leave
 * the description, label and color unset.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.R
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.RemindType
import com.belralio.box.extensions.daysOverNow
import com.belralio.box.extensions.getColor
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.toYMDDate
import app.model2.Item
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ImageUtil

class RemindItemViewModel(val type: RemindType, val item: Item) : BaseViewModel() {

    private val mCover = MutableLiveData<String>()
    var cover: LiveData<String> = mCover

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    private val mDescription = MutableLiveData<String>()
    var description: LiveData<String> = mDescription

    private val mRightText = MutableLiveData<String>()
    var rightText: LiveData<String> = mRightText

    private val mBackgroudColor = MutableLiveData<Int>()
    var backgroundColor: LiveData<Int> = mBackgroudColor

    init {
        mCover.value = ImageUtil.imageUrl(item.cover, ImageType.Card)
        mTitle.value = item.title

        when (type) {
            RemindType.RemindDate -> {
                mDescription.value = item.remindDate ?: ""
                val date = item.remindDate?.toYMDDate()
                // When there is no date or toYMDDate yields null, days is null and no label or
                // color is set.
                val days = date?.daysOverNow()
                if (days != null) {
                    if (days > 0) {
                        mRightText.value = getString(R.string.remind_left_days, days.toString())
                        mBackgroudColor.value = getColor(R.color.main)
                    } else {
                        // Zero or negative days count as passed; the sign is flipped for display,
                        // so -3 shows as 3.
                        mRightText.value = getString(R.string.remind_over_remind_days, (-days).toString())
                        mBackgroudColor.value = getColor(R.color.red)
                    }
                }
            }
            RemindType.ExpiredDate -> {
                mDescription.value = item.expireDate ?: ""
                val date = item.expireDate?.toYMDDate()
                val days = date?.daysOverNow()
                if (days != null) {
                    if (days > 0) {
                        mRightText.value = getString(R.string.remind_left_days, days.toString())
                        mBackgroudColor.value = getColor(R.color.main)
                    } else {
                        mBackgroudColor.value = getColor(R.color.red)
                        mRightText.value = getString(R.string.remind_expired_days, (-days).toString())
                    }
                }
            }
            RemindType.ResidualQuantity -> {
                // The main color is set first so the row still has a color when the quantity is
                // null.
                mBackgroudColor.value = getColor(R.color.main)
                item.residualQuantity?.let {
                    // The threshold is strict: 31 stays main and 30 turns red.
                    if (it > 30) {
                        mBackgroudColor.value = getColor(R.color.main)
                    } else {
                        mBackgroudColor.value = getColor(R.color.red)
                    }
                    mRightText.value = getString(R.string.remind_residual_quantity, it.toString())
                }
            }
            RemindType.UsedLeft -> {
                // Builds used/total followed by the unit, with missing parts left blank, so "2",
                // "10" and "L" give 2/10L.
                mDescription.value = (item.usedCapacity ?: "") + "/" + (item.totalCapacity ?: "") + (item.capacityUnit
                        ?: "")
                mBackgroudColor.value = getColor(R.color.main)
                item.usedLeft?.let {
                    if (it > 30) {
                        mBackgroudColor.value = getColor(R.color.main)
                    } else {
                        mBackgroudColor.value = getColor(R.color.red)
                    }
                    // The used-left value goes through the same string resource as the residual
                    // quantity.
                    mRightText.value = getString(R.string.remind_residual_quantity, it.toString())
                }
            }
            else -> {
            }
        }
    }

}
