/*
 * Binds a list item's text label and image button to the tagText and tagVisibility LiveData of a
 * TagItemViewModel. setModel stores the model, sets the 0x4 dirty bit and requests a rebind;
 * executeBindings then takes and clears the flags under the lock, re-registers each LiveData in
 * its slot and copies its value to the view. When a registered LiveData changes, onFieldChange
 * routes by slot to a handler that sets that source's own bit, 0x1 for visibility or 0x2 for text,
 * so the next pass updates just that view.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class StatusItemBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageButton button;

  public final android.widget.TextView label;

  public long dirtyFlags;

  public StatusItemBinding(View view) {
    // The count 2 gives room for LiveData slots 0 and 1, the two that executeBindings registers.
    super(null, view, 2);
    Object[] objArr = I(view, 3, (android.util.SparseIntArray) null);
    this.button = (androidx.appcompat.widget.AppCompatImageButton) objArr[2];
    this.label = (android.widget.TextView) objArr[1];
    this.dirtyFlags = -1L;
    this.button.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
    this.label.setTag(null);
    setRootTag(view);
    // mark every binding dirty for the first rebind
    synchronized (this) {
      this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  public app.viewmodel.TagItemViewModel model;

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed together under the lock, so a change that lands during the pass
    // sets a fresh bit that the next pass sees instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.viewmodel.TagItemViewModel model = this.model;
    java.lang.Integer _tagVisibility = null;
    int tagVisibilityAndroidViewViewVISIBLEModel0 = 0;
    androidx.lifecycle.MutableLiveData modelTagVisibility = null;
    androidx.lifecycle.MutableLiveData modelTagText = null;
    java.lang.String modelTagTextGetValue = null;

    // Bits: 0x1 visibility changed, 0x2 text changed, 0x4 model replaced, 0x8 full refresh. Mask
    // 0xd joins 0x1, 0x4 and 0x8 and mask 0xe joins 0x2, 0x4 and 0x8. Example: a text-only change
    // leaves flags at 0x2, which fails 0xd and passes 0xe, so only the label is updated.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {

            if (model != null) {
              // read model.tagVisibility
              modelTagVisibility = model.tagVisibility;
            }
            // Slot 0 must match case 0 in onFieldChange. Registering again on every pass swaps in the new
            // model's source, or null, in place of the old one.
            updateLiveDataRegistration(0, modelTagVisibility);

            if (modelTagVisibility != null) {
              _tagVisibility = (java.lang.Integer) modelTagVisibility.getValue();
            }

            // safeUnbox turns a missing model, missing LiveData or null value into 0, which
            // setVisibility reads as View.VISIBLE.
            tagVisibilityAndroidViewViewVISIBLEModel0 = ViewDataBinding.safeUnbox(_tagVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if (model != null) {
              // read model.tagText
              modelTagText = model.tagText;
            }
            // Slot 1 pairs with case 1 in onFieldChange.
            updateLiveDataRegistration(1, modelTagText);

            if (modelTagText != null) {
              modelTagTextGetValue = (java.lang.String) modelTagText.getValue();
            }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.button.setVisibility(tagVisibilityAndroidViewViewVISIBLEModel0);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.label, modelTagTextGetValue);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
    switch (variableId) {
        case 0 :
            return onChangeModelTagVisibility((androidx.lifecycle.LiveData) variable, fieldId);
        case 1 :
            return onChangeModelTagText((androidx.lifecycle.LiveData) variable, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets a bit; any other id returns false and leaves the flags untouched.
   */
  private boolean onChangeModelTagVisibility(androidx.lifecycle.LiveData ModelTagVisibility, int fieldId) {
    switch (fieldId) {
      case 0 :
        {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeModelTagText(androidx.lifecycle.LiveData ModelTagText, int fieldId) {
    switch (fieldId) {
      case 0 :
        {
          synchronized(this) {
              dirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }


  /**
   * The 0x4 bit passes both masks, so the next pass re-registers both LiveData slots against the
   * new model, or against null if the model is null.
   */
  public final void setModel(app.viewmodel.TagItemViewModel Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    z();
    requestRebind();
  }

    /**
     * Assigning 0x8 instead of OR-ing it drops narrower bits, which loses nothing because 0x8
     * passes both masks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Every variable id is declined, so the model can be set only through setModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
