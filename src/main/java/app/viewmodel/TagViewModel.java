/*
 * Holds the display state of one tag chip: its text plus a background, text color and icon that
 * switch between a selected and an unselected look. Each View field is the same LiveData object as
 * its counterpart, so both names observe the same values.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.extensions.Context_ExtensionKt;
import com.belralio.box.R;

public final class TagViewModel extends BaseViewModel {
   public final String tag;
   public final MutableLiveData title;
   public final MutableLiveData backgroundColor;
   public final MutableLiveData backgroundColorView;
   public final MutableLiveData icon;
   public final MutableLiveData iconView;
   public final MutableLiveData textColor;
   public final MutableLiveData textColorView;
   public boolean selected;

   public TagViewModel(String tag, boolean selected) {
      super();
      this.tag = tag;
      this.title = new MutableLiveData();
      this.backgroundColor = new MutableLiveData();
      this.backgroundColorView = this.backgroundColor;
      this.icon = new MutableLiveData();
      this.iconView = this.icon;
      this.textColor = new MutableLiveData();
      this.textColorView = this.textColor;
      this.title.setValue(tag);
      // The colors and icon arrive through postValue, so right after construction getValue on them
      // may still be null until the main thread runs the posted update; title, by contrast, is
      // already set.
      this.updateSelected(selected);
   }

   /**
    * The selected field changes at once, but postValue delivers the new values on the main thread
    * and keeps only the latest pending one. Calling this with true and then false in quick
    * succession may therefore deliver only the unselected look.
    */
   public final void updateSelected(boolean selected) {
      this.selected = selected;
      if (selected) {
         this.backgroundColor.postValue(Context_ExtensionKt.getDrawable(R.color.main));
         this.textColor.postValue(Context_ExtensionKt.getColor(R.color.white));
         this.icon.postValue(Context_ExtensionKt.getDrawable(R.mipmap.icon_close_white_small));
      } else {
         this.backgroundColor.postValue(Context_ExtensionKt.getDrawable(R.color.image_bg));
         this.textColor.postValue(Context_ExtensionKt.getColor(R.color.text_gray));
         this.icon.postValue(Context_ExtensionKt.getDrawable(R.mipmap.icon_up_small));
      }

   }
}
