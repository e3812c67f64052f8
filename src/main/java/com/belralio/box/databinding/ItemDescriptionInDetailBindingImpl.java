package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.customviewmodels.DescriptionViewModel;

/**
 * Dirty bits: 0x1 title LiveData, 0x2 view model, 0x4 full rebind; the mask 0x7 covers all of
 * them.
 */
public class ItemDescriptionInDetailBindingImpl extends ItemDescriptionInDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    private long mDirtyFlags = -1L;

  public ItemDescriptionInDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemDescriptionInDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved for observing the title LiveData in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Sets the given <code>value</code> on the provided given By the <code>variableId</code>.
   *
   * @param variableId The ID of the variable in the Binding class.
   *                   This is a generated ID and you can find it in the BR class
   *                   in your application's package.
   * @param value The value to associate to the variable.
   * @return Returns true if the variable belongs to the Binding class
   * and the value is successfully assigned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
      if (1 == variableId) {
        setViewModel((DescriptionViewModel) value);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DescriptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 marks the view model; the title LiveData is registered again during the next bind.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the title LiveData registered in executeBindings.
            return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // Only field id 0, the whole LiveData value, marks the title dirty; other ids are ignored.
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
    java.lang.String viewModelTitleLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
    com.belralio.box.ui.customviewmodels.DescriptionViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
      }
      // Registration runs even when the LiveData is null, which drops the observer of a previous
      // view model.
      updateLiveDataRegistration(0, viewModelTitle);


      // A LiveData that has no value yet, or a missing view model, gives the title null text.
      if (viewModelTitle != null) {
        // read viewModel.title.getValue()
        viewModelTitleLiveDataGetValue = viewModelTitle.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleLiveDataGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
