/*
 * Binds a toolbar's title and subtitle text from plain fields of the view model, with no LiveData
 * observed. Unlike the other bindings here, the constructor takes ready-made views, maps nothing
 * and requests no pass. setVariable() stores the model and calls invalidateAll(), which sets bit
 * 0x2. executeBindings() then takes and clears the flags and, since mask 3 covers 0x1 and 0x2,
 * copies both strings.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.belralio.box.R;

import version.VersionInfo;

public final class TitleToolbarBinding extends ToolbarTextBindingBase {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.app_bar, 3);
        viewIndexes.put(R.id.tool_bar, 4);
    }

    /**
     * Starts at zero, so hasPendingBindings() reports nothing pending until a bit is set elsewhere.
     */
    public long dirtyFlags;

    public TitleToolbarBinding(View view, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(view, toolbar, titleText, subtitleText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelTitle = null;
        String viewModelSubtitle = null;
        VersionInfo viewModel = this.viewModel;
        // With no view model, both texts get null. A change to the title or subtitle fields alone
        // sets no bit, so it shows only after invalidateAll().
        if ((3L & flags) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
                viewModelSubtitle = viewModel.subtitle;
            }
        }

        if ((3L & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids are refused and return false.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (version.VersionViewModel) variable;
        invalidateAll();
        return true;
    }
}
