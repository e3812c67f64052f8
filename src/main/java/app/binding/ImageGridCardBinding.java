/*
 * Binds a grid card to twelve observed LiveData slots; the card holds five images, a title, a
 * subtitle, an icon and four captions. onFieldChange records each slot's change as one bit of
 * mDirtyFlags. executeBindings swaps the mask for zero under the lock and rebinds only the views
 * tied to set bits. Bits 4096 and 8192 each force a full refresh, because every mask tested in
 * executeBindings includes both; the constructor sets 8192 before calling invalidateAll.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

import app.image.ImageBindingAdapter;

public final class ImageGridCardBinding extends ImageGridCardBase {
	public long mDirtyFlags;
	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;
	public final TextView fourthText;
	/**
	 * Lists views that have ids but no binding expression. Each id maps to its index in the array
	 * that mapBindings fills: slots 14 to 16 hold the three inner layouts.
	 */
	public static final SparseIntArray sViewsWithIds;
	public ImageGridCardBinding(android.view.View view) {
		// 17 is the number of views mapBindings collects, at indices 0 to 16.
		this(view, databinding.ViewDataBinding.mapBindings(view, 17, sViewsWithIds));
	}

	// The layout's views are resolved once, before the superclass constructor needs them.
	private ImageGridCardBinding(View view, Object[] objArr) {
		// The superclass receives the images, the card, the title, the icon and the subtitle by
		// index. The four captions sit at indices 2, 4, 6 and 8 and are assigned below.
		super(view,
				(DynamicHeightImageView) objArr[10],
				(CardView) objArr[9],
				(DynamicHeightImageView) objArr[1],
				(DynamicHeightImageView) objArr[3],
				(DynamicHeightImageView) objArr[5],
				(DynamicHeightImageView) objArr[7],
				(AppCompatTextView) objArr[13],
				(AppCompatImageView) objArr[11],
				(AppCompatTextView) objArr[12]);
		mDirtyFlags = -1L;
		LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[14];
		LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) objArr[15];
		LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) objArr[16];
		// The lookup tags have served mapBindings, so they are cleared from each bound view;
		// setRootTag then links the root view to this binding.
		imageOne.setTag((Object) null);
		card.setTag((Object) null);
		imageTwo.setTag((Object) null);
		imageThree.setTag((Object) null);
		imageFour.setTag((Object) null);
		imageFive.setTag((Object) null);
		titleText.setTag((Object) null);
		CardView cardView2 = (CardView) objArr[0];
		cardView2.setTag((Object) null);
		TextView textView = (TextView) objArr[2];
		firstText = textView;
		textView.setTag((Object) null);
		TextView textView2 = (TextView) objArr[4];
		secondText = textView2;
		textView2.setTag((Object) null);
		TextView textView3 = (TextView) objArr[6];
		thirdText = textView3;
		textView3.setTag((Object) null);
		TextView textView4 = (TextView) objArr[8];
		fourthText = textView4;
		textView4.setTag((Object) null);
		iconView.setTag((Object) null);
		subtitleText.setTag((Object) null);
		setRootTag(view);
		synchronized (this) {
			// 8192 is a full-refresh bit, so the first pass binds every view.
			mDirtyFlags = 8192L;
		}
		invalidateAll();
	}

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.image_12_layout, 14);
		sparseIntArray.put(R.id.image_34_layout, 15);
		sparseIntArray.put(R.id.title_layout, 16);
	}

	@Override
	public final boolean onFieldChange(int i, int i2, Object obj) {
		// Slot n sets bit 2^n, from 1 for slot 0 up to 2048 for slot 11. A change id other than 0,
		// or an unknown slot, returns false and requests nothing.
		switch (i) {
			case 0: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 1L;
					return true;
				}
			}
			case 1: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 2L;
					return true;
				}
			}
			case 2: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 4L;
					return true;
				}
			}
			case 3: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 8L;
					return true;
				}
			}
			case 4: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 16L;
					return true;
				}
			}
			case 5: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 32L;
					return true;
				}
			}
			case 6: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 64L;
					return true;
				}
			}
			case 7: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 128L;
					return true;
				}
			}
			case 8: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 256L;
					return true;
				}
			}
			case 9: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 512L;
					return true;
				}
			}
			case 10: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 1024L;
					return true;
				}
			}
			case 11: {
				androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 2048L;
					return true;
				}
			}
			default:
				return false;
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		int i7;
		int i8;
		int i9;
		int i10;
		int i11;
		synchronized (this) {
			j = mDirtyFlags;
			// Reading and zeroing the mask under one lock means a change flagged during this pass
			// lands in a fresh mask and asks for its own rebind.
			mDirtyFlags = 0L;
		}
		// 16383 covers all fourteen flag bits. Each mask below is 12288 plus one slot bit, so a
		// slot is re-registered either when it changed or on a full refresh.
		if ((16383 & j) != 0) {
			if ((j & 12289) != 0) {
				updateRegistration(0, null);
			}
			if ((j & 12290) != 0) {
				updateRegistration(1, null);
			}
			// On a full refresh the card and the four captions get 8 (View.GONE). In the other
			// branch the values stay 0, but they are never applied, because they are used only
			// under the same 12288 test.
			if ((j & 12288) != 0) {
				if ((j & 12288) != 0) {
					j |= 65536;
				}
				if ((j & 12288) != 0) {
					j |= 16777216;
				}
				if ((j & 12288) != 0) {
					j |= 262144;
				}
				if ((j & 12288) != 0) {
					j |= 16384;
				}
				if ((j & 12288) != 0) {
					j |= 4194304;
				}
				i8 = 8;
				i9 = 8;
				i10 = 8;
				i11 = 8;
				i7 = 8;
			} else {
				i9 = 0;
				i10 = 0;
				i11 = 0;
				i8 = 0;
				i7 = 0;
			}
			if ((j & 12292) != 0) {
				updateRegistration(2, null);
			}
			if ((j & 12296) != 0) {
				updateRegistration(3, null);
			}
			if ((j & 12304) != 0) {
				updateRegistration(4, null);
			}
			if ((j & 12320) != 0) {
				updateRegistration(5, null);
			}
			if ((j & 12352) != 0) {
				updateRegistration(6, null);
			}
			if ((j & 12416) != 0) {
				updateRegistration(7, null);
			}
			if ((j & 12544) != 0) {
				updateRegistration(8, null);
			}
			if ((j & 12800) != 0) {
				updateRegistration(9, null);
				if ((j & 12800) != 0) {
					j |= 1048576;
				}
			}
			if ((j & 13312) != 0) {
				updateRegistration(10, null);
			}
			if ((j & 14336) != 0) {
				updateRegistration(11, null);
			}
		} else {
			i7 = 0;
			i8 = 0;
			i9 = 0;
			i10 = 0;
			i11 = 0;
		}
		// Slots map to views out of order: 0 imageOne, 1 thirdText, 2 firstText, 3 subtitleText, 4
		// titleText, 5 imageFour, 6 imageTwo, 7 secondText, 8 fourthText, 9 iconView's visibility,
		// 10 imageFive, 11 imageThree. For example, a change in slot 11 gives 2048, and 2048 &
		// 14336 is non-zero, so only imageThree is rebound.
		if ((j & 12289) != 0) {
			ImageBindingAdapter.bindImage(imageOne, null);
		}
		if ((j & 12288) != 0) {
			card.setVisibility(i11);
			firstText.setVisibility(i9);
			secondText.setVisibility(i10);
			thirdText.setVisibility(i8);
			fourthText.setVisibility(i7);
		}
		if ((j & 12352) != 0) {
			ImageBindingAdapter.bindImage(imageTwo, null);
		}
		if ((j & 14336) != 0) {
			ImageBindingAdapter.bindImage(imageThree, null);
		}
		if ((j & 12320) != 0) {
			ImageBindingAdapter.bindImage(imageFour, null);
		}
		if ((j & 13312) != 0) {
			ImageBindingAdapter.bindImage(imageFive, null);
		}
		if ((j & 12304) != 0) {
			TextViewBindingAdapter.setText(titleText, null);
		}
		if ((j & 12292) != 0) {
			TextViewBindingAdapter.setText(firstText, null);
		}
		if ((j & 12416) != 0) {
			TextViewBindingAdapter.setText(secondText, null);
		}
		if ((j & 12290) != 0) {
			TextViewBindingAdapter.setText(thirdText, null);
		}
		if ((j & 12544) != 0) {
			TextViewBindingAdapter.setText(fourthText, null);
		}
		if ((j & 12800) != 0) {
			// 0 is View.VISIBLE, so a change in slot 9 or a full refresh shows the icon.
			iconView.setVisibility(0);
		}
		if ((j & 12296) != 0) {
			TextViewBindingAdapter.setText(subtitleText, null);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

}
