/*
 * Turns item write requests into calls on the JSON service from BoxClient.retrofit(). Adding one
 * item or a batch builds an AddItemBody, or a list of AddItemInfo inside an AddItemsBody, and
 * returns a Single of the unwrapped response data, while editing an item or a tag returns a
 * Completable that only signals success or failure. The class keeps no fields, so calls are
 * independent and can run in any order. Each builds its request when invoked, and since Retrofit's
 * RxJava adapter is cold, the network call happens only when the returned stream is subscribed.
 */
package app.comment2;

import app.item.AddItemBody;
import app.item.AddItemInfo;
import app.item.AddItemsBody;
import app.item.EditItemBody;
import app.item.EditItemTagBody;
import app.model.ItemParamType;
import app.model2.ItemForAddItems;

import com.belralio.box.datasources.remote.base.HttpResult;

import kotlin.jvm.internal.Intrinsics;

import com.belralio.box.datasources.remote.BoxClient;
import com.belralio.box.constants.ItemSelectableParam;
import com.belralio.box.datasources.remote.ApiConvertor;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository for item writes; each method builds a request body, sends it through the JSON service of
 * BoxClient and hands the raw call to ApiConvertor so callers get a mapped stream instead of
 * the HttpResult envelope.
 */
public final class ItemRepository implements TagQuery {

    /**
     * Passes every nullable argument into the body unchanged; only title is checked. Two values
     * are derived: cover from pictures, and the public flag as 1 for true and 0 for false. A null
     * attachments list is replaced by an empty one, so the body never carries null there.
     */
    public final Single addItem2(final Long uid,
                                 final String title,
                                 final List pictures,
                                 final String description,
                                 final String brand,
                                 final String size,
                                 final String color,
                                 final String author,
                                 final String manufacturer,
                                 final Integer newLevel,
                                 final String tags,
                                 final Integer no,
                                 final Integer rate,
                                 final Integer quantity,
                                 final Integer buyPrice,
                                 final Integer oriPrice,
                                 final String buyDate,
                                 final String purchasedFrom,
                                 final String buyLink,
                                 final String madeDate,
                                 final String expireDate,
                                 final String openDate,
                                 final String remindDate,
                                 final Integer usedCount,
                                 final String location,
                                 final Integer residualQuantity,
                                 final String totalCapacity,
                                 final String usedCapacity,
                                 final String capacityUnit,
                                 final String note,
                                 final ArrayList attachments,
                                 final boolean isPublic,
                                 final String backup1,
                                 final String backup2,
                                 final String backup3,
                                 final String backup4,
                                 final String backup5,
                                 final String sellDate,
                                 final Integer depositPrice,
                                 final Integer depositPricePay,
                                 final Integer leftPrice,
                                 final Integer leftPricePay,
                                 final Integer postagePrice,
                                 final Integer postagePricePay) {

        // A null title throws here, before any body is built or request made.
        Intrinsics.checkNotNullParameter(title, "title");

        // The first picture is used as the cover
        String cover;
        // cover is the first element of pictures, or the empty string when the list is empty or
        // its first element is null; for pictures ["a.jpg", "b.jpg"] the body gets cover "a.jpg"
        // and still carries both entries in its picture list.
        final Single<HttpResult<Long>> result = BoxClient.retrofit().addItem(
                new AddItemBody(
                    uid,
                title, pictures, (cover = (String) CollectionsKt.firstOrNull(pictures)) == null ? "" : cover,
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
                attachments == null ? CollectionsKt.emptyList() : attachments,
                isPublic ? 1 : 0,
                backup1,
                backup2,
                backup3,
                backup4,
                backup5,
                sellDate,
                depositPrice,
                depositPricePay,
                leftPrice,
                leftPricePay,
                postagePrice,
                postagePricePay
        ));

        // Rejects a null Single from the service, so convertSingle always receives a stream.
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Unwrapped to the data, the same as addItems2 does for calls that return ids.
        return ApiConvertor.INSTANCE.convertSingle(result);
    }

