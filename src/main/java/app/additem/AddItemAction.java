/*
 * Once the repository reports the new item's id, builds a local Item from the form values the view
 * model captured, then announces it. The announcement posts an ItemIdHolder on the default
 * EventBus, sets the just-added flag in app state, and pushes Unit through the view model's
 * itemAddedEvent. The kind field picks one of two Item layouts: addItem passes 0 and addProduct
 * passes 1. Both branches trim text, turn blank values into null and take the first image as the
 * cover.
 */
package app.additem;

import app.model.ItemIdHolder;

import app.model2.Item;

import collections.CollectionUtil;

import com.belralio.box.R;

import com.belralio.box.datasources.local.AppLocalDataSource;

import core.NumberParser;

import eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import java.util.List;

import jvm.Intrinsics;

import kotlin.Unit;

import com.jakewharton.rxrelay2.PublishRelay;

import res.RString;

import text.StringUtils;

/**
 * A one-argument function that is handed the id emitted by a successful add request; invoke
 * returns Unit after notifying listeners.
 */
public final class AddItemAction implements Function1 {
    public final int kind;
    public final String title;
    public final List imageUrls;
    public final String brand;
    public final String manufacturer;
    public final AddItemViewModel viewModel;
    public final String price;
    public final String capacity;
    /**
     * The signed-in user's id read from AppLocalDataSource by the caller, kept apart from
     * viewModel.userId, which becomes the owner.
     */
    public final long userId;

    public AddItemAction(AddItemViewModel viewModel, String title, List imageUrls, String brand, String manufacturer, String price, String capacity, long userId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.title = title;
        this.imageUrls = imageUrls;
        this.brand = brand;
        this.manufacturer = manufacturer;
        this.price = price;
        this.capacity = capacity;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 fills the brand into the later brand slot and adds the item-page label; every
        // other kind uses the earlier slot and leaves the label null.
        switch (this.kind) {
            case 0:
                {
                    // The success value must be a non-null Long id; checkNotNull stops here before
                    // any Item is built.
                    Long itemId = (Long) obj;
                    Integer zero = 0;
                    Intrinsics.checkNotNull(itemId);
                    long id = itemId;
                    AddItemViewModel viewModel = this.viewModel;
                    Long ownerId = viewModel.userId;
                    String trimmedTitle = StringUtils.trim(this.title).toString();
                    List imageUrls = this.imageUrls;
                    String firstImage = (String) CollectionUtil.firstOrNull(imageUrls);
                    // An empty image list yields no first element, so the cover becomes an empty
                    // string rather than null.
                    String coverUrl = firstImage == null ? "" : firstImage;
                    String trimmedBrand = StringUtils.trim(this.brand).toString();
                    // Whitespace-only input trims to length 0 and is stored as null, so "  " and
                    // "" both mean absent.
                    String brandOrNull = trimmedBrand.length() == 0 ? null : trimmedBrand;
                    String trimmedManufacturer = StringUtils.trim(this.manufacturer).toString();
                    String manufacturerOrNull = trimmedManufacturer.length() == 0 ? null : trimmedManufacturer;
                    String price = this.price;
                    // The same price string is parsed twice and fills two separate price slots
                    // with equal values.
                    Integer priceValue = NumberParser.toIntOrNull(price);
                    Integer priceCopy = NumberParser.toIntOrNull(price);
                    String trimmedCapacity = StringUtils.trim(this.capacity).toString();
                    String capacityOrNull = trimmedCapacity.length() == 0 ? null : trimmedCapacity;
                    // Only this branch attaches the localized item-page label; the default branch
                    // passes null in that position.
                    String itemPage = RString.getString(R.string.item_page);
                    Integer oneHundred = 100;
                    long userId = this.userId;
                    // Arguments are positional, so moving any value shifts every later field; the
                    // constant 100 and the capacity sit next to each other just as in the
                    // repository call.
                    Item item = new Item(id, userId, ownerId, null, trimmedTitle, null, imageUrls, coverUrl, null, null, null, null, null, null,
                            zero, brandOrNull, manufacturerOrNull, null, priceValue, priceCopy, null, null, null, null, null, null, null, null,
                            null, null, oneHundred, capacityOrNull, "0", itemPage, null, zero, null, true, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, false, 0, false, 0, null, null,
                            1048584, 13369344, null);
                    // Publish the new item and notify listeners
                    EventBus eventBus = EventBus.getDefault();
                    // The owner id is read again from the view model for the event, so listeners
                    // get the same value stored in the item.
                    Long eventOwnerId = viewModel.userId;
                    eventBus.post(new ItemIdHolder(item, eventOwnerId));
                    // Sets the shared flag that records an item was just added; nothing here
                    // resets it.
                    AppLocalDataSource.AppState.INSTANCE.setJustAddItem(true);
                    PublishRelay itemAddedEvent = viewModel.itemAddedEvent;
                    Unit unit = Unit.INSTANCE;
                    // Consumers of itemAddedEvent receive Unit as a bare signal; the same Unit is
                    // the function's return value.
                    itemAddedEvent.accept(unit);
                    return unit;
                }
            // The same steps as kind 0, except that the trimmed brand moves to the earlier slot
            // and no item-page label is set.
            default:
                {
                    Long itemId = (Long) obj;
                    Integer zero = 0;
                    Intrinsics.checkNotNull(itemId);
                    long id = itemId;
                    AddItemViewModel viewModel = this.viewModel;
                    Long ownerId = viewModel.userId;
                    String trimmedTitle = StringUtils.trim(this.title).toString();
                    List imageUrls = this.imageUrls;
                    String firstImage = (String) CollectionUtil.firstOrNull(imageUrls);
                    String coverUrl = firstImage == null ? "" : firstImage;
                    String trimmedBrand = StringUtils.trim(this.brand).toString();
                    String brandOrNull = trimmedBrand.length() == 0 ? null : trimmedBrand;
                    String trimmedManufacturer = StringUtils.trim(this.manufacturer).toString();
                    String manufacturerOrNull = trimmedManufacturer.length() == 0 ? null : trimmedManufacturer;
                    String price = this.price;
                    Integer priceValue = NumberParser.toIntOrNull(price);
                    Integer priceCopy = NumberParser.toIntOrNull(price);
                    String trimmedCapacity = StringUtils.trim(this.capacity).toString();
                    String capacityOrNull = trimmedCapacity.length() == 0 ? null : trimmedCapacity;
                    Integer oneHundred = 100;
                    long userId = this.userId;
                    Item item = new Item(id, userId, ownerId, null, trimmedTitle, null, imageUrls, coverUrl, null, brandOrNull, null, null, null, null,
                            zero, null, manufacturerOrNull, null, priceValue, priceCopy, null, null, null, null, null, null, null, null,
                            null, null, oneHundred, capacityOrNull, "0", null, null, zero, null, true, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, false, 0, false, 0, null, null,
                            1048584, 13369344, null);
                    // Publish the new item and notify listeners
                    EventBus eventBus = EventBus.getDefault();
                    Long eventOwnerId = viewModel.userId;
                    eventBus.post(new ItemIdHolder(item, eventOwnerId));
                    AppLocalDataSource.AppState.INSTANCE.setJustAddItem(true);
                    PublishRelay itemAddedEvent = viewModel.itemAddedEvent;
                    Unit unit = Unit.INSTANCE;
                    itemAddedEvent.accept(unit);
                    return unit;
                }
        }
    }
}
