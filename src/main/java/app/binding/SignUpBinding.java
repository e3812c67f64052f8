/*
 * Binds a sign-up form layout: a loading include, app bar, toolbar, contact button, title,
 * account, code and password inputs with their input layouts, a send view, a count text, a check
 * box, policy texts and a sign-up button. The id table gives each of those views a slot from 1 to
 * 18, and the public constructor builds a 19-slot array with slot 0 for the root. The private
 * constructor passes twelve of the slots, plus the root view, to the base constructor. Nothing is
 * observed, so a binding pass only clears the dirty flags set for the first rebind.
 */
package app.binding;

import android.view.View;

import com.belralio.box.R;

import androidx.databinding.ViewDataBinding;

public final class SignUpBinding extends CredentialFormBinding {

    public long dirtyFlags;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root ConstraintLayout, so the 18 ids here fill slots 1 to 18 and
        // the array needs 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.contact_button, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.account_input_layout, 6);
        sViewsWithIds.put(R.id.account, 7);
        sViewsWithIds.put(R.id.code_input_layout, 8);
        sViewsWithIds.put(R.id.code, 9);
        sViewsWithIds.put(R.id.password_input_layout, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.send_button, 12);
        sViewsWithIds.put(R.id.count, 13);
        sViewsWithIds.put(R.id.check_box, 14);
        sViewsWithIds.put(R.id.user_policy_text, 15);
        sViewsWithIds.put(R.id.and_text, 16);
        sViewsWithIds.put(R.id.private_policy_text, 17);
        sViewsWithIds.put(R.id.sign_up_button, 18);
    }

    public SignUpBinding(View view) {
        // The private constructor reads indices up to 18, so this length of 19 must grow with
        // every id added to the table.
        this(view, ViewDataBinding.I(view, 19, sViewsWithIds));
    }

    /**
     * The send_button slot is cast to AppCompatTextView, so the view at that id must be a text
     * view or the cast throws at construction.
     */
    private SignUpBinding(View view, Object[] objArr) {
        // The base constructor receives views by argument position, so the argument order must
        // match it. Index 1 is wrapped by LayoutLoadingBinding.bind only when that view exists; otherwise
        // null goes in that position.
        // the loading layout is an include and may be absent
        super(view,
                (com.google.android.material.textfield.TextInputEditText) objArr[7],
                (androidx.appcompat.widget.AppCompatCheckBox) objArr[14],
                (com.google.android.material.textfield.TextInputEditText) objArr[9],
                (androidx.appcompat.widget.AppCompatImageButton) objArr[4],
                (androidx.appcompat.widget.AppCompatTextView) objArr[13],
                ((View) objArr[1] != null) ? LayoutLoadingBinding.bind((View) objArr[1]) : null,
                (com.google.android.material.textfield.TextInputEditText) objArr[11],
                (androidx.appcompat.widget.AppCompatTextView) objArr[17],
                (androidx.appcompat.widget.AppCompatTextView) objArr[12],
                (androidx.appcompat.widget.AppCompatButton) objArr[18],
                (androidx.appcompat.widget.Toolbar) objArr[3],
                (androidx.appcompat.widget.AppCompatTextView) objArr[15]
        );
        com.google.android.material.textfield.TextInputEditText appCompatEditText7 = (com.google.android.material.textfield.TextInputEditText) objArr[7];
        com.google.android.material.textfield.TextInputLayout appCompatTextInputLayout6 = (com.google.android.material.textfield.TextInputLayout) objArr[6];
        androidx.appcompat.widget.AppCompatTextView appCompatTextView16 = (androidx.appcompat.widget.AppCompatTextView) objArr[16];
        com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) objArr[2];
        com.google.android.material.textfield.TextInputEditText appCompatEditText9 = (com.google.android.material.textfield.TextInputEditText) objArr[9];
        com.google.android.material.textfield.TextInputLayout appCompatTextInputLayout8 = (com.google.android.material.textfield.TextInputLayout) objArr[8];
        androidx.appcompat.widget.AppCompatImageButton appCompatIconImageView4 = (androidx.appcompat.widget.AppCompatImageButton) objArr[4];
        androidx.appcompat.widget.AppCompatTextView appCompatTextView13 = (androidx.appcompat.widget.AppCompatTextView) objArr[13];
        com.google.android.material.textfield.TextInputEditText appCompatEditText11 = (com.google.android.material.textfield.TextInputEditText) objArr[11];
        com.google.android.material.textfield.TextInputLayout appCompatTextInputLayout10 = (com.google.android.material.textfield.TextInputLayout) objArr[10];
        androidx.appcompat.widget.AppCompatTextView appCompatTextView17 = (androidx.appcompat.widget.AppCompatTextView) objArr[17];
        androidx.appcompat.widget.AppCompatTextView appCompatTextView12 = (androidx.appcompat.widget.AppCompatTextView) objArr[12];
        androidx.appcompat.widget.AppCompatButton appCompatButton18 = (androidx.appcompat.widget.AppCompatButton) objArr[18];
        androidx.appcompat.widget.AppCompatTextView appCompatTextView5 = (androidx.appcompat.widget.AppCompatTextView) objArr[5];
        // The final value 0x2 is written under the object's lock, the same lock executeBindings
        // and hasPendingBindings take, so another thread sees either the pending bit or the
        // cleared state, never a partial write.
        this.dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        // The root tag is set before requestRebind, so the root already carries this binding when
        // the first pass runs.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    /**
     * No values are bound here; clearing the flags is the whole pass, which lets
     * hasPendingBindings return false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable sources are registered, so every change report is declined with false and
     * marks nothing dirty.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }
}
