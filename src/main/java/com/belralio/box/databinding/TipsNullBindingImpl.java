/*
 * Shows viewModel.getTipsText(), a LiveData<String>, in the TextView mboundView1. mDirtyFlags
 * holds three bits: 0x1 for a new LiveData value, 0x2 for a new view model, and 0x4 for a full
 * invalidation. invalidateAll, setViewModel and the LiveData callback path through onFieldChange
 * set these bits. executeBindings takes and clears them under the lock, re-registers the observed
 * LiveData, and writes its value as the text.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belralio.box.ui.customviewmodels.TipsNullViewModel;

public class TipsNullBindingImpl extends TipsNullBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  /**
   * -1 sets every bit, so hasPendingBindings is true right after construction.
   */
  private long mDirtyFlags = -1;

  public TipsNullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two mapped views: slot 0 is the root LinearLayout and slot 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TipsNullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot; slot 0 holds the tipsText LiveData registration made in
    // executeBindings.
    super(bindingComponent, root, 1
    );
    // initialize components
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside the 0x7 mask, so the next executeBindings rereads the model and rewrites
      // the text.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR-ing keeps any bits that are already pending, such as a queued LiveData change.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of variable id 1, the same id that setVariable maps to viewModel.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so any other id returns false and triggers no
        // rebind.
        return onChangeViewModelTipsText((LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTipsText(LiveData<java.lang.String> ViewModelTipsText, int fieldId) {
    // fieldId 0 signals that the observed value itself changed; setting bit 0 and returning true
    // asks for a rebind.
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
      // The flags are copied and cleared under the lock, so a change raised while binding runs is
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belralio.box.ui.customviewmodels.TipsNullViewModel viewModel = mViewModel;
    java.lang.String viewModelTipsTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTipsText = null;

    // The 0x7 mask covers all three bits. For example, a LiveData update leaves flags at 0x1, 0x1
    // & 0x7 is nonzero, and the text is reread.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tipsText
                    viewModelTipsText = viewModel.getTipsText();
                }
                // This runs even when viewModelTipsText is null, so replacing or clearing the
                // model drops the old LiveData observer.
                updateLiveDataRegistration(0, viewModelTipsText);


                // A missing model or a missing LiveData leaves the value null, and null is then
                // passed to setText.
                if (viewModelTipsText != null) {
                    // read viewModel.tipsText.getValue()
                    viewModelTipsTextGetValue = viewModelTipsText.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipsTextGetValue);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.tipsText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
