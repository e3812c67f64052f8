package app.comment2;

import app.item.AddItemBody;
import app.item.AddItemInfo;
import app.item.AddItemsBody;
import app.item.EditItemBody;
import app.item.EditItemTagBody;
import app.model.ItemParamType;
import app.model2.ItemForAddItems;

import com.belralio.box.datasources.remote.base.HttpResult;

import ha.Intrinsics;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import u9.EmptyList;
import u9.n_2;
import u9.p_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository for item writes; each method builds a request body, sends it through the JSON service of
 * BoxClient and wraps the raw call in an ApiResultMapper so callers get a mapped stream instead of
 * the HttpResult envelope.
 */
public final class ItemRepository implements TagQuery {

    /**
     * Creates one item. Title must be non-null; every other field is passed through unchanged
     * except cover, attachments and isPublic, which are derived below.
     */
    public final j9.k_2 addItem2(final Long uid,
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

        // Fails fast on a null title before any request is built, so no call is made with a
        // missing title.
        Intrinsics.f(title, "title");

        // The first picture is used as the cover
        String cover;
        // The cover is the first entry of pictures, or "" when the list is empty; unlike editItem2
        // there is no null guard on pictures here, so pictures is handed to firstOrNull as given.
        // A null attachments list is sent as an empty list, and isPublic becomes 1 or 0 because
        // the body carries it as a number.
        final y8.i<HttpResult<Long>> result = BoxClient.retrofit().addItem(
                new AddItemBody(
                    uid,
                title, pictures, (cover = (String) n_2.firstOrNull(pictures)) == null ? "" : cover,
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
                attachments == null ? EmptyList.INSTANCE : attachments,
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

        // Guards against a null service result before wrapping it.
        Intrinsics.f(result, "result");
        // Mapper mode 1 with wrapper mode 1, the same pairing addItems2 uses for calls that return
        // ids.
        return new j9.k_2(new ApiResultMapper(result, 1), 1);
    }

    /**
     * Creates many items in one request. Each element of items must be an ItemForAddItems, or the
     * cast in the loop throws ClassCastException.
     */
    public final j9.k_2 addItems2(final List items, final Long uid) {
        // Presizes the body list to the input size, falling back to 10 when the size is unknown.
        final ArrayList<AddItemInfo> itemsBody = new ArrayList<>(p_2.collectionSizeOrDefault(items, 10));
        for (ItemForAddItems item : (List<ItemForAddItems>) items) {
            // Copies each item field by field in the order AddItemInfo expects; the public flag is
            // turned into 1 or 0 and the cover is taken from the item as is, not derived from
            // pictures.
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

        // The server answers with a list of ids, one per created item.
        final y8.i<HttpResult<List<Long>>> result = BoxClient.retrofit().addItems(new AddItemsBody(itemsBody, uid));
        Intrinsics.f(result, "result");
        return new j9.k_2(new ApiResultMapper(result, 1), 1);
    }

    /**
     * Updates item id with the full set of fields; every field is sent, so one left null is passed
     * to the body as null rather than left unchanged here.
     */
    public final h9.b_2 editItem2(final long id,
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

        // Title must be non-null, the same rule as addItem2.
        Intrinsics.f(title, "title");

        // The first picture is used as the cover
        String cover;
        // Cover falls back to "" both when pictures is null and when it is empty, so the body
        // never gets a null cover.
        if (pictures == null || (cover = (String) n_2.firstOrNull(pictures)) == null) {
            cover = "";
        }

        // Null pictures and null attachments are both sent as empty lists; the item id goes as a
        // separate argument outside the body.
        final y8.i<HttpResult<Object>> result = BoxClient.retrofit().editItem(
                id,
                new EditItemBody(
                        uid,
                        title, pictures == null ? EmptyList.INSTANCE : pictures, cover,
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
                        attachments == null ? EmptyList.INSTANCE : attachments,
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

        Intrinsics.f(result, "result");
        // Mapper mode 0 with wrapper mode 0, the pairing every call with an Object result uses
        // here.
        return new h9.b_2(new ApiResultMapper(result, 0), 0);
    }

    /**
     * Renames or retags a tag of the given kind; tagType and name must be non-null and only the
     * numeric code of tagType is sent.
     */
    @Override
    public final h9.b_2 editItemTag2(final ItemParamType tagType, final String name, final String tags) {
        Intrinsics.f(tagType, "tagType");
        Intrinsics.f(name, "name");

        final y8.i<HttpResult<Object>> result = BoxClient.retrofit().editItemTag(
                new EditItemTagBody(tagType.code, name, tags)
        );

        Intrinsics.f(result, "result");
        return new h9.b_2(new ApiResultMapper(result, 0), 0);
    }
}
