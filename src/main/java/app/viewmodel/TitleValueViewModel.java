/*
 * Holds one title and value pair for display. Both are set once with setValue in the constructor,
 * so they can be read right away.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;

public final class TitleValueViewModel extends BaseViewModel {
   public final MutableLiveData titleData = new MutableLiveData();
   public final MutableLiveData valueData = new MutableLiveData();

   public TitleValueViewModel(String title, String value) {
      super();
      this.titleData.setValue(title);
      this.valueData.setValue(value);
   }
}
