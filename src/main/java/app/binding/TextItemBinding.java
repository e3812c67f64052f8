package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.viewmodel.TagViewModel;
import r0.h_2;

public final class TextItemBinding extends h_2 {

    public TagViewModel mViewModel;

    /**
     * Bit 1 is the title source, bit 2 the view model, and bit 4 the initial full bind.
     */
    public long mDirtyFlags = -1;

    public final TextView titleView;

    public TextItemBinding(View view) {
        this(view, h_2.I(view, 2, null));
    }

    private TextItemBinding(View view, Object[] objArr) {
        super(1, view, null);
        ((CardView) objArr[0]).setTag(null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);
        P(view);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        L();
    }

    @Override
    public final void F() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TagViewModel tagViewModel = this.mViewModel;
        // 7 = 1 | 2 | 4, so any change, including a new view model, rebinds the title.
        long dirty = j & 7;
        String str = null;
        if (dirty != 0) {
            d0_2 titleData;
            if (tagViewModel != null) {
                titleData = tagViewModel.title;
            } else {
                titleData = null;
            }
            // The observer on slot 0 is re-pointed at the current view model's title. With a null
            // model it is cleared and the title set to null.
            Q((int) 0, titleData);
            if (titleData != null) {
                str = (String) titleData.d();
            }
        }
        if (dirty != 0) {
            com.bumptech.glide.d_2.w(this.titleView, str);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                c0_2 titleData = (c0_2) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A new model sets bit 2. z() and L() then request a rebind that runs F().
     */
    public final void setViewModel(TagViewModel tagViewModel) {
        this.mViewModel = tagViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        z();
        L();
    }
}
