/*
 * Declares the item operations as RxJava types: single and list reads, adding, editing, deleting,
 * moving and copying items, and setting likes, favorites and tags. Reads and creations return
 * Single, which emits the data or the new ids. Changes that yield no value return Completable,
 * which signals only success or failure.
 */
package com.belralio.box.repositories

import com.belralio.box.constants.ItemSelectableParam
import app.model2.Item
import com.belralio.box.models.ItemForAddItems
import io.reactivex.Completable
import io.reactivex.Single

interface ItemRepository {
    fun getItem(itemId: Long): Single<Item>
    /**
     * Unlike userId, boxId may be null.
     */
    fun getItems(userId: Long, boxId: Long?): Single<List<Item>>
    fun getFavoriteItems(userId: Long): Single<List<Item>>

    /**
     * Every field but title and isPublic may be null. Emits the new item's id.
     */
    fun addItem(
        boxId: Long?,
        title: String,
        images: List<String>?,
        description: String?,
        brand: String?,
        size: String?,
        color: String?,
        author: String?,
        manufacturer: String?,
        newLevel: Int?,
        tags: String?,
        no: Int?,
        rate: Int?,
        quantity: Int?,
        buyPrice: Int?,
        oriPrice: Int?,
        buyDate: String?,
        purchasedFrom: String?,
        buyLink: String?,
        madeDate: String?,
        expireDate: String?,
        openDate: String?,
        remindDate: String?,
        usedCount: Int?,
        location: String?,
        residualQuantity: Int?,
        totalCapacity: String?,
        usedCapacity: String?,
        capacityUnit: String?,
        note: String?,
        otherImages: List<String>?,
        isPublic: Boolean,
        backup1: String?,
        backup2: String?,
        backup3: String?,
        backup4: String?,
        backup5: String?,
        sellDate: String?,
        depositPrice: Int?,
        isDepositPricePay: Int?,
        leftPrice: Int?,
        isLeftPricePay: Int?,
        postagePrice: Int?,
        isPostagePricePay: Int?
    ): Single<Long>

    /**
     * Batch counterpart of addItem; it takes ItemForAddItems entries and emits a list of Long ids.
     */
    fun addItems(items: List<ItemForAddItems>, boxId: Long?): Single<List<Long>>

    /**
     * deleteItem identifies the item by user and item id, while deleteItems takes a list of ids
     * and an optional box.
     */
    fun deleteItem(userId: Long, itemId: Long): Completable
    fun deleteItems(itemIds: List<Long>, boxId: Long?): Completable

    /**
     * moveItems takes both the source and the target box, each nullable, and only completes.
     */
    fun moveItems(itemIds: List<Long>, fromBoxId: Long?, toBoxId: Long?): Completable
    /**
     * copyItems takes only the target box and, unlike moveItems, emits a list of ids.
     */
    fun copyItems(itemIds: List<Long>, toBoxId: Long?): Single<List<Long>>
    /**
     * Sets one attribute (an ItemEditDisplayType value) of the listed items to value.
     */
    fun editItemsAttribute(attributeType: Int, itemIds: List<Long>, value: String?): Completable

    /**
     * Takes the same fields as addItem plus itemId, with title and isPublic again non-null, and
     * completes without emitting a value.
     */
    fun editItem(
        itemId: Long,
        boxId: Long?,
        title: String,
        images: List<String>?,
        description: String?,
        brand: String?,
        size: String?,
        color: String?,
        author: String?,
        manufacturer: String?,
        newLevel: Int?,
        tags: String?,
        no: Int?,
        rate: Int?,
        quantity: Int?,
        buyPrice: Int?,
        oriPrice: Int?,
        buyDate: String?,
        purchasedFrom: String?,
        buyLink: String?,
        madeDate: String?,
        expireDate: String?,
        openDate: String?,
        remindDate: String?,
        usedCount: Int?,
        location: String?,
        residualQuantity: Int?,
        totalCapacity: String?,
        usedCapacity: String?,
        capacityUnit: String?,
        note: String?,
        otherImages: List<String>?,
        isPublic: Boolean,
        backup1: String?,
        backup2: String?,
        backup3: String?,
        backup4: String?,
        backup5: String?,
        sellDate: String?,
        depositPrice: Int?,
        isDepositPricePay: Int?,
        leftPrice: Int?,
        isLeftPricePay: Int?,
        postagePrice: Int?,
        isPostagePricePay: Int?
    ): Completable

    /**
     * Each of these takes the target item id and the state as a Boolean.
     */
    fun liked(toItemId: Long, liked: Boolean): Completable
    fun favorited(toItemId: Long, favorited: Boolean): Completable

    /**
     * Takes the kind of tag, its current name and a newName that may be null.
     */
    fun editItemTag(tagType: ItemSelectableParam, name: String, newName: String?): Completable
}
