/*
 * Keeps one list of feed entries for a tab or a sub-type and loads it page by page from the remote
 * client. loadFeeds and loadFeedsOfSubType share one three-mode entry: they either restart from
 * cursor 0 or guard against overlapping page loads. Both then build a request chain whose
 * callbacks receive this view model and the load action. removeFeed edits the list in place and
 * publishes the new empty state and the removed index, so a list view can update just that row.
 */
package app.feed;

import androidx.fragment.app.c0_2;

import app.comment.ResultMapper;
import app.comment2.FeedListMapper;
import app.comment2.SerializerE;
import app.consumers.FunctionConsumer;
import app.di.providers.Providers;
import app.mappers.MapperFunction;
import app.model.FeedSubType;
import app.model.FeedTab;
import app.model.LoadAction;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceStrings;
import app.viewmodel.CoverItemState;
import com.belralio.box.R;
import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.result.FeedResult;
import kotlin.jvm.internal.Intrinsics;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import java.util.ArrayList;
import java.util.Iterator;

public final class FeedViewModel extends BaseViewModel {
    /**
     * Set when a load-more request starts and checked so that a second one is refused; nothing in
     * this class clears it, so later load-more calls depend on code outside this class resetting
     * it.
     */
    public boolean isLoadingMore;
    public int totalCount;
    public int loadedCount;
    public final SerializerE dispatcher = Providers.factoryF;
    public final FeedTab feedType;
    public final FeedSubType subType;
    public final i5.b_2 refreshing;
    public final i5.b_2 loading;
    public final i5.d_2 dataReloaded;
    public final i5.b_2 loadResult;
    public final i5.b_2 empty;
    public final i5.d_2 itemsAppended;
    public final i5.d_2 itemRemoved;
    public final i5.d_2 itemsChanged;
    public final i5.d_2 itemChanged;
    /**
     * Empty-state text, fixed at construction from feedType.
     */
    public final String emptyTips;
    public final ArrayList<CoverItemState> feeds;
    /**
     * Starts true so the first load-more is allowed.
     */
    public boolean hasMore;
    /**
     * Starts at -1; a restart load sets it to 0 before the request is sent.
     */
    public long cursor;

    public FeedViewModel(FeedTab feedType, FeedSubType subType, int defaults) {
        // Bit 4 of defaults replaces the passed subType with Peripherals: defaults of 4 or 6 give
        // Peripherals, while 0 or 2 keep the argument, even if it is null.
        FeedSubType subType2 = (defaults & 4) != 0 ? FeedSubType.Peripherals : subType;
        this.feedType = feedType;
        this.subType = subType2;
        // refreshing, loading and empty start from FALSE; the other streams get no starting value.
        Boolean initial = Boolean.FALSE;
        this.refreshing = i5.b_2.G(initial);
        this.loading = i5.b_2.G(initial);
        this.dataReloaded = new i5.d_2();
        this.loadResult = new i5.b_2();
        this.empty = i5.b_2.G(initial);
        this.itemsAppended = new i5.d_2();
        this.itemRemoved = new i5.d_2();
        this.itemsChanged = new i5.d_2();
        this.itemChanged = new i5.d_2();
        // Ordinals 0–2 pick the tip; any other feedType throws c0_2, so a new FeedTab constant
        // needs a branch here as well.
        int ordinal = feedType.ordinal();
        String tips;
        if (ordinal == 0) {
            tips = ResourceStrings.getString(R.string.tips_null_datas);
        } else if (ordinal == 1) {
            tips = ResourceStrings.getString(R.string.tips_null_datas_feed_favorite);
        } else if (ordinal == 2) {
            tips = ResourceStrings.getString(R.string.tips_null_datas_feed_mine);
        } else {
            throw new c0_2(16, false);
        }
        this.emptyTips = tips;
        this.feeds = new ArrayList<>();
        this.hasMore = true;
        this.cursor = -1L;
    }

    public final void loadFeeds(LoadAction loadAction) {
        // Ordinals 0 and 1 restart from cursor 0 and raise refreshing or loading. Ordinal 2
        // continues from the current cursor, but only when hasMore is true and no load-more is
        // running; otherwise it returns without sending a request.
        switch (loadAction.ordinal()) {
            case 0:
                this.cursor = 0L;
                this.refreshing.accept(Boolean.TRUE);
                break;
            case 1:
                this.cursor = 0L;
                this.loading.accept(Boolean.TRUE);
                break;
            case 2:
                if (this.hasMore && !this.isLoadingMore) {
                    this.isLoadingMore = true;
                    break;
                } else {
                    return;
                }
            default:
                throw new c0_2(16, false);
        }
        // Read after the switch, so a restart sends 0 and a load-more sends whatever value cursor
        // holds at that moment.
        long j2 = this.cursor;
        this.dispatcher.getClass();
        FeedTab type = this.feedType;
        // Cursor comes first and the tab's value second in this call.
        y8.i<HttpListResult<FeedResult>> listResult = BoxClient.retrofit().getFeeds(j2, type.value);
        ApiResultMapper resultMapper = new ApiResultMapper(listResult, 2);
        j9.k_2 source = new j9.k_2(resultMapper, 1);
        // Each reply list is converted by FeedListMapper mode 6, wrapped in MapperFunction code
        // 17.
        FeedListMapper listMapper = new FeedListMapper(6);
        MapperFunction mapFunction = new MapperFunction(listMapper, 17);
        y8.i mapped = new k9.e_2(source, mapFunction, 1);
        y8.h_2 scheduler = p9.f_2.a;
        k9.h_2 scheduled = mapped.d(scheduler).e(scheduler);
        z8.e_2 mainThread = z8.b_2.a();
        k9.g_2 observed = new k9.g_2(scheduled, mainThread, 0);
        // Each stage wraps the one before it, in this order: loaded callback mode 1, FeedLoadHook
        // 0, the ResultMapper(9) error consumer, then FeedLoadHook 1.
        FeedLoadCallback onLoaded = new FeedLoadCallback(this, loadAction, 1);
        FunctionConsumer loadedConsumer = new FunctionConsumer(onLoaded, 20);
        k9.e_2 afterLoaded = new k9.e_2(observed, loadedConsumer, 1);
        FeedLoadHook startHook = new FeedLoadHook(this, 0);
        k9.b_2 hooked = new k9.b_2(afterLoaded, startHook, 1);
        ResultMapper errorMapper = new ResultMapper(9);
        FunctionConsumer errorMapperConsumer = new FunctionConsumer(errorMapper, 21);
        k9.d_2 withErrors = new k9.d_2(hooked, errorMapperConsumer, 0);
        FeedLoadHook endHook = new FeedLoadHook(this, 1);
        y8.i single = new k9.b_2(withErrors, endHook, 0);
        FeedLoadCallback onResult = new FeedLoadCallback(loadAction, this, 2);
        FunctionConsumer resultConsumer = new FunctionConsumer(onResult, 22);
        FeedErrorHandler onError = new FeedErrorHandler(this, 0);
        // FeedLoadCallback mode 2 receives the final result and FeedErrorHandler mode 0 the
        // failure; the returned handle is kept in disposables.
        g9.b_2 subscription = single.a(resultConsumer, new FunctionConsumer(onError, 23));
        disposables.a(subscription);
    }

