/*
 * Runs one of four pending edits chosen by an integer code and publishes the outcome. Code 0
 * writes a profile field into UserCache and pushes the value to the edit screen. Code 1 copies the
 * item-edit form into its Item. Code 2 hands statistic items on as a TypedList, and any other code
 * resets the sort of a list of items. The three item paths post their result through
 * qg.d_2.b().e(...) and then fire a one-shot event on the view model. Both constructors only store
 * their arguments, so run() relies on each kind receiving its arguments in the matching types.
 */
package app.search

import app.detail.BoxItemEditViewModel
import app.detail.ItemListViewModel2
import app.detail.StatisticItemsViewModel
import app.image.buildImageUrl
import app.model.AgeRange
import app.model.ImageType
import app.model.ItemWithIds
import app.model.ListWithTwoIds
import app.model.ProfileField
import app.model.TypedList
import app.model2.Item
import app.paging.DateFormat2
import app.util.DateFormatter
import com.belralio.box.datasources.local.UserCache
import java.util.ArrayList
import java.util.Date

/**
 * Applies a pending local change and publishes the result; [kind] selects which change is run.
 */
class LocalUpdateTask : c9.a_2 {
    /**
     * The meaning of subject, extra and payload depends on kind: for 0 subject is the
     * ProfileField, for 1 the BoxItemEditViewModel, for 2 the StatisticItemsViewModel, and
     * otherwise the item list.
     */
    val subject: Any?
    val kind: Int
    val extra: Any?
    val payload: Any?

    constructor(viewModel: StatisticItemsViewModel, items: ArrayList<Item>, hint: String) {
        // Fixes kind at 2, so run() reads payload as the items and extra as the hint string.
        subject = viewModel
        kind = 2
        extra = hint
        payload = items
    }

