/*
 * Locates the views of a title-editing toolbar layout and passes them up to ToolbarSearchBinding;
 * it binds no data itself. The constructor finds the views by id and hands four of them to the
 * superclass. It then schedules one pass, whose executeBindings only clears the dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import androidx.databinding.ViewDataBinding;

public final class ToolbarEditTitleBinding extends ToolbarSearchBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Values are slots in the array from ViewDataBinding.mapBindings; slot 0 is the root, so the table starts at 1
        // and has 7 entries in total.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.title_edit, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.save_button, 6);
    }

    public ToolbarEditTitleBinding(View view) {
        // Seven slots: the root FrameLayout plus the six ids in the table.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the superclass constructor.
    private ToolbarEditTitleBinding(View view, Object[] mapBindings) {
        // The superclass takes the close button, save button, title edit and toolbar in that
        // order.
        super(view, (AppCompatImageButton) mapBindings[3], (AppCompatButton) mapBindings[6],
                (AppCompatEditText) mapBindings[4], (Toolbar) mapBindings[2]);
        // appBar and bottomLayout are looked up but kept only as locals, so nothing can reach them
        // after construction.
        AppBarLayout appBar = (AppBarLayout) mapBindings[1];
        LinearLayoutCompat bottomLayout = (LinearLayoutCompat) mapBindings[5];
        this.mDirtyFlags = -1;
        ((FrameLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 marks "needs first pass"; hasPendingBindings reports pending work until executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the bit is enough for hasPendingBindings to
            // report false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables: every id returns false.
        return false;
    }
}
