package app.viewmodel;

import androidx.lifecycle.d0_2;
import app.model2.ItemGroup;
import com.belralio.box.ui.base.BaseViewModel;

/**
 * Holder whose fields are filled by its users; nothing is set here.
 */
public final class ItemEditViewModel2 extends BaseViewModel {
   public d0_2 groupLiveData;
   public int count;
   public ItemGroup group;
}
