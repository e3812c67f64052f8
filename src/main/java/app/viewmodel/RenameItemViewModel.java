/*
 * Holds the two names shown when renaming an item parameter: nameData gets the type's default
 * name, and renameData gets the given replacement text. renameDisplay is the same object as
 * renameData, so both names observe one value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.model.ItemParamType;
import com.belralio.box.ui.base.BaseViewModel;

public final class RenameItemViewModel extends BaseViewModel {
   public final MutableLiveData nameData;
   public final MutableLiveData renameData;
   public final MutableLiveData renameDisplay;
   public final ItemParamType type;

   public RenameItemViewModel(ItemParamType type, String rename) {
      super();
      this.type = type;
      this.nameData = new MutableLiveData();
      this.renameData = new MutableLiveData();
      this.renameDisplay = this.renameData;
      this.nameData.setValue(type.defaultName());
      this.renameDisplay.setValue(rename);
   }
}
