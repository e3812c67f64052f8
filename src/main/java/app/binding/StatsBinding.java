package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binds two text views with two observable slots that are always registered with null, so both
 * texts are always set to null.
 */
public final class StatsBinding extends r0.h_2 {

    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public long mDirtyFlags;

    public StatsBinding(View root) {
        // No id map is given; all three views are reached by tag.
        this(root, r0.h_2.I(root, 3, null));
    }

    private StatsBinding(View root, Object[] bindings) {
        super(2, root, null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        P(root);
        synchronized (this) {
            // Bit 8 is inside both the 0xd and 0xe masks, so the first pass sets both texts.
            this.mDirtyFlags = 8L;
        }
        L();
    }

    @Override
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd covers bit 1 (slot 0) plus bits 4 and 8; 0xe covers bit 2 (slot 1) plus bits 4
            // and 8.
            if ((dirtyFlags & 0xdL) != 0L) {
                // Registering null drops any observer previously held in slot 0.
                Q(0, null);
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                Q(1, null);
            }
        }
        if ((0xdL & dirtyFlags) != 0L) {
            com.bumptech.glide.d_2.w(this.mboundView1, null);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            com.bumptech.glide.d_2.w(this.mboundView2, null);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // Slot 0 sets bit 1 and slot 1 sets bit 2, matching the masks F tests.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                androidx.lifecycle.c0_2 liveData = (androidx.lifecycle.c0_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            androidx.lifecycle.c0_2 liveData = (androidx.lifecycle.c0_2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
