/*
 * Binds an ActionViewModel to a row with two text views, a right button and an extra view whose
 * visibility follows the model. The constructor maps the views, passes the two text views to
 * TextBaseBinding and queues a full rebind. executeBindings registers the subtitle LiveData under
 * local id 0 and the title LiveData under local id 1. onFieldChange turns their changes into bits
 * 1 and 2, so each change rewrites only its own text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ActionViewModel;

import com.bumptech.glide.TextBindings;
import com.belralio.box.R;

import androidx.databinding.ViewDataBinding;

public final class RightButtonBinding extends TextBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    /**
     * The view at slot 3, shown or hidden according to the model's visible flag.
     */
    public final View mboundView3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.right_button, 4);
    }

    public RightButtonBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, viewIdMap));
    }

    // Binds the views that mapBindings found once for this layout.
    private RightButtonBinding(View view, Object[] array) {
        super(view, (TextView) array[2], (TextView) array[1]);
        this.dirtyFlags = -1;
        AppCompatImageButton rightButton = (AppCompatImageButton) array[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) array[0];
        constraintLayout.setTag(null);
        View view2 = (View) array[3];
        this.mboundView3 = view2;
        view2.setTag(null);
        ((TextBaseBinding) this).titleView.setTag(null);
        ((TextBaseBinding) this).subtitleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 8 lies in all three masks (12, 13 and 14), so the first pass fills every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        int i;
        int i2;
        boolean z;
        MutableLiveData titleData;
        MutableLiveData subtitleData;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionViewModel actionViewModel = ((TextBaseBinding) this).viewModel2;
        String str2 = null;
        // Mask 12 (bits 4 and 8) drives the extra view, mask 13 (bits 1, 4 and 8) the subtitle,
        // and mask 14 (bits 2, 4 and 8) the title. For example, a title change leaves dirtyFlags
        // at 2: 2 & 14 = 2 rewrites the title, while 2 & 12 and 2 & 13 are both 0.
        if ((j & 15) != 0) {
            if ((j & 12) != 0) {
                if (actionViewModel != null) {
                    z = actionViewModel.visible;
                } else {
                    z = false;
                }
                if ((j & 12) != 0) {
                    j |= z ? 32L : 16L;
                }
                // A null model counts as not visible and gives 8 (View.GONE); otherwise the view
                // gets 0 (View.VISIBLE).
                if (!z) {
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((j & 13) != 0) {
                if (actionViewModel != null) {
                    subtitleData = actionViewModel.subtitle;
                } else {
                    subtitleData = null;
                }
                updateRegistration(0, subtitleData);
                if (subtitleData != null) {
                    str = (String) subtitleData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 14) != 0) {
                if (actionViewModel != null) {
                    titleData = actionViewModel.title;
                } else {
                    titleData = null;
                }
                updateRegistration(1, titleData);
                if (titleData != null) {
                    str2 = (String) titleData.getValue();
                }
            }
            i2 = i;
        } else {
            str = null;
            i2 = 0;
        }
        if ((j & 12) != 0) {
            this.mboundView3.setVisibility(i2);
        }
        if ((j & 14) != 0) {
            TextBindings.setText(((TextBaseBinding) this).titleView, str2);
        }
        if ((j & 13) != 0) {
            TextBindings.setText(((TextBaseBinding) this).subtitleView, str);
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
        // Local id 0 (subtitle) sets bit 1 and local id 1 (title) sets bit 2, each only for field
        // id 0; anything else returns false.
        if (i != 0) {
            if (i == 1) {
                LiveData liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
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
}
