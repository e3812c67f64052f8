/*
 * Coroutine body that finishes an item load for ItemListViewModel2. It sets isRefreshing from
 * whether the fetch came back empty, appends the existing and new items plus a no-more-data text
 * row to selectedItems, fires toastEvent and clears isLoading. Both kind values run the same
 * steps. create copies the captured lists into a fresh instance bound to the given completion, and
 * invoke runs that copy at once.
 */
package app.detail;

import app.ext.Extensions;
import app.viewmodel.TextViewModel;
import com.belralio.box.R;
import continuation.Continuation;
import kotlin.Unit;
import coroutines.CoroutineScope;
import lambdas.Function2;
import rx.Completable;
import suspend.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

public final class ItemsLoadContinuation extends SuspendLambda implements Function2 {
    public final ItemListViewModel2 owner;
    public final List fetchedItems;
    public final List existingItems;
    public final List newItems;
    public final int kind;

    public ItemsLoadContinuation(ItemListViewModel2 itemListViewModel2, List list, List list2, List list3, Continuation completion, int i) {
        super(completion);
        this.kind = i;
        owner = itemListViewModel2;
        fetchedItems = list;
        existingItems = list2;
        newItems = list3;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (kind) {
            case 0:
                List list = newItems;
                // The scope argument is ignored; kind 0 stays 0 and any other kind becomes 1.
                return new ItemsLoadContinuation(owner, fetchedItems, existingItems, list, completion, 0);
            default:
                list = newItems;
                return new ItemsLoadContinuation(owner, fetchedItems, existingItems, list, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation completion = (Continuation) obj2;
                ItemsLoadContinuation copy = (ItemsLoadContinuation) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                // invoke returns Unit as soon as the copy's body finishes, and the body's own
                // result is discarded.
                copy.invokeSuspend(unit);
                return unit;
            default:
                scope = (CoroutineScope) obj;
                completion = (Continuation) obj2;
                copy = (ItemsLoadContinuation) create(scope, completion);
                unit = Unit.INSTANCE;
                copy.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                // throwOnFailure rethrows when the resumed value carries a failure, so none of the
                // updates below run on a failed resume.
                Completable.throwOnFailure(obj);
                // isRefreshing becomes true only when the fetch returned no items.
                owner.isRefreshing.accept(fetchedItems.isEmpty());
                ArrayList<Object> arrayList = owner.selectedItems;
                // existingItems and newItems are joined in that order and appended after whatever
                // selectedItems already holds. For example, 3 existing and 2 new entries add 5
                // items, then the text row.
                arrayList.addAll(Extensions.plus(existingItems, newItems));
                arrayList.add(new TextViewModel(Extensions.getString(R.string.tips_item_no_more_data)));
                owner.toastEvent.accept(Unit.INSTANCE);
                owner.isLoading.accept(false);
                return Unit.INSTANCE;
            default:
                Completable.throwOnFailure(obj);
                owner.isRefreshing.accept(fetchedItems.isEmpty());
                arrayList = owner.selectedItems;
                arrayList.addAll(Extensions.plus(existingItems, newItems));
                arrayList.add(new TextViewModel(Extensions.getString(R.string.tips_item_no_more_data)));
                owner.toastEvent.accept(Unit.INSTANCE);
                owner.isLoading.accept(false);
                return Unit.INSTANCE;
        }
    }
}
