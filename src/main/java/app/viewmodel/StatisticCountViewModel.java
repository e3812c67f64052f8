/*
 * Holds grouped items for a statistics view together with a count label. The label comes from one
 * fixed resource string, and the sorted map is stored by reference as given.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.constants.StatisticType;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.extensions.Context_ExtensionKt;
import com.belralio.box.R;

import java.util.List;
import java.util.SortedMap;

import app.model2.Item;

public final class StatisticCountViewModel extends BaseViewModel {
   public final SortedMap<String, List<Item>> keyAndItems;
   public final MutableLiveData<String> countLabel;

   public StatisticCountViewModel(StatisticType type, SortedMap keyAndItems) {
      super();
      this.keyAndItems = keyAndItems;
      this.countLabel = new MutableLiveData<>();
      this.countLabel.setValue(Context_ExtensionKt.getString(R.string.statistic_count_percent));
   }
}
