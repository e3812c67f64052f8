/*
 * Pairs a price type with a sorted map from each group key to that group's items. The map is
 * stored by reference, not copied.
 */
package app.viewmodel;

import app.model.PriceType;
import com.belralio.box.ui.base.BaseViewModel;

import java.util.List;
import java.util.SortedMap;

import app.model2.Item;

public final class PriceGroupViewModel extends BaseViewModel {
   public final SortedMap<String, List<Item>> itemsByKey;
   public final PriceType priceType;

   public PriceGroupViewModel(PriceType priceType, SortedMap keyAndItems) {
      super();
      this.itemsByKey = keyAndItems;
      this.priceType = priceType;
   }
}
