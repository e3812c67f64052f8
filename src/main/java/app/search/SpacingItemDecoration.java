/*
 * Computes the spacing around each list item on several screens; kind decides both how host is
 * cast and which rule applies. Kinds 0 and 1 ask a callback for a base Rect and add spacing above
 * the first item. Kinds 3 to 7 add spacing above the first item and the host fragment's bottom
 * space below the last one. Kind 2 gives the first item top spacing and the last item a fixed 72
 * dp of extra bottom space. A host of the wrong type makes the cast throw ClassCastException.
 * Every last-item rule needs the fragment's adapter; if it is null, h_2.l is called and a
 * NullPointerException is thrown.
 */
package app.search;

import app.adapters.DetailListAdapter;
import adapters.MultiTypeAdapter;
import app.adapters.ViewModelAdapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p1;
import androidx.recyclerview.widget.w0_2;

import app.ui.fragments.BaseFragment;

import app.boxcategory.CategoryConfigFragment;
import app.boxcategory.CategorySettingFragment;

import com.belralio.box.datasources.local.HashUtils;

import app.core2.Observable;

import ha.h_2;

import app.itemselectable.ItemSelectableFragment;
import app.itemselectable.ItemSelectableSettingFragment;

import app.remind.RemindCategoryFragment;

import rename.RenameFragment;

public final class SpacingItemDecoration extends w0_2 {
    public final int kind;
    public final int spacing;
    // Either an offsets callback or the fragment that owns the list, depending on kind.
    public final Object host;

    /**
     * Constructor for kinds 0 and 1, where host is the offsets callback. Its argument order
     * differs from the fragment constructor: spacing comes first here.
     */
    public SpacingItemDecoration(int spacing, ga.b_2 offsets, int kind) {
        this.kind = kind;
        this.spacing = spacing;
        this.host = offsets;
    }

