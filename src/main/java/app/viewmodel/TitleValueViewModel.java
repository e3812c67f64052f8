package app.viewmodel;

import androidx.lifecycle.d0_2;
import com.belralio.box.ui.base.BaseViewModel;

/**
 * Fixed title and value pair for a two-column row; both are set once.
 */
public final class TitleValueViewModel extends BaseViewModel {
   public final d0_2 titleData = new d0_2();
   public final d0_2 valueData = new d0_2();

   public TitleValueViewModel(String title, String value) {
      super();
      this.titleData.i(title);
      this.valueData.i(value);
   }
}
