/*
 * Pairs a price type with a sorted map from group key to items. The map reference is stored as
 * given, so later changes made by the caller also show here.
 */
package app.viewmodel;

import app.model.PriceType;
import com.belralio.box.ui.base.BaseViewModel;

import java.util.List;
import java.util.SortedMap;

import app.model2.Item;

public final class PriceTypeViewModel extends BaseViewModel {
   public final PriceType priceType;
   public final SortedMap<String, List<Item>> keyAndItems;

   public PriceTypeViewModel(PriceType priceType, SortedMap keyAndItems) {
      super();
      this.priceType = priceType;
      this.keyAndItems = keyAndItems;
   }
}
