/*
 * Function with two roles chosen by which constructor built it: (LoadAction, view model) gives
 * kind 0, and (view model, LoadAction) gives kind 1. Kind 0 runs in loadCommentDetail's chain and
 * raises the loading flag for a first load or the refreshing flag for a refresh. Kind 1 takes a
 * loaded ListModel page of replies and appends it to items, updating the paging cursor, hasMore
 * and the total count.
 */
package app.comment;

import app.model.LoadAction;

import app.model2.ListModel;
import app.model2.Range;
import app.model2.Reply2;

import app.viewmodel.ReplyViewModel;

import collections.CollectionUtil;
import collections.IterableUtils;
import core.Unit;
import functions.Function1;
import results.LoadResult;

import com.belralio.box.datasources.local.BlackCache;
import com.belralio.box.datasources.local.HashUtils;

import java.util.ArrayList;
import java.util.List;

public final class DispatchFunction implements Function1 {
    public final int kind;

    public final LoadAction type;

    public final CommentViewModel owner;

    public DispatchFunction(LoadAction loadAction, CommentViewModel viewModel) {
        kind = 0;
        type = loadAction;
        owner = viewModel;
    }

    public DispatchFunction(CommentViewModel viewModel, LoadAction loadAction) {
        kind = 1;
        owner = viewModel;
        type = loadAction;
    }

    @Override
    public final Object apply(Object obj1) {
        switch (kind) {
        case 0: {
            LoadResult it = (LoadResult) obj1;
            // Load-more (ordinal 2) changes neither flag.
            switch (type.ordinal()) {
                case 0: {
                    owner.loadingSubject.accept(true);
                } break;
                case 1: {
                    owner.refreshingSubject.accept(true);
                } break;
                case 2:
                default: {
                }
            }
            return Unit.INSTANCE;
        }

        default: {
            ListModel listModel = (ListModel) obj1;
            final ArrayList<Object> items = owner.items;
            final Object lastItem = CollectionUtil.lastOrNull(items);
            if (lastItem == null) {
                // A trailing null is the loading-more placeholder
                ListUtils.removeLast(items);
                HashUtils.notifySize(items, owner.removedSubject);
            }
            final List<Object> newData = listModel.getList();
            // Measured on the raw page before blacklist filtering: 20 replies keep paging on,
            // while 19 end it.
            owner.hasMore = newData.size() >= 20;
            owner.totalCountSubject.accept(listModel.getTotalCount());
            final int ordinal = type.ordinal();
            // An empty first or refreshed page shows the empty tip; an empty load-more adds
            // nothing.
            if (!newData.isEmpty()) {
                // The cursor comes from the last raw reply, even when that reply is blacklisted
                // and filtered out below.
                owner.lastCommentId = ((Reply2) CollectionUtil.lastOrNull(newData)).getCommentId();
                final ArrayList<Object> filtered = new ArrayList<>();
                for (final Object element : newData) {
                    if (!BlackCache.INSTANCE.isCommentBlack(((Reply2) element).getCommentId())) {
                        filtered.add(element);
                    }
                }
                final ArrayList<ReplyViewModel> mapped = new ArrayList<>(IterableUtils.sizeOrDefault(filtered, 10));
                for (final Object reply : filtered) {
                    mapped.add(new ReplyViewModel((Reply2) reply));
                }
                // Rows are appended after the current size; for example, 5 rows plus 3 new replies
                // give Range(5, 3). If every reply was blacklisted, the range count is 0.
                final int startPosition = items.size();
                items.addAll(mapped);
                owner.rangeInsertedSubject.accept(new Range(startPosition, mapped.size()));
            } else if (ordinal == 0 || ordinal == 1) {
                items.add(owner.emptyItem);
                HashUtils.notifySize(items, owner.insertedSubject);
            }
            return Unit.INSTANCE;
        }

        }
    }
}
