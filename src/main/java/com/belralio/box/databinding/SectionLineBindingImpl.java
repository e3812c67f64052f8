/*
 * Binds the section_line layout, which reads nothing from its view model, so only the root
 * LinearLayout is kept. The constructor maps the root, clears its tag and calls invalidateAll,
 * which raises a pending flag and schedules a rebind. executeBindings then only resets the flag.
 * setViewModel stores the model without marking anything dirty, because no view depends on it.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.customviewmodels.TipsNullViewModel;

public class SectionLineBindingImpl extends SectionLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public SectionLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 means mapBindings returns a one-slot array whose slot 0 is the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SectionLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because this layout observes no LiveData or observable values.
    super(bindingComponent, root, 0
    );
    // initialize components
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag that was used to find the view during mapping leaves the root free for
    // other tag use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only flag this binding uses, and any nonzero value makes hasPendingBindings
      // return true.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 (viewModel) is accepted; any other id returns false so the caller knows
    // the value was not taken.
    if (1 == variableId) {
      setViewModel((TipsNullViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TipsNullViewModel ViewModel) {
    // No dirty flag is set and no change is notified, so a new model causes no rebind here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered local fields, every change callback is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing in this layout is bound; only clear the pending flags
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
