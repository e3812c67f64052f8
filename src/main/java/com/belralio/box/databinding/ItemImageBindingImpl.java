/*
 * Loads the image of item_image from the imageUrl LiveData of an ImageViewModel. setViewModel sets
 * dirty bit 0x2, a change of the observed URL sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4, and each of them then requests a rebind. executeBindings takes and clears the flags,
 * fetches the LiveData from the current model and re-registers the observer in slot 0. It then
 * passes the current value to ImageView_ExtensionsKt.bindImageUrl.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belralio.box.R;
import com.belralio.box.extensions.ImageView_ExtensionsKt;
import com.belralio.box.ui.customviewmodels.ImageViewModel;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

public class ItemImageBindingImpl extends ItemImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The delete button has an id rather than a binding tag, so mapBindings finds it through this
    // table and puts it at index 2.
    sViewsWithIds.put(R.id.delete_button, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views: index 0 is the root, 1 the tagged image and 2 the delete button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemImageBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // One local field, for the imageUrl LiveData in slot 0.
    super(bindingComponent, root,
     1
    , (AppCompatImageButton) bindings[2]
    , (DynamicHeightImageView) bindings[1]
    );
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls within the 0x7 mask, so the first pass after construction loads the image.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // Id 1 is the view-model variable, the same id notifyPropertyChanged uses in setViewModel.
      setViewModel((ImageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ImageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelImageUrl((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelImageUrl(LiveData<String> ViewModelImageUrl, int fieldId) {
    // Only fieldId 0 marks the URL dirty. Other ids are ignored and reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelImageUrlGetValue = null;
    ImageViewModel viewModel = mViewModel;
    LiveData<String> viewModelImageUrl = null;

    // All three bits share the single mask 0x7, so any change re-reads the LiveData and rebinds
    // the image. For example, a URL change alone gives flags 0x1, and 0x1 & 0x7 = 0x1.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.imageUrl
          viewModelImageUrl = viewModel.getImageUrl();
        }
        // Runs with null when there is no model or no LiveData, which removes any earlier observer
        // in slot 0.
        updateLiveDataRegistration(0, viewModelImageUrl);


        if (viewModelImageUrl != null) {
          // read viewModel.imageUrl.getValue()
          viewModelImageUrlGetValue = viewModelImageUrl.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The URL may be null here when the model, its LiveData or its value is missing.
      ImageView_ExtensionsKt.bindImageUrl(this.image, viewModelImageUrlGetValue);
    }
  }
}
