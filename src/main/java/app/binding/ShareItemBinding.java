/*
 * Binds a share list row that has no view model. Slots 0 to 4 and their dirty bits 1, 2, 4, 8 and
 * 16 each drive one view: left divider, title, icon, right divider and label. Bit 64 requests a
 * full refresh. On each pass, executeBindings takes and clears the bits under the lock and
 * registers null in every dirty slot. It then writes fixed values: visibility 0 for the dividers,
 * image 0 for the icon and null text for the two labels. setVariable accepts no variable, so only
 * the constructor and invalidateAll start a full pass.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;

import com.belralio.box.R;

import app.images.ImageBindings;
import androidx.databinding.ViewDataBinding;

public final class ShareItemBinding extends ItemDividerBinding {

    public final View leftDivider;
    public final AppCompatTextView wechatLabelText;

    public long mDirtyFlags = -1L;
    public final View rightDivider;
    public static final SparseIntArray sViewIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.wechat_layout, 6);
        sparseIntArray.put(R.id.arrow, 7);
    }

    public ShareItemBinding(View root) {
        // 8 slots: sViewIds uses 6 and 7, and 0 to 5 are the root, left divider, icon, title,
        // label and right divider.
        this(root, ViewDataBinding.I(root, 8, sViewIds));
    }

    // includes holds the layout's views, indexed as in sViewIds
    private ShareItemBinding(View root, Object[] includes) {
        super(root, (AppCompatImageView) includes[2], (AppCompatTextView) includes[3], 0);
        ((AppCompatImageView) this.iconImage).setTag(null);
        ((LinearLayoutCompat) includes[0]).setTag(null);
        this.leftDivider = (View) includes[1];
        this.leftDivider.setTag(null);
        this.wechatLabelText = (AppCompatTextView) includes[4];
        this.wechatLabelText.setTag(null);
        this.rightDivider = (View) includes[5];
        this.rightDivider.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    // This layout has no bound view model: every expression is a constant
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each mask is 64|32 plus one slot bit, for example 97 = 64+32+1 for slot 0 and 112 =
        // 64+32+16 for slot 4, so a full refresh touches all five views and a single slot change
        // touches only its own.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 98) != 0) {
                updateLiveDataRegistration(1, null);
            }
            if ((dirtyFlags & 100) != 0) {
                updateLiveDataRegistration(2, null);
            }
            if ((dirtyFlags & 104) != 0) {
                updateLiveDataRegistration(3, null);
            }
            if ((dirtyFlags & 112) != 0) {
                updateLiveDataRegistration(4, null);
            }
        }
        if ((dirtyFlags & 100) != 0) {
            ImageBindings.setImage((AppCompatImageView) this.iconImage, 0);
        }
        if ((dirtyFlags & 97) != 0) {
            // 0 is View.VISIBLE.
            this.leftDivider.setVisibility(0);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.wechatLabelText, null);
        }
        if ((dirtyFlags & 104) != 0) {
            this.rightDivider.setVisibility(0);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot n maps to bit 1<<n, the same bit the executeBindings masks test; slots beyond 4
        // return false without touching the flags.
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 16L;
                break;
            default:
                return false;
        }
        LiveData observable = (LiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and leaves the flags unchanged.
        return false;
    }
}
