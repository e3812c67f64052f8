/*
 * Binds three text views and the visibility of the second one to the model in the inherited mModel
 * field, and rebinds only what changed. Three LiveData slots are observed: subtitle, footer and
 * title. Each change callback sets its own bit in mDirtyFlags. executeBindings takes a snapshot of
 * those bits, clears them, then uses masks to decide which values to read, which registrations to
 * renew and which views to write. Bits 8 and 16 are in every mask, and 16 is the bit that the
 * constructor and invalidateAll set. Every read or write of mDirtyFlags holds the instance lock,
 * so a callback and a binding pass cannot lose each other's bits.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;

import app.viewmodel.ToggleStateViewModel;

public final class ContentCardBinding extends ItemThreeTextBinding {
    /**
     * Maps the content layout's id to slot 4 of the array that mapBindings returns. No other view
     * is found by id here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 1 subtitle, 2 footer, 4 title, 16 full rebind. Always accessed under this
     * instance's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.content_layout, 4);
    }

    public ContentCardBinding(View view) {
        // Five slots: 0 is the root ConstraintLayout, 1 to 3 are the text views and 4 is the
        // content layout.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the superclass constructor.
    private ContentCardBinding(View view, Object[] mapBindings) {
        super(view, (AppCompatTextView) mapBindings[2], (AppCompatTextView) mapBindings[3],
                (AppCompatTextView) mapBindings[1]);
        LinearLayout contentLayout = (LinearLayout) mapBindings[4];
        this.mDirtyFlags = -1;
        // Clears each bound view's tag once mapBindings has located it.
        this.mFirstView.setTag(null);
        this.mSecondView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.mThirdView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the -1 with the full-rebind bit, so the first pass binds every view.
            this.mDirtyFlags = 16;
        }
        // Schedules executeBindings. Nothing is written to the views until that pass runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (i) {
            case 0:
                return onChangeModelSubtitle((LiveData) obj, i2);
            case 1:
                return onChangeModelFooter((LiveData) obj, i2);
            case 2:
                return onChangeModelTitleLiveData((LiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeModelSubtitle(LiveData observable, int i) {
        // LiveData changes arrive with field id 0. Any other id returns false, so no rebind is
        // requested.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFooter(LiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitleLiveData(LiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        String str2;
        String str3;
        int i = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToggleStateViewModel toggleStateViewModel = this.mModel;
        // 31 covers every bit. If none is set, the texts stay null and no view is touched.
        if ((31 & j) != 0) {
            // 25 is bits 1, 8 and 16. A subtitle-only change (j = 1) passes this test but fails
            // 26, 28 and 24, so only the first view is rebound.
            if ((25 & j) != 0) {
                MutableLiveData subtitle = toggleStateViewModel != null ? toggleStateViewModel.subtitle : null;
                updateLiveDataRegistration(0, subtitle);
                str2 = subtitle != null ? (String) subtitle.getValue() : null;
            } else {
                str2 = null;
            }
            if ((26 & j) != 0) {
                MutableLiveData footer = toggleStateViewModel != null ? toggleStateViewModel.footer : null;
                updateLiveDataRegistration(1, footer);
                str3 = footer != null ? (String) footer.getValue() : null;
            } else {
                str3 = null;
            }
            if ((28 & j) != 0) {
                MutableLiveData titleLiveData = toggleStateViewModel != null ? toggleStateViewModel.titleLiveData : null;
                updateLiveDataRegistration(2, titleLiveData);
                if (titleLiveData != null) {
                    str = (String) titleLiveData.getValue();
                }
            }
            long visibilityChanged = j & 24;
            if (visibilityChanged != 0) {
                // Without a model, loading counts as false, which hides the second view.
                boolean z = toggleStateViewModel != null ? toggleStateViewModel.loading : false;
                if (visibilityChanged != 0) {
                    j |= z ? 64 : 32;
                }
                // The second text is hidden unless the flag is set.
                if (!z) {
                    // 8 is View.GONE. When loading is true, i stays 0, which is View.VISIBLE.
                    i = 8;
                }
            }
        } else {
            str3 = null;
            str2 = null;
        }
        // Writes come after all reads, and each sits behind the same mask that gated its read.
        if ((25 & j) != 0) {
            TextViewBindingAdapter.setText(this.mFirstView, str2);
        }
        if ((26 & j) != 0) {
            TextViewBindingAdapter.setText(this.mSecondView, str3);
        }
        if ((j & 24) != 0) {
            this.mSecondView.setVisibility(i);
        }
        if ((28 & j) != 0) {
            TextViewBindingAdapter.setText(this.mThirdView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial 16, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit already passes every mask.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables: every id returns false and mModel is left unchanged.
        return false;
    }
}
