/*
 * Binds a refreshable feed list whose only bound value is the view model's title, written into a
 * caption view. The constructor maps six slots, passes the loading include, empty-state layout,
 * list and swipe layout to AbstractRefreshBinding, keeps the caption, and schedules the first pass
 * with bit 2. setViewModel ORs in bit 1, while setVariable and invalidateAll assign bit 2.
 * executeBindings copies and clears the flags and rewrites the caption whenever either bit was
 * set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.R;

import app.feed.FeedViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;

/**
 * Binds the feed list screen. It tracks pending work in a bit mask, so updates from setViewModel
 * or invalidation are applied together on the next executeBindings pass.
 */
public final class FragmentFeedsCategoryBinding extends AbstractRefreshBinding {

    /**
     * Maps layout ids to slots in the bindings array built in the constructor. Slot 0 is the root
     * and slot 1 the caption. Neither is listed here, so both are picked up without an id.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Bit 1 means the view model changed. Bit 2 means everything must be rebound. Starting at -1
     * marks all bits dirty until the constructor resets it.
     */
    public long flags = -1L;

    /**
     * Found through its layout tag in slot 1, not through idToIndex; its text is rewritten on
     * every pass that sees bit 1 or 2.
     */
    public final AppCompatTextView captionView;

    static {
        idToIndex.put(R.id.layout_loading, 2);
        idToIndex.put(R.id.swipe_refresh, 3);
        idToIndex.put(R.id.recycler_view, 4);
        idToIndex.put(R.id.null_data_layout, 5);
    }

    @Override
    public final void setViewModel(FeedViewModel viewModel) {
        // The field is written before the bit is set, so the pass triggered by that bit reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the view model as dirty under the lock, so a concurrent executeBindings either sees this bit
            // or runs after it.
            flags |= 1L;
        }
        z();
        requestRebind();
    }

    public FragmentFeedsCategoryBinding(View rootView) {
        // The array size of 6 must cover the highest index in idToIndex, which is 5, plus the root
        // and caption slots.
        this(rootView, mapBindings(null, rootView, 6, null, idToIndex));
    }

    // The views are mapped once so the included layout and the id-bearing views can be handed to the base binding.
    private FragmentFeedsCategoryBinding(View rootView, Object[] bindings) {
        // The included loading layout may be absent from the array. In that case null is passed
        // instead of calling bind on a null view.
        super(rootView, bindings[2] != null ? LayoutLoadingBinding.bind((View) bindings[2]) : null, (ConstraintLayout) bindings[5],
                (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The cast requires the tagged view at slot 1 to be an AppCompatTextView; any other type
        // throws ClassCastException here.
        captionView = (AppCompatTextView) bindings[1];
        captionView.setTag(null);
        setRootTag(rootView);
        // invalidateAll
        synchronized (this) {
            // Only bit 2 is left set, so the first executeBindings pass rebinds the caption even though no view
            // model was assigned.
            flags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, then applied outside it. A change
            // made during binding sets a fresh bit and is picked up on the next pass.
            dirtyFlags = flags;
            flags = 0L;
        }
        // Read after the lock is released, so a view model assigned during this pass may be bound
        // now and then again on the next pass, because its bit stays set.
        FeedViewModel viewModel = this.viewModel;
        // The mask 3 combines the view model bit and the full-rebind bit. Either one forces the
        // caption to be rewritten.
        long changed = dirtyFlags & 3L;
        // With no view model, the caption is written with null rather than being skipped.
        String captionText = changed != 0L && viewModel != null ? viewModel.title : null;
        if (changed != 0L) {
            // Example: after invalidateAll, flags is 2, changed is 2 and the caption gets the
            // current title; with flags of 4, changed would be 0 and setText would be skipped.
            TextViewBindingAdapter.setText(captionView, captionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit means a rebind is still outstanding.
            if (flags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields inside the view model, so no field change ever marks it
        // dirty here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 1 is replaced; bit 2 alone still passes
            // the mask 3 and rebinds the caption.
            flags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids are refused. For the view model id the field is set directly and the
        // full-rebind bit is used, not bit 1 as in setViewModel.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.feed.FeedViewModel) variable;
        invalidateAll();
        return true;
    }
}
