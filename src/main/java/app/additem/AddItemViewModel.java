/*
 * Turns product data, either a looked-up ProductInfo or a ProductDraft, into an add request on the
 * item repository and tracks that request. Input is normalised first: an empty title becomes the
 * "unknown" string, null strings become empty, the capacity is cut to its leading digits, and
 * blank trimmed values become null. The request runs on the io scheduler and is moved to the main
 * thread. It is wrapped with AddItemCallback and AddItemHook instances whose integer kinds choose
 * their branch. Success goes to AddItemAction, which builds and broadcasts the local Item, and
 * each subscription is stored in compositeDisposable.
 */
package app.additem;

import app.comment2.ItemRepository;

import app.di.providers.Providers;

import app.holder.ObservedSingle;

import app.holder.ScheduledSingle;

import app.holder.SingleHook;

import app.holder.SinglePeek;

import app.model.AddItemSource;

import app.model2.ProductDraft;

import app.model2.ProductInfo;

import com.belralio.box.ui.base.BaseViewModel;

import collections.EmptyList;

import com.belralio.box.R;

import com.belralio.box.datasources.local.AppLocalDataSource;

import container.DisposableBag;

import core.NumberParser;

import core.Scheduler;

import core.Single;

import data.DataStore;

import factory.Disposables;

import java.util.List;

import mainthread.MainSchedulers;

import mainthread.MainThreadScheduler;

import observers.CallbackObserver;

import com.jakewharton.rxrelay2.PublishRelay;

import com.jakewharton.rxrelay2.BehaviorRelay;

import res.RString;

import schedulers.Schedulers;

import text.StringUtils;

import upload.UploadClient;

import wrappers.KindedWrapper;

public final class AddItemViewModel extends BaseViewModel {
    public final DataStore itemRepository = Providers.dataStore;
    public final ItemRepository categoryRepository = Providers.itemRepository;
    public final UploadClient uploadRepository = Providers.uploadClient;
    /**
     * Owner id supplied at construction; it is the first argument of every add request and the
     * owner in events.
     */
    public final Long userId;
    public final AddItemSource context;
    /**
     * Starts at FALSE and, being a BehaviorRelay, hands its latest value to each new subscriber;
     * the publish relays below replay nothing.
     */
    public final BehaviorRelay loading;
    public final PublishRelay messageEvent;
    public final PublishRelay saveEvent;
    public final PublishRelay finishEvent;
    public final PublishRelay progressEvent;
    public final PublishRelay cancelEvent;
    public final PublishRelay itemAddedEvent;
    public final PublishRelay pageEvent;
    public final DisposableBag disposables;

    public AddItemViewModel(Long userId, AddItemSource context) {
        this.userId = userId;
        this.context = context;
        BehaviorRelay loadingSubject = BehaviorRelay.createDefault(Boolean.FALSE);
        this.loading = loadingSubject;
        this.messageEvent = PublishRelay.create();
        this.saveEvent = PublishRelay.create();
        this.finishEvent = PublishRelay.create();
        this.progressEvent = PublishRelay.create();
        this.cancelEvent = PublishRelay.create();
        this.itemAddedEvent = PublishRelay.create();
        this.pageEvent = PublishRelay.create();
        this.disposables = Disposables.create();
    }

