/*
 * Holds the state of the review list and loads pages of review items. loadReviews requests items
 * after lastItemId and chains ReviewLoadAction, ReviewResetAction and ReviewStateConsumer around
 * the request. Those callbacks update items, the counts and the paging flags, and push values on
 * the refreshing, loadingMore, emptyState, refreshRange, appendRange and errorSubject fields that
 * the screen's callbacks read. Flags set at the start of a load are cleared by ReviewResetAction
 * kinds 5 and 6.
 */
package app.admin.ui;

import androidx.fragment.app.c0_2;

import app.comment2.SerializerA2;
import app.detail.ResultMapper2;
import app.di.providers.Providers;
import app.login.DelegatingConsumer;
import app.model.LoadAction;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceUtils;

import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.result.ItemResult;

import accountmanager.CallbackAdapter;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;
import ui.settings.SettingsCallbacks;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReviewViewModel extends BaseViewModel {

    /**
     * Written by ReviewLoadAction kind 0 as the size of the last page and read by kind 1.
     */
    public int addCount;

    /**
     * List size just before the last page was applied, read together with addCount.
     */
    public int beforeCount;

    public final i5.d_2 completedSubject;

    public final SerializerA2 repository;

    public final i5.d_2 errorSubject;

    public final i5.b_2 emptyState;

    public final ArrayList items;

    /**
     * Set while an appending load runs, so overlapping appends are refused.
     */
    public boolean loading;

    /**
     * Starts true and becomes false when a page has fewer than 20 items.
     */
    public boolean hasMore;

    /**
     * Paging cursor sent with each request. It starts at -1, is reset to 0 by refreshing loads and
     * then follows the last item received.
     */
    public long lastItemId;

    public final String emptyMessage;

    public final i5.b_2 loadingMore;

    public final ArrayList pendingItems;

    public final i5.d_2 appendRange;

    public final i5.d_2 refreshRange;

    public final i5.d_2 retrySubject;

    public final i5.d_2 finishEvent;

    public final i5.b_2 pageSignal;

    public final i5.b_2 refreshing;

    public ReviewViewModel() {
        this.repository = Providers.factoryQ;
        Boolean bool = Boolean.FALSE;
        this.refreshing = i5.b_2.G(bool);
        this.loadingMore = i5.b_2.G(bool);
        this.finishEvent = new i5.d_2();
        this.pageSignal = new i5.b_2();
        this.emptyState = i5.b_2.G(bool);
        this.errorSubject = new i5.d_2();
        this.completedSubject = new i5.d_2();
        this.retrySubject = new i5.d_2();
        this.refreshRange = new i5.d_2();
        this.appendRange = new i5.d_2();
        this.emptyMessage = ResourceUtils.getString(R.string.tips_null_datas);
        this.items = new ArrayList();
        this.hasMore = true;
        this.lastItemId = -1L;
        this.pendingItems = new ArrayList();
    }

    /**
     * Ordinals 0 and 1 restart from the beginning and raise a spinner, while ordinal 2 continues
     * from lastItemId. Any other ordinal throws before a request is made.
     */
    public final void loadReviews(LoadAction loadType) {
        switch (loadType.ordinal()) {
            case 0:
                this.lastItemId = 0L;
                this.refreshing.accept(Boolean.TRUE);
                break;
            case 1:
                this.lastItemId = 0L;
                this.loadingMore.accept(Boolean.TRUE);
                break;
            case 2:
                // An appending load returns without a request when no more pages are expected or
                // one is already running.
                if (!this.hasMore || this.loading) {
                    return;
                }
                this.loading = true;
                break;
            default:
                throw new c0_2(16, false);
        }
        long lastId = this.lastItemId;
        this.repository.getClass();
        // The request is built synchronously here, but the chain below delivers its result later.
        y8.i<HttpListResult<ItemResult>> reviewItems = BoxClient.retrofit().getReviewItems(lastId);
        Intrinsics.checkNotNullParameter(reviewItems, "listResult");
        ApiResultMapper resultMapper = new ApiResultMapper(reviewItems, 2);
        j9.k_2 mapped = new j9.k_2(resultMapper, 1);
        ResultMapper2 resultMapper2 = new ResultMapper2(25);
        DelegatingConsumer delegatingConsumer = new DelegatingConsumer(resultMapper2, 6);
        y8.i source = new k9.e_2(mapped, delegatingConsumer, 1);
        y8.h_2 scheduler = p9.f_2.a;
        k9.h_2 scheduled = source.d(scheduler).e(scheduler);
        z8.e_2 mainScheduler = z8.b_2.a();
        k9.g_2 observed = new k9.g_2(scheduled, mainScheduler, 0);
        // Receives the mapped page and stores it into items, hasMore, lastItemId and the counts.
        ReviewLoadAction loadAction = new ReviewLoadAction(this, loadType);
        CallbackAdapter loadAdapter = new CallbackAdapter(loadAction, 19);
        k9.e_2 loaded = new k9.e_2(observed, loadAdapter, 1);
        // Clears refreshing, loadingMore and loading, so the guard above lets the next append
        // through.
        ReviewResetAction resetAction = new ReviewResetAction(this, 5);
        k9.b_2 withReset = new k9.b_2(loaded, resetAction, 1);
        SettingsCallbacks settingsCallbacks = new SettingsCallbacks(11);
        org.apache.poi.xwpf.usermodel.b_2 callbackWrapper = new org.apache.poi.xwpf.usermodel.b_2(settingsCallbacks, 9);
        y8.i chain = new k9.d_2(withReset, callbackWrapper, 0);
        ReviewResetAction finalReset = new ReviewResetAction(this, 6);
        // Reads beforeCount and addCount written by loadAction, so it needs loadAction to have
        // handled the same response first.
        ReviewLoadAction notifyAction = new ReviewLoadAction(loadType, this);
        CallbackAdapter successAdapter = new CallbackAdapter(notifyAction, 21);
        // Failures go to errorSubject through kind 4.
        ReviewStateConsumer error = new ReviewStateConsumer(this, 4);
        CallbackAdapter errorAdapter = new CallbackAdapter(error, 22);
        g9.b_2 observer = new g9.b_2(successAdapter, errorAdapter, 1);
        try {
            // NullPointerException is rethrown as is, and any other failure while subscribing is
            // wrapped with the message "subscribeActual failed".
            chain.b(new h9.e_2(observer, finalReset, 1));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashUtils.wrapError(e, "subscribeActual failed", e);
        }
        // The observer is handed to disposables, which belong to the base view model.
        this.disposables.a(observer);
    }
}
