/*
 * Declares the image and title views of an item together with the CoverItemState it shows;
 * subclasses implement setViewModel.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.CoverItemState;

import com.belralio.box.ui.customviews.DynamicHeightImageView;

public abstract class ImageTitleBinding extends ViewDataBinding {
	public final DynamicHeightImageView imageView;
	public final AppCompatTextView titleText;
	public CoverItemState viewModel;
	public ImageTitleBinding(View view, DynamicHeightImageView dynamicHeightImageView, AppCompatTextView appCompatTextView) {
		// One observed field slot is reserved for this binding.
		super(null, view, 1);
		this.imageView = dynamicHeightImageView;
		this.titleText = appCompatTextView;
	}
	public abstract void setViewModel(CoverItemState coverItemState);
}