    /**
     * Callers must pass values in the types the chosen kind casts to in run(); a mismatch throws
     * ClassCastException there, not here.
     */
    constructor(subject: Any?, extra: Any?, payload: Any?, kind: Int) {
        this.subject = subject
        this.kind = kind
        this.extra = extra
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> {
                val type = subject as ProfileField
                val value = extra as String
                val viewModel = payload as UserEditViewModel

                // Fields other than the four handled leave the cache untouched, yet still reach
                // the save event below.
                when (type) {
                    ProfileField.NICKNAME -> {
                        UserCache.update(nickname = value)
                        viewModel.nicknameLiveData.i(value)
                    }

                    ProfileField.SIGNATURE -> {
                        UserCache.update(slogan = value)
                        viewModel.sloganLiveData.i(value)
                    }

                    ProfileField.AVATAR -> {
                        UserCache.update(avatar = value)
                        // The cache keeps the raw value, while the screen gets the image URL built
                        // from it.
                        viewModel.avatarLiveData.i(buildImageUrl(value, ImageType.Avatar))
                    }

                    ProfileField.AGE -> {
                        // A non-numeric value such as "abc" becomes null before AgeRange.from
                        // picks the range; the cache stores the range's value and the screen its
                        // label.
                        val age = value.toIntOrNull()
                        val ageRange = AgeRange.from(age)
                        UserCache.update(age = ageRange.value)
                        viewModel.ageLiveData.i(ageRange.label())
                    }

                    else -> {}
                }

                viewModel.saveSubject.accept(Unit)
            }

            1 -> {
                val viewModel = subject as BoxItemEditViewModel
                val photos = extra as ArrayList<String>
                val images = payload as ArrayList<String>

                // Read before item.boxId is overwritten, so the posted ItemWithIds carries both
                // the old and the new box.
                val oldBoxId = viewModel.item.boxId

                val item = viewModel.item
                item.boxId = viewModel.boxId
                item.title = viewModel.title.trim().toString()
                // Each optional text field is trimmed and stored as null when nothing is left, so
                // both "" and "   " clear the field.
                item.description = viewModel.description.trim().toString().let {if (it.isEmpty()) null else it }
                item.images = photos
                // With no photos the cover becomes an empty string rather than null.
                item.cover = photos.firstOrNull() ?: ""
                item.brand = viewModel.brand.trim().toString().let {if (it.isEmpty()) null else it }
                item.size = viewModel.size.trim().toString().let {if (it.isEmpty()) null else it }
                item.color = viewModel.color.trim().toString().let {if (it.isEmpty()) null else it }
                item.author = viewModel.author.trim().toString().let {if (it.isEmpty()) null else it }
                item.manufacturer = viewModel.manufacturer.trim().toString().let {if (it.isEmpty()) null else it }
                item.newLevel = viewModel.newLevel
                item.tags = viewModel.tags.trim().toString().let {if (it.isEmpty()) null else it }
                // Number fields use toIntOrNull without trimming, so "2a", "" or " 3" with a
                // leading space all store null instead of throwing.
                item.no = viewModel.no.toIntOrNull()
                item.rate = viewModel.rate
                item.quantity = viewModel.quantity.toIntOrNull()
                item.buyPrice = y8.d_2.r(viewModel.buyPrice)
                item.oriPrice = y8.d_2.r(viewModel.oriPrice)
                item.buyDate = viewModel.buyDate.trim().toString().let {if (it.isEmpty()) null else it }
                item.purchasedFrom = viewModel.purchasedFrom.trim().toString().let {if (it.isEmpty()) null else it }
                item.buyLink = viewModel.buyLink.trim().toString().let {if (it.isEmpty()) null else it }
                item.madeDate = viewModel.madeDate.trim().toString().let {if (it.isEmpty()) null else it }
                item.expireDate = viewModel.expireDate.trim().toString().let {if (it.isEmpty()) null else it }
                item.openDate = viewModel.openDate.trim().toString().let {if (it.isEmpty()) null else it }
                item.remindDate = viewModel.remindDate.trim().toString().let {if (it.isEmpty()) null else it }
                item.usedCount = viewModel.usedCount.toIntOrNull()
                item.location = viewModel.location.trim().toString().let {if (it.isEmpty()) null else it }
                item.residualQuantity = viewModel.residualQuantity
                item.totalCapacity = viewModel.totalCapacity.trim().toString().let {if (it.isEmpty()) null else it }
                item.usedCapacity = viewModel.usedCapacity.trim().toString().let {if (it.isEmpty()) null else it }
                item.capacityUnit = viewModel.capacityUnit.trim().toString().let {if (it.isEmpty()) null else it }
                item.note = viewModel.note.trim().toString().let {if (it.isEmpty()) null else it }
                item.otherImages = images
                item.isPublic = viewModel.isPublic
                item.backup1 = viewModel.backup1.trim().toString().let {if (it.isEmpty()) null else it }
                item.backup2 = viewModel.backup2.trim().toString().let {if (it.isEmpty()) null else it }
                item.backup3 = viewModel.backup3.trim().toString().let {if (it.isEmpty()) null else it }
                item.backup4 = viewModel.backup4.trim().toString().let {if (it.isEmpty()) null else it }
                item.backup5 = viewModel.backup5.trim().toString().let {if (it.isEmpty()) null else it }
                item.sellDate = viewModel.sellDate.trim().toString().let {if (it.isEmpty()) null else it }
                item.depositPrice = y8.d_2.r(viewModel.depositPrice)
                // The paid flag follows its price: null when y8.d_2.r yields null for the deposit,
                // otherwise 1 if marked paid and 0 if not. The left and postage prices below use
                // the same rule.
                item.depositPricePay = if (y8.d_2.r(viewModel.depositPrice) == null) null else if (viewModel.depositPricePayed) 1 else 0
                item.leftPrice = y8.d_2.r(viewModel.leftPrice)
                item.leftPricePay = if (y8.d_2.r(viewModel.leftPrice) == null) null else if (viewModel.leftPricePayed) 1 else 0
                item.postagePrice = y8.d_2.r(viewModel.postagePrice)
                item.postagePricePay = if (y8.d_2.r(viewModel.postagePrice) == null) null else if (viewModel.postagePricePayed) 1 else 0
                item.createDateTime = viewModel.createDateTime
                // The update time is always reset to now; the !! throws if the formatter returns
                // null.
                item.updateDateTime = DateFormatter.format(Date(), DateFormat2.YMDHMS)!!

                // Moving the item to a different box resets its sort to 0.
                if (viewModel.boxId != oldBoxId) {
                    item.sort = 0
                }

                qg.d_2.b().e(ItemWithIds(item, oldBoxId, viewModel.boxId))
                viewModel.saveEvent.accept(Unit)
            }

            2 -> {
                val viewModel = subject as StatisticItemsViewModel
                val items = payload as ArrayList<Item>
                val hint = extra as String

                // Busy is cleared before posting; listType.a() must not be null, or the !! throws.
                viewModel.setBusy(false)
                val listType = viewModel.listType.a()!!
                qg.d_2.b().e(TypedList(items, listType, hint))
                viewModel.errorSubject.accept(Unit)
            }

            else -> {
                // Here the order differs from the other kinds: subject is the list, extra the view
                // model and payload the target folder id.
                val itemList = subject as ArrayList<Item>
                val viewModel = extra as ItemListViewModel2
                val parentFolderId = payload as Long

                // map mutates each item in place and returns the same objects, so itemList also
                // ends up with sort = 0.
                val updatedItems = itemList.map { item ->
                    item.sort = 0
                    item
                }

                // Select mode ends before the list is posted with the current folder id and the
                // target folder id.
                viewModel.setSelectMode(false)
                qg.d_2.b().e(ListWithTwoIds(updatedItems, viewModel.folderId, parentFolderId))
                viewModel.openEvent.accept(Unit)
            }
        }
    }
}
