/*
 * Implements ItemRepository by building a request body for each item operation, sending it through
 * the service returned by BoxClient.retrofit(), and handing the pending result to ApiConvertor.
 * Writes that return nothing go through convertCompleted and give a Completable. Writes that
 * return a value use convertSingle. List reads use listConvertSingle and then map each element
 * with listConvert. Boolean flags such as public, favorited and liked are sent as 0 or 1 integers.
 * The class holds no fields, so its methods can be called in any order.
 */
package com.belralio.box.repositories

import com.belralio.box.constants.FavoriteType
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.constants.LikedType
import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import app.item.AddFavoriteBody
import app.item.AddItemBody
import app.item.AddItemInfo
import app.item.AddItemsBody
import app.item.AddLikeBody
import app.item.CopyItemsBody
import app.item.DeleteItemsBody
import app.item.EditItemBody
import app.item.EditItemsAttributeBody
import app.item.EditItemTagBody
import app.item.MoveItemsBody
import com.belralio.box.datasources.remote.convert
import com.belralio.box.datasources.remote.listConvert
import app.model2.Item
import com.belralio.box.models.ItemForAddItems

import io.reactivex.Completable
import io.reactivex.Single

class ItemRepositoryImpl : ItemRepository {

    /**
     * Creates one item. Null images or otherImages become new empty mutable lists, and the cover
     * is the first image or an empty string. isPublic is sent as 1 or 0. Every other argument,
     * nulls included, passes through unchanged.
     */
    override fun addItem(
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
    ): Single<Long> {

        // The arguments are positional, so their order must match the AddItemBody constructor.
        // Many neighbouring parameters share the type String? or Int?, so a swap would still
        // compile and would send a value under the wrong field.
        val body = AddItemBody(
            boxId,
            title,
            (images ?: listOf()).toMutableList(),
            // the first image is used as the cover
            images?.firstOrNull() ?: "",
            description,
            brand,
            size,
            color,
            author,
            manufacturer,
            newLevel,
            tags,
            no,
            rate,
            quantity,
            buyPrice,
            oriPrice,
            buyDate,
            purchasedFrom,
            buyLink,
            madeDate,
            expireDate,
            openDate,
            remindDate,
            usedCount,
            location,
            residualQuantity,
            totalCapacity,
            usedCapacity,
            capacityUnit,
            note,
            (otherImages ?: listOf()).toMutableList(),
            if (isPublic) 1 else 0,
            backup1,
            backup2,
            backup3,
            backup4,
            backup5,
            sellDate,
            depositPrice,
            isDepositPricePay,
            leftPrice,
            isLeftPricePay,
            postagePrice,
            isPostagePricePay
        )

        val result = BoxClient.retrofit().addItem(body = body)

        return ApiConvertor.convertSingle(result)
    }

    /**
     * Creates several items in one request, all under the same boxId. Unlike addItem, no images
     * list is built per item: each entry's own cover is passed directly, and public is mapped to 1
     * or 0. The returned Long list comes from the response and is not matched to the inputs here.
     */
    override fun addItems(
        items: List<ItemForAddItems>,
        boxId: Long?
    ): Single<List<Long>> {

        val body = AddItemsBody(
            items = items.map {
                // As in addItem, the fields are positional, so their order must follow the
                // AddItemInfo constructor. An empty items list still sends a request, with an
                // empty list.
                AddItemInfo(
                    it.title,
                    it.cover,
                    it.description,
                    it.brand,
                    it.size,
                    it.color,
                    it.author,
                    it.manufacturer,
                    it.newLevel,
                    it.tags,
                    it.no,
                    it.rate,
                    it.quantity,
                    it.buyPrice,
                    it.oriPrice,
                    it.buyDate,
                    it.purchasedFrom,
                    it.buyLink,
                    it.madeDate,
                    it.expireDate,
                    it.openDate,
                    it.remindDate,
                    it.usedCount,
                    it.location,
                    it.residualQuantity,
                    it.totalCapacity,
                    it.usedCapacity,
                    it.capacityUnit,
                    it.note,
                    if (it.public) 1 else 0,
                    it.backup1,
                    it.backup2,
                    it.backup3,
                    it.backup4,
                    it.backup5,
                    it.sellDate,
                    it.depositPrice,
                    it.isDepositPricePay,
                    it.leftPrice,
                    it.isLeftPricePay,
                    it.postagePrice,
                    it.isPostagePricePay
                )
            },
            boxId = boxId
        )

        val result = BoxClient.retrofit().addItems(body = body)

        return ApiConvertor.convertSingle(result)
    }

    /**
     * Sends the full set of fields for itemId, and nulls are passed through rather than left out.
     * Image handling matches addItem, except that non-null lists are passed as given rather than
     * copied into mutable lists.
     */
    override fun editItem(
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
    ): Completable {

        // The same positional-order rule applies here, against the EditItemBody constructor.
        // Example: images = [a, b] gives images [a, b] and cover a, while images = null gives an
        // empty list and an empty cover string.
        val body = EditItemBody(
            boxId,
            title,
            images ?: listOf(),
            // the first image is used as the cover
            images?.firstOrNull() ?: "",
            description,
            brand,
            size,
            color,
            author,
            manufacturer,
            newLevel,
            tags,
            no,
            rate,
            quantity,
            buyPrice,
            oriPrice,
            buyDate,
            purchasedFrom,
            buyLink,
            madeDate,
            expireDate,
            openDate,
            remindDate,
            usedCount,
            location,
            residualQuantity,
            totalCapacity,
            usedCapacity,
            capacityUnit,
            note,
            otherImages ?: listOf(),
            if (isPublic) 1 else 0,
            backup1,
            backup2,
            backup3,
            backup4,
            backup5,
            sellDate,
            depositPrice,
            isDepositPricePay,
            leftPrice,
            isLeftPricePay,
            postagePrice,
            isPostagePricePay
        )

        // itemId is passed as its own argument beside the body, because EditItemBody carries no
        // item id.
        val result = BoxClient.retrofit().editItem(
            itemId = itemId,
            body = body
        )

        return ApiConvertor.convertCompleted(result)
    }

