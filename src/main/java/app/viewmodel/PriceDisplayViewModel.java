/*
 * Holds one line of text: the display string followed directly by the price type's display name,
 * with no separator between them. It is set once with setValue, so construction must happen on the
 * main thread.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.model.PriceType;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.extensions.Context_ExtensionKt;
import com.belralio.box.R;

public final class PriceDisplayViewModel extends BaseViewModel {
   public final MutableLiveData displayText = new MutableLiveData();
   public PriceDisplayViewModel(PriceType priceType) {
      super();
      this.displayText.setValue(Context_ExtensionKt.getString(R.string.display).concat(priceType.getDisplayName()));
   }
}
