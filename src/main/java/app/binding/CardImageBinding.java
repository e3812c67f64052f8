/*
 * Binds one of two image layouts, chosen by the variant number: 0 is a card with an image and a
 * text view, and anything else is the dynamic-height layout with an image and a plain content
 * view. Both constructor paths map three views, clear their tags, set dirtyFlags to 8 and request
 * a rebind. Field changes on two LiveData slots set bits 1 and 2. executeBindings takes and clears
 * the flags under the lock, redoes the image when mask 13 overlaps and the content when mask 14
 * overlaps; variant 1 sets visibility instead of text.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;

import com.belralio.box.ui.customviews.DynamicHeightView;

import app.image.ImageBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class CardImageBinding extends ViewDataBinding {
   // Two layouts share this class: 0 is the card with a text view, 1 the dynamic-height image.
   public int variant;
   /**
    * Index 1 of the mapped array in both layouts.
    */
   public final AppCompatImageView imageView;
   public long dirtyFlags;
   /**
    * Index 2 of the mapped array: a text view in variant 0 and a plain view in variant 1, so the
    * cast to AppCompatTextView is made only on the variant 0 path.
    */
   public final View contentView;

   public CardImageBinding(int variant, View view) {
      super(null, view, 2);
      this.variant = variant;
      switch (variant) {
      case 1: {
         Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
         AppCompatImageView image = (AppCompatImageView) bindings[1];
         View content = (View) bindings[2];
         this.variant = 1;
         this.imageView = image;
         this.contentView = content;
         // The -1 is replaced under the lock below by 8, the full-refresh bit.
         this.dirtyFlags = -1L;
         this.imageView.setTag(null);
         ((DynamicHeightView) bindings[0]).setTag(null);
         this.contentView.setTag(null);
         this.setRootTag(view);
         synchronized (this) {
            this.dirtyFlags = 8L;
         }
         this.requestRebind();
         return;
      }
      default: {
         Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
         AppCompatImageView image = (AppCompatImageView) bindings[1];
         // Any variant other than 1 is stored as 0, so after construction the switches in the
         // other methods see only 0 or 1.
         this.variant = 0;
         this.imageView = image;
         this.dirtyFlags = -1L;
         this.imageView.setTag(null);
         ((CardView) bindings[0]).setTag(null);
         this.contentView = (AppCompatTextView) bindings[2];
         this.contentView.setTag(null);
         this.setRootTag(view);
         synchronized (this) {
            this.dirtyFlags = 8L;
         }
         this.requestRebind();
         return;
      }
      }
   }

   @Override
   public final void executeBindings() {
      switch (this.variant) {
      case 0: {
         long flags;
         synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
         }

         // 15 covers both slot bits plus 4 and 8; 13 adds slot bit 1 and 14 adds slot bit 2. A
         // change on slot 0 therefore redoes only the image, and a change on slot 1 only the text.
         if ((15L & flags) != 0L) {
            if ((flags & 13L) != 0L) {
               this.updateLiveDataRegistration(0, null);
            }

            if ((flags & 14L) != 0L) {
               this.updateLiveDataRegistration(1, null);
            }
         }

         if ((13L & flags) != 0L) {
            ImageBindingAdapter.setImage(this.imageView, null);
         }

         if ((flags & 14L) != 0L) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.contentView, null);
         }
         return;
      }
      default: {
         long flags;
         synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
         }

         int imageVisibility;
         if ((15L & flags) != 0L) {
            if ((flags & 13L) != 0L) {
               this.updateLiveDataRegistration(0, null);
            }

            long contentFlags = flags & 14L;
            if (contentFlags != 0L) {
               this.updateLiveDataRegistration(1, null);
               if (contentFlags != 0L) {
                  flags |= 80L;
               }
               // 8 is View.GONE and 0 is View.VISIBLE, so the image is hidden whenever the content
               // bits are set. For example, after the constructor flags is 8 and 8 & 14 is 8, so
               // the image is hidden and the content view shown.
               imageVisibility = 8;
            } else {
               imageVisibility = 0;
            }
         } else {
            imageVisibility = 0;
         }

         if ((13L & flags) != 0L) {
            ImageBindingAdapter.setImage(this.imageView, null);
         }

         // This branch runs only when the content bits are set, which is also the only case that
         // chose GONE above.
         if ((flags & 14L) != 0L) {
            this.imageView.setVisibility(imageVisibility);
            this.contentView.setVisibility(0);
         }
         return;
      }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      switch (this.variant) {
      case 0: {
         boolean pending;
         synchronized (this) {
            pending = this.dirtyFlags != 0L;
         }
         return pending;
      }
      default: {
         boolean pending;
         synchronized (this) {
            pending = this.dirtyFlags != 0L;
         }
         return pending;
      }
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (this.variant) {
      case 0: {
         // Slot 0 sets bit 1 and slot 1 sets bit 2 in both variants; only fieldId 0 counts.
         if (localFieldId != 0) {
            if (localFieldId == 1) {
               LiveData liveData = (LiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 2L;
                     return true;
                  }
               }
            }
         } else {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  return true;
               }
            }
         }
         return false;
      }
      default: {
         if (localFieldId != 0) {
            if (localFieldId == 1) {
               LiveData liveData = (LiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 2L;
                     return true;
                  }
               }
            }
         } else {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  return true;
               }
            }
         }
         return false;
      }
      }
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 overlaps 13, 14 and 15, so the next pass redoes every view of either variant.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
