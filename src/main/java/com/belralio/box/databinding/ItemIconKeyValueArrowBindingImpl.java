/*
 * Keeps the views of item_icon_key_value_arrow in step with an IconKeyValueArrowViewModel. Each of
 * the model's five LiveData properties (top-line visibility, title, icon, bottom-line visibility,
 * value) owns one observation slot and one dirty bit. The model itself owns bit 0x20 and
 * invalidateAll owns bit 0x40. setViewModel or a LiveData change sets bits and requests a rebind.
 * executeBindings then snapshots and clears the flags, re-reads and re-observes only the
 * properties whose masks match, and pushes their values to the icon, the two plain Views, the
 * value text and the title.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belralio.box.R;
import com.belralio.box.ui.adapters.GuideAdapter;
import com.belralio.box.ui.customviewmodels.IconKeyValueArrowViewModel;

public class ItemIconKeyValueArrowBindingImpl extends ItemIconKeyValueArrowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ConstraintLayout and the arrow carry ids rather than binding tags, so mapBindings finds
    // them by id and stores them at indices 6 and 7.
    sViewsWithIds.put(R.id.wechat_layout, 6);
    sViewsWithIds.put(R.id.arrow, 7);
  }

  /**
   * Root of the layout, bindings[0]. It is kept only so its tag can be cleared.
   */
  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * Shown or hidden by the model's top-line visibility value.
   */
  @NonNull
  private final View mboundView1;

  /**
   * Displays the model's value text.
   */
  @NonNull
  private final AppCompatTextView mboundView4;

  /**
   * Shown or hidden by the model's bottom-line visibility value.
   */
  @NonNull
  private final View mboundView5;

  /**
   * Bits 0x1 to 0x10 mark the five LiveData properties in slot order, 0x20 a new view model and
   * 0x40 a full invalidation. The constructor's invalidateAll replaces the initial all-ones value
   * with 0x40.
   */
  private long mDirtyFlags = -1L;

  public ItemIconKeyValueArrowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight views in total: indices 0 to 5 come from binding tags, and 6 and 7 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemIconKeyValueArrowBindingImpl(DataBindingComponent bindingComponent,
                                           @NonNull View root, @NonNull Object[] bindings) {
    // Five local fields match the LiveData slots 0 to 4 used by updateLiveDataRegistration and
    // onFieldChange.
    super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[6]
    );
    this.icon.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is part of every property mask in executeBindings, so the next pass re-reads and
      // reapplies all five properties.
      mDirtyFlags = 0x40L;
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
    // Id 1 is the view-model variable, the same id passed to notifyPropertyChanged in
    // setViewModel. Any other id is refused with false.
    if (1 == variableId) {
      setViewModel((IconKeyValueArrowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IconKeyValueArrowViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 is in every property mask, so a new model makes the next pass fetch all five
      // LiveData objects from it and move the observers onto them.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, so slot 2 always means the
    // icon LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTopLineVisibility((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelIcon((LiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelBottomLineVisibility((LiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelValue((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTopLineVisibility(LiveData<Integer> ViewModelTopLineVisibility, int fieldId) {
    // Only fieldId 0 sets the bit and returns true. Any other id is reported as unhandled and
    // changes nothing, and the four handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcon(LiveData<Integer> ViewModelIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBottomLineVisibility(LiveData<Integer> ViewModelBottomLineVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelValue(LiveData<String> ViewModelValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means changes that arrive during this pass set fresh
      // bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IconKeyValueArrowViewModel viewModel = mViewModel;
    Integer viewModelTopLineVisibilityGetValue = null;
    String viewModelTitleGetValue = null;
    int viewModelIconGetValue = 0;
    Integer viewModelBottomLineVisibilityGetValue = null;
    String viewModelValueGetValue = null;
    LiveData<Integer> viewModelTopLineVisibility = null;
    LiveData<String> viewModelTitle = null;
    LiveData<Integer> viewModelIcon = null;
    LiveData<Integer> viewModelBottomLineVisibility = null;
    LiveData<String> viewModelValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelTopLineVisibilityGetValue = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelBottomLineVisibilityGetValue = 0;

    // 0x7f is the union of all seven bits, so nothing is read when the snapshot is empty.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Each mask is one property bit plus 0x20 and 0x40. For example, a title change alone gives
      // flags 0x2, which matches 0x62 but none of the other four masks, so only the title is
      // re-read and reapplied.
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.topLineVisibility
          viewModelTopLineVisibility = viewModel.getTopLineVisibility();
        }
        // Called even when the LiveData is null, so a model without this property, or no model at
        // all, also drops the observer previously held in slot 0.
        updateLiveDataRegistration(0, viewModelTopLineVisibility);


        // A missing model, LiveData or value leaves null here. safeUnbox turns null into 0, which
        // is View.VISIBLE, so the line shows by default.
        if (viewModelTopLineVisibility != null) {
          // read viewModel.topLineVisibility.getValue()
          viewModelTopLineVisibilityGetValue = viewModelTopLineVisibility.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topLineVisibility.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelTopLineVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelTopLineVisibilityGetValue);
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        updateLiveDataRegistration(1, viewModelTitle);


        if (viewModelTitle != null) {
          // read viewModel.title.getValue()
          viewModelTitleGetValue = viewModelTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.icon
          viewModelIcon = viewModel.getIcon();
        }
        updateLiveDataRegistration(2, viewModelIcon);


        // A null icon value also unboxes to 0 before it reaches GuideAdapter.setSrc.
        if (viewModelIcon != null) {
          // read viewModel.icon.getValue()
          viewModelIconGetValue = ViewDataBinding.safeUnbox(viewModelIcon.getValue());
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        if (viewModel != null) {
          // read viewModel.bottomLineVisibility
          viewModelBottomLineVisibility = viewModel.getBottomLineVisibility();
        }
        updateLiveDataRegistration(3, viewModelBottomLineVisibility);


        if (viewModelBottomLineVisibility != null) {
          // read viewModel.bottomLineVisibility.getValue()
          viewModelBottomLineVisibilityGetValue = viewModelBottomLineVisibility.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bottomLineVisibility.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelBottomLineVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelBottomLineVisibilityGetValue);
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          // read viewModel.value
          viewModelValue = viewModel.getValue();
        }
        updateLiveDataRegistration(4, viewModelValue);


        if (viewModelValue != null) {
          // read viewModel.value.getValue()
          viewModelValueGetValue = viewModelValue.getValue();
        }
      }
    }
    // Views are updated with the same masks as the reads, so a view changes only when its own
    // property or the whole model was marked.
    if ((dirtyFlags & 0x64L) != 0) {

      GuideAdapter.setSrc(this.icon, viewModelIconGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // The unboxed Integer goes straight to setVisibility, so the LiveData is expected to hold
      // one of View's visibility constants.
      this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTopLineVisibilityGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // A null text, from a null model, a null LiveData or an unset value, is passed on unchanged.
      TextViewBindingAdapter.setText(this.mboundView4, viewModelValueGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBottomLineVisibilityGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
    }
  }
}
