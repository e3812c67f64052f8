/*
 * Binds a screen of row layouts: the constructor resolves 21 view slots, passes ten row layouts
 * and the toolbar to the base class, and keeps only the version text as its own field. The one
 * dynamic value is the String held in the model's version LiveData. executeBindings takes and
 * clears the dirty bits under the lock, reads model.version, registers it in observer slot 0 and
 * writes its value into versionText. When that LiveData changes, onFieldChange sets bit 0x1 and
 * the next pass repeats the read.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.belralio.box.R;

import androidx.databinding.ViewDataBinding;

/**
 * Binds versionText to model.version. The other rows are only passed to the base class. Bit 0x1
 * marks a change in the version source and 0x4 marks the initial bind.
 */
public final class FragmentMoreBinding extends SettingsBindingBase {

    public long dirtyFlags;
    /**
     * Maps layout ids to slots of the array read by the private constructor; slot 0 is the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 1 is absent from this table, yet objArr[1] is still read as versionText. The size
        // 21 must exceed the highest index, 20.
        sViewsWithIds = new SparseIntArray();
        // The constructor reads each slot by position, so renumbering an entry here moves a view
        // into a different field.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.version_layout, 4);
        sViewsWithIds.put(R.id.version_text, 5);
        sViewsWithIds.put(R.id.version_layout_arrow, 6);
        sViewsWithIds.put(R.id.suggest_layout, 7);
        sViewsWithIds.put(R.id.suggest_text, 8);
        sViewsWithIds.put(R.id.suggest_layout_arrow, 9);
        sViewsWithIds.put(R.id.join_us_layout, 10);
        sViewsWithIds.put(R.id.join_us_layout_arrow, 11);
        sViewsWithIds.put(R.id.app_rate_layout, 12);
        sViewsWithIds.put(R.id.app_rate_text, 13);
        sViewsWithIds.put(R.id.app_rate_arrow, 14);
        sViewsWithIds.put(R.id.share_app_layout, 15);
        sViewsWithIds.put(R.id.share_app_layout_arrow, 16);
        sViewsWithIds.put(R.id.user_policy_layout, 17);
        sViewsWithIds.put(R.id.privacy_layout, 18);
        sViewsWithIds.put(R.id.thanks_layout, 19);
        sViewsWithIds.put(R.id.account_layout, 20);
    }

    /**
     * The only view this class writes data into; the row layouts and the toolbar are held by the
     * base class.
     */
    public final AppCompatTextView versionText;

    public FragmentMoreBinding(View view) {
        // ViewDataBinding.I is given the root, the slot count and the id table, and the array it
        // returns goes to the private constructor.
        this(view, ViewDataBinding.I(view, 21, sViewsWithIds));
    }

    private FragmentMoreBinding(View view, Object[] objArr) {
        // The base constructor takes views by argument position, and the indices below are not in
        // ascending order. Changing the argument order changes which view lands in which field.
        super(view,
                (androidx.constraintlayout.widget.ConstraintLayout) objArr[20],
                (androidx.constraintlayout.widget.ConstraintLayout) objArr[12],
                (androidx.constraintlayout.widget.ConstraintLayout) objArr[10],
                (androidx.constraintlayout.widget.ConstraintLayout) objArr[18],
                (androidx.constraintlayout.widget.ConstraintLayout) objArr[15],
                (androidx.constraintlayout.widget.ConstraintLayout) objArr[7],
                (androidx.constraintlayout.widget.ConstraintLayout) objArr[19],
                (androidx.appcompat.widget.Toolbar) objArr[3],
                (androidx.constraintlayout.widget.ConstraintLayout) objArr[17],
                (androidx.constraintlayout.widget.ConstraintLayout) objArr[4]
        );
        com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) objArr[2];
        androidx.appcompat.widget.AppCompatImageView appCompatImageView32 = (androidx.appcompat.widget.AppCompatImageView) objArr[14];
        androidx.appcompat.widget.AppCompatTextView appCompatTextView31 = (androidx.appcompat.widget.AppCompatTextView) objArr[13];
        androidx.appcompat.widget.AppCompatImageView appCompatImageView30 = (androidx.appcompat.widget.AppCompatImageView) objArr[11];
        androidx.appcompat.widget.AppCompatImageView appCompatImageView29 = (androidx.appcompat.widget.AppCompatImageView) objArr[16];
        androidx.appcompat.widget.AppCompatImageView appCompatImageView28 = (androidx.appcompat.widget.AppCompatImageView) objArr[9];
        androidx.appcompat.widget.AppCompatTextView appCompatTextView27 = (androidx.appcompat.widget.AppCompatTextView) objArr[8];
        androidx.appcompat.widget.AppCompatImageView appCompatImageView26 = (androidx.appcompat.widget.AppCompatImageView) objArr[6];
        androidx.appcompat.widget.AppCompatTextView appCompatTextView25 = (androidx.appcompat.widget.AppCompatTextView) objArr[5];
        // Overwritten with 0x4 under the lock before any rebind is requested.
        this.dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        // Assigned after super because this final field belongs to this class, not the base.
        this.versionText = (androidx.appcompat.widget.AppCompatTextView) objArr[1];
        this.versionText.setTag(null);
        // Stores this binding as the tag of the root view.
        setRootTag(view);
        synchronized (this) {
            // 0x4 falls inside mask 0x7, so the first pass writes the version text.
            this.dirtyFlags = 0x4L;
        }

        // Schedules the first executeBindings, which fills versionText from the model.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying the flags into a local keeps the lock held only for the read and clear; a change
        // signalled during the pass sets a new bit and brings another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if the field is replaced
        // meanwhile.
        app.more.AboutViewModel model = this.model;
        androidx.lifecycle.MutableLiveData modelVersion = null;
        java.lang.String modelVersionGetValue = null;

        // 0x7 covers every bit this class uses, so any pending flag rereads the version.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model leaves modelVersion null, which clears the slot 0 registration below
            // and leaves the text null.
            if (model != null) {
                // read model.version
                modelVersion = model.version;
            }
            // Slot 0 pairs with case 0 in onFieldChange. Registering on every pass follows a replaced model's
            // source, or null.
            updateLiveDataRegistration(0, modelVersion);


            if (modelVersion != null) {
                // The cast expects the LiveData to hold a String; any other type throws
                // ClassCastException here.
                modelVersionGetValue = (java.lang.String) modelVersion.getValue();
            }
        }
        // Uses the same mask as the read, so a null model, source or value passes null for the
        // text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, modelVersionGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x1 from onChangeModelVersion, means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Only slot 0 is ever registered by executeBindings, so any other slot number falls
        // through to false.
        switch (variableId) {
            case 0:
                return onChangeModelVersion((androidx.lifecycle.LiveData) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeModelVersion(androidx.lifecycle.LiveData ModelVersion, int fieldId) {
        // Only fieldId 0 marks the version dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies inside the 0x7 mask, so the pass that follows rereads model.version
                // and rewrites the text.
                this.dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the binding changed and a rebind should be
            // scheduled.
            return true;
        }
        return false;
    }
}
