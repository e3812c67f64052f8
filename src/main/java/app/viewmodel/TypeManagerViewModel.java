/*
 * Builds a title from the parameter type's title, a single space and the localized manager string,
 * and hands it to titleData once at construction.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.model.ItemParamType;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceUtils;
import com.belralio.box.R;

public final class TypeManagerViewModel extends BaseViewModel {
   public final ItemParamType type;
   public final MutableLiveData titleData;

   public TypeManagerViewModel(ItemParamType type) {
      super();
      this.type = type;
      this.titleData = new MutableLiveData();
      this.titleData.i(type.getTitle() + ' ' + ResourceUtils.getString(R.string.manager));
   }
}
