/*
 * Provides drag-to-reorder for several RecyclerView lists, with one class serving each list
 * through an integer mode fixed at construction. In each mode, i enlarges a matching row to 1.05
 * scale while the state is non-zero. h moves the dragged row's data to the target position in the
 * backing list and notifies the adapter, and a calls the base a and then restores scale 1.0. Each
 * mode accepts only its own view-holder type, and the adapter field is cast to the type that mode
 * expects, so mode and adapter must be paired correctly.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.box.holder.BoxCategoryConfigViewHolder;
import app.box.holder.BoxViewHolder;
import app.box.holder.GroupItemSettingHolder;
import app.box.holder.GroupTagSettingViewHolder;
import app.box.holder.ImageAddViewHolder;
import app.box.holder.ImageViewHolder;
import app.box.holder.ItemGroupHolder;
import app.box.holder.SortModelViewHolder;
import app.box.holder.SubCategoryHolder;
import app.boxcategory.BoxCategorySettingViewModel;
import app.boxlist.BoxListViewModel;
import app.detail.SortItemsViewModel;
import app.itemgroup.ItemGroupListViewModel;
import app.model2.Box;
import app.model2.ItemGroup;
import app.viewmodel.BoxItemViewModel;
import app.viewmodel.ItemGroupRowViewModel;
import app.viewmodel.ItemViewModel;
import adapters.MultiTypeAdapter;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ReorderTouchCallback extends androidx.recyclerview.widget.x_2 {
    /**
     * Selects the list served: 0 box category settings, 1 box list, 2 image lists, 3 group item
     * settings, 5 group tag settings, 6 sort items; 4, 7 and any other value take the default
     * sub-category branch.
     */
    public final int mode;
    /**
     * Held as Object and cast per mode: MultiTypeAdapter for 0, CommentAdapter for 1, ErrorHandler
     * for 2, and ActionHandler for 3, 5, 6 and the default branch.
     */
    public final Object adapter;

    /**
     * The caller must pass an adapter whose type matches what the given mode casts to; otherwise a
     * later cast in a or h throws ClassCastException. Modes 1 and 6 are reachable only through
     * this constructor.
     */
    public ReorderTouchCallback(int mode, androidx.recyclerview.widget.n0_2 adapter) {
        super();
        this.mode = mode;
        this.adapter = adapter;
    }

    /**
     * Calls the base a first, then undoes the 1.05 enlargement from i for this mode's holder type
     * only.
     */
    @Override
    public final void a(RecyclerView recyclerView, androidx.recyclerview.widget.t1_2 viewHolder) {
        switch (mode) {
            case 0:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                super.a(recyclerView, viewHolder);
                // After restoring scale 1.0, pushes t9.n_2.a to categoryUpdates; the items list
                // itself was already reordered step by step in h.
                if (viewHolder instanceof BoxCategoryConfigViewHolder) {
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                    View itemView = viewHolder.itemView;
                    // itemView is checked before each scale call, so a holder without a view is
                    // skipped rather than failing.
                    if (itemView != null) {
                        itemView.setScaleX(1.0f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.0f);
                    }
                    ((BoxCategorySettingViewModel) multiTypeAdapter.source).categoryUpdates.accept(t9.n_2.a);
                }
                return;
            case 1:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                super.a(recyclerView, viewHolder);
                // Box rows only reset their scale here; their new order was already persisted in
                // h.
                if (viewHolder instanceof BoxViewHolder) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setScaleX(1.0f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.0f);
                    }
                }
                return;
            case 2:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                super.a(recyclerView, viewHolder);
                // Only ImageViewHolder rows are reset; the add-image row is never enlarged in i,
                // so it needs no reset.
                if (viewHolder instanceof ImageViewHolder) {
                    // adapter must be an ErrorHandler here, matching the mode 2 constructor.
                    ErrorHandler errorHandler = (ErrorHandler) adapter;
                    switch (errorHandler.mode) {
                        case 0:
                            if (viewHolder != null) {
                                View itemView = viewHolder.itemView;
                                if (itemView != null) {
                                    itemView.setScaleX(1.0f);
                                }
                            }
                            if (viewHolder != null) {
                                View itemView = viewHolder.itemView;
                                if (itemView != null) {
                                    itemView.setScaleY(1.0f);
                                }
                            }
                            break;
                        default:
                            if (viewHolder != null) {
                                View itemView = viewHolder.itemView;
                                if (itemView != null) {
                                    itemView.setScaleX(1.0f);
                                }
                            }
                            if (viewHolder != null) {
                                View itemView = viewHolder.itemView;
                                if (itemView != null) {
                                    itemView.setScaleY(1.0f);
                                }
                            }
                            break;
                    }
                }
                return;
            case 3:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                super.a(recyclerView, viewHolder);
                if (viewHolder instanceof GroupItemSettingHolder) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setScaleX(1.0f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.0f);
                    }
                }
                return;
            case 5:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                super.a(recyclerView, viewHolder);
                if (viewHolder instanceof GroupTagSettingViewHolder) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setScaleX(1.0f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.0f);
                    }
                }
                return;
            case 6:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                super.a(recyclerView, viewHolder);
                if (viewHolder instanceof SortModelViewHolder) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setScaleX(1.0f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.0f);
                    }
                }
                return;
            // Modes 4, 7 and any other unlisted value land here and handle sub-category rows.
            default:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                super.a(recyclerView, viewHolder);
                if (viewHolder instanceof SubCategoryHolder) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setScaleX(1.0f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.0f);
                    }
                }
                return;
        }
    }

    /**
     * Returns the base helper f applied to a per-mode argument: 3 for mode 0, 12 for mode 2, and
     * 15 for every other mode; the values are passed through unchanged.
     */
    @Override
    public final int d(RecyclerView recyclerView, androidx.recyclerview.widget.t1_2 viewHolder) {
        switch (mode) {
            case 0:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                return androidx.recyclerview.widget.x_2.f(3);
            case 1:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                return androidx.recyclerview.widget.x_2.f(15);
            case 2:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                return androidx.recyclerview.widget.x_2.f(12);
            case 3:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                return androidx.recyclerview.widget.x_2.f(15);
            case 5:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                return androidx.recyclerview.widget.x_2.f(15);
            case 6:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                return androidx.recyclerview.widget.x_2.f(15);
            default:
                ha.h_2.f(recyclerView, "recyclerView");
                ha.h_2.f(viewHolder, "viewHolder");
                return androidx.recyclerview.widget.x_2.f(15);
        }
    }

    /**
     * Returns true only after the backing data has been moved and the adapter notified; a false
     * result leaves every list untouched, so rows of other types cannot be dragged over.
     */
    @Override
    public final boolean h(RecyclerView recyclerView, androidx.recyclerview.widget.t1_2 viewHolder,
            androidx.recyclerview.widget.t1_2 target) {
        switch (mode) {
            case 0:
                {
                    ha.h_2.f(recyclerView, "recyclerView");
                    ha.h_2.f(viewHolder, "viewHolder");
                    // Both rows must be category rows, so a category cannot be dropped onto a row
                    // of another type.
                    if (!(viewHolder instanceof BoxCategoryConfigViewHolder) || !(target instanceof BoxCategoryConfigViewHolder)) {
                        return false;
                    }
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                    // Positions are read on every call, so each step of a long drag moves the row
                    // one step from where the previous step left it.
                    int from = viewHolder.getBindingAdapterPosition();
                    int to = target.getBindingAdapterPosition();
                    ArrayList items = ((BoxCategorySettingViewModel) multiTypeAdapter.source).items;
                    // Remove-then-insert shifts the rows in between rather than swapping them:
                    // with items [A, B, C, D], from 1 and to 3 give [A, C, D, B], which matches
                    // notifyItemMoved.
                    Object moved = items.get(from);
                    items.remove(from);
                    items.add(to, moved);
                    multiTypeAdapter.notifyItemMoved(from, to);
                    return true;
                }
            case 1:
                {
                    ha.h_2.f(recyclerView, "recyclerView");
                    ha.h_2.f(viewHolder, "viewHolder");
                    if (!(viewHolder instanceof BoxViewHolder) || !(target instanceof BoxViewHolder)) {
                        return false;
                    }
                    CommentAdapter commentAdapter = (CommentAdapter) adapter;
                    int from = viewHolder.getBindingAdapterPosition();
                    int to = target.getBindingAdapterPosition();
                    BoxListViewModel boxListViewModel = (BoxListViewModel) commentAdapter.viewModel;
                    // The box list can hold other row types as well, so from and to are positions
                    // in this mixed list.
                    ArrayList items = boxListViewModel.items;
                    Object moved = items.get(from);
                    items.remove(from);
                    items.add(to, moved);
                    // Collects only the box rows, so numbering skips any other row type.
                    ArrayList boxItems = new ArrayList<>();
                    for (Object element : items) {
                        if (element instanceof BoxItemViewModel) {
                            boxItems.add(element);
                        }
                    }
                    // Renumber the boxes in their new order
                    Iterator it = boxItems.iterator();
                    // Counts from 0 over box rows only: for rows [other row, box X, box Y] after
                    // the move, X gets 0 and Y gets 1.
                    int position = 0;
                    while (it.hasNext()) {
                        ((BoxItemViewModel) it.next()).position = position;
                        position++;
                    }
                    // The adapter is told of the move only after the list and positions are
                    // updated.
                    commentAdapter.notifyItemMoved(from, to);
                    // Rebuilds the box-only list from the reordered items and persists the boxes
                    // in that order through updateBoxSort; this write happens on each successful
                    // move step, not once at drop.
                    ArrayList sortedBoxItems = new ArrayList<>();
                    for (Object element : boxListViewModel.items) {
                        if (element instanceof BoxItemViewModel) {
                            sortedBoxItems.add(element);
                        }
                    }
                    ArrayList<Box> boxes = new ArrayList<>(u9.p_2.J(sortedBoxItems, 10));
                    for (Object boxItem : sortedBoxItems) {
                        boxes.add(((BoxItemViewModel) boxItem).box);
                    }
                    ItemLocalDataSource.INSTANCE.updateBoxSort(boxes);
                    return true;
                }
            case 2:
                {
                    ha.h_2.f(recyclerView, "recyclerView");
                    ha.h_2.f(viewHolder, "viewHolder");
                    // Either row being the add-image holder blocks the move, so that row keeps its
                    // place; any other pair is accepted, unlike other modes, which require both
                    // rows to be of one type.
                    if (!(target instanceof ImageAddViewHolder) && !(viewHolder instanceof ImageAddViewHolder)) {
                        ErrorHandler errorHandler = (ErrorHandler) adapter;
                        int from = viewHolder.getBindingAdapterPosition();
                        int to = target.getBindingAdapterPosition();
                        // ErrorHandler mode 0 reorders owner.leftItems and any other mode reorders
                        // owner.rightItems, so one callback class serves both image lists.
                        switch (errorHandler.mode) {
                            case 0:
                                // Swaps the two entries in place: with [a, b, c], from 1 and to 2
                                // give [a, c, b].
                                Collections.swap(errorHandler.owner.leftItems, from, to);
                                errorHandler.notifyItemMoved(from, to);
                                break;
                            default:
                                Collections.swap(errorHandler.owner.rightItems, from, to);
                                errorHandler.notifyItemMoved(from, to);
                                break;
                        }
                        return true;
                    }
                    return false;
                }
            case 3:
                {
                    ha.h_2.f(recyclerView, "recyclerView");
                    ha.h_2.f(viewHolder, "viewHolder");
                    // Both rows must be group item rows; the list change and notification are left
                    // to ActionHandler.moveItem, which receives both adapter positions.
                    if (!(viewHolder instanceof GroupItemSettingHolder) || !(target instanceof GroupItemSettingHolder)) {
                        return false;
                    }
                    ((ActionHandler) adapter).moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
                    return true;
                }
            case 5:
                {
                    ha.h_2.f(recyclerView, "recyclerView");
                    ha.h_2.f(viewHolder, "viewHolder");
                    // Group tag rows follow the same delegation to moveItem as mode 3.
                    if (!(viewHolder instanceof GroupTagSettingViewHolder) || !(target instanceof GroupTagSettingViewHolder)) {
                        return false;
                    }
                    ((ActionHandler) adapter).moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
                    return true;
                }
            case 6:
                {
                    ha.h_2.f(recyclerView, "recyclerView");
                    ha.h_2.f(viewHolder, "viewHolder");
                    if (!(viewHolder instanceof SortModelViewHolder) || !(target instanceof SortModelViewHolder)) {
                        return false;
                    }
                    // Same remove-then-insert move as mode 0, applied to
                    // SortItemsViewModel.sortedItems reached through the handler's sortViewModel,
                    // followed by notifyItemMoved on the handler itself.
                    ActionHandler actionHandler = (ActionHandler) adapter;
                    int from = viewHolder.getBindingAdapterPosition();
                    int to = target.getBindingAdapterPosition();
                    ArrayList sortedItems = ((SortItemsViewModel) actionHandler.sortViewModel).sortedItems;
                    ItemViewModel itemViewModel = (ItemViewModel) sortedItems.get(from);
                    sortedItems.remove(from);
                    sortedItems.add(to, itemViewModel);
                    actionHandler.notifyItemMoved(from, to);
                    return true;
                }
            default:
                {
                    ha.h_2.f(recyclerView, "recyclerView");
                    ha.h_2.f(viewHolder, "viewHolder");
                    // Sub-category rows delegate to moveItem like modes 3 and 5.
                    if (!(viewHolder instanceof SubCategoryHolder) || !(target instanceof SubCategoryHolder)) {
                        return false;
                    }
                    ((ActionHandler) adapter).moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
                    return true;
                }
        }
    }

    /**
     * Enlarges the row to 1.05 on both axes when state is non-zero and the holder matches the
     * mode; a state of 0 changes nothing, leaving the reset to a.
     */
    @Override
    public final void i(androidx.recyclerview.widget.t1_2 viewHolder, int state) {
        switch (mode) {
            case 0:
                if (state != 0 && viewHolder instanceof BoxCategoryConfigViewHolder) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setScaleX(1.05f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.05f);
                    }
                }
                return;
            case 1:
                if (state != 0 && viewHolder instanceof BoxViewHolder) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setScaleX(1.05f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.05f);
                    }
                }
                return;
            case 2:
                // Only image rows grow; the add-image holder never does, consistent with h
                // refusing to move it.
                if (state != 0 && viewHolder instanceof ImageViewHolder) {
                    ErrorHandler errorHandler = (ErrorHandler) adapter;
                    switch (errorHandler.mode) {
                        case 0:
                            if (viewHolder != null) {
                                View itemView = viewHolder.itemView;
                                if (itemView != null) {
                                    itemView.setScaleX(1.05f);
                                }
                            }
                            if (viewHolder != null) {
                                View itemView = viewHolder.itemView;
                                if (itemView != null) {
                                    itemView.setScaleY(1.05f);
                                }
                            }
                            break;
                        default:
                            if (viewHolder != null) {
                                View itemView = viewHolder.itemView;
                                if (itemView != null) {
                                    itemView.setScaleX(1.05f);
                                }
                            }
                            if (viewHolder != null) {
                                View itemView = viewHolder.itemView;
                                if (itemView != null) {
                                    itemView.setScaleY(1.05f);
                                }
                            }
                            break;
                    }
                }
                return;
            case 3:
                if (state != 0 && viewHolder instanceof GroupItemSettingHolder) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setScaleX(1.05f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.05f);
                    }
                }
                return;
            case 5:
                if (state != 0 && viewHolder instanceof GroupTagSettingViewHolder) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setScaleX(1.05f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.05f);
                    }
                }
                return;
            case 6:
                if (state != 0 && viewHolder instanceof SortModelViewHolder) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setScaleX(1.05f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.05f);
                    }
                }
                return;
            default:
                if (state != 0 && viewHolder instanceof SubCategoryHolder) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setScaleX(1.05f);
                    }
                    View itemView2 = viewHolder.itemView;
                    if (itemView2 != null) {
                        itemView2.setScaleY(1.05f);
                    }
                }
                return;
        }
    }

    /**
     * Apart from the argument check this does nothing, so this class removes no rows in this
     * method.
     */
    @Override
    public final void j(androidx.recyclerview.widget.t1_2 viewHolder) {
        ha.h_2.f(viewHolder, "viewHolder");
    }

    /**
     * Mode 0, box category settings; the adapter's source must be a BoxCategorySettingViewModel
     * for a and h to work.
     */
    public ReorderTouchCallback(MultiTypeAdapter multiTypeAdapter) {
        super();
        this.mode = 0;
        ha.h_2.f(multiTypeAdapter, "mAdapter");
        this.adapter = multiTypeAdapter;
    }

    /**
     * Mode 2, image lists; ErrorHandler.mode then picks the left or right list.
     */
    public ReorderTouchCallback(ErrorHandler errorHandler) {
        super();
        this.mode = 2;
        ha.h_2.f(errorHandler, "mAdapter");
        this.adapter = errorHandler;
    }

    /**
     * Mode 3, group item settings.
     */
    public ReorderTouchCallback(ActionHandler actionHandler) {
        super();
        this.mode = 3;
        ha.h_2.f(actionHandler, "mAdapter");
        this.adapter = actionHandler;
    }

    /**
     * The byte argument serves only to select this overload, giving mode 5 for group tag settings.
     */
    public ReorderTouchCallback(ActionHandler actionHandler, byte b) {
        super();
        this.mode = 5;
        ha.h_2.f(actionHandler, "mAdapter");
        this.adapter = actionHandler;
    }

    /**
     * The char argument selects this overload, giving mode 7, which every method handles in its
     * default sub-category branch.
     */
    public ReorderTouchCallback(ActionHandler actionHandler, char c) {
        super();
        this.mode = 7;
        ha.h_2.f(actionHandler, "mAdapter");
        this.adapter = actionHandler;
    }
}
