/*
 * Binds two TextViews in a ConstraintLayout to a CommentCountViewModel's two LiveData strings:
 * vm.e for the subtitle and vm.g for the title. onFieldChange sets bit 0 or bit 1 for those slots.
 * executeBindings, scheduled by requestRebind, snapshots and clears dirtyFlags, then re-reads and
 * sets only the matching text. setVariable and invalidateAll set the initial-bind bit so both
 * texts are refreshed.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import androidx.databinding.ViewDataBinding;
import app.viewmodel.CommentCountViewModel;

public final class TextPairBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public CommentCountViewModel viewModel;
    public long dirtyFlags;

    public TextPairBinding(View view) {
        // Two observable slots: 0 for the subtitle LiveData and 1 for the title.
        super(null, view, 2);
        Object[] views = mapBindings(null, view, 3, null, null);
        // The title sits at index 2 and the subtitle at index 1 of the mapped views; index 0 is
        // the root layout.
        titleView = (TextView) views[2];
        subtitleView = (TextView) views[1];
        dirtyFlags = -1L;
        titleView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        subtitleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only bit 3 is set here, so the first executeBindings pass passes both 0xd and 0xe masks and fills
            // both texts.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshotting and clearing under the lock means a change reported mid-pass sets new bits
        // for a later pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CommentCountViewModel vm = viewModel;
        String subtitleText = null;
        String titleText = null;
        // Bits 0-1 track the observed LiveData fields, bit 2 the view model, bit 3 the initial bind.
        if ((0xfL & flags) != 0L) {
            if ((0xdL & flags) != 0L) {
                MutableLiveData subtitleLiveData = vm != null ? vm.e : null;
                // Registering the current LiveData in slot 0 (even null) makes onFieldChange receive its later
                // changes with index 0.
                updateLiveDataRegistration(0, subtitleLiveData);
                subtitleText = subtitleLiveData != null ? (String) subtitleLiveData.getValue() : null;
            }
            // Mask 0xe covers bit 1 plus bits 2 and 3. A title-only change leaves flags 2, which
            // matches 0xe but not 0xd, so the subtitle is neither re-read nor rewritten.
            if ((0xeL & flags) != 0L) {
                MutableLiveData titleLiveData = vm != null ? vm.g : null;
                updateLiveDataRegistration(1, titleLiveData);
                titleText = titleLiveData != null ? (String) titleLiveData.getValue() : null;
            }
        }

        if ((0xeL & flags) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleText);
        }
        if ((0xdL & flags) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object changedObj, int fieldId) {
        switch (index) {
            case 0:
                LiveData liveData0 = (LiveData) changedObj;
                // LiveData changes arrive with field id 0; other ids return false and set nothing.
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            case 1:
                LiveData liveData1 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; bit 3 alone gives the same full refresh as the first
            // bind.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; other ids return false and leave the binding
        // unchanged.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.CommentCountViewModel) variable;
        invalidateAll();
        return true;
    }
}
