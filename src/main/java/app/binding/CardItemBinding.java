/*
 * Binds a card item (a title TextView and an icon image) to a TagViewModel's four LiveData fields:
 * text colour, title, icon drawable and background drawable. onFieldChange ORs one bit per
 * observed slot into dirtyFlags, and requestRebind schedules executeBindings. executeBindings
 * snapshots and clears those flags, then refreshes only the views whose mask matches. setVariable
 * and invalidateAll reset dirtyFlags to the initial-bind bit, so the next pass re-registers every
 * LiveData and rewrites every view. Every read and write of dirtyFlags holds the instance lock.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import androidx.databinding.ViewDataBinding;
import app.viewmodel.TagViewModel;

public final class CardItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final AppCompatImageView iconView;
    public TagViewModel viewModel;
    public long dirtyFlags = -1L;

    public CardItemBinding(View view) {
        // The 4 reserves four observable slots, indices 0-3, one per LiveData field read in
        // executeBindings.
        super(null, view, 4);
        // mapBindings returns the views by binding index: 0 is the root card, 1 the title text and
        // 2 the icon. Their tags, used only to locate them, are cleared afterwards.
        Object[] views = mapBindings(null, view, 3, null, null);
        ((CardView) views[0]).setTag(null);
        titleView = (TextView) views[1];
        titleView.setTag(null);
        iconView = (AppCompatImageView) views[2];
        iconView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 5 is part of all four masks (0x31, 0x32, 0x34, 0x38), so the bind requested
            // below fills every view.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing the flags under the lock means a change reported during the pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TagViewModel vm = viewModel;
        String titleText = null;
        int textColor = 0;
        Drawable iconDrawable = null;
        Drawable bgDrawable = null;

        // Bits 0-3 track the observed LiveData fields, bit 4 the view model, bit 5 the initial bind.
        if ((0x3fL & flags) != 0L) {
            if ((0x31L & flags) != 0L) {
                // Each mask is the slot's own bit plus bits 4 and 5. A colour change sets bit 0,
                // giving flags 1, so 0x31 matches while 0x32, 0x34 and 0x38 do not, and only
                // setTextColor runs below.
                MutableLiveData colorLiveData = vm != null ? vm.textColorView : null;
                // Registering the current LiveData, or null when there is no view model, replaces
                // whatever slot 0 observed before, so a replaced view model stops feeding this
                // binding.
                updateLiveDataRegistration(0, colorLiveData);
                Integer colorValue = colorLiveData != null ? (Integer) colorLiveData.getValue() : null;
                // A null colour value passes through ViewDataBinding.safeUnbox; the colour stays 0 only when the
                // branch is skipped entirely.
                textColor = safeUnbox(colorValue);
            }
            if ((0x32L & flags) != 0L) {
                MutableLiveData titleLiveData = vm != null ? vm.title : null;
                updateLiveDataRegistration(1, titleLiveData);
                titleText = titleLiveData != null ? (String) titleLiveData.getValue() : null;
            }
            if ((0x34L & flags) != 0L) {
                MutableLiveData iconLiveData = vm != null ? vm.iconView : null;
                updateLiveDataRegistration(2, iconLiveData);
                iconDrawable = iconLiveData != null ? (Drawable) iconLiveData.getValue() : null;
            }
            if ((0x38L & flags) != 0L) {
                MutableLiveData bgLiveData = vm != null ? vm.backgroundColorView : null;
                updateLiveDataRegistration(3, bgLiveData);
                bgDrawable = bgLiveData != null ? (Drawable) bgLiveData.getValue() : null;
            }
        }

        // Views are written only after all values are read, and each write uses the same mask as
        // the read that produced its value, so an unread default (null or 0) never reaches a view.
        if ((0x32L & flags) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleText);
        }
        if ((0x38L & flags) != 0L) {
            titleView.setBackground(bgDrawable);
        }
        if ((0x31L & flags) != 0L) {
            titleView.setTextColor(textColor);
        }
        if ((0x34L & flags) != 0L) {
            iconView.setImageDrawable(iconDrawable);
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
            // Each case sets the bit whose mask guards that value in executeBindings, e.g. slot 3 sets 8,
            // matched by 0x38 for the background.
            case 3:
                LiveData liveData3 = (LiveData) changedObj;
                // LiveData changes arrive with field id 0; any other id returns false and leaves
                // the flags untouched.
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            case 2:
                LiveData liveData2 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            case 1:
                LiveData liveData1 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            case 0:
                LiveData liveData0 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; the initial-bind bit alone already matches
            // every mask.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; other ids return false and leave the binding
        // unchanged.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.TagViewModel) variable;
        invalidateAll();
        return true;
    }
}
