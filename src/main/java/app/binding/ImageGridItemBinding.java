/*
 * Binds one grid card to a BoxItemViewModel. The constructor maps an 18-slot view array, passes
 * image views, a card and text views to the superclass, keeps the slot-0 card, a title view and
 * four info text views itself, and schedules a full first pass. Fourteen LiveData properties each
 * own an observer slot n and dirty bit 1 << n (0x1 to 0x2000). onFieldChange sets that bit on a
 * change, setViewModel sets 0x4000 and the first pass uses 0x8000, and executeBindings reads only
 * the values whose bits are set and pushes them into image loads, texts, visibilities and card
 * elevation.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;
import app.image.ImageBindingAdapter;
import app.viewmodel.BoxItemViewModel;

public final class ImageGridItemBinding extends ImageGridBindingBase {
  /**
   * View ids of the three container layouts, mapped to slots 15 to 17; slots 0 to 14 are not
   * listed here, yet the constructor reads them.
   */
  public static final SparseIntArray viewIdIndex;

  /**
   * Read and written only under synchronized(this): onFieldChange and setViewModel OR bits in, and
   * executeBindings takes the whole value and resets it to zero.
   */
  public long dirtyBits = -1L;

  /**
   * The card in slot 0, whose elevation follows the model's themeElevationOpt.
   */
  public final CardView cardView2;

  /**
   * Slot 14; its text comes from the model's itemInfo2Opt.
   */
  public final AppCompatTextView titleView;

  /**
   * Slot 2; its text comes from itemInfo0Opt, and it is shown only while imageInfoViewImage0Bound
   * is true.
   */
  public final TextView infoView1;

  /**
   * Slot 4; its text comes from itemInfo1Opt, and it is shown only while imageInfoViewImage2View
   * is true.
   */
  public final TextView infoView2;

  /**
   * Slot 6; its text comes from itemPosterOpt, and it is shown only while imageInfoViewImage2Bound
   * is true.
   */
  public final TextView infoView3;

  /**
   * Slot 8; its text comes from itemInfo3Opt, and it is shown only while imageInfoViewImage3Bound
   * is true.
   */
  public final TextView infoView4;

  static {
    viewIdIndex=new SparseIntArray();
    viewIdIndex.put(R.id.image_12_layout, 15);
    viewIdIndex.put(R.id.image_34_layout, 16);
    viewIdIndex.put(R.id.title_layout, 17);
  }

  public ImageGridItemBinding(View parent) {
    // 18 is the array length, one past the highest slot, 17.
    this(parent, mapBindings(null, parent, 18, null, viewIdIndex));
  }

  // views are mapped once and handed to the constructor that initializes the fields
  private ImageGridItemBinding(View parent, Object[] bindings) {
    // Each cast checks the view type in its slot, so a layout with a different view there fails
    // here with a ClassCastException.
    super(parent, (DynamicHeightImageView)bindings[10], (CardView)bindings[9], (DynamicHeightImageView)bindings[1], (DynamicHeightImageView)bindings[3], (DynamicHeightImageView)bindings[5], (DynamicHeightImageView)bindings[7], (AppCompatTextView)bindings[13], (AppCompatImageView)bindings[11], (AppCompatTextView)bindings[12]);
    // checks the view types of the layout's containers
    LinearLayoutCompat image12Layout=(LinearLayoutCompat)bindings[15];
    LinearLayoutCompat image34Layout=(LinearLayoutCompat)bindings[16];
    LinearLayoutCompat titleLayout=(LinearLayoutCompat)bindings[17];
    // Each view's lookup tag is cleared once the view is captured, and setRootTag then ties the
    // root view to this binding.
    this.coverImage.setTag(null);
    this.cardView.setTag(null);
    this.thumbnailImage.setTag(null);
    this.previewImage.setTag(null);
    this.posterImage.setTag(null);
    this.bannerImage.setTag(null);
    this.titleText.setTag(null);
    this.cardView2=(CardView)bindings[0];
    this.cardView2.setTag(null);
    this.titleView=(AppCompatTextView)bindings[14];
    this.titleView.setTag(null);
    this.infoView1=(TextView)bindings[2];
    this.infoView1.setTag(null);
    this.infoView2=(TextView)bindings[4];
    this.infoView2.setTag(null);
    this.infoView3=(TextView)bindings[6];
    this.infoView3.setTag(null);
    this.infoView4=(TextView)bindings[8];
    this.infoView4.setTag(null);
    this.iconImage.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(parent);
    synchronized(this) {
      // 32768 is bit 0x8000, which every mask in executeBindings includes, so the first pass binds everything.
      dirtyBits=32768L;
    }
    // requestRebind schedules a pass rather than running executeBindings at once, so the views are
    // filled later.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x8000 from construction, reports work pending until
      // executeBindings clears it.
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
      // Taking and zeroing the bits under the lock lets a change that arrives during this pass
      // schedule a fresh pass rather than vanish.
      dirtyFlags=dirtyBits;
      dirtyBits=0L;
    }
    // The model is read once, so the whole pass works on one model even if setViewModel runs
    // meanwhile; that call sets its own bit for the next pass.
    BoxItemViewModel boxItemViewmodel=this.viewModel;
    // String locals stay null when the model or its LiveData is null, and the numeric and
    // visibility locals are used only if the block that computes them ran.
    String itemCoverImage = null;
    String itemThumbnail = null;
    String itemPreview = null;
    String itemPoster = null;
    String itemBanner = null;
    String itemDescription = null;
    String itemOwner = null;
    String infoText1 = null;
    String infoText2 = null;
    String infoText4 = null;
    String infoText3 = null;
    int iconViewVisibility = 0;
    String itemIcon = null;
    int imageInfoViewCardViewVisibility = 0;
    int themeElevation = 0;
    int imageInfoViewInfoView1Visibility = 0;
    int imageInfoViewInfoView4Visibility = 0;
    int imageInfoViewInfoView3Visibility = 0;
    int imageInfoViewInfoView2Visibility = 0;
    if((dirtyFlags & 0xffffL) != 0L) {
      // Each block tests its own bit plus 0xc000, so it runs on its LiveData change, a new model
      // or a full pass. For example, a banner change sets 0x1000, which passes 0xd000 but not
      // 0xc001, so only the banner is re-read and reloaded.
      if((dirtyFlags & 0xc001L) != 0L) {
        androidx.lifecycle.MutableLiveData itemCoverImageOpt = null;
        if(boxItemViewmodel != null) {
          itemCoverImageOpt=boxItemViewmodel.itemCoverImageOpt;
        }
        // Registering slot 0 with the current LiveData replaces any earlier registration, and a
        // null LiveData drops the observer, so after a model swap the old model's LiveData no
        // longer marks this binding dirty.
        updateLiveDataRegistration(0, itemCoverImageOpt);
        if(itemCoverImageOpt != null) {
          itemCoverImage=(String)itemCoverImageOpt.getValue();
        }
      }
      if((dirtyFlags & 0xc002L) != 0L) {
        androidx.lifecycle.MutableLiveData itemPosterOpt = null;
        if(boxItemViewmodel != null) {
          itemPosterOpt=boxItemViewmodel.itemPosterOpt;
        }
        updateLiveDataRegistration(1, itemPosterOpt);
        if(itemPosterOpt != null) {
          // itemPosterOpt supplies infoView3's text, not an image.
          itemPoster=(String)itemPosterOpt.getValue();
        }
      }
      if((dirtyFlags & 0xc004L) != 0L) {
        androidx.lifecycle.MutableLiveData themeElevationOpt = null;
        if(boxItemViewmodel != null) {
          themeElevationOpt=boxItemViewmodel.themeElevationOpt;
        }
        updateLiveDataRegistration(2, themeElevationOpt);
        Integer themeElevationRes = null;
        if(themeElevationOpt != null) {
          themeElevationRes=(Integer)themeElevationOpt.getValue();
        }
        // safeUnbox turns a missing value into 0, so a null elevation gives the card zero
        // elevation.
        themeElevation=safeUnbox(themeElevationRes);
      }
      // These five flags are plain model fields, not LiveData, so they have no observer slot and
      // are re-read only when a new model is set or a full pass runs.
      if((dirtyFlags & 0xc000L) != 0L) {
        boolean imageInfoViewImage2Bound = false;
        boolean imageInfoViewImage1Bound = false;
        boolean imageInfoViewImage3Bound = false;
        boolean imageInfoViewImage2View = false;
        boolean imageInfoViewImage0Bound = false;
        if(boxItemViewmodel != null) {
          imageInfoViewImage2Bound=boxItemViewmodel.imageInfoViewImage2Bound;
          imageInfoViewImage1Bound=boxItemViewmodel.imageInfoViewImage1Bound;
          imageInfoViewImage3Bound=boxItemViewmodel.imageInfoViewImage3Bound;
          imageInfoViewImage2View=boxItemViewmodel.imageInfoViewImage2View;
          imageInfoViewImage0Bound=boxItemViewmodel.imageInfoViewImage0Bound;
        }
        if((dirtyFlags & 0xc000L) != 0L) {
          dirtyFlags |= imageInfoViewImage2Bound ? 134217728L : 67108864L;
        }
        if((dirtyFlags & 0xc000L) != 0L) {
          dirtyFlags |= imageInfoViewImage3Bound ? 131072L : 65536L;
        }
        if((dirtyFlags & 0xc000L) != 0L) {
          dirtyFlags |= imageInfoViewImage2View ? 33554432L : 16777216L;
        }
        if((dirtyFlags & 0xc000L) != 0L) {
          dirtyFlags |= imageInfoViewImage0Bound ? 2097152L : 1048576L;
        }
        if((dirtyFlags & 0xc000L) != 0L) {
          dirtyFlags |= imageInfoViewImage1Bound ? 524288L : 262144L;
        }
        // image1Bound shows cardView, image0Bound shows infoView1, image3Bound shows infoView4,
        // image2Bound shows infoView3 and image2View shows infoView2; false yields GONE, which
        // also frees the layout space, and a null model hides all five.
        imageInfoViewCardViewVisibility=(imageInfoViewImage1Bound) ? View.VISIBLE : View.GONE;
        imageInfoViewInfoView1Visibility=(imageInfoViewImage0Bound) ? View.VISIBLE : View.GONE;
        imageInfoViewInfoView4Visibility=(imageInfoViewImage3Bound) ? View.VISIBLE : View.GONE;
        imageInfoViewInfoView3Visibility=(imageInfoViewImage2Bound) ? View.VISIBLE : View.GONE;
        imageInfoViewInfoView2Visibility=(imageInfoViewImage2View) ? View.VISIBLE : View.GONE;
      }
      if((dirtyFlags & 0xc008L) != 0L) {
        androidx.lifecycle.MutableLiveData itemInfo2Opt = null;
        if(boxItemViewmodel != null) {
          itemInfo2Opt=boxItemViewmodel.itemInfo2Opt;
        }
        updateLiveDataRegistration(3, itemInfo2Opt);
        if(itemInfo2Opt != null) {
          // itemInfo2Opt's text goes to titleView.
          infoText3=(String)itemInfo2Opt.getValue();
        }
      }
      if((dirtyFlags & 0xc010L) != 0L) {
        androidx.lifecycle.MutableLiveData itemInfo0Opt = null;
        if(boxItemViewmodel != null) {
          itemInfo0Opt=boxItemViewmodel.itemInfo0Opt;
        }
        updateLiveDataRegistration(4, itemInfo0Opt);
        if(itemInfo0Opt != null) {
          infoText1=(String)itemInfo0Opt.getValue();
        }
      }
      if((dirtyFlags & 0xc020L) != 0L) {
        androidx.lifecycle.MutableLiveData itemTitleOpt = null;
        if(boxItemViewmodel != null) {
          itemTitleOpt=boxItemViewmodel.itemTitleOpt;
        }
        updateLiveDataRegistration(5, itemTitleOpt);
        if(itemTitleOpt != null) {
          // itemTitleOpt fills subtitleText, while itemOwnerOpt in slot 6 fills titleText.
          itemDescription=(String)itemTitleOpt.getValue();
        }
      }
      if((dirtyFlags & 0xc040L) != 0L) {
        androidx.lifecycle.MutableLiveData itemOwnerOpt = null;
        if(boxItemViewmodel != null) {
          itemOwnerOpt=boxItemViewmodel.itemOwnerOpt;
        }
        updateLiveDataRegistration(6, itemOwnerOpt);
        if(itemOwnerOpt != null) {
          itemOwner=(String)itemOwnerOpt.getValue();
        }
      }
      if((dirtyFlags & 0xc080L) != 0L) {
        androidx.lifecycle.MutableLiveData itemPreviewOpt = null;
        if(boxItemViewmodel != null) {
          itemPreviewOpt=boxItemViewmodel.itemPreviewOpt;
        }
        updateLiveDataRegistration(7, itemPreviewOpt);
        if(itemPreviewOpt != null) {
          itemPreview=(String)itemPreviewOpt.getValue();
        }
      }
      if((dirtyFlags & 0xc100L) != 0L) {
        androidx.lifecycle.MutableLiveData itemThumbnailOpt = null;
        if(boxItemViewmodel != null) {
          itemThumbnailOpt=boxItemViewmodel.itemThumbnailOpt;
        }
        updateLiveDataRegistration(8, itemThumbnailOpt);
        if(itemThumbnailOpt != null) {
          itemThumbnail=(String)itemThumbnailOpt.getValue();
        }
      }
      if((dirtyFlags & 0xc200L) != 0L) {
        androidx.lifecycle.MutableLiveData itemInfo1Opt = null;
        if(boxItemViewmodel != null) {
          itemInfo1Opt=boxItemViewmodel.itemInfo1Opt;
        }
        updateLiveDataRegistration(9, itemInfo1Opt);
        if(itemInfo1Opt != null) {
          infoText2=(String)itemInfo1Opt.getValue();
        }
      }
      if((dirtyFlags & 0xc400L) != 0L) {
        androidx.lifecycle.MutableLiveData itemInfo3Opt = null;
        if(boxItemViewmodel != null) {
          itemInfo3Opt=boxItemViewmodel.itemInfo3Opt;
        }
        updateLiveDataRegistration(10, itemInfo3Opt);
        if(itemInfo3Opt != null) {
          infoText4=(String)itemInfo3Opt.getValue();
        }
      }
      if((dirtyFlags & 0xc800L) != 0L) {
        androidx.lifecycle.MutableLiveData itemIsPublicOpt = null;
        if(boxItemViewmodel != null) {
          itemIsPublicOpt=boxItemViewmodel.itemIsPublicOpt;
        }
        updateLiveDataRegistration(11, itemIsPublicOpt);
        Boolean itemIsPublicValue = null;
        if(itemIsPublicOpt != null) {
          itemIsPublicValue=(Boolean)itemIsPublicOpt.getValue();
        }
        // A null Boolean unboxes to false, so an item with no value counts as not public and its
        // icon stays visible.
        boolean itemIsPublicRes=safeUnbox(itemIsPublicValue);
        if((dirtyFlags & 0xc800L) != 0L) {
          dirtyFlags |= itemIsPublicRes ? 8388608L : 4194304L;
        }
        iconViewVisibility=(itemIsPublicRes) ? View.GONE : View.VISIBLE;
      }
      if((dirtyFlags & 0xd000L) != 0L) {
        androidx.lifecycle.MutableLiveData itemBannerOpt = null;
        if(boxItemViewmodel != null) {
          itemBannerOpt=boxItemViewmodel.itemBannerOpt;
        }
        updateLiveDataRegistration(12, itemBannerOpt);
        if(itemBannerOpt != null) {
          itemBanner=(String)itemBannerOpt.getValue();
        }
      }
      if((dirtyFlags & 0xe000L) != 0L) {
        androidx.lifecycle.MutableLiveData itemIconOpt = null;
        if(boxItemViewmodel != null) {
          itemIconOpt=boxItemViewmodel.itemIconOpt;
        }
        updateLiveDataRegistration(13, itemIconOpt);
        if(itemIconOpt != null) {
          // itemIconOpt loads into previewImage, while itemPreviewOpt in slot 7 loads into
          // posterImage.
          itemIcon=(String)itemIconOpt.getValue();
        }
      }
    }
    // Each view update uses the same mask as the block that computed its value, so a view is
    // touched only when that value was re-read in this pass.
    if((dirtyFlags & 0xc001L) != 0L) {
      ImageBindingAdapter.loadImage(this.coverImage, itemCoverImage);
    }
    if((dirtyFlags & 0xc000L) != 0L) {
      this.cardView.setVisibility(imageInfoViewCardViewVisibility);
      this.infoView1.setVisibility(imageInfoViewInfoView1Visibility);
      this.infoView2.setVisibility(imageInfoViewInfoView2Visibility);
      this.infoView3.setVisibility(imageInfoViewInfoView3Visibility);
      this.infoView4.setVisibility(imageInfoViewInfoView4Visibility);
    }
    if((dirtyFlags & 0xc100L) != 0L) {
      ImageBindingAdapter.loadImage(this.thumbnailImage, itemThumbnail);
    }
    if((dirtyFlags & 0xe000L) != 0L) {
      ImageBindingAdapter.loadImage(this.previewImage, itemIcon);
    }
    if((dirtyFlags & 0xc080L) != 0L) {
      ImageBindingAdapter.loadImage(this.posterImage, itemPreview);
    }
    if((dirtyFlags & 0xd000L) != 0L) {
      ImageBindingAdapter.loadImage(this.bannerImage, itemBanner);
    }
    if((dirtyFlags & 0xc040L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, itemOwner);
    }
    if((dirtyFlags & 0xc004L) != 0L) {
      // The Integer value becomes the card's float elevation, which CardView takes in pixels.
      this.cardView2.setCardElevation(themeElevation);
    }
    if((dirtyFlags & 0xc008L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, infoText3);
    }
    if((dirtyFlags & 0xc010L) != 0L) {
      TextViewBindingAdapter.setText(this.infoView1, infoText1);
    }
    if((dirtyFlags & 0xc200L) != 0L) {
      TextViewBindingAdapter.setText(this.infoView2, infoText2);
    }
    if((dirtyFlags & 0xc002L) != 0L) {
      TextViewBindingAdapter.setText(this.infoView3, itemPoster);
    }
    if((dirtyFlags & 0xc400L) != 0L) {
      TextViewBindingAdapter.setText(this.infoView4, infoText4);
    }
    if((dirtyFlags & 0xc800L) != 0L) {
      this.iconImage.setVisibility(iconViewVisibility);
    }
    if((dirtyFlags & 0xc020L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, itemDescription);
    }
  }

  @Override
  public final void setViewModel(BoxItemViewModel viewModel) {
    // Assigned before the bit is set so the next pass reads the new model; z() and requestRebind() are then
    // called.
    this.viewModel=viewModel;
    synchronized(this) {
      // Every block's mask includes 0x4000, so the next pass re-reads all fourteen LiveData slots
      // and the five flags for the new model.
      dirtyBits=(dirtyBits | 16384L);
    }
    z();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, Object observer, int fieldId) {
    // Index is the slot given to updateLiveDataRegistration in executeBindings; only a whole-value change (fieldId 0) sets that slot's
    // bit, any other index or field returns false.
    switch(index) {
      // Slot n sets bit 1 << n. For example, slot 11 sets 0x800, which executeBindings tests with
      // 0xc800 to update only iconImage's visibility. Returning true is what makes ViewDataBinding
      // schedule that rebind.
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
      case 4:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x10L);
        }
        return true;
      }
      case 5:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x20L);
        }
        return true;
      }
      case 6:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x40L);
        }
        return true;
      }
      case 7:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x80L);
        }
        return true;
      }
      case 8:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x100L);
        }
        return true;
      }
      case 9:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x200L);
        }
        return true;
      }
      case 10:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x400L);
        }
        return true;
      }
      case 11:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x800L);
        }
        return true;
      }
      case 12:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x1000L);
        }
        return true;
      }
      case 13:  {
        androidx.lifecycle.LiveData liveData=(androidx.lifecycle.LiveData)observer;
        if(fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyBits=(dirtyBits | 0x2000L);
        }
        return true;
      }
    }
    // An index outside 0 to 13 matches no registration and is ignored.
    return false;
  }
}
