/*
 * Handles long presses on selectable rows. In every kind, the adapter is cast to ActionHandler,
 * and when the row's model counts as selected, the row's ViewHolder is sent to the handler's
 * longClickEvents. Kind 0 reads an ItemViewModel's selected value, and kind 1 reads a
 * TagViewModel's selected flag. Other kinds read a SubCategoryViewModel's flag plus a check on the
 * category's default item.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.CategoryViewModel;
import app.events.ChangeEvent;
import app.viewmodel.ItemViewModel;
import app.viewmodel.SubCategoryViewModel;
import app.viewmodel.TagViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickListener implements View.OnLongClickListener
{
    /**
     * Must be an ActionHandler, because every kind casts it to one.
     */
    public final RecyclerView.Adapter adapter;
    public final Object payload;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public LongClickListener(final RecyclerView.Adapter adapter, final Object payload, final RecyclerView.ViewHolder holder, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.payload = payload;
        this.holder = holder;
    }

    public final boolean onLongClick(final View view) {
        switch (this.kind) {
            case 0: {
                final ActionHandler handler = (ActionHandler)this.adapter;
                final ItemViewModel item = (ItemViewModel)this.payload;
                // Compared with Boolean.TRUE, so a null or false value counts as not selected.
                if (Intrinsics.areEqual(item.selected.getValue(), Boolean.TRUE)) {
                    ((ChangeEvent)handler.longClickEvents).accept(this.holder);
                    break;
                }
                break;
            }
            case 1: {
                final ActionHandler handler2 = (ActionHandler)this.adapter;
                final TagViewModel tagViewModel = (TagViewModel)this.payload;
                Intrinsics.checkNotNullParameter(tagViewModel, "viewModel");
                if (tagViewModel.selected) {
                    ((ChangeEvent)handler2.longClickEvents).accept(this.holder);
                    break;
                }
                break;
            }
            default: {
                final ActionHandler handler3 = (ActionHandler)this.adapter;
                final CategoryViewModel categoryViewModel = (CategoryViewModel)handler3.viewModel;
                final SubCategoryViewModel subCategoryViewModel = (SubCategoryViewModel)this.payload;
                // Reduces to this: the row is selected and the category's default item is not at
                // index 1. For example, a default item at index 1 blocks the event, while one at
                // index 0 or absent (indexOf gives -1) lets it through.
                if (subCategoryViewModel.selected && (categoryViewModel.items.indexOf(categoryViewModel.defaultItem) != 1 || !subCategoryViewModel.selected)) {
                    ((ChangeEvent)handler3.longClickEvents).accept(this.holder);
                    break;
                }
                break;
            }
        }
        // Returning false leaves the long press unconsumed for other handling.
        return false;
    }
}
