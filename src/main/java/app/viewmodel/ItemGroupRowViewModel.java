/*
 * Carries a group row's data as plain public fields, so assigning one neither validates the value
 * nor notifies observers of the LiveData fields.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.model2.ItemGroup;
import com.belralio.box.ui.base.BaseViewModel;

/**
 * Holder whose fields are filled by its users; nothing is set here.
 */
public final class ItemGroupRowViewModel extends BaseViewModel {
   public MutableLiveData groupLiveData;
   public int count;
   public ItemGroup group;
   /** The row of one group in the item groups list: its place, its group and its title. */
   public int position;
   public ItemGroup item;
   public MutableLiveData<String> title;
}
