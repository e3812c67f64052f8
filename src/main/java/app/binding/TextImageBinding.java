/*
 * Binds a BoxCategoryItemViewModel to a list row with a title text and an arrow image. The
 * constructor maps the three views and queues a full rebind. executeBindings shows the arrow only
 * when the model is selectable, and it registers the model's title LiveData under local id 0.
 * onFieldChange turns later title changes into bit 1, so only the text is rewritten.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BoxCategoryItemViewModel;

import com.bumptech.glide.TextBindings;

import androidx.databinding.ViewDataBinding;

public final class TextImageBinding extends ViewDataBinding {
    /**
     * Read only in executeBindings; assigning it marks nothing dirty, so invalidateAll must follow
     * for the row to change.
     */
    public BoxCategoryItemViewModel itemModel;
    public long dirtyFlags;
    public final AppCompatImageView arrowImage;
    public final TextView titleText;

    public TextImageBinding(View view) {
        super(null, view, 1);
        Object[] array = ViewDataBinding.mapBindings(null, view, 3, null, null);
        this.titleText = (TextView) array[1];
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) array[0];
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) array[2];
        this.arrowImage = appCompatImageView;
        appCompatImageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 lies in both masks 6 and 7, so the first pass sets the arrow and the title.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        MutableLiveData titleData;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BoxCategoryItemViewModel boxCategoryItemViewModel = this.itemModel;
        String str2 = null;
        int i = 0;
        // Mask 7 (bits 1, 2 and 4) drives the title and mask 6 (bits 2 and 4) the arrow. A title
        // change leaves dirtyFlags at 1: 1 & 7 = 1 rewrites the text, while 1 & 6 = 0 leaves the
        // arrow alone.
        if ((j & 7) != 0) {
            boolean z = false;
            if ((j & 6) != 0) {
                if (boxCategoryItemViewModel != null) {
                    z = boxCategoryItemViewModel.selectable;
                }
                if ((j & 6) != 0) {
                    j |= z ? 16L : 8L;
                }
                // When the model is not selectable, or there is no model, the arrow is hidden with
                // 8 (View.GONE).
                if (!z) {
                    i = 8;
                }
            }
            if (boxCategoryItemViewModel != null) {
                titleData = boxCategoryItemViewModel.title;
            } else {
                titleData = null;
            }
            updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
                str = (String) titleData.getValue();
            } else {
                str = null;
            }
            str2 = str;
        }
        if ((j & 6) != 0) {
            this.arrowImage.setVisibility(i);
        }
        if ((j & 7) != 0) {
            TextBindings.setText(this.titleText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0 with field id 0 marks bit 1; anything else returns false.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so the model is set only through the itemModel field.
        return false;
    }
}
