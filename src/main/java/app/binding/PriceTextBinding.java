package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.d0_2;

import r0.h_2;
import app.viewmodel.TitleViewModel2;

/**
 * Binds TitleViewModel2.title into a layout whose root is the text view itself, so there is one
 * slot and no id map.
 */
public final class PriceTextBinding
        extends h_2 {
    @NonNull
    public final AppCompatTextView textView;
    public TitleViewModel2 model;
    public long mDirtyFlags = -1;

    public PriceTextBinding(@NonNull View view) {
        this(view, I(view, 1, null));
    }

    private PriceTextBinding(@NonNull View root, @NonNull Object[] objArr) {
        // The 1 passed to h_2 matches the one observed LiveData slot used in Q(0, …).
        super(1, root, null);
        this.textView = ((AppCompatTextView) objArr[0]);
        this.textView.setTag(null);
        P(root);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        L();
    }

    @Override
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TitleViewModel2 data = this.model;
        String titleText = null;
        // Mask 7 = title LiveData (1) + model (2) + initial bind (4).
        if ((dirtyFlags & 7L) != 0L) {
            d0_2 titleLiveData = null;
            if (data != null) {
                titleLiveData = data.title;
            }
            Q(0, titleLiveData);

            if (titleLiveData != null) {
                titleText = (String) titleLiveData.d();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            com.bumptech.glide.d_2.w(this.textView, titleText);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean J(int i, int i2, Object observable) {
        // Only observer slot 0 with fieldId 0 marks bit 0. Anything else reports no change.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
}
