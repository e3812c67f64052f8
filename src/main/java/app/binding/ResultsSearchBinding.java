/*
 * Binds a ChoiceViewModel to a search screen whose toolbar sits above a search field, clear and
 * close buttons and a results list. The toolbar title depends only on whether a view model is
 * present. With one, the title is built through Reflection from the choose_with and item_tag
 * string resources; without one, it is set to null. No observables are registered, so the title
 * changes only after setVariable or invalidateAll sets the dirty flag and a rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ChoiceViewModel;

import com.belralio.box.R;

import util.Reflection;

public final class ResultsSearchBinding extends SearchScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids go to fixed slots 2 to 6 of the seven-entry array. Slot 0 is the
        // root layout and slot 1 the toolbar, and both are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public long dirtyFlags;

    public ResultsSearchBinding(View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private ResultsSearchBinding(View view, Object[] objArr) {
        super(view, (AppCompatImageButton) objArr[4], (AppCompatImageButton) objArr[3], (RecyclerView) objArr[6], (AppCompatEditText) objArr[5], (Toolbar) objArr[1]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 is the initial-bind flag; bit 1 is the view-model bit, so mask 3 in executeBindings() covers
            // both.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChoiceViewModel choiceViewModel = this.viewModel;
        long j3 = j2 & 3;
        String str2 = null;
        // None of the model's own fields are read; whether it is non-null alone decides between
        // the formatted title and null.
        if (j3 != 0 && choiceViewModel != null) {
            str2 = Reflection.formatString(R.string.choose_with, Reflection.getString(R.string.item_tag));
        }
        if (j3 != 0) {
            this.toolbar.setTitle(str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.ChoiceViewModel) variable;
        invalidateAll();
        return true;
    }
}
