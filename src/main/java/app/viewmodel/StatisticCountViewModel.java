package app.viewmodel;

import androidx.lifecycle.d0_2;
import com.belralio.box.constants.StatisticType;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ReflectionsKt;
import com.belralio.box.R;

import java.util.SortedMap;

/**
 * The type argument is not used; the label is always the percent label.
 */
public final class StatisticCountViewModel extends BaseViewModel {
   public final SortedMap keyAndItems;
   public final d0_2 countLabel;

   public StatisticCountViewModel(StatisticType type, SortedMap keyAndItems) {
      super();
      this.keyAndItems = keyAndItems;
      this.countLabel = new d0_2();
      this.countLabel.i(ReflectionsKt.getString(R.string.statistic_count_percent));
   }
}
