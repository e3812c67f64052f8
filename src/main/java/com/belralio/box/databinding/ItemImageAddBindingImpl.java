/*
 * Concrete binding for item_image_add whose only view is the root addButton. It holds an
 * ImageAddViewModel but binds no expression to any view, so each rebind only clears the dirty
 * flag.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.customviewmodels.ImageAddViewModel;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

public class ItemImageAddBindingImpl extends ItemImageAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts all-ones, is set to 0x2 by invalidateAll in the constructor and is cleared to 0 by
   * executeBindings. No other bit is ever set.
   */
  private long mDirtyFlags = -1L;

  public ItemImageAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One view slot and no id table, so bindings[0] is the root DynamicHeightImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemImageAddBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Zero local fields, since no LiveData or observable is watched.
    super(bindingComponent, root,
    0
    , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[0]
    );
    this.addButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Id 1 is the view-model variable. Other ids are refused with false.
    if (1 == variableId) {
      setViewModel((ImageAddViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ImageAddViewModel viewModel) {
    // Only stores the reference. No dirty bit, notification or rebind follows, because no view
    // reads the model.
    this.mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
