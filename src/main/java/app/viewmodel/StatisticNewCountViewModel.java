package app.viewmodel;

import androidx.lifecycle.d0_2;
import com.belralio.box.constants.StatisticType;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ReflectionsKt;
import com.belralio.box.R;

import java.util.SortedMap;

public final class StatisticNewCountViewModel extends BaseViewModel {
   public final SortedMap keyAndItems;
   public final d0_2 countLabel;

   /**
    * Only ordinal 0 has a label; other statistic types show an empty label.
    */
   public StatisticNewCountViewModel(StatisticType type, SortedMap keyAndItems) {
      super();
      this.keyAndItems = keyAndItems;
      this.countLabel = new d0_2();
      String label;
      switch (type.ordinal()) {
      case 0:
         label = ReflectionsKt.getString(R.string.statistic_new_count_per_month);
         break;
      default:
         label = "";
      }

      this.countLabel.i(label);
   }
}