    /**
     * Moves the listed items between boxes in one request. Both box ids may be null and are passed
     * on unchanged.
     */
    override fun moveItems(itemIds: List<Long>, fromBoxId: Long?, toBoxId: Long?): Completable {

        val body = MoveItemsBody(fromBoxId = fromBoxId, toBoxId = toBoxId, itemIds = itemIds)

        val result = BoxClient.retrofit().moveItems(body = body)

        return ApiConvertor.convertCompleted(result)
    }

    /**
     * Sets one attribute, chosen by the integer attributeType, to value across all itemIds. A null
     * value is sent as null.
     */
    override fun editItemsAttribute(attributeType: Int, itemIds: List<Long>, value: String?): Completable {

        val body = EditItemsAttributeBody(attributeType = attributeType, itemIds = itemIds, value = value)

        val result = BoxClient.retrofit().editItemsAttribute(body = body)

        return ApiConvertor.convertCompleted(result)
    }

    override fun deleteItem(userId: Long, itemId: Long): Completable {

        val result = BoxClient.retrofit().deleteItem(itemId = itemId)

        return ApiConvertor.convertCompleted(result)
    }

    override fun deleteItems(
        itemIds: List<Long>,
        boxId: Long?
    ): Completable {

        val body = DeleteItemsBody(
            boxId = boxId
        )

        // The ids travel as one comma-joined argument, while boxId goes in the body. Example: [3,
        // 7, 9] becomes "3,7,9".
        val result = BoxClient.retrofit().deleteItems(itemIds.joinToString(","), body = body)

        return ApiConvertor.convertCompleted(result)
    }

    /**
     * Fetches the items of userId, optionally narrowed by boxId. Only the list part of the
     * response is converted and kept, and its other fields are dropped.
     */
    override fun getItems(userId: Long, boxId: Long?): Single<List<Item>> {

        val result = BoxClient.retrofit().getUserItems(userId = userId, boxId = boxId)

        return ApiConvertor.listConvertSingle(result).map {
            it.list.listConvert()
        }
    }

    /**
     * Works like getItems, for the items userId has favorited, with no box filter.
     */
    override fun getFavoriteItems(userId: Long): Single<List<Item>> {

        val result = BoxClient.retrofit().getFavoriteItems(userId = userId)

        return ApiConvertor.listConvertSingle(result).map {
            it.list.listConvert()
        }
    }

    override fun getItem(itemId: Long): Single<Item> {
        val result = BoxClient.retrofit().getItem(itemId = itemId)

        // A single response object is mapped to the Item model with convert(), not listConvert().
        return ApiConvertor.convertSingle(result).map {
            it.convert()
        }
    }

    /**
     * Adds or removes a favorite through the same endpoint by inverting the flag into isDeleted:
     * favorited = true sends 0 and false sends 1. FavoriteType.Item marks the target as an item.
     */
    override fun favorited(toItemId: Long, favorited: Boolean): Completable {

        val body = AddFavoriteBody(
            type = FavoriteType.Item.value,
            relationId = toItemId,
            isDeleted = if (favorited) 0 else 1
        )

        val result = BoxClient.retrofit().favorite(body = body)

        return ApiConvertor.convertCompleted(result)
    }

    /**
     * Mirrors favorited for likes: liked = true sends isDeleted 0 and false sends 1, with the
     * target kind taken from LikedType.Item.
     */
    override fun liked(toItemId: Long, liked: Boolean): Completable {

        val body = AddLikeBody(
            type = LikedType.Item.value,
            relationId = toItemId,
            isDeleted = if (liked) 0 else 1
        )

        val result = BoxClient.retrofit().addLike(body = body)

        return ApiConvertor.convertCompleted(result)
    }

    /**
     * Copies the items into toBoxId in one request. The body names the id list ids rather than
     * itemIds.
     */
    override fun copyItems(itemIds: List<Long>, toBoxId: Long?): Single<List<Long>> {

        val body = CopyItemsBody(
            ids = itemIds,
            boxId = toBoxId
        )

        val result = BoxClient.retrofit().copyItems(body = body)

        return ApiConvertor.convertSingle(result)
    }

    /**
     * Sends one tag edit made of the tag kind as tagType's integer value, the current name, and
     * newName, which may be null.
     */
    override fun editItemTag(
        tagType: ItemSelectableParam,
        name: String,
        newName: String?
    ): Completable {

        val body = EditItemTagBody(
            tagType = tagType.value,
            name = name,
            newName = newName
        )

        val result = BoxClient.retrofit().editItemTag(body = body)

        return ApiConvertor.convertCompleted(result)
    }
}
