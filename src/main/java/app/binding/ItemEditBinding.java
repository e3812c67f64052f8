/*
 * Binds an item-group editing screen and writes the view model's group title into the title edit
 * text. The constructor maps views by id, clears the tags on the title field and the root, and
 * schedules a full rebind. executeBindings then copies groupTitle whenever the view-model bit or
 * the full-rebind bit is pending. No fields are observed, so a later change to groupTitle reaches
 * the screen only through another rebind.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import app.itemgroup.ItemGroupViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.belralio.box.R;

public final class ItemEditBinding extends ItemEditBindingBase {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Index 1, the title edit text, is absent here because mapBindings finds it through its
        // binding tag in the layout; index 0 is the root.
        viewIdIndexes.put(R.id.layout_loading, 2);
        viewIdIndexes.put(R.id.app_bar, 3);
        viewIdIndexes.put(R.id.tool_bar, 4);
        viewIdIndexes.put(R.id.bottom_layout, 5);
        viewIdIndexes.put(R.id.save_button, 6);
        viewIdIndexes.put(R.id.description_input_layout, 7);
        viewIdIndexes.put(R.id.item_edit_button, 8);
        viewIdIndexes.put(R.id.item_recycler_view, 9);
        viewIdIndexes.put(R.id.tag_edit_button, 10);
        viewIdIndexes.put(R.id.tag_recycler_view, 11);
    }

    public long pendingFlags;

    public ItemEditBinding(View view) {
        this(view, mapBindings(null, view, 12, null, viewIdIndexes));
    }

    private ItemEditBinding(View view, Object[] views) {
        super(
            view,
            (AppBarLayout) views[3],
            (FrameLayout) views[5],
            (AppCompatImageButton) views[8],
            (RecyclerView) views[9],
            views[2] != null ? LayoutLoadingBinding.bind((View) views[2]) : null,
            (AppCompatButton) views[6],
            (AppCompatImageButton) views[10],
            (RecyclerView) views[11],
            (TextInputEditText) views[1],
            (Toolbar) views[4]);
        pendingFlags = -1L;
        ConstraintLayout rootView = (ConstraintLayout) views[0];
        rootView.setTag(null);
        // Clearing the tags read during mapping keeps the layout's binding tags from staying on
        // these views.
        titleEditText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 2 is the full-rebind bit, so the first pass sets the title even when no view model
            // has been assigned yet.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }

        ItemGroupViewModel viewModel = this.viewModel;

        // bit 0: view model changed, bit 1: full rebind
        long modelFlag = flags & 3L;
        // With no view model the title is set to null. For example, after a full rebind with
        // viewModel null, flags is 2, 2 & 3 is nonzero, and setText receives null.
        String modelText = modelFlag != 0L && viewModel != null ? viewModel.groupTitle : null;

        if (modelFlag != 0L) {
            TextViewBindingAdapter.setText(titleEditText, modelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int variableId) {
        return false;
    }
}
