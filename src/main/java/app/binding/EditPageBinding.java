/*
 * Binds an edit page layout that declares no variables and observes no fields: it only resolves
 * views and hands the close button, save button and title field to InputBarBinding. The dirty-flag
 * word therefore tracks only whether the initial or an invalidated pass is still pending, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;


public final class EditPageBinding extends InputBarBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.tool_bar, 2);
        viewIds.put(R.id.close_button, 3);
        viewIds.put(R.id.title_edit, 4);
        viewIds.put(R.id.bottom_layout, 5);
        viewIds.put(R.id.save_button, 6);
        viewIds.put(R.id.loading_layout, 7);
        viewIds.put(R.id.loading_progress, 8);
    }

    public EditPageBinding(View view) {
        // Nine slots, indexes 0 to 8; slots 1 to 8 are found through viewIds and slot 0 is the
        // root FrameLayout.
        this(view, mapBindings(null, view, 9, null, viewIds));
    }

    // bindings holds the layout's views, indexed by their binding position
    private EditPageBinding(View view, Object[] bindings) {
        super(view, (AppCompatImageButton) bindings[3], (AppCompatButton) bindings[6], (AppCompatEditText) bindings[4]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
        ProgressBar progressBar = (ProgressBar) bindings[8];
        Toolbar toolbar = (Toolbar) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 marks the initial pass as pending, so hasPendingBindings reports pending work until executeBindings runs
            // once.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so a pass only resets the flags, after which hasPendingBindings
        // reports false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation, so there is never a change to report.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable, so every id is refused.
        return false;
    }
}
