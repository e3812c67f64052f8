/*
 * On each page selection, moves the holder's indicator to the new page and records the page index.
 * Kind 0 stores it on a BoxItemsAdapter's view model, and any other kind stores it in the
 * ItemDetailRows model of a DetailListAdapter.
 */
package app.adapters;

import androidx.recyclerview.widget.n0_2;

import app.detail.ItemDetailRows;
import app.box.holder.MultiImageViewHolder;
import pager.PageCallback;

public final class PageChangeListener extends PageCallback {
    public final int kind;
    /**
     * The field is stored as the general adapter type and cast by kind, so the adapter passed in
     * must fit the kind.
     */
    public final n0_2 adapterRef;
    public final MultiImageViewHolder tabHost;

    public PageChangeListener(MultiImageViewHolder multiImageViewHolder, n0_2 adapter, int kind) {
        this.kind = kind;
        this.tabHost = multiImageViewHolder;
        this.adapterRef = adapter;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                this.tabHost.binding.indicator.setSelectedIndex(position);
                ((BoxItemsAdapter) this.adapterRef).viewModel.pageIndex = position;
                return;
            default:
                this.tabHost.binding.indicator.setSelectedIndex(position);
                ((ItemDetailRows) ((DetailListAdapter) this.adapterRef).model).rowIndex = position;
                return;
        }
    }
}
