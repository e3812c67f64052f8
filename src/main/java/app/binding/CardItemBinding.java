package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import com.bumptech.glide.d_2;

import r0.h_2;
import app.viewmodel.TagViewModel;

/**
 * Four observed LiveData slots (0 colour, 1 title, 2 icon, 3 background), bit 4 the view model,
 * bit 5 the initial bind.
 */
public final class CardItemBinding extends h_2 {
    public final TextView titleView;
    public final AppCompatImageView iconView;
    public TagViewModel viewModel;
    public long dirtyFlags = -1L;

    public CardItemBinding(View view) {
        super(4, view, null);
        Object[] views = h_2.I(view, 3, null);
        ((CardView) views[0]).setTag(null);
        titleView = (TextView) views[1];
        titleView.setTag(null);
        iconView = (AppCompatImageView) views[2];
        iconView.setTag(null);
        P(view);
        synchronized (this) {
            // 32 is bit 5 alone; every mask below includes 0x30, so the first pass binds all four
            // values.
            dirtyFlags = 32L;
        }
        L();
    }

    @Override
    public final void F() {
        long flags;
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
            // 0x31 is bit 0 plus the view model and initial-bind bits: colour LiveData changes
            // recolour the title only.
            if ((0x31L & flags) != 0L) {
                d0_2 colorLiveData = vm != null ? vm.j : null;
                Q(0, colorLiveData);
                Integer colorValue = colorLiveData != null ? (Integer) colorLiveData.d() : null;
                // A null colour value passes through h_2.M; the colour stays 0 only when the
                // branch is skipped entirely.
                textColor = h_2.M(colorValue);
            }
            if ((0x32L & flags) != 0L) {
                d0_2 titleLiveData = vm != null ? vm.d : null;
                Q(1, titleLiveData);
                titleText = titleLiveData != null ? (String) titleLiveData.d() : null;
            }
            if ((0x34L & flags) != 0L) {
                d0_2 iconLiveData = vm != null ? vm.h : null;
                Q(2, iconLiveData);
                iconDrawable = iconLiveData != null ? (Drawable) iconLiveData.d() : null;
            }
            if ((0x38L & flags) != 0L) {
                d0_2 bgLiveData = vm != null ? vm.f : null;
                Q(3, bgLiveData);
                bgDrawable = bgLiveData != null ? (Drawable) bgLiveData.d() : null;
            }
        }

        if ((0x32L & flags) != 0L) {
            d_2.w(titleView, titleText);
        }
        if ((0x38L & flags) != 0L) {
            // Background and text colour both go onto titleView, so two separate LiveData slots
            // style the same view.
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
    public final boolean G() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean J(int index, int fieldId, Object changedObj) {
        switch (index) {
            // Each case sets the bit whose mask guards that value in F, e.g. slot 3 sets 8,
            // matched by 0x38 for the background.
            case 3:
                c0_2 liveData3 = (c0_2) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            case 2:
                c0_2 liveData2 = (c0_2) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            case 1:
                c0_2 liveData1 = (c0_2) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            case 0:
                c0_2 liveData0 = (c0_2) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }
}
