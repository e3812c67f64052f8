/*
 * Binds one article cover card: the feed item's cover URL goes to the image view through
 * ImageBindingAdapter, and the observed title LiveData goes to the text view. Setting the
 * viewModel variable or calling invalidateAll sets bit 0x4, which refreshes both views. A title
 * change reported through onFieldChange sets bit 0x1, which refreshes only the title.
 * executeBindings copies and clears the flags under the lock, then applies whichever parts are
 * dirty.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ImageBindingAdapter;
import com.belralio.box.ui.customviews.DynamicHeightImageView;
import app.model2.Feed;
import app.model2.Item;
import app.viewmodel.CoverItemState;

public final class ArticleItemBinding extends ViewDataBinding {
	public ArticleItemBinding(View rootView) {
		// mapBindings fills three slots from the layout's binding tags: 0 is the root
		// ConstraintLayout, 1 the cover image and 2 the title text.
		this(rootView, mapBindings(null, rootView, 3, null, null));
	}
	
	private ArticleItemBinding(View rootView, Object[] bindings) {
		// One observed-field slot, used for the title LiveData at index 0.
		super(null, rootView, 1);
		this.coverImage = (DynamicHeightImageView) bindings[1];
		this.coverImage.setTag(null);
		this.titleText = (AppCompatTextView) bindings[2];
		this.titleText.setTag(null);
		
		((ConstraintLayout) bindings[0]).setTag(null);
		
		setRootTag(rootView);
		{
			synchronized(this) {
				// Bit 0x4 is the full-refresh bit: it falls in both the 0x7 title mask and the 0x6
				// cover mask, so the first pass sets both views.
				dirtyFlags = 0x4L;
			}
		}
		requestRebind();
	}
	
	public final DynamicHeightImageView coverImage;
	public final AppCompatTextView titleText;
	public CoverItemState viewModel;
	public long dirtyFlags = -0x1L;
	@Override
	public final void executeBindings() {
		long dirtyFlagsCache;
		synchronized(this) {
			dirtyFlagsCache = this.dirtyFlags;
			this.dirtyFlags = 0x0L;
		}
		CoverItemState viewmodel = this.viewModel;
		androidx.lifecycle.MutableLiveData regionTitle = null;
		String regionTitleGetValue = null;
		Feed viewModelData = null;
		String stringDataBindingSafeUnboxViewModelDataBindCoverToImageViewGetCover = null;
		Item viewModelDataBindCoverToImageView = null;
		
		if((dirtyFlagsCache & 0x7L) != 0L) {
			if(viewmodel != null) {
				regionTitle = viewmodel.title;
			}
			// Registering even a null LiveData drops the observer on a previous view model's
			// title.
			updateLiveDataRegistration(0, regionTitle);
			regionTitleGetValue = regionTitle != null ? (String) regionTitle.getValue() : null;
			// Example: after a title-only change the cache is 0x1, so 0x1 & 0x6 is 0 and the cover
			// is not reloaded.
			if((dirtyFlagsCache & 0x6L) != 0L) {
				if(viewmodel != null) {
					viewModelData = viewmodel.data;
				}
				// A null model, data or item leaves the cover string null, and that null is what
				// reaches the image adapter.
				if(viewModelData != null) {
					viewModelDataBindCoverToImageView = viewModelData.getItem();
				}
				if(viewModelDataBindCoverToImageView != null) {
					stringDataBindingSafeUnboxViewModelDataBindCoverToImageViewGetCover = viewModelDataBindCoverToImageView.getCover();
				}
			}
		}
		if((dirtyFlagsCache & 0x6L) != 0L) {
			ImageBindingAdapter.setImageLiveData(this.coverImage, stringDataBindingSafeUnboxViewModelDataBindCoverToImageViewGetCover);
		}
		if((dirtyFlagsCache & 0x7L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, regionTitleGetValue);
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
			case 0: 
				return onChangeRegionTitle((androidx.lifecycle.LiveData) object, fieldId);
			default: {
				return false;
			}
		}
	}
	
	// fieldId 0 stands for a change of the whole observed value
	private boolean onChangeRegionTitle(androidx.lifecycle.LiveData object, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.CoverItemState) variable;
        invalidateAll();
        return true;
    }
}
