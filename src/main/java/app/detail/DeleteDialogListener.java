/*
 * Handles a dialog button press for the item list in ItemsInMyBoxFragment, with kind choosing what
 * is done with the list of ids captured at construction. Kind 0 sends a single delete request for
 * all ids with the view model's folderId in the body, then builds the loading, success and error
 * handlers from the view model before subscribing. Kind 1 calls removeItems on the view model. Any
 * other kind first records that the ShareTips3Month tip was shown and then calls removeItems.
 * Every branch needs the fragment's viewModel to be set, or it throws.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import app.comment2.ItemRepository;
import app.item.DeleteItemsBody;
import app.model.TipKind;
import com.belralio.box.datasources.local.AppLocalDataSource.AppSettings;
import com.belralio.box.datasources.remote.ApiService;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;
import q3.ExceptionUtils;

import java.util.ArrayList;

public final class DeleteDialogListener implements DialogInterface.OnClickListener {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final ItemsInMyBoxFragment fragment;
    /**
     * Held by reference, so the contents at click time are what gets deleted or removed.
     */
    public final ArrayList ids;

    public DeleteDialogListener(ItemsInMyBoxFragment itemsInMyBoxFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.fragment = itemsInMyBoxFragment;
        this.ids = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                {
                    // viewModel is read when the button is pressed; if it is still null, the
                    // uninitialized-property error is thrown and nothing is sent.
                    final ItemListViewModel2 itemListViewModel2 = this.fragment.viewModel;
                    if (itemListViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ItemRepository itemRepository = itemListViewModel2.localStore;
                    Long boxId = itemListViewModel2.folderId;
                    // getClass makes a null localStore throw NullPointerException, although the
                    // request itself is built from BoxClient.retrofit() below.
                    itemRepository.getClass();
                    DeleteItemsBody deleteItemsBody = new DeleteItemsBody(boxId);
                    ApiService apiService = BoxClient.retrofit();
                    ArrayList ids = this.ids;
                    // The whole id list is passed together with a "," separator argument, so one
                    // deleteItems call covers every selected id.
                    y8.i<HttpResult<Object>> deleteItems = apiService.deleteItems(u9.n_2.b0(ids, ",", null, null, null, 62), deleteItemsBody);
                    ApiResultMapper apiResultMapper = new ApiResultMapper(deleteItems, 0);
                    y8.a_2 completable = new h9.b_2(apiResultMapper, 0);
                    y8.h_2 scheduler = p9.f_2.a;
                    h9.d_2 scheduled = completable.x(scheduler).z(scheduler);
                    z8.e_2 mainScheduler = z8.b_2.a();
                    h9.d_2 observed = new h9.d_2(scheduled, mainScheduler, 2);
                    LoadingConsumer loadingConsumer = new LoadingConsumer(new LoadingCallback(itemListViewModel2, 4), 4);
                    e9.a_2 emptyAction = e9.b_2.b;
                    // The view-model handlers are each built with a fixed kind (LoadingCallback 4
                    // and 5, SubmitAction 4 and 5, ActionRunnable2 0) that selects their body, so
                    // changing a number here changes which handler runs.
                    y8.a_2 withCallbacks = new h9.h_2(observed, loadingConsumer, emptyAction).j(new SubmitAction(itemListViewModel2, 4));
                    SubmitAction submitAction = new SubmitAction(itemListViewModel2, 5);
                    ActionRunnable2 actionRunnable2 = new ActionRunnable2(itemListViewModel2, ids, 0);
                    LoadingConsumer errorConsumer = new LoadingConsumer(new LoadingCallback(itemListViewModel2, 5), 5);
                    g9.b_2 callbackObserver = new g9.b_2(errorConsumer, actionRunnable2, 0);
                    try {
                        withCallbacks.v(new h9.e_2(callbackObserver, submitAction, 0));
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable th) {
                        throw ExceptionUtils.wrapError(th, th, "Actually not, but can't pass out an exception otherwise...", th);
                    }
                    // The observer is passed to disposables.a only after subscribe returns without
                    // throwing.
                    itemListViewModel2.disposables.a(callbackObserver);
                    return;
                }
            case 1:
                {
                    ItemListViewModel2 itemListViewModel22 = this.fragment.viewModel;
                    if (itemListViewModel22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    itemListViewModel22.removeItems(this.ids);
                    return;
                }
            default:
                {
                    // The tip flag is saved before the viewModel check, so it stays set even if
                    // viewModel is null and the removal never happens.
                    AppSettings.INSTANCE.setDidShowTips(TipKind.ShareTips3Month, true);
                    ItemListViewModel2 itemListViewModel23 = this.fragment.viewModel;
                    if (itemListViewModel23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    itemListViewModel23.removeItems(this.ids);
                    return;
                }
        }
    }
}
