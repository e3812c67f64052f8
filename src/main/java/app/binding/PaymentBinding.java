/*
 * Binds six text views on a payment screen to six String LiveData sources of the VipViewModel held
 * by the ErrorWrapper superclass. The superclass also receives the button, check box, layout,
 * toolbar and policy text views. Each source owns a slot index from 0 to 5 and a dirty bit from
 * 0x1 to 0x20. onFieldChange sets a bit, then executeBindings takes the flags, re-registers each
 * dirty source and sets only the matching text views.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;

import app.payment.VipViewModel;

public final class PaymentBinding extends ErrorWrapper {

    //views
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView expiredText;
    public final AppCompatTextView gradeText;

    //ids
    public static final SparseIntArray viewIdMap;

    static {
        // Layout ids map to slots 7 to 19; slots 7, 9, 17 and 19 are located but kept by no field
        // in this class or passed to the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 7);
        viewIdMap.put(R.id.tool_bar, 8);
        viewIdMap.put(R.id.price_text, 9);
        viewIdMap.put(R.id.pay_layout, 10);
        viewIdMap.put(R.id.pay_forever_button, 11);
        viewIdMap.put(R.id.pay_button, 12);
        viewIdMap.put(R.id.check_box, 13);
        viewIdMap.put(R.id.vip_policy_text, 14);
        viewIdMap.put(R.id.contract_us_layout, 15);
        viewIdMap.put(R.id.contract_us_text, 16);
        viewIdMap.put(R.id.grade_expired_desc_layout, 17);
        viewIdMap.put(R.id.loading_layout, 18);
        viewIdMap.put(R.id.loading_progress, 19);
    }

    /**
     * Starts at -1 until the constructor sets 0x80; bits 0x1 to 0x20 track single sources.
     */
    public long mDirtyFlags = -1L;

    public PaymentBinding(View view) {
        // Twenty slots: 0 is the root FrameLayout, 1 to 6 are the tagged text views and 7 to 19
        // are the ids in viewIdMap.
        this(view, mapBindings(null, view, 20, null, viewIdMap));
    }

    private PaymentBinding(View view, Object[] bindings) {
        // The superclass receives slots 13, 15, 16, 18, 12, 11, 10, 8 and 14 in that order, so any
        // change to viewIdMap must keep these indices in step with the casts.
        super(view, (AppCompatCheckBox) bindings[13], (ConstraintLayout) bindings[15],
                (AppCompatTextView) bindings[16], (ConstraintLayout) bindings[18], (AppCompatButton) bindings[12],
                (AppCompatButton) bindings[11], (ConstraintLayout) bindings[10], (Toolbar) bindings[8], (AppCompatTextView) bindings[14]);
        ((FrameLayout) bindings[0]).setTag(null);
        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) bindings[2];
        subtitleText.setTag(null);
        descriptionText = (AppCompatTextView) bindings[3];
        descriptionText.setTag(null);
        nameText = (AppCompatTextView) bindings[4];
        nameText.setTag(null);
        expiredText = (AppCompatTextView) bindings[5];
        expiredText.setTag(null);
        gradeText = (AppCompatTextView) bindings[6];
        gradeText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 0x80 starts outside the low six per-source bits and the 0x40 bit, yet lies inside
            // the 0xff test in executeBindings, so the first pass runs without marking any single source dirty.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a source that changes mid-pass
            // sets fresh bits for another pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        String subtitle = null;
        String expired = null;
        String desc = null;
        String grade = null;
        String name = null;
        androidx.lifecycle.MutableLiveData dAdd = null;
        // The view model is read once, and dAdd holds each LiveData in turn.
        VipViewModel dRemove = viewModel;
        // 0xff covers every source bit plus 0x40 and 0x80, so the registration block is skipped
        // only when nothing is dirty.
        if ((0xffL & dirty) != 0) {
            if ((dirty & 0xc1L) != 0) {
                if ((dirty & 0xc1L) != 0) {
                    if (dRemove != null) {
                        dAdd = dRemove.initGradeDetailLive;
                    }
                    // Registering the current source, or null when the view model is null, swaps
                    // the observer in slot 0, so later changes to that source arrive as bit 0x1.
                    updateLiveDataRegistration(0, dAdd);
                    if (dAdd != null) {
                        // Each value is cast to String, so every source must hold a String or
                        // null.
                        name = (String) dAdd.getValue();
                    }
                }
            }
            if ((dirty & 0xc2L) != 0) {
                if ((dirty & 0xc2L) != 0) {
                    // Resetting dAdd stops a null view model from registering the previous slot's
                    // source in this slot.
                    dAdd = null;
                    if (dRemove != null) {
                        dAdd = dRemove.expireTimeSource;
                    }
                    updateLiveDataRegistration(1, dAdd);
                    if (dAdd != null) {
                        // The expireTimeSource value goes to titleText.
                        title = (String) dAdd.getValue();
                    }
                }
            }
            if ((dirty & 0xc4L) != 0) {
                if ((dirty & 0xc4L) != 0) {
                    dAdd = null;
                    if (dRemove != null) {
                        dAdd = dRemove.gradeNameSource;
                    }
                    updateLiveDataRegistration(2, dAdd);
                    if (dAdd != null) {
                        // The gradeNameSource value goes to subtitleText.
                        subtitle = (String) dAdd.getValue();
                    }
                }
            }
            if ((dirty & 0xc8L) != 0) {
                if ((dirty & 0xc8L) != 0) {
                    dAdd = null;
                    if (dRemove != null) {
                        dAdd = dRemove.initGradeStatusLive;
                    }
                    updateLiveDataRegistration(3, dAdd);
                    if (dAdd != null) {
                        // The initGradeStatusLive value goes to gradeText.
                        grade = (String) dAdd.getValue();
                    }
                }
            }
            if ((dirty & 0xd0L) != 0) {
                if ((dirty & 0xd0L) != 0) {
                    dAdd = null;
                    if (dRemove != null) {
                        dAdd = dRemove.initGradeLive;
                    }
                    updateLiveDataRegistration(4, dAdd);
                    if (dAdd != null) {
                        // The initGradeLive value goes to descriptionText.
                        desc = (String) dAdd.getValue();
                    }
                }
            }
            if ((dirty & 0xe0L) != 0) {
                if ((dirty & 0xe0L) != 0) {
                    dAdd = null;
                    if (dRemove != null) {
                        dAdd = dRemove.initGradeLevelLive;
                    }
                    updateLiveDataRegistration(5, dAdd);
                    if (dAdd != null) {
                        // The initGradeLevelLive value goes to expiredText.
                        expired = (String) dAdd.getValue();
                    }
                }
            }
        }
        // Example: when expireTimeSource emits, onFieldChange(1, ..., 0) sets 0x2. The next pass
        // meets only mask 0xc2, so only titleText is set and the other five setText calls are
        // skipped.
        if ((dirty & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirty & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirty & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, desc);
        }
        if ((dirty & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirty & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.expiredText, expired);
        }
        if ((dirty & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.gradeText, grade);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the initial 0x80 before the first pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each slot index matches the index passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInitGradeDetailLive((androidx.lifecycle.LiveData) observable, fieldId);
            case 1:
                return onChangeViewModelExpireTimeSource((androidx.lifecycle.LiveData) observable, fieldId);
            case 2:
                return onChangeViewModelGradeNameSource((androidx.lifecycle.LiveData) observable, fieldId);
            case 3:
                return onChangeViewModelInitGradeStatusLive((androidx.lifecycle.LiveData) observable, fieldId);
            case 4:
                return onChangeViewModelInitGradeLive((androidx.lifecycle.LiveData) observable, fieldId);
            case 5:
                return onChangeViewModelInitGradeLevelLive((androidx.lifecycle.LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 0x1; other ids return false, and returning true lets the base class
     * schedule a rebind.
     */
    private boolean onChangeViewModelInitGradeDetailLive(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which refreshes titleText.
     */
    private boolean onChangeViewModelExpireTimeSource(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which refreshes subtitleText.
     */
    private boolean onChangeViewModelGradeNameSource(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which refreshes gradeText.
     */
    private boolean onChangeViewModelInitGradeStatusLive(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, which refreshes descriptionText.
     */
    private boolean onChangeViewModelInitGradeLive(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20, which refreshes expiredText.
     */
    private boolean onChangeViewModelInitGradeLevelLive(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