    /**
     * Adds an item from looked-up product info; the author lands in the brand position and the
     * item-page label is attached. AddItemAction kind 0 runs on success.
     */
    public final void addItem(ProductInfo productInfo, String imgFilename) {
        long userId = AppLocalDataSource.INSTANCE.getUserId();
        // The emptiness test runs before trimming, so a title of only spaces is kept and reaches
        // the repository as an empty string.
        String title = productInfo.getTitle().length() == 0 ? RString.getString(R.string.unknown) : productInfo.getTitle();
        String authorOfNull = productInfo.getAuthor();
        if(authorOfNull == null) authorOfNull = "";
        String author = authorOfNull;
        String authorOfNull2 = productInfo.getManufacturer();
        if(authorOfNull2 == null) authorOfNull2 = "";
        String manufacturer = authorOfNull2;
        String authorOfNull3 = productInfo.getPrice();
        if(authorOfNull3 == null) authorOfNull3 = "";
        String price = authorOfNull3;
        String authorOfNull4 = productInfo.getTotalCapacity();
        if(authorOfNull4 == null) authorOfNull4 = "";
        String capacity = authorOfNull4;
        // Keep only the leading digits of the capacity
        int length = capacity.length();
        int digitEnd = 0;
        // Scans from index 0 until the first non-digit; for example "500ml" stops at 3 and becomes
        // "500".
        while (true) {
            if (digitEnd >= length) {
                // Reaching the end means no non-digit was seen, so -1 leaves the string whole, as
                // with "1200" or "". A string starting with a letter, such as "ml", stops at 0 and
                // becomes "" and later null.
                digitEnd = -1;
                break;
            }
            if (!Character.isDigit(capacity.charAt(digitEnd))) {
                break;
            }
            digitEnd++;
        }
        if (digitEnd >= 0) {
            capacity = capacity.substring(0, digitEnd);
        }
        // The single filename becomes a one-element list; a null filename gives an empty list,
        // which AddItemAction later turns into an empty cover.
        List imgUrls = imgFilename == null ? EmptyList.INSTANCE : com.bumptech.glide.Lists.listOf(imgFilename);
        // The arguments are positional: the author is in the brand position, the manufacturer
        // follows, the price is parsed into two slots, then come the constant 100, the capacity,
        // "0" and the item-page label.
        Single addRequest = categoryRepository.addItem(this.userId, StringUtils.trim(title).toString(), imgUrls, null, null, null, null, StringUtils.trim(author).toString().length() == 0 ? null : StringUtils.trim(author).toString(), StringUtils.trim(manufacturer).toString().length() == 0 ? null : StringUtils.trim(manufacturer).toString(), null, null, null, 0, null, NumberParser.toIntOrNull(price), NumberParser.toIntOrNull(price), null, null, null, null, null, null, null, null, null, 100, StringUtils.trim(capacity).toString().length() == 0 ? null : StringUtils.trim(capacity).toString(), "0", RString.getString(R.string.item_page), null, null, true, null, null, null, null, null, null, null, null, null, null, null, null);
        Scheduler io = Schedulers.io;
        // Both subscription and delivery of the repository result use the io scheduler before the
        // main-thread step.
        ObservedSingle observed = addRequest.subscribeOn(io).observeOn(io);
        MainThreadScheduler mainThread = MainSchedulers.mainThread();
        ScheduledSingle onMainThread = new ScheduledSingle(observed, mainThread, 0);
        // Each integer passed to AddItemCallback, AddItemHook and KindedWrapper selects a branch
        // in those shared classes. addProduct uses a different set of numbers, so changing one
        // number runs a different handler.
        AddItemCallback startCallback = new AddItemCallback(this, 3);
        KindedWrapper startConsumer = new KindedWrapper(startCallback, 18);
        SinglePeek peeked = new SinglePeek(onMainThread, startConsumer, 1);
        AddItemHook hook = new AddItemHook(this, 2);
        SingleHook hooked = new SingleHook(peeked, hook, 1);
        AddItemHook finalHook = new AddItemHook(this, 3);
        Single request = new SingleHook(hooked, finalHook, 0);
        // Receives the untrimmed title and the already cut capacity; the action trims them again,
        // and the local user id comes from app state.
        AddItemAction onSuccess = new AddItemAction(this, title, imgUrls, author, manufacturer, price, capacity, userId, 0);
        KindedWrapper successConsumer = new KindedWrapper(onSuccess, 19);
        AddItemCallback errorCallback = new AddItemCallback(this, 4);
        CallbackObserver observer = request.subscribe(successConsumer, new KindedWrapper(errorCallback, 20));
        // Storing the observer lets the base view model's composite dispose an in-flight request.
        compositeDisposable.add(observer);
    }

