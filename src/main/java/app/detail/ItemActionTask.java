/*
 * Holds the callbacks used around item requests. Codes 0 and 1 undo an optimistic like or favorite
 * change on a CommentListViewModel when its request fails. Code 2 copies or moves a list of items
 * into a box the user chose. The two constructors decide which owner and subject are stored, and
 * invoke casts them back by action code, so the pairing must match. For code 2 the item ids are
 * sent through BoxClient, the reply is mapped and scheduled, and handlers from ItemListViewModel
 * are attached before the observer is kept in that view model's disposables.
 */
package app.detail;

import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.local.SubscribeErrors;

import app.comment2.ItemRepository;
import app.errors.ExceptionUtils;
import app.item.CopyItemsBody;
import app.item.MoveItemsBody;
import app.model2.Item;
import app.search.LocalUpdateTask;
import app.viewmodel.BoxItemViewModel;

import ga.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;
import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemActionTask implements Function1 {
    public final int action;
    /**
     * Holds a CommentListViewModel for codes 0 and 1, or an ItemsInMyBoxFragment for code 2.
     */
    public final Object owner;
    /**
     * Holds an Item for codes 0 and 1, or an ArrayList of Item for code 2.
     */
    public final Serializable subject;
    /**
     * For codes 0 and 1, the like or favorite state that was applied before the request. For code
     * 2, true means move and false means copy.
     */
    public final boolean updated;

    /**
     * Pass only 0 or 1 here. Other codes make invoke cast the owner to ItemsInMyBoxFragment and
     * throw ClassCastException.
     */
    public ItemActionTask(CommentListViewModel commentListViewModel, Item item, boolean z, int i) {
        this.action = i;
        this.owner = commentListViewModel;
        this.subject = item;
        this.updated = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                CommentListViewModel viewModel = (CommentListViewModel) this.owner;
                Item updatedItem = (Item) this.subject;
                Throwable e = (Throwable) obj;
                viewModel.selected = false;
                viewModel.commentLikedEvent.accept(e);
                // The request failed: restore the previous like state and count
                boolean updated = this.updated;
                boolean liked = !updated;
                updatedItem.setLiked(liked);
                viewModel.emptyEvent.accept(liked);
                // The count is raised to at least 1 before the change, so it never goes below 0.
                // Example: updated true with count 5 gives liked false and 4. Updated true with
                // count 0 gives max 1 minus 1, so 0. Updated false with count 2 gives 3.
                int likedCount = Math.max(1, updatedItem.getLikedCount()) + (updated ? -1 : 1);
                updatedItem.setLikedCount(likedCount);
                viewModel.refreshDoneEvent.accept(likedCount);
                break;
            }
            case 1: {
                CommentListViewModel viewModel = (CommentListViewModel) this.owner;
                Item updatedItem = (Item) this.subject;
                Throwable e = (Throwable) obj;
                viewModel.favoriteRequesting = false;
                viewModel.favoriteErrorEvent.accept(e);
                // The request failed: restore the previous favorite state and count
                boolean updated = this.updated;
                boolean favorited = !updated;
                updatedItem.setFavorited(favorited);
                viewModel.dialogEvent.accept(favorited);
                // Same rollback arithmetic as the like branch, but it clears favoriteRequesting
                // and publishes on favoriteErrorEvent, dialogEvent and errorEvent instead.
                int favoritedCount = Math.max(1, updatedItem.getFavoritedCount()) + (updated ? -1 : 1);
                updatedItem.setFavoritedCount(favoritedCount);
                viewModel.errorEvent.accept(favoritedCount);
                break;
            }
            default: {
                ItemsInMyBoxFragment fragment = (ItemsInMyBoxFragment) this.owner;
                ArrayList items = (ArrayList) this.subject;
                BoxItemViewModel boxItem = (BoxItemViewModel) obj;
                Intrinsics.checkNotNullParameter(boxItem, "it");
                long selectedId = boxItem.boxId;
                // -1 stands for "no box"
                Long targetBoxId = selectedId == -1 ? null : Long.valueOf(selectedId);
                if (!this.updated) {
                    // Copy the items into the chosen box
                    ItemListViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Item ids are collected in list order. An empty items list still sends a
                    // request, with an empty id list.
                    ArrayList itemIds = new ArrayList(u9.p_2.J(items, 10));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        itemIds.add(Long.valueOf(((Item) it.next()).getItemId()));
                    }
                    ItemRepository repository = viewModel.repository;
                    List list = u9.n_2.j0(itemIds);
                    repository.getClass();
                    CopyItemsBody copyItemsBody = new CopyItemsBody(list, targetBoxId);
                    y8.i<HttpResult<List<Long>>> single = BoxClient.retrofit().copyItems(copyItemsBody);
                    Intrinsics.checkNotNullParameter(single, "result");
                    ApiResultMapper apiResultMapper = new ApiResultMapper(single, 1);
                    y8.i mapped = new j9.k_2(apiResultMapper, 1);
                    y8.h_2 scheduler = p9.f_2.a;
                    // The mapped request is given the p9.f_2.a scheduler twice, and its results
                    // are later delivered through mainScheduler, which is passed to k9.f_2 at
                    // subscription.
                    y8.i scheduled = mapped.d(scheduler).e(scheduler);
                    z8.e_2 mainScheduler = z8.b_2.a();
                    // Observers are layered from the inside out. observer holds the success
                    // handler (CopyResultHandler) and the error callback, then terminateAction,
                    // finallyAction and the subscribe callback wrap it in turn, and the outermost
                    // wrapper is what scheduled.b receives.
                    ItemListCallback subscribeCallback = new ItemListCallback(viewModel, 14);
                    ConsumerAdapter subscribeConsumer = new ConsumerAdapter(subscribeCallback, 15);
                    ItemListAction finallyAction = new ItemListAction(viewModel, 13);
                    ItemListAction terminateAction = new ItemListAction(viewModel, 14);
                    CopyResultHandler copyHandler = new CopyResultHandler(viewModel, items, targetBoxId, 0);
                    CallbackConsumer successConsumer = new CallbackConsumer(copyHandler, 29);
                    ItemListCallback errorCallback = new ItemListCallback(viewModel, 0);
                    ConsumerAdapter errorConsumer = new ConsumerAdapter(errorCallback, 0);
                    g9.b_2 observer = new g9.b_2(successConsumer, errorConsumer, 1);
                    // Each nested try rethrows a NullPointerException unchanged. Any other
                    // Throwable is wrapped in a NullPointerException with message "subscribeActual
                    // failed" and the original as cause, so subscription only ever throws that one
                    // type.
                    try {
                        h9.e_2 terminateObserver = new h9.e_2(observer, terminateAction, 1);
                        try {
                            g9.b_2 finallyObserver = new g9.b_2(terminateObserver, finallyAction);
                            try {
                                m2.r_2 subscribeObserver = new m2.r_2(finallyObserver, subscribeConsumer);
                                try {
                                    scheduled.b(new k9.f_2(subscribeObserver, mainScheduler));
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    com.bumptech.glide.c_2.y(e);
                                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                                    npe.initCause(e);
                                    throw npe;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                com.bumptech.glide.c_2.y(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            com.bumptech.glide.c_2.y(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw SubscribeErrors.wrap(e, "subscribeActual failed", e);
                    }
                    // The innermost observer is added to viewModel.disposables, tying the copy
                    // request to the view model rather than the fragment.
                    viewModel.disposables.a(observer);
                } else {
                    // Move the items from the current box into the chosen one
                    ItemListViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ArrayList<Long> itemIds = new ArrayList<>(u9.p_2.J(items, 10));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        itemIds.add(Long.valueOf(((Item) it.next()).getItemId()));
                    }
                    ItemRepository repository = viewModel.repository;
                    // Unlike copy, the move body also carries the view model's current boxId as
                    // the source, and it may be null.
                    Long boxId = viewModel.boxId;
                    repository.getClass();
                    MoveItemsBody moveItemsBody = new MoveItemsBody(boxId, targetBoxId, itemIds);
                    y8.i<HttpResult<Object>> single = BoxClient.retrofit().moveItems(moveItemsBody);
                    Intrinsics.checkNotNullParameter(single, "result");
                    ApiResultMapper apiResultMapper = new ApiResultMapper(single, 0);
                    y8.a_2 completable = new h9.b_2(apiResultMapper, 0);
                    y8.h_2 scheduler = p9.f_2.a;
                    h9.d_2 scheduled = completable.x(scheduler).z(scheduler);
                    z8.e_2 mainScheduler = z8.b_2.a();
                    h9.d_2 observed = new h9.d_2(scheduled, mainScheduler, 2);
                    ItemListCallback subscribeCallback = new ItemListCallback(viewModel, 6);
                    ConsumerAdapter subscribeConsumer = new ConsumerAdapter(subscribeCallback, 6);
                    e9.a_2 defaultHandler = e9.b_2.b;
                    // The subscribe callback, defaultHandler and ItemListAction code 6 are chained
                    // onto the completable. ItemListAction code 7 then wraps the final observer,
                    // which pairs ItemListCallback code 7 with a LocalUpdateTask holding the
                    // items, the view model and the target box.
                    y8.a_2 withCallbacks = new h9.h_2(observed, subscribeConsumer, defaultHandler).j(new ItemListAction(viewModel, 6));
                    ItemListAction terminateAction = new ItemListAction(viewModel, 7);
                    LocalUpdateTask localUpdateTask = new LocalUpdateTask(items, viewModel, targetBoxId, 3);
                    ItemListCallback errorCallback = new ItemListCallback(viewModel, 7);
                    ConsumerAdapter errorConsumer = new ConsumerAdapter(errorCallback, 7);
                    g9.b_2 observer = new g9.b_2(errorConsumer, localUpdateTask, 0);
                    try {
                        withCallbacks.v(new h9.e_2(observer, terminateAction, 0));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        // Any Throwable other than NullPointerException is turned by
                        // ExceptionUtils.toNullPointer into the exception thrown here, matching
                        // the single exception type of the copy path.
                        throw ExceptionUtils.toNullPointer(th, th, "Actually not, but can't pass out an exception otherwise...", th);
                    }
                    viewModel.disposables.a(observer);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes the action at 2, so invoke always takes the copy or move branch, and updated true
     * selects move.
     */
    public ItemActionTask(boolean updated, ItemsInMyBoxFragment fragment, ArrayList items) {
        this.action = 2;
        this.updated = updated;
        this.owner = fragment;
        this.subject = items;
    }
}
