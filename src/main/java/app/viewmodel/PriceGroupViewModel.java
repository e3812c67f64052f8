package app.viewmodel;

import app.model.PriceType;
import com.belralio.box.ui.base.BaseViewModel;

import java.util.SortedMap;

/**
 * Holds one price type together with its items, kept in sorted-map key order.
 */
public final class PriceGroupViewModel extends BaseViewModel {
   public final SortedMap itemsByKey;
   public final PriceType priceType;

   public PriceGroupViewModel(PriceType priceType, SortedMap keyAndItems) {
      super();
      // The map is stored as passed, not copied.
      this.itemsByKey = keyAndItems;
      this.priceType = priceType;
   }
}
