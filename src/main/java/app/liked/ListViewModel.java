/*
 * Holds the liked list and drives its paged loading. loadPage sets the cursor and loading flags
 * for the given LoadAction, requests the likeds page from the remote client, and maps the result
 * through ListLoader. It subscribes with observers built from ConsumerDispatcher, ListLoader,
 * ActionLambda and ResetRunnable. ListLoader and ResetRunnable update the shared items, hasMore,
 * loading and lastId fields, and they report changes through the StateSubject and ChangeEvent
 * relays that the fragment observes.
 */
package app.liked;

import androidx.fragment.app.c0_2;

import app.comment2.Marker;
import app.comment2.ResultMapper;
import app.di.providers.Providers;
import app.feed.ActionLambda;
import app.holder.ObservedSingle;
import app.holder.ScheduledSingle;
import app.holder.SingleOperator;
import app.holder.SingleWithAction;
import app.holder.SingleWithConsumer;
import app.login.DelegatingConsumer;
import app.model.LoadAction;
import com.belralio.box.ui.base.BaseViewModel;

import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.result.LikedResult;

import core.Unit;

import dispatch.SchedulerSource;
import dispatch.SourceScheduler;

import java.util.ArrayList;

import lang.Intrinsics;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import observers.CallbackObserver;

import reactive.Scheduler;
import reactive.Single;

import relay.ChangeEvent;
import relay.StateSubject;

import resources.ResourceText;

import subscribers.CompletableSubscribe;

import workers.SchedulerPool;

import wrappers.ItemLambdaWrap;

public final class ListViewModel extends BaseViewModel {

    public final Marker repository = Providers.factoryL;
    public final StateSubject initLoading = StateSubject.of(false);
    public final StateSubject refreshLoading = StateSubject.of(false);
    public final ChangeEvent moreAdded = new ChangeEvent();
    public final StateSubject moreRemoved = new StateSubject();
    public final StateSubject empty = StateSubject.of(false);
    public final StateSubject loaded = StateSubject.of(false);
    public final ChangeEvent loadedState = new ChangeEvent();
    public final ChangeEvent cleared = new ChangeEvent();
    public final ChangeEvent inserted = new ChangeEvent();
    public final ChangeEvent failed = new ChangeEvent();
    /**
     * The empty-list tip text, read once from resources when the view model is built.
     */
    public final String emptyTip = ResourceText.getString(R.string.tips_null_datas);
    /**
     * Rows for the adapter; a trailing null stands in for the loading row while a next page is
     * fetched.
     */
    public final ArrayList items = new ArrayList();

    public boolean hasMore;
    public boolean loading;
    public long lastId;

    public ListViewModel() {
        // hasMore starts true so the first next-page request is allowed. lastId stays -1 until a
        // load sets it, and ordinals 0 and 1 reset it to 0.
        this.hasMore = true;
        this.lastId = -1L;
    }

    public final void loadPage(LoadAction action) {
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new c0_2(16, false);
                }
                // A next-page request is ignored when the last page was short or another next-page
                // request is still running. loading is set only on this path.
                if (!this.hasMore || this.loading) {
                    return;
                }
                this.loading = true;
                // The null row is the placeholder that ListLoader removes when the page arrives or
                // the request fails.
                this.items.add(null);
                this.moreAdded.accept(Unit.INSTANCE);
            } else {
                // A refresh restarts from cursor 0, the same as an initial load, and only the
                // indicator it raises differs.
                this.lastId = 0L;
                this.refreshLoading.accept(true);
            }
        } else {
            this.lastId = 0L;
            this.initLoading.accept(true);
        }
        // The cursor sent to the server: 0 for the first page, otherwise the last liked id from
        // the previous page.
        long l0 = this.lastId;
        Single<HttpListResult<LikedResult>> likeds = BoxClient.retrofit().getLikeds(l0);
        Intrinsics.checkNotNullParameter(likeds, "listResult");
        Single mapped = new SingleOperator(new ItemLambdaWrap(new ApiResultMapper(likeds, 2), 1), new DelegatingConsumer(new ResultMapper(12), 23), 1);
        Scheduler worker = SchedulerPool.worker;
        ScheduledSingle scheduled = mapped.d(worker).e(worker);
        SourceScheduler target = SchedulerSource.get();
        ObservedSingle observed = new ObservedSingle(scheduled, target, 0);
        // Dispatcher kind 6 calls apply, which runs ListLoader kind 0 to map the page into items.
        SingleOperator converted = new SingleOperator(observed, new ConsumerDispatcher(new ListLoader(this, action, 0), 6), 1);
        // Installs ResetRunnable kind 0, which clears the loading flags.
        SingleWithAction finished = new SingleWithAction(converted, new ResetRunnable(this, 0), 1);
        // Dispatcher kind 7 routes to ListLoader kind 1, the error stage that drops the
        // placeholder.
        Single source = new SingleWithConsumer(finished, new ConsumerDispatcher(new ListLoader(action, this), 7), 0);
        ResetRunnable resetAction = new ResetRunnable(this, 1);
        // Kind 8 reaches ListLoader kind 2, which reports completion; kind 9 reaches ActionLambda
        // with argument 7.
        CallbackObserver observer = new CallbackObserver(new ConsumerDispatcher(new ListLoader(this, action, 2), 8), new ConsumerDispatcher(new ActionLambda(this, 7), 9), 1);
        // A NullPointerException is rethrown unchanged, and any other Throwable is wrapped with a
        // message by HashUtils.wrap.
        try {
            source.subscribeActual(new CompletableSubscribe(observer, resetAction, 1));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashUtils.wrap(e, "subscribeActual failed", e);
        }
        // The observer is kept in disposables so it can be disposed together with the view model's
        // other subscriptions.
        disposables.add(observer);
    }
}
