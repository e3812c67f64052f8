/*
 * Shows one list from an ItemGroupViewModel in a RecyclerView. Kind 0 uses its itemViewModels with
 * ImageOrTitleViewHolder rows; any other kind uses its tagViewModels with GroupTagViewHolder rows.
 * The count, view-type, create and bind methods all switch on the same kind, so they always read
 * the same list. Each created row's binding gets the adapter's LifecycleOwner.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.box.holder.GroupTagViewHolder;
import app.box.holder.ImageOrTitleViewHolder;
import app.itemgroup.ItemGroupViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.TagViewModel;
import app.box.holder.EmptyViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAdapter extends RecyclerView.Adapter
{
    public final LifecycleOwner owner;
    public final ItemGroupViewModel viewModel;
    /**
     * Fixed at construction: 0 means items, and any other value means tags.
     */
    public final int kind;

    public FeedAdapter(final LifecycleOwner owner, final ItemGroupViewModel viewModel, final int kind) {
        super();
        this.kind = kind;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.owner = owner;
        this.viewModel = viewModel;
    }

    public final int getItemCount() {
        switch (this.kind) {
            case 0: {
                // The size is read live, so whoever changes the list must notify the adapter.
                return this.viewModel.itemViewModels.size();
            }
            default: {
                return this.viewModel.tagViewModels.size();
            }
        }
    }

    /**
     * Fetches the model at position n only to check that it is not null; the check throws if it
     * is, and get throws for an out-of-range n. Every valid position gets view type 1.
     */
    public final int getItemViewType(final int n) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((ItemViewModel)this.viewModel.itemViewModels.get(n), "viewModel");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter((TagViewModel)this.viewModel.tagViewModels.get(n), "viewModel");
                break;
            }
        }
        return 1;
    }

    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Positions outside the list are ignored instead of throwing; for example, n = 5
                // with five items binds nothing.
                if (this.viewModel.itemViewModels.size() > n && n >= 0) {
                    final ItemViewModel item = (ItemViewModel)this.viewModel.itemViewModels.get(n);
                    // A holder of another type, such as the empty holder, is left unbound.
                    if (holder instanceof ImageOrTitleViewHolder) {
                        ((ImageOrTitleViewHolder)holder).binding.setModel(item);
                        break;
                    }
                    break;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (this.viewModel.tagViewModels.size() > n && n >= 0) {
                    final TagViewModel item2 = (TagViewModel)this.viewModel.tagViewModels.get(n);
                    if (holder instanceof GroupTagViewHolder) {
                        ((GroupTagViewHolder)holder).binding.setViewModel(item2);
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Object o;
                // View type 1 gets the real row, and any other type falls back to an
                // EmptyViewHolder.
                if (n == 1) {
                    final ImageOrTitleViewHolder imageOrTitleViewHolder = new ImageOrTitleViewHolder(viewGroup);
                    // Data binding needs a lifecycle owner to observe LiveData in the bound model;
                    // without one, the row would not update when that data changes.
                    imageOrTitleViewHolder.binding.setLifecycleOwner(this.owner);
                    o = imageOrTitleViewHolder;
                }
                else {
                    o = new EmptyViewHolder(viewGroup, 7);
                }
                return (RecyclerView.ViewHolder)o;
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Object o2;
                if (n == 1) {
                    final GroupTagViewHolder groupTagViewHolder = new GroupTagViewHolder(viewGroup);
                    groupTagViewHolder.binding.setLifecycleOwner(this.owner);
                    o2 = groupTagViewHolder;
                }
                else {
                    o2 = new EmptyViewHolder(viewGroup, 7);
                }
                return (RecyclerView.ViewHolder)o2;
            }
        }
    }
}
