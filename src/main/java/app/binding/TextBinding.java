/*
 * Binds a single text view for two layouts, chosen by layoutVariant. With 1 the root is a
 * ConstraintLayout and one LiveData slot is observed; with any other value the root is a
 * LinearLayout and nothing is observed. Each variant gives mDirtyFlags its own meaning, so every
 * method branches on the variant.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextBinding extends ViewDataBinding {
	public long mDirtyFlags;
	public int layoutVariant;

	public final TextView textView;

	public TextBinding(int i, View view) {
		// Variant 1 asks for one observed field slot; every other value asks for none.
		super(null, view, i != 1 ? 0 : 1);
		this.layoutVariant = i;
		this.mDirtyFlags = -1L;
		// Both layouts hold two views: the root at index 0 and the text at index 1.
		Object[] objArr = mapBindings(null, view, 2, null, null);
		TextView textView = (TextView) objArr[1];
		this.textView = textView;
		if (i != 1) {
			LinearLayout linearLayout = (LinearLayout) objArr[0];
			linearLayout.setTag(null);
			textView.setTag(null);
			setRootTag(view);
			synchronized (this) {
				// With no observed fields, the full-refresh bit is 2 and executeBindings tests
				// mask 3.
				this.mDirtyFlags = 2L;
			}
			invalidateAll();
			return;
		}
		ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
		constraintLayout.setTag(null);
		textView.setTag(null);
		setRootTag(view);
		synchronized (this) {
			// Slot 0 takes bit 1, so the full-refresh bit moves to 4 and executeBindings tests
			// mask 7.
			this.mDirtyFlags = 4L;
		}
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		// Only variant 0 ignores changes. Any other value sets bit 1 when slot 0 reports a change
		// with id 0.
		switch (layoutVariant) {
			case 0:
				return false;
			default:
				if (i != 0) {
					return false;
				}
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 1L;
					return true;
				}
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		// Any value other than 1 takes the first branch, matching the layout chosen in the
		// constructor.
		switch (layoutVariant != 1 ? 0 : 1) {
			case 0:
				synchronized (this) {
					j = mDirtyFlags;
					mDirtyFlags = 0L;
				}
				if ((j & 3L) != 0) {
					TextViewBindingAdapter.setText(textView, null);
				}
				return;
			default:
				synchronized (this) {
					j = mDirtyFlags;
					mDirtyFlags = 0L;
				}
				if ((j & 7L) != 0) {
					updateLiveDataRegistration(0, null);
				}
				if ((j & 7L) != 0) {
					TextViewBindingAdapter.setText(textView, null);
				}
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		switch (layoutVariant) {
			case 0:
				synchronized (this) {
					return mDirtyFlags != 0;
				}
			default:
				synchronized (this) {
					return mDirtyFlags != 0;
				}
		}
	}

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