    /**
     * Same flow as loadFeeds, but keyed by subType and using its own mapper, hook, callback and
     * consumer codes, so a change to one path has to be copied to the other by hand.
     */
    public final void loadFeedsOfSubType(LoadAction loadAction) {
        switch (loadAction.ordinal()) {
            case 0:
                this.cursor = 0L;
                this.refreshing.accept(Boolean.TRUE);
                break;
            case 1:
                this.cursor = 0L;
                this.loading.accept(Boolean.TRUE);
                break;
            case 2:
                if (this.hasMore && !this.isLoadingMore) {
                    this.isLoadingMore = true;
                    break;
                } else {
                    return;
                }
            default:
                throw new c0_2(16, false);
        }
        long j2 = this.cursor;
        FeedSubType feedSubType = this.subType;
        // A view model built with a null sub-type and without bit 4 in defaults throws
        // NullPointerException here, after refreshing or loading has already been set to TRUE or
        // isLoadingMore to true.
        Intrinsics.checkNotNull(feedSubType);
        this.dispatcher.getClass();
        // Arguments are in the reverse order of getFeeds: sub-type value first, cursor second.
        y8.i<HttpListResult<FeedResult>> indexBySubType = BoxClient.retrofit().getFeedsOfSubType(feedSubType.value, j2);
        ApiResultMapper resultMapper = new ApiResultMapper(indexBySubType, 2);
        j9.k_2 source = new j9.k_2(resultMapper, 1);
        FeedListMapper listMapper = new FeedListMapper(7);
        MapperFunction mapFunction = new MapperFunction(listMapper, 18);
        y8.i mapped = new k9.e_2(source, mapFunction, 1);
        y8.h_2 scheduler = p9.f_2.a;
        k9.h_2 scheduled = mapped.d(scheduler).e(scheduler);
        z8.e_2 mainThread = z8.b_2.a();
        k9.g_2 observed = new k9.g_2(scheduled, mainThread, 0);
        FeedLoadCallback onLoaded = new FeedLoadCallback(this, loadAction, 0);
        FunctionConsumer loadedConsumer = new FunctionConsumer(onLoaded, 24);
        k9.e_2 afterLoaded = new k9.e_2(observed, loadedConsumer, 1);
        FeedLoadHook startHook = new FeedLoadHook(this, 2);
        k9.b_2 hooked = new k9.b_2(afterLoaded, startHook, 1);
        ResultMapper errorMapper = new ResultMapper(10);
        FunctionConsumer errorMapperConsumer = new FunctionConsumer(errorMapper, 25);
        k9.d_2 withErrors = new k9.d_2(hooked, errorMapperConsumer, 0);
        FeedLoadHook endHook = new FeedLoadHook(this, 3);
        y8.i single = new k9.b_2(withErrors, endHook, 0);
        FeedLoadCallback onResult = new FeedLoadCallback(loadAction, this, 3);
        FunctionConsumer resultConsumer = new FunctionConsumer(onResult, 26);
        FeedErrorHandler onError = new FeedErrorHandler(this, 1);
        g9.b_2 subscription = single.a(resultConsumer, new FunctionConsumer(onError, 27));
        disposables.a(subscription);
    }

    public final void removeFeed(long feedId) {
        // Linear search for the first entry whose feed has this id; null entries and entries
        // without a feed are skipped. For example, ids [7, 9, 9] with feedId 9 give index 1 and
        // leave the second 9 in place.
        Iterator<CoverItemState> it = this.feeds.iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            } else {
                CoverItemState modelComb = it.next();
                if ((modelComb == null ? null : modelComb.feed) != null && modelComb.feed.getFeedId() == feedId) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        // With no match, i2 is -1 and nothing changes or is emitted.
        if (i2 >= 0) {
            this.feeds.remove(i2);
            // empty is published before itemRemoved; removing the only feed sends TRUE and then
            // the index 0.
            this.empty.accept(Boolean.valueOf(this.feeds.isEmpty()));
            this.itemRemoved.accept(Integer.valueOf(i2));
        }
    }
}