    /**
     * Same flow as addItem for a draft. The brand goes to the earlier brand position, no item-page
     * label is sent, and AddItemAction kind 1 handles success.
     */
    public final void addProduct(ProductDraft productDraft, String imgFilename) {
        long userId = AppLocalDataSource.INSTANCE.getUserId();
        String title = productDraft.getTitle().length() == 0 ? RString.getString(R.string.unknown) : productDraft.getTitle();
        String authorOfNull = productDraft.getBrand();
        if(authorOfNull == null) authorOfNull = "";
        String author = authorOfNull;
        String authorOfNull2 = productDraft.getManufacturer();
        if(authorOfNull2 == null) authorOfNull2 = "";
        String manufacturer = authorOfNull2;
        String authorOfNull3 = productDraft.getPrice();
        if(authorOfNull3 == null) authorOfNull3 = "";
        String price = authorOfNull3;
        String authorOfNull4 = productDraft.getTotalCapacity();
        if(authorOfNull4 == null) authorOfNull4 = "";
        String capacity = authorOfNull4;
        // The image list is built before the capacity scan; neither step depends on the other.
        List imgUrls = imgFilename == null ? EmptyList.INSTANCE : com.bumptech.glide.Lists.listOf(imgFilename);
        // Keep only the leading digits of the capacity
        int length = capacity.length();
        int digitEnd = 0;
        while (true) {
            if (digitEnd >= length) {
                digitEnd = -1;
                break;
            }
            if (!Character.isDigit(capacity.charAt(digitEnd))) {
                break;
            }
            digitEnd++;
        }
        if (digitEnd >= 0) {
            capacity = capacity.substring(0, digitEnd);
        }
        // Differs from addItem's call only in where the brand sits and in the null page label; the
        // remaining positions must stay aligned with the repository signature.
        Single addRequest = categoryRepository.addItem(this.userId, StringUtils.trim(title).toString(), imgUrls, null, StringUtils.trim(author).toString().length() == 0 ? null : StringUtils.trim(author).toString(), null, null, null, StringUtils.trim(manufacturer).toString().length() == 0 ? null : StringUtils.trim(manufacturer).toString(), null, null, null, 0, null, NumberParser.toIntOrNull(price), NumberParser.toIntOrNull(price), null, null, null, null, null, null, null, null, null, 100, StringUtils.trim(capacity).toString().length() == 0 ? null : StringUtils.trim(capacity).toString(), "0", null, null, null, true, null, null, null, null, null, null, null, null, null, null, null, null);
        Scheduler io = Schedulers.io;
        ObservedSingle observed = addRequest.subscribeOn(io).observeOn(io);
        MainThreadScheduler mainThread = MainSchedulers.mainThread();
        ScheduledSingle onMainThread = new ScheduledSingle(observed, mainThread, 0);
        AddItemCallback startCallback = new AddItemCallback(this, 5);
        KindedWrapper startConsumer = new KindedWrapper(startCallback, 21);
        SinglePeek peeked = new SinglePeek(onMainThread, startConsumer, 1);
        AddItemHook hook = new AddItemHook(this, 4);
        SingleHook hooked = new SingleHook(peeked, hook, 1);
        AddItemHook finalHook = new AddItemHook(this, 6);
        Single request = new SingleHook(hooked, finalHook, 0);
        AddItemAction onSuccess = new AddItemAction(this, title, imgUrls, author, manufacturer, price, capacity, userId, 1);
        KindedWrapper successConsumer = new KindedWrapper(onSuccess, 22);
        AddItemCallback errorCallback = new AddItemCallback(this, 6);
        CallbackObserver observer = request.subscribe(successConsumer, new KindedWrapper(errorCallback, 23));
        compositeDisposable.add(observer);
    }
}
