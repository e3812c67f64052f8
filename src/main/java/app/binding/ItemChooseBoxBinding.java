/*
 * Binds a list row with a cover image and a title, each fed by its own MutableLiveData on
 * BoxItemViewModel. setVariable stores the model and raises the full-rebind bit. executeBindings
 * then reads both LiveData, registers them in observer slots 0 and 1, and passes the values to the
 * image adapter and the text. A later LiveData change comes back through onFieldChange as bit 1
 * for the cover or bit 2 for the title, so only that view is refreshed.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import app.image.ImageBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.BoxItemViewModel;

/**
 * Item row showing a box cover image and title from BoxItemViewModel, each following its own
 * LiveData.
 */
public final class ItemChooseBoxBinding extends ViewDataBinding {
   public BoxItemViewModel mViewModel;
   /**
    * Starts with all bits set, but the constructor replaces it with 8 before the first pass.
    */
   public long dirtyFlags = -1L;
   public final AppCompatImageView imageView;
   public final AppCompatTextView titleText;

   public ItemChooseBoxBinding(View view) {
      // Two observer slots, one for each LiveData registered in executeBindings.
      super(null, view, 2);
      // No id lookup table; all three views come from binding tags: root 0, image 1, title 2.
      Object[] bindings = ViewDataBinding.mapBindings(view, 3, null);
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      this.imageView = (AppCompatImageView) bindings[1];
      this.imageView.setTag(null);
      this.titleText = (AppCompatTextView) bindings[2];
      this.titleText.setTag(null);
      // Stores this binding as the tag of the root view.
      this.setRootTag(view);
      synchronized (this) {
         // Bit 8 is the full-rebind flag; bit 4 is the view model bit and is included in both
         // masks below.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // The flags are copied and cleared under the lock, so a change signalled during the pass
         // sets a new bit for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BoxItemViewModel viewModel = this.mViewModel;
      String coverUrl = null;
      String title = null;
      // 15 is the union of all four bits; when none is set, both values stay null and neither
      // write below runs.
      if ((15L & flags) != 0L) {
         // 13 is 8 + 4 + 1: the cover's own bit, the view model bit and the full-rebind bit.
         if ((flags & 13L) != 0L) {
            MutableLiveData displayCover;
            if (viewModel != null) {
               displayCover = viewModel.displayCover;
            } else {
               displayCover = null;
            }

            // Re-registering each pass moves the observer to the current view model's LiveData, or
            // drops it when the model is null.
            this.updateLiveDataRegistration(0, displayCover);
            if (displayCover != null) {
               // A null model or LiveData leaves the URL null, so the image adapter gets null and
               // the view is cleared.
               coverUrl = (String) displayCover.getValue();
            }
         }

         // 14 is 8 + 4 + 2, so a title change never reloads the image.
         if ((flags & 14L) != 0L) {
            MutableLiveData titleData;
            if (viewModel != null) {
               titleData = viewModel.title;
            } else {
               titleData = null;
            }

            // Slot 1 pairs with case 1 in onFieldChange, which sets bit 2 when the title changes.
            this.updateLiveDataRegistration(1, titleData);
            if (titleData != null) {
               // A value that is not a String would fail this cast.
               title = (String) titleData.getValue();
            }
         }
      }

      if ((13L & flags) != 0L) {
         ImageBindingAdapter.setImage(this.imageView, coverUrl);
      }

      if ((flags & 14L) != 0L) {
         // Example: a title change sets only bit 2; 2 & 14 is nonzero and 2 & 13 is zero, so the
         // text is rewritten and the image is left alone.
         TextViewBindingAdapter.setText(this.titleText, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      case 0: {
         LiveData liveData = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               // Returning true tells the base class to schedule a rebind, which picks up bit 1
               // under mask 13.
               return true;
            }
         }
         // Any other field id is ignored and causes no rebind.
         return false;
      }
      case 1: {
         LiveData liveData = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
         return false;
      }
      default:
         return false;
      }
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies in both the 13 and the 14 mask, so the next pass rereads and rewrites both
            // views.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id from BR is accepted; any other id returns false and stores
        // nothing.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // The cast throws if the value is not a BoxItemViewModel; null is accepted and leads the
        // next pass to clear both views.
        this.mViewModel = (app.viewmodel.BoxItemViewModel) variable;
        invalidateAll();
        return true;
    }
}
