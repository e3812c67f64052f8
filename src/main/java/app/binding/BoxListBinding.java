/*
 * Binds a list screen's views from the inflated layout and keeps one label in step with the view
 * model's loading text. The constructor maps the layout into an 8-slot array, hands most views to
 * the parent binding, sets the full-rebind bit and requests a rebind. executeBindings then copies
 * loadingText into loadingLabel, and setVariable and invalidateAll go back through the same dirty
 * bit.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.databinding.LayoutLoadingBinding;
import app.messages.BoxListViewModel;

public final class BoxListBinding extends app.binding.ListScreenBinding  {

    // views
    public final androidx.appcompat.widget.AppCompatTextView loadingLabel;

    /**
     * Gives each plain layout id its slot in the array that mapBindings fills; slots 0 and 1 are
     * not listed here and hold the root and loadingLabel.
     */
    public static final android.util.SparseIntArray viewIndexMap;
    static
    {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(com.belralio.box.R.id.layout_loading, 2);
        viewIndexMap.put(com.belralio.box.R.id.app_bar, 3);
        viewIndexMap.put(com.belralio.box.R.id.tool_bar, 4);
        viewIndexMap.put(com.belralio.box.R.id.null_data_layout, 5);
        viewIndexMap.put(com.belralio.box.R.id.swipe_refresh, 6);
        viewIndexMap.put(com.belralio.box.R.id.recycler_view, 7);
    }

    public BoxListBinding(View view)
    {
        // 8 is the highest index in viewIndexMap (7) plus one; a smaller array would leave
        // recycler_view without a slot.
        this(view, mapBindings(null, view, 8, null, viewIndexMap));
    }

    private BoxListBinding(View view, Object[] bindings)
    {
        // Slot 2 holds the root of an included layout, so it is wrapped with
        // LayoutLoadingBinding.bind; if that view is absent, null is passed instead.
        super(view,
              bindings[2] != null ? LayoutLoadingBinding.bind((View) bindings[2]) : null,
              (ConstraintLayout) bindings[5],
              (RecyclerView) bindings[7],
              (SwipeRefreshLayout) bindings[6],
              (Toolbar) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        loadingLabel = (AppCompatTextView) bindings[1];
        loadingLabel.setTag(null);

        setRootTag(view);
        synchronized(this)
        {
            // 2 is the full-rebind bit, so the first executeBindings call fills loadingLabel.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Stays true until executeBindings clears the bits, which no other method here does.
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observables are registered here, so every change notification is declined.
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            // Copying and clearing under the lock means a bit set during this pass is kept for the
            // next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        java.lang.String vmLoadingText = null;

        BoxListViewModel vm = viewModel;


        // Mask 0x3 covers bits 1 and 2. After construction pendingFlags is 2, and 2 & 3 = 2, so
        // the label is read and set.
        if ((dirtyFlags & 0x3L) != 0)
        {
            // With no view model, vmLoadingText stays null and the label is given null text.
            if(vm != null)
            {
                vmLoadingText = vm.loadingText;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0)
        {

            TextViewBindingAdapter.setText(loadingLabel, vmLoadingText);
        }
    }
    // dirty flag
    public long pendingFlags=-1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves viewModel as it was.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.messages.BoxListViewModel) variable;
        invalidateAll();
        return true;
    }
}
