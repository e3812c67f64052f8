/*
 * Summarizes a group of items for one price type: the group's name, a localized item count, and
 * the sum of each item's price for that type, formatted as money behind the fullwidth yen sign.
 * Everything is computed once in the constructor with setValue, so construction must run on the
 * main thread, and later changes to items are not reflected.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.extensions.Int_ExtensionsKt;
import app.model.PriceType;
import app.model2.Item;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.extensions.Context_ExtensionKt;
import com.belralio.box.R;

import java.util.Iterator;
import java.util.List;

public final class GroupSummaryViewModel extends BaseViewModel {
   public final String groupName;
   public final List items;
   public final PriceType priceType;
   public final MutableLiveData titleData;
   public final MutableLiveData countData;
   public final MutableLiveData totalData;
   public final MutableLiveData totalDisplay;

   /**
    * items must be non-null and hold only Item elements, since its size and each cast element are
    * used unchecked.
    */
   public GroupSummaryViewModel(String groupName, List items, PriceType priceType) {
      super();
      this.groupName = groupName;
      this.items = items;
      this.priceType = priceType;
      this.titleData = new MutableLiveData();
      this.countData = new MutableLiveData();
      this.totalData = new MutableLiveData();
      this.totalDisplay = this.totalData;
      this.titleData.setValue(groupName);
      this.countData.setValue(Context_ExtensionKt.getString(R.string.items_with_count, String.valueOf(items.size())));
      Iterator iterator = items.iterator();

      // Items without a price of this type count as zero.
      int total = 0;
      while (iterator.hasNext()) {
         Integer price = ((Item)iterator.next()).getPriceByType(this.priceType);
         total += price != null ? price.intValue() : 0;
      }

      // For example, prices 1200, null and 350 give a total of 1550, which is passed to
      // getFenToMoneyFormatString and prefixed with the sign.
      this.totalData.setValue("\uffe5".concat(Int_ExtensionsKt.getFenToMoneyFormatString(total)));
   }
}