    /**
     * Constructor for kinds 2 and up, where host is the fragment that owns the list. Its adapter
     * and bottom space are read on every call to getItemOffsets.
     */
    public SpacingItemDecoration(BaseFragment fragment, int spacing, int kind) {
        this.kind = kind;
        this.host = fragment;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, p1 state) {
        switch (this.kind) {
            case 0:
                {
                    h_2.f(rect, "outRect");
                    h_2.f(view, "view");
                    int itemPosition = HashUtils.getItemPosition(recyclerView, "parent", state, "state", view);
                    // The host must be a ClickHandler built with kind 2, because only that branch
                    // takes an Integer position and returns a Rect. The Rect is new on each call,
                    // so adding to its top does not affect other items.
                    Rect offsets = (Rect) ((ClickHandler) this.host).m(itemPosition);
                    // With spacing 24 and offsets Rect(16, 8, 16, 8), the first item gets Rect(16,
                    // 32, 16, 8), and later items keep the callback's Rect unchanged.
                    if (itemPosition == 0) {
                        offsets.top += this.spacing;
                    }
                    // rect.set copies these values into the out rect and replaces whatever it
                    // held.
                    rect.set(offsets);
                    return;
                }
            case 1:
                {
                    h_2.f(rect, "outRect");
                    h_2.f(view, "view");
                    int itemPosition = HashUtils.getItemPosition(recyclerView, "parent", state, "state", view);
                    // Same rule as kind 0, but the offsets come from a ProfileBinder host.
                    Rect offsets = (Rect) ((ProfileBinder) this.host).m(itemPosition);
                    if (itemPosition == 0) {
                        offsets.top += this.spacing;
                    }
                    rect.set(offsets);
                    return;
                }
            case 2:
                {
                    h_2.f(rect, "outRect");
                    h_2.f(view, "view");
                    int itemPosition = HashUtils.getItemPosition(recyclerView, "parent", state, "state", view);
                    // Only the first item has its rect replaced: top is set to spacing and the
                    // other sides to zero. Other positions keep the values the rect already held.
                    if (itemPosition == 0) {
                        Rect offsets = new Rect();
                        offsets.top += this.spacing;
                        rect.set(offsets);
                    }
                    MultiTypeAdapter multiTypeAdapter = ((RemindCategoryFragment) this.host).adapter;
                    if (multiTypeAdapter == null) {
                        h_2.l("adapter");
                        throw null;
                    }
                    // The last position is itemCount - 1, so with 5 items position 4 gets the
                    // extra 72 dp at the bottom. In a one-item list, position 0 gets both the top
                    // spacing and the extra bottom space.
                    if (itemPosition == multiTypeAdapter.getItemCount() - 1) {
                        rect.bottom = rect.bottom + Observable.dpToPx(72);
                    }
                    return;
                }
            case 3:
                {
                    RenameFragment renameFragment = (RenameFragment) this.host;
                    h_2.f(rect, "outRect");
                    h_2.f(view, "view");
                    int itemPosition = HashUtils.getItemPosition(recyclerView, "parent", state, "state", view);
                    if (itemPosition == 0) {
                        // From kind 3 on, spacing is added to the rect's current values instead of
                        // replacing them.
                        rect.top += this.spacing;
                    }
                    MultiTypeAdapter multiTypeAdapter = renameFragment.adapter;
                    if (multiTypeAdapter == null) {
                        h_2.l("adapter");
                        throw null;
                    }
                    if (itemPosition == multiTypeAdapter.getItemCount() - 1) {
                        // bottomSpacing is read from the fragment on each call, so a changed value
                        // takes effect on the next call.
                        rect.bottom += renameFragment.bottomSpacing;
                    }
                    return;
                }
            // Kinds 4 to 6 and the default branch follow kind 3's first and last item rule; only
            // the host fragment and its adapter type differ.
            case 4:
                {
                    ItemSelectableSettingFragment itemSelectableSettingFragment = (ItemSelectableSettingFragment) this.host;
                    h_2.f(rect, "outRect");
                    h_2.f(view, "view");
                    int itemPosition = HashUtils.getItemPosition(recyclerView, "parent", state, "state", view);
                    if (itemPosition == 0) {
                        rect.top += this.spacing;
                    }
                    ViewModelAdapter viewModelAdapter = itemSelectableSettingFragment.adapter;
                    if (viewModelAdapter == null) {
                        h_2.l("adapter");
                        throw null;
                    }
                    if (itemPosition == viewModelAdapter.getItemCount() - 1) {
                        rect.bottom += itemSelectableSettingFragment.bottomSpace;
                    }
                    return;
                }
            case 5:
                {
                    ItemSelectableFragment itemSelectableFragment = (ItemSelectableFragment) this.host;
                    h_2.f(rect, "outRect");
                    h_2.f(view, "view");
                    int itemPosition = HashUtils.getItemPosition(recyclerView, "parent", state, "state", view);
                    if (itemPosition == 0) {
                        rect.top += this.spacing;
                    }
                    hd.d_2 adapter = itemSelectableFragment.adapter;
                    if (adapter == null) {
                        h_2.l("adapter");
                        throw null;
                    }
                    if (itemPosition == adapter.getItemCount() - 1) {
                        rect.bottom += itemSelectableFragment.bottomSpace;
                    }
                    return;
                }
            case 6:
                {
                    CategoryConfigFragment categoryConfigFragment = (CategoryConfigFragment) this.host;
                    h_2.f(rect, "outRect");
                    h_2.f(view, "view");
                    int itemPosition = HashUtils.getItemPosition(recyclerView, "parent", state, "state", view);
                    if (itemPosition == 0) {
                        rect.top += this.spacing;
                    }
                    hd.d_2 adapter = categoryConfigFragment.adapter;
                    if (adapter == null) {
                        h_2.l("adapter");
                        throw null;
                    }
                    if (itemPosition == adapter.getItemCount() - 1) {
                        rect.bottom += categoryConfigFragment.bottomSpace;
                    }
                    return;
                }
            default:
                {
                    CategorySettingFragment categorySettingFragment = (CategorySettingFragment) this.host;
                    h_2.f(rect, "outRect");
                    h_2.f(view, "view");
                    int itemPosition = HashUtils.getItemPosition(recyclerView, "parent", state, "state", view);
                    if (itemPosition == 0) {
                        rect.top += this.spacing;
                    }
                    DetailListAdapter detailListAdapter = categorySettingFragment.adapter;
                    if (detailListAdapter == null) {
                        h_2.l("adapter");
                        throw null;
                    }
                    if (itemPosition == detailListAdapter.getItemCount() - 1) {
                        rect.bottom += categorySettingFragment.bottomSpace;
                    }
                    return;
                }
        }
    }
}
