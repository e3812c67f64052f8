/*
 * Function whose kind picks a reaction for CommentDetailViewModel. Kind 0 resets the reply prefix
 * and forwards a Throwable to userSubject. Kind 1 swaps a pending loading row for the error tip
 * and forwards to dialogSubject. Kind 2 forwards to errorSubject. Any other kind ignores its
 * LoadResult and pushes Unit to likeStateSubject.
 */
package app.comment;

import collections.CollectionUtil;
import core.Unit;
import functions.Function1;
import results.LoadResult;

import com.belralio.box.datasources.local.HashUtils;

import java.util.ArrayList;

public final class ErrorHandler implements Function1 {
    public final int kind;
    public final CommentDetailViewModel owner;

    public ErrorHandler(CommentDetailViewModel viewModel, int kindParam) {
        this.kind = kindParam;
        this.owner = viewModel;
    }

    @Override
    public final Object apply(Object obj1) {
        switch (kind) {
            case 0: {
                final Throwable throwable = (Throwable) obj1;
                final CommentDetailViewModel vm = this.owner;
                // Order matters: relationName takes the prefix before it is cleared.
                vm.relationName = vm.replyPrefix;
                vm.replyPrefix = "";
                vm.userSubject.accept(throwable);
            } return Unit.INSTANCE;

            case 1: {
                final Throwable throwable = (Throwable) obj1;
                final CommentDetailViewModel vm = this.owner;
                final ArrayList<Object> items = vm.items;
                // A trailing null means a load-more row is showing; it is replaced by occurredTip
                // in place, so the row is refreshed rather than removed.
                if (CollectionUtil.lastOrNull(items) == null) {
                    ListUtils.removeLast(items);
                    items.add(vm.occurredTip);
                    HashUtils.notifySize(items, vm.refreshSubject);
                }
                vm.dialogSubject.accept(throwable);
            } return Unit.INSTANCE;

            case 2: {
                final Throwable throwable = (Throwable) obj1;
                this.owner.errorSubject.accept(throwable);
            } return Unit.INSTANCE;

            default: {
                final LoadResult loadResult = (LoadResult) obj1;
                final Unit unit = Unit.INSTANCE;
                this.owner.likeStateSubject.accept(unit);
                return unit;
            }

        }
    }
}
