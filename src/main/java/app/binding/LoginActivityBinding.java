/*
 * Maps the login screen's views into the FormBinding base. The constructor resolves the views by
 * id into a 19-slot array and hands twelve of them to the superclass, among them the account and
 * password fields, the policy checkbox, the buttons and the loading include. Because no change
 * marks it dirty and no variable can be set, the single binding pass after construction is the
 * only one that finds work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.belralio.box.R;

import views.LoadingLayoutBinding;

/**
 * Binding for the login screen; it observes nothing, so executeBindings only clears the flags and onFieldChange rejects
 * every change.
 */
public final class LoginActivityBinding extends FormBinding {
	public LoginActivityBinding(View rootView) {
		// Slot 0 is the root ConstraintLayout; slots 1 to 18 are filled from VIEW_IDS.
		this(rootView, mapBindings(null, rootView, 19, null, VIEW_IDS));
	}
	
	private LoginActivityBinding(View rootView, Object[] bindings) {
		// Slot 1 holds the included loading layout: it is wrapped with LoadingLayoutBinding.bind
		// when present and passed as null when the layout lacks it.
		super(rootView, (TextInputEditText) bindings[7], (AppCompatCheckBox) bindings[10], (AppCompatImageButton) bindings[4], (AppCompatTextView) bindings[16], bindings[1] != null ? LoadingLayoutBinding.bind((View) bindings[1]) : null, (AppCompatButton) bindings[14], (TextInputEditText) bindings[9], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15], (Toolbar) bindings[3], (AppCompatTextView) bindings[11], (AppCompatImageButton) bindings[18]);
		
		((ConstraintLayout) bindings[0]).setTag(null);
		
		setRootTag(rootView);
		{
			synchronized(this) {
				// Starts with one pending bit so that hasPendingBindings reports work and the first executeBindings runs; the -1
				// initializer is overwritten here.
				dirtyFlags = 0x2L;
			}
		}
		requestRebind();
	}
	
	// maps view ids to their index in the bindings array
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags = -0x1L;
	static {
				// Each index here must match the cast applied to that slot in the constructor, so
				// changing one means changing the other.
				VIEW_IDS.put(R.id.layout_loading, 0x1);
				VIEW_IDS.put(R.id.app_bar, 0x2);
				VIEW_IDS.put(R.id.tool_bar, 0x3);
				VIEW_IDS.put(R.id.contact_button, 0x4);
				VIEW_IDS.put(R.id.title_view, 0x5);
				VIEW_IDS.put(R.id.account_input_layout, 0x6);
				VIEW_IDS.put(R.id.account, 0x7);
				VIEW_IDS.put(R.id.password_input_layout, 0x8);
				VIEW_IDS.put(R.id.password, 0x9);
				VIEW_IDS.put(R.id.check_box, 0xa);
				VIEW_IDS.put(R.id.user_policy_text, 0xb);
				VIEW_IDS.put(R.id.and_text, 0xc);
				VIEW_IDS.put(R.id.private_policy_text, 0xd);
				VIEW_IDS.put(R.id.login_button, 0xe);
				VIEW_IDS.put(R.id.sign_up_button, 0xf);
				VIEW_IDS.put(R.id.forget_password_text, 0x10);
				VIEW_IDS.put(R.id.other_login_text, 0x11);
				VIEW_IDS.put(R.id.wechat_button, 0x12);
			}
	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0x0L;
		}
		
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0x0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			default: {
				return false;
			}
		}
	}
	

    /**
     * Only requests a rebind; it sets no bit, so hasPendingBindings keeps returning false once the
     * first pass has cleared 0x2.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
