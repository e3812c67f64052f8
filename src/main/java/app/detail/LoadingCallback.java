/*
 * Handles the results of item-list operations for an ItemListViewModel2 and picks the reaction by
 * kind. Error kinds 0, 3, 5, 7, 10, 12 and 13 push the Throwable to errorEvent, while start kinds
 * 1, 4, 6, 8, 11 and 14 set isLoading to true. Kinds 2 and 9 emit the item id on moveEvent, kind 2
 * leaving select mode first. The default both reports the error and clears isLoading. Kind 15
 * turns picked results into new items and starts an add request whose callbacks lead back through
 * ForwardingConsumer, this class and ItemListAction.
 */
package app.detail;

import app.comment.ContinuationLambda;
import app.model2.ItemForAddItems;
import com.belralio.box.datasources.local.ErrorHelper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingCallback implements Function1 {
    public final int kind;
    public final ItemListViewModel2 viewModel;

    /**
     * Any n not handled in invoke falls to the default branch, which casts its argument to
     * Throwable.
     */
    public LoadingCallback(ItemListViewModel2 itemListViewModel2, int n) {
        this.kind = n;
        this.viewModel = itemListViewModel2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Throwable e = (Throwable)object;
                this.viewModel.errorEvent.accept(e);
                break;
            }
            case 1: {
                this.viewModel.isLoading.accept(Boolean.TRUE);
                break;
            }
            case 2: {
                String itemId = (String)object;
                this.viewModel.setSelectMode(false);
                this.viewModel.moveEvent.accept(itemId);
                break;
            }
            case 3: {
                Throwable e = (Throwable)object;
                this.viewModel.errorEvent.accept(e);
                break;
            }
            case 4: {
                this.viewModel.isLoading.accept(Boolean.TRUE);
                break;
            }
            case 5: {
                Throwable e = (Throwable)object;
                this.viewModel.errorEvent.accept(e);
                break;
            }
            case 6: {
                this.viewModel.isLoading.accept(Boolean.TRUE);
                break;
            }
            case 7: {
                Throwable e = (Throwable)object;
                this.viewModel.errorEvent.accept(e);
                break;
            }
            case 8: {
                this.viewModel.isLoading.accept(Boolean.TRUE);
                break;
            }
            case 9: {
                String itemId = (String)object;
                this.viewModel.moveEvent.accept(itemId);
                break;
            }
            case 10: {
                Throwable e = (Throwable)object;
                this.viewModel.errorEvent.accept(e);
                break;
            }
            case 11: {
                this.viewModel.isLoading.accept(Boolean.TRUE);
                break;
            }
            case 12: {
                Throwable e = (Throwable)object;
                this.viewModel.errorEvent.accept(e);
                break;
            }
            case 13: {
                Throwable e = (Throwable)object;
                this.viewModel.errorEvent.accept(e);
                break;
            }
            case 14: {
                this.viewModel.isLoading.accept(Boolean.TRUE);
                break;
            }
            case 15: {
                // Non-string results are skipped, and the remaining values are numbered from 1 in
                // iteration order; for example, if they reach the loop as [x, y], they become
                // items with positions 1 and 2.
                Object[] results = (Object[])object;
                Intrinsics.checkNotNull(results);
                ArrayList strings = new ArrayList<>();
                int index = 0;
                for (Object result : results) {
                    if (result instanceof String) {
                        strings.add(result);
                    }
                }
                Iterable distinct = u9.n_2.q0(strings);
                ArrayList items = new ArrayList<>(u9.p_2.J(distinct, 10));
                for (Object element : distinct) {
                    int position = index + 1;
                    // index starts at 0 and only grows, so this branch is reached only if the int
                    // counter overflows.
                    if (index < 0) {
                        u9.o.I();
                        throw null;
                    }
                    String value = (String)element;
                    // Only the position and the string value are given explicitly; the other slots
                    // take the nulls, the false, and the -4 and 2047 as written.
                    items.add(new ItemForAddItems(String.valueOf(position), value, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                            null, null, null, null, null, -4, 2047, null));
                    index = position;
                }
                // The same itemList is sent to addItems and handed to the success continuation, so
                // both work with the same items.
                List itemList = u9.n_2.j0(items);
                ItemListViewModel2 owner = this.viewModel;
                y8.i request = owner.repository.addItems(itemList, owner.folderId);
                y8.h_2 ioScheduler = p9.f_2.a;
                y8.i scheduled = request.d(ioScheduler).e(ioScheduler);
                z8.e_2 mainScheduler = z8.b_2.a();
                // ItemListAction kinds 0 and 3 are the start and end hooks. Success runs
                // ContinuationLambda kind 19 with itemList, and a failure goes to this class with
                // kind 13, which only reports the error.
                ItemListAction onStart = new ItemListAction(owner, 0);
                ItemListAction onEnd = new ItemListAction(owner, 3);
                ContinuationLambda continuation = new ContinuationLambda(owner, itemList, 19);
                ForwardingConsumer onSuccess = new ForwardingConsumer(continuation, 9);
                LoadingCallback errorCallback = new LoadingCallback(owner, 13);
                ForwardingConsumer onError = new ForwardingConsumer(errorCallback, 14);
                g9.b_2 observer = new g9.b_2(onSuccess, onError, 1);
                // Each wrapping subscription step rethrows NullPointerExceptions and wraps any other failure.
                try {
                    // Observers are nested from the inside out: the success and error observer,
                    // then one that runs onEnd, then one that runs onStart, which is the
                    // outermost.
                    h9.e_2 finallyObserver = new h9.e_2(observer, onEnd, 1);
                    try {
                        g9.b_2 startObserver = new g9.b_2(finallyObserver, onStart);
                        scheduled.b(new k9.f_2(startObserver, mainScheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // The failure is passed to com.bumptech.glide.c_2.y and then attached as
                        // the cause of a new NullPointerException, which the outer catch rethrows
                        // unchanged.
                        com.bumptech.glide.c_2.y(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // This is reached only for failures while building finallyObserver, because
                    // anything from the inner block leaves it as a NullPointerException.
                    throw ErrorHelper.wrap(e, "subscribeActual failed", e);
                }
                // observer is added to disposables only after subscription returns; if subscribing
                // throws, it is never added.
                owner.disposables.a(observer);
                break;
            }
            default: {
                Throwable e = (Throwable)object;
                this.viewModel.errorEvent.accept(e);
                this.viewModel.isLoading.accept(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
