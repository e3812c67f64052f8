/*
 * Backs a selectable sub-category chip. nameData holds the sub-category name, while background,
 * text color and icon each use a data/display pair that is one shared object. applySelected is the
 * single place that switches all three between the selected and unselected look, and the
 * constructor sets the initial state through it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.model.FeedSubType;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceUtils;
import com.belralio.box.R;

public final class SubCategoryViewModel extends BaseViewModel {
   public final FeedSubType subCategory;
   public boolean selected;
   public final MutableLiveData nameData;
   public final MutableLiveData backgroundData;
   public final MutableLiveData backgroundDisplay;
   public final MutableLiveData iconData;
   public final MutableLiveData iconDisplay;
   public final MutableLiveData textColorData;
   public final MutableLiveData textColorDisplay;
   /**
    * Selected uses the main color background, white text and a small white close icon. Unselected
    * uses the image_bg background, gray text and a small up icon. The flag is stored before the
    * three values are handed on.
    */
   public final void applySelected(boolean selected) {
      this.selected = selected;
      MutableLiveData iconData = this.iconData;
      MutableLiveData textColorData = this.textColorData;
      MutableLiveData backgroundData = this.backgroundData;
      if (selected) {
         backgroundData.j(ResourceUtils.getDrawable(R.color.main));
         textColorData.j(ResourceUtils.getColor(R.color.white));
         iconData.j(ResourceUtils.getDrawable(R.mipmap.icon_close_white_small));
      } else {
         backgroundData.j(ResourceUtils.getDrawable(R.color.image_bg));
         textColorData.j(ResourceUtils.getColor(R.color.text_gray));
         iconData.j(ResourceUtils.getDrawable(R.mipmap.icon_up_small));
      }
   }


   public SubCategoryViewModel(FeedSubType subCategory, boolean selected) {
      super();
      this.subCategory = subCategory;
      this.nameData = new MutableLiveData();
      this.backgroundData = new MutableLiveData();
      this.backgroundDisplay = this.backgroundData;
      this.iconData = new MutableLiveData();
      this.iconDisplay = this.iconData;
      this.textColorData = new MutableLiveData();
      this.textColorDisplay = this.textColorData;
      this.nameData.i(subCategory.name);
      // Must come after the LiveData fields are assigned, because applySelected dereferences them
      // and would throw a NullPointerException if called earlier.
      this.applySelected(selected);
   }
}
