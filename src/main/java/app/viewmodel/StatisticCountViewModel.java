package app.viewmodel;

import androidx.lifecycle.d0_2;
import com.belralio.box.constants.StatisticType;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ReflectionsKt;
import com.belralio.box.R;

import java.util.List;
import java.util.SortedMap;

import app.model2.Item;

/**
 * The type argument is not used; the label is always the percent label.
 */
public final class StatisticCountViewModel extends BaseViewModel {
   public final SortedMap<String, List<Item>> keyAndItems;
   public final d0_2 countLabel;

   public StatisticCountViewModel(StatisticType type, SortedMap keyAndItems) {
      super();
      this.keyAndItems = keyAndItems;
      this.countLabel = new d0_2();
      this.countLabel.i(ReflectionsKt.getString(R.string.statistic_count_percent));
   }
}
