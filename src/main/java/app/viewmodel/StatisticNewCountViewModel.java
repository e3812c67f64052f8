/*
 * Holds grouped items for a statistics view and picks a count label from the statistic type; the
 * sorted map is stored by reference as given.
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

public final class StatisticNewCountViewModel extends BaseViewModel {
   public final SortedMap<String, List<Item>> keyAndItems;
   public final MutableLiveData<String> countLabel;

   public StatisticNewCountViewModel(StatisticType type, SortedMap keyAndItems) {
      super();
      this.keyAndItems = keyAndItems;
      this.countLabel = new MutableLiveData<>();
      String label;
      // Only ordinal 0 gets the per-month label. Every other ordinal gets the empty string, so
      // those types show no label.
      switch (type.ordinal()) {
      case 0:
         label = Context_ExtensionKt.getString(R.string.statistic_new_count_per_month);
         break;
      default:
         label = "";
      }

      this.countLabel.setValue(label);
   }
}
