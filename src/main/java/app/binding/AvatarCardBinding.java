/*
 * Binds an avatar card item. The constructor maps the layout's views once, clears their binding
 * tags, marks everything dirty and asks for a rebind. Change callbacks for three LiveData slots
 * set bits 1, 2 and 4 in dirtyFlags. executeBindings takes and clears those bits under the lock,
 * then updates only the label, avatar image or divider text whose mask overlaps them. Bit 16
 * stands for a full refresh and is set by the constructor and by invalidateAll.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;

import com.belralio.box.R;

import app.image.ImageBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class AvatarCardBinding extends ItemDividerBinding {
   /**
    * Maps the avatar image id to index 4 of the array that mapBindings returns, so that view is
    * found by id rather than by tag.
    */
   public static final SparseIntArray viewIdIndices = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final AppCompatImageView avatarImage;

   static {
      viewIdIndices.put(R.id.avatar_image, 4);
   }

   public AvatarCardBinding(View view) {
      // Five slots are mapped, indices 0 to 4, matching the casts in the private constructor.
      this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdIndices));
   }

   // Receives the mapped views so they are looked up only once.
   private AvatarCardBinding(View view, Object[] bindings) {
      super(view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
      CardView avatarCard = (CardView) bindings[4];
      this.labelText.setTag(null);
      ((CardView) bindings[0]).setTag(null);
      this.avatarImage = (AppCompatImageView) bindings[1];
      this.avatarImage.setTag(null);
      ((AppCompatTextView) this.dividerView).setTag(null);
      this.setRootTag(view);
      synchronized (this) {
         // Bit 16 falls inside every mask in executeBindings, so the first pass refreshes all
         // three views.
         this.dirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Copying and clearing in one locked step keeps any bit that onFieldChange sets during
         // this pass for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Each mask is a slot bit plus 8 and 16. For example, after onFieldChange sets bit 2, 2 & 25
      // and 2 & 28 are 0 while 2 & 26 is 2, so only slot 1 and the avatar image are redone.
      if ((31L & flags) != 0L) {
         if ((flags & 25L) != 0L) {
            this.updateLiveDataRegistration(0, null);
         }

         if ((flags & 26L) != 0L) {
            this.updateLiveDataRegistration(1, null);
         }

         if ((flags & 28L) != 0L) {
            this.updateLiveDataRegistration(2, null);
         }
      }

      if ((25L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.labelText, null);
      }

      if ((26L & flags) != 0L) {
         ImageBindingAdapter.setImage(this.avatarImage, null);
      }

      if ((flags & 28L) != 0L) {
         TextViewBindingAdapter.setText((AppCompatTextView) this.dividerView, null);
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
         // Only fieldId 0 marks the slot dirty; any other id returns false and triggers no rebind.
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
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
      case 2: {
         LiveData liveData = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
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
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted, so every id is reported as unhandled.
        return false;
    }
}
