/*
 * Shows one tag for editing: nameData gets the tag text. When withColor is true, colorDisplay, the
 * same object as colorData, is given the drawable for the color that BoxSettings holds for that
 * tag. When withColor is false, the color value is never given a value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceUtils;
import com.belralio.box.datasources.local.BoxSettings;

public final class TagEditViewModel extends BaseViewModel {
   public final String tagName;
   public final boolean withColor;
   public final MutableLiveData nameData;
   public final MutableLiveData colorData;
   public final MutableLiveData colorDisplay;

   public TagEditViewModel(String value, boolean withColor) {
      super();
      this.tagName = value;
      this.withColor = withColor;
      this.nameData = new MutableLiveData();
      this.colorData = new MutableLiveData();
      this.colorDisplay = this.colorData;
      this.nameData.i(value);
      if (withColor) {
         this.colorDisplay.i(ResourceUtils.getDrawable(BoxSettings.INSTANCE.getTagColorChoice(value).colorRes));
      }

   }
}
