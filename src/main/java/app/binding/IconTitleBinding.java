/*
 * Binds a card with an icon and two text lines to three observed LiveData slots, kept as a bit
 * mask in mDirtyFlags. onFieldChange sets a slot's bit when that slot changes, and executeBindings
 * takes and clears the mask under the lock, then refreshes only the views whose bits are set. Bit
 * 16 stands for a full refresh, and the constructor sets it before the first rebind.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.image.ImageBindingAdapter;

public final class IconTitleBinding extends ViewDataBinding {

	public long mDirtyFlags;
	public final AppCompatImageView iconView;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	public IconTitleBinding(View view) {
		super(null, view, 3);
		mDirtyFlags = -1L;
		Object[] objArr = mapBindings(view, 4, (android.util.SparseIntArray) null);
		iconView = (AppCompatImageView) objArr[1];
		titleText = (AppCompatTextView) objArr[3];
		subtitleText = (AppCompatTextView) objArr[2];
		iconView.setTag((Object) null);
		titleText.setTag((Object) null);
		CardView cardView = (CardView) objArr[0];
		cardView.setTag((Object) null);
		subtitleText.setTag((Object) null);
		setRootTag(view);
		synchronized (this) {
			// Bit 16 is part of every mask tested in executeBindings, so the first pass refreshes
			// all three views.
			mDirtyFlags = 16L;
		}
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		// Slot 0 sets bit 1, slot 1 sets bit 2 and slot 2 sets bit 4. A change with an id other
		// than 0, or from any other slot, returns false and requests no rebind.
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					return false;
				}
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 4L;
					return true;
				}
			}
			androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
			if (i2 != 0) {
				return false;
			}
			synchronized (this) {
				mDirtyFlags |= 2L;
				return true;
			}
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

	@Override
	public final void executeBindings() {
		long j;
		String str3 = null;
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Masks 25, 26 and 28 each combine one slot bit with bits 8 and 16. For example, a change
		// in slot 1 gives 2: 2 & 26 is non-zero while 2 & 25 and 2 & 28 are zero, so only the
		// subtitle is re-registered and reset.
		if ((31 & j) != 0) {
			if ((j & 25) != 0) {
				updateRegistration(0, null);
			}
			if ((j & 26) != 0) {
				updateRegistration(1, null);
			}
			if ((j & 28) != 0) {
				updateRegistration(2, null);
			}
		}
		if ((25 & j) != 0) {
			ImageBindingAdapter.bindImage(iconView, null);
		}
		if ((28 & j) != 0) {
			TextViewBindingAdapter.setText(titleText, str3);
		}
		if ((j & 26) != 0) {
			TextViewBindingAdapter.setText(subtitleText, str3);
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
