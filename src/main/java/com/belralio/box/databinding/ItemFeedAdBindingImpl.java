/*
 * Carries out the FeedViewModel bindings for item_feed_ad. It uses a bit mask of dirty flags: 0x1
 * means the description LiveData changed, 0x2 means the view model was replaced, and 0x4 means a
 * full invalidate. setViewModel and the LiveData callback in onFieldChange set bits under a lock
 * and request a rebind. executeBindings takes a snapshot of the flags, clears them, and updates
 * only the views whose inputs changed.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.customviewmodels.FeedViewModel;

public class ItemFeedAdBindingImpl extends ItemFeedAdBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // A null value means the layout has no included sub-layouts for mapBindings to resolve.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x4, which
     * still forces the first full bind.
     */
    private long mDirtyFlags = -1L;

  public ItemFeedAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the three tagged views into an array: index 0 is the root ConstraintLayout, 1 is
    // coverImage and 2 is itemTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFeedAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.belralio.box.ui.customviews.DynamicHeightImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views, so later binds do not mistake
    // them for unbound views.
    this.coverImage.setTag(null);
    this.itemTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, which lets a later bind of the same view return this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier pending bits are replaced. Since 0x4 falls inside
        // both the 0x7 and 0x6 masks, every view is rebound.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings has run after the last change.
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
        // Id 1 is the view-model variable. A value of another type throws ClassCastException here.
        setViewModel((FeedViewModel) value);
      }
      else {
        // Any other id is rejected and reported by returning false.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FeedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next rebind read the cover chain again and re-register the description
        // LiveData of the new model.
        mDirtyFlags |= 0x2L;
    }
    // Property id 1 matches the id setVariable accepts, so observers of this binding hear about
    // the replacement.
    notifyPropertyChanged(1);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the description LiveData registered in executeBindings. There are no
        // other observed fields.
        case 0 :
            return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
    // A LiveData update arrives with fieldId 0. Returning true lets the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          // Only bit 0x1 is set, so the next rebind updates itemTitle but skips the cover image.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under one lock means a change that arrives during the bind
    // stays pending for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDescriptionLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
    com.belralio.box.ui.customviewmodels.FeedViewModel viewModel = mViewModel;
    java.lang.String viewModelFeedItemCover = null;
    app.model2.Item viewModelFeedItem = null;
    com.belralio.box.models.Feed viewModelFeed = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.getDescription()
        viewModelDescription = viewModel.getDescription();
      }
      // Moves observation of slot 0 to the current description LiveData, or drops it when the
      // LiveData is null, so updates from a replaced model stop arriving.
      updateLiveDataRegistration(0, viewModelDescription);


      if (viewModelDescription != null) {
        // read viewModel.getDescription().getValue()
        viewModelDescriptionLiveDataGetValue = viewModelDescription.getValue();
      }
      // For example, flags 0x1 (description only) give 0x1 & 0x6 = 0, so the feed chain is not
      // read again and the cover is left as it is.
      if ((dirtyFlags & 0x6L) != 0) {

        // Each link in the chain is null-checked. A null feed, item or cover leaves
        // viewModelFeedItemCover null.
        if (viewModel != null) {
          // read viewModel.getFeed()
          viewModelFeed = viewModel.getFeed();
        }

        if (viewModelFeed != null) {
          // read viewModel.getFeed().getItem()
          viewModelFeedItem = viewModelFeed.getItem();
        }

        if (viewModelFeedItem != null) {
          // read viewModel.getFeed().getItem().getCover()
          viewModelFeedItemCover = viewModelFeedItem.getCover();
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Called with null when any link in the chain was null. How bindImageUrl handles null
      // depends on that extension function.
      com.belralio.box.extensions.ImageView_ExtensionsKt.bindImageUrl(this.coverImage, viewModelFeedItemCover);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for any of the three bits, because each one can change the description value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelDescriptionLiveDataGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.description
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
