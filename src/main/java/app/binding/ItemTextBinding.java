/*
 * Shows the label of a LabelValueViewModel in a single text view. Bit 1 of mDirtyFlags stands for
 * the item and bit 2 for a full refresh; executeBindings rebinds when either bit is set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel.LabelValueViewModel;

public final class ItemTextBinding extends ViewDataBinding {
	public long mDirtyFlags;
	/**
	 * Assigning item directly sets no dirty bit, so the text changes only after a later
	 * invalidateAll sets bit 2.
	 */
	public LabelValueViewModel item;
	public final TextView textView;
	public ItemTextBinding(View view) {
		super(null, view, 0);
		mDirtyFlags = -1L;
		// Two views are collected: the root layout at index 0 and the text view at index 1.
		Object[] objArr = mapBindings(view, 2, (android.util.SparseIntArray) null);
		LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
		linearLayoutCompat.setTag((Object) null);
		TextView textView = (TextView) objArr[1];
		this.textView = textView;
		textView.setTag((Object) null);
		setRootTag(view);
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// The item is read once into a local; a null item leaves str3 null, which clears the text.
		LabelValueViewModel item = this.item;
		String str3 = null;
		if ((j & 3L) != 0L) {
			if (item != null) {
				str3 = item.label;
			}
		}
		if ((j & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.textView, str3);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		// The binding was built with zero observed fields, so every change is ignored.
		return false;
	}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