    /**
     * Sends many items in one request: each ItemForAddItems is copied field by field into an
     * AddItemInfo, and the whole list goes with uid in a single AddItemsBody. The response data is
     * a list of Long, handed back through convertSingle. An empty items list still makes a
     * request, carrying an empty list.
     */
    public final Single addItems2(final List items, final Long uid) {
        // Pre-sizes the body list; for a List, collectionSizeOrDefault yields its size, so three
        // items give capacity 3 and the list never grows.
        final ArrayList<AddItemInfo> itemsBody = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        // The cast is unchecked; an element of another class throws ClassCastException inside the
        // loop, before any request is built.
        for (ItemForAddItems item : (List<ItemForAddItems>) items) {
            // Unlike addItem2, cover is taken from the item as stored rather than from a picture
            // list, and no pictures or attachments are sent. Only the public flag is turned into 1
            // or 0; the three pay flags pass through as their getters return them.
            itemsBody.add(new AddItemInfo(
                    item.getTitle(),
                    item.getCover(),
                    item.getDescription(),
                    item.getBrand(),
                    item.getSize(),
                    item.getColor(),
                    item.getAuthor(),
                    item.getManufacturer(),
                    item.getNewLevel(),
                    item.getTags(),
                    item.getNo(),
                    item.getRate(),
                    item.getQuantity(),
                    item.getBuyPrice(),
                    item.getOriPrice(),
                    item.getBuyDate(),
                    item.getPurchasedFrom(),
                    item.getBuyLink(),
                    item.getMadeDate(),
                    item.getExpireDate(),
                    item.getOpenDate(),
                    item.getRemindDate(),
                    item.getUsedCount(),
                    item.getLocation(),
                    item.getResidualQuantity(),
                    item.getTotalCapacity(),
                    item.getUsedCapacity(),
                    item.getCapacityUnit(),
                    item.getNote(),
                    item.getPublic() ? 1 : 0,
                    item.getBackup1(),
                    item.getBackup2(),
                    item.getBackup3(),
                    item.getBackup4(),
                    item.getBackup5(),
                    item.getSellDate(),
                    item.getDepositPrice(),
                    item.isDepositPricePay(),
                    item.getLeftPrice(),
                    item.isLeftPricePay(),
                    item.getPostagePrice(),
                    item.isPostagePricePay()
            ));
        }

        // Built only after the loop has copied every item, so the request always holds the
        // complete list.
        final Single<HttpResult<List<Long>>> result = BoxClient.retrofit().addItems(new AddItemsBody(itemsBody, uid));
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return ApiConvertor.INSTANCE.convertSingle(result);
    }

    /**
     * Same field set as addItem2, with the item id sent beside the body rather than inside it, and
     * a Completable returned because the reply data is not read. Both list arguments may be null
     * here.
     */
    public final Completable editItem2(final long id,
                                  final Long uid,
                                  final String title,
                                  final List pictures,
                                  final String description,
                                  final String brand,
                                  final String size,
                                  final String color,
                                  final String author,
                                  final String manufacturer,
                                  final Integer newLevel,
                                  final String tags,
                                  final Integer no,
                                  final Integer rate,
                                  final Integer quantity,
                                  final Integer buyPrice,
                                  final Integer oriPrice,
                                  final String buyDate,
                                  final String purchasedFrom,
                                  final String buyLink,
                                  final String madeDate,
                                  final String expireDate,
                                  final String openDate,
                                  final String remindDate,
                                  final Integer usedCount,
                                  final String location,
                                  final Integer residualQuantity,
                                  final String totalCapacity,
                                  final String usedCapacity,
                                  final String capacityUnit,
                                  final String note,
                                  final List attachments,
                                  final boolean isPublic,
                                  final String backup1,
                                  final String backup2,
                                  final String backup3,
                                  final String backup4,
                                  final String backup5,
                                  final String sellDate,
                                  final Integer depositPrice,
                                  final Integer depositPricePay,
                                  final Integer leftPrice,
                                  final Integer leftPricePay,
                                  final Integer postagePrice,
                                  final Integer postagePricePay) {

        Intrinsics.checkNotNullParameter(title, "title");

        // The first picture is used as the cover
        String cover;
        // Covers a null pictures list as well as an empty one: pictures null, [] or [null] all
        // give cover "".
        if (pictures == null || (cover = (String) CollectionsKt.firstOrNull(pictures)) == null) {
            cover = "";
        }

        // A null pictures list is sent as an empty list, matching the handling of attachments
        // below.
        final Single<HttpResult<Object>> result = BoxClient.retrofit().editItem(
                id,
                new EditItemBody(
                        uid,
                        title, pictures == null ? CollectionsKt.emptyList() : pictures, cover,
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
                        attachments == null ? CollectionsKt.emptyList() : attachments,
                        isPublic ? 1 : 0,
                        backup1,
                        backup2,
                        backup3,
                        backup4,
                        backup5,
                        sellDate,
                        depositPrice,
                        depositPricePay,
                        leftPrice,
                        leftPricePay,
                        postagePrice,
                        postagePricePay
                )
        );

        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Calls with an Object result only report success or failure.
        return ApiConvertor.INSTANCE.convertCompleted(result);
    }

    /**
     * Looks up the ItemSelectableParam constant with the same name as tagType and sends its value
     * with name and tags. valueOf throws IllegalArgumentException when no constant has that name,
     * so the two enums must keep matching constant names.
     */
    @Override
    public final Completable editItemTag2(final ItemParamType tagType, final String name, final String tags) {
        // tagType and name must be non-null; tags is not checked and may reach the body as null.
        Intrinsics.checkNotNullParameter(tagType, "tagType");
        Intrinsics.checkNotNullParameter(name, "name");

        final Single<HttpResult<Object>> result = BoxClient.retrofit().editItemTag(
                new EditItemTagBody(ItemSelectableParam.valueOf(tagType.name()).getValue(), name, tags)
        );

        // Same null guard as the other calls, applied before the stream is converted.
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return ApiConvertor.INSTANCE.convertCompleted(result);
    }
}
