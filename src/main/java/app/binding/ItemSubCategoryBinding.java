/*
 * Fills a card from a SubCategoryViewModel. The title text view takes the description, text color
 * and background, and the image view takes the thumbnail. Each value is a LiveData registered in
 * its own slot, 0 to 3, during executeBindings. When one changes, onFieldChange sets that slot's
 * bit, and the next pass rereads and rewrites only the properties under that bit. setVariable and
 * invalidateAll set the model bit 0x20, which lies in every mask, so a new model refreshes every
 * view and moves all four registrations to its LiveData.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.viewmodel.SubCategoryViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a card's title and thumbnail to four observed values of the sub-category model. Each value
 * owns one dirty bit: 0x1 text color, 0x2 description, 0x4 thumbnail, 0x8 background.
 */
public final class ItemSubCategoryBinding extends ViewDataBinding {
  public SubCategoryViewModel viewModel;

  /**
   * Starts with every bit set so the first bind pass refreshes all views whatever else has run.
   */
  public long dirtyBits = -1L;

  public final TextView titleView;

  public final AppCompatImageView thumbnailView;

  /**
   * Three mapped slots: the card root, the title and the thumbnail. No id map is passed, so each
   * view must carry a binding tag.
   */
  public ItemSubCategoryBinding(View parent) {
    this(parent, mapBindings(null, parent, 3, null, null));
  }

  // views are mapped once and handed to the constructor that initializes the fields
  private ItemSubCategoryBinding(View parent, Object[] bindings) {
    // Four observable slots, one for each LiveData registered in executeBindings.
    super(null, parent, 4);
    ((CardView)bindings[0]).setTag(null);
    this.titleView=(TextView)bindings[1];
    this.titleView.setTag(null);
    this.thumbnailView=(AppCompatImageView)bindings[2];
    this.thumbnailView.setTag(null);
    setRootTag(parent);
    synchronized(this) {
      // Bit 0x20 is the model bit and counts in every mask below (0x31, 0x32, 0x34, 0x38), so this
      // first pass rebinds all four views.
      dirtyBits=32L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyBits != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags=0L;
    synchronized(this) {
      // Read and clear under the lock so a change flagged during the pass sets a fresh bit and is
      // not lost.
      dirtyFlags=dirtyBits;
      dirtyBits=0L;
    }
    SubCategoryViewModel itemSubCategoryViewmodel=viewModel;
    int itemTextColor = 0;
    String itemDescription = null;
    Drawable itemThumbnail = null;
    Drawable itemBackground = null;
    // 0x3f covers the four value bits plus the model bit; with none set, no value is read again.
    if((dirtyFlags & 0x3fL) != 0L) {
      // Example: after only the thumbnail changes, dirtyFlags is 0x4. 0x4 & 0x31, 0x32 and 0x38
      // are all 0 and 0x4 & 0x34 is 0x4, so only the thumbnail is read and set.
      if((dirtyFlags & 0x31L) != 0L) {
        androidx.lifecycle.MutableLiveData itemTextColorOpt = null;
        if(itemSubCategoryViewmodel != null) {
          itemTextColorOpt=itemSubCategoryViewmodel.itemTextColorOpt;
        }
        // Registers the observed value under slot 0 so its changes come back through onFieldChange with index
        // 0 and set bit 0x1; passing null when the model is absent ends the watch.
        updateLiveDataRegistration(0, itemTextColorOpt);
        Integer itemTextColorRes = null;
        if(itemTextColorOpt != null) {
          itemTextColorRes=(Integer)itemTextColorOpt.getValue();
        }
        // A missing or null color yields the default rather than failing on unboxing.
        itemTextColor=safeUnbox(itemTextColorRes);
      }
      if((dirtyFlags & 0x32L) != 0L) {
        androidx.lifecycle.MutableLiveData itemDescriptionOpt = null;
        if(itemSubCategoryViewmodel != null) {
          itemDescriptionOpt=itemSubCategoryViewmodel.itemDescriptionOpt;
        }
        // Slots 1 to 3 follow the pattern of slot 0: the registration is null when there is no
        // model, and the value stays null when the model or LiveData is missing.
        updateLiveDataRegistration(1, itemDescriptionOpt);
        if(itemDescriptionOpt != null) {
          itemDescription=(String)itemDescriptionOpt.getValue();
        }
      }
      if((dirtyFlags & 0x34L) != 0L) {
        androidx.lifecycle.MutableLiveData itemThumbnailOpt = null;
        if(itemSubCategoryViewmodel != null) {
          itemThumbnailOpt=itemSubCategoryViewmodel.itemThumbnailOpt;
        }
        updateLiveDataRegistration(2, itemThumbnailOpt);
        if(itemThumbnailOpt != null) {
          itemThumbnail=(Drawable)itemThumbnailOpt.getValue();
        }
      }
      if((dirtyFlags & 0x38L) != 0L) {
        androidx.lifecycle.MutableLiveData itemBackgroundOpt = null;
        if(itemSubCategoryViewmodel != null) {
          itemBackgroundOpt=itemSubCategoryViewmodel.itemBackgroundOpt;
        }
        updateLiveDataRegistration(3, itemBackgroundOpt);
        if(itemBackgroundOpt != null) {
          itemBackground=(Drawable)itemBackgroundOpt.getValue();
        }
      }
    }
    // All writes come after all reads. A value whose bit is clear is not written, so that view
    // keeps its current state.
    if((dirtyFlags & 0x32L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, itemDescription);
    }
    if((dirtyFlags & 0x38L) != 0L) {
      // A null background from a missing model or LiveData removes the view's background.
      this.titleView.setBackground(itemBackground);
    }
    if((dirtyFlags & 0x31L) != 0L) {
      // With no color value this writes 0, the unboxed default, as the text color.
      this.titleView.setTextColor(itemTextColor);
    }
    if((dirtyFlags & 0x34L) != 0L) {
      // A null drawable clears the image.
      this.thumbnailView.setImageDrawable(itemThumbnail);
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object observer, int fieldId) {
    // The index matches the slot given to updateLiveDataRegistration in executeBindings; only a whole-value change (fieldId 0) marks the
    // view dirty, and false tells the caller nothing was flagged.
    switch(index) {
      case 0:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x1L);
        }
        return true;
      }
      case 1:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x2L);
        }
        return true;
      }
      case 2:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x4L);
        }
        return true;
      }
      case 3:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x8L);
        }
        return true;
      }
    }
    return false;
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x20 alone covers all four masks.
            dirtyBits = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids are refused and leave the model unchanged.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.SubCategoryViewModel) variable;
        invalidateAll();
        return true;
    }
}
