package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.customviewmodels.CountAsDisplayTypeViewModel;

/**
 * Dirty bits: 0x1 means the view model changed, 0x2 means a full rebind; starting at -1 marks
 * everything dirty.
 */
public class ItemCountAsDisplayTypeBindingImpl extends ItemCountAsDisplayTypeBinding  {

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
  private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

  public ItemCountAsDisplayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three bound views are collected: index 0 is the root, 1 the title, 2 the mark button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCountAsDisplayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed, so onFieldChange never fires.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.markButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x2 is enough, since executeBindings tests the combined mask 0x3.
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
      // Id 1 is the viewModel variable; any other id is reported as not handled by returning
      // false.
      if (1 == variableId) {
        setViewModel((CountAsDisplayTypeViewModel) value);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CountAsDisplayTypeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // The flag is set under the lock before requestRebind, so a pending executeBindings sees
        // it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared atomically, so changes that arrive during binding schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belralio.box.ui.customviewmodels.CountAsDisplayTypeViewModel viewModel = mViewModel;
    java.lang.String viewModelTitle = null;
    boolean viewModelSelected = false;
    int viewModelSelectedViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {


      // With a null view model, the title becomes null and the mark button is hidden with GONE.
      if (viewModel != null) {
        // read viewModel.getSelected()
        viewModelSelected = viewModel.getSelected();
        // read viewModel.getTitle()
        viewModelTitle = viewModel.getTitle();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (viewModelSelected) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }


      // read viewModel.getSelected() ? View.VISIBLE : View.GONE
      viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.markButton.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
