/*
 * Builds a fixed list of row view models, one GroupModeViewModel for each grouping mode followed
 * by a bottom spacer, and creates an event relay alongside them.
 */
package app.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;
import app.model.GroupMode;
import com.belralio.box.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReminderFieldsViewModel extends BaseViewModel {
   public final PublishRelay events;
   public final ArrayList fields;

   public ReminderFieldsViewModel() {
      super();
      ArrayList list = new ArrayList<>();
      // This order is the display order. With 18 modes, fields ends up with 19 entries, and the
      // last one is the spacer.
      List<GroupMode> modes = Arrays.asList(GroupMode.None, GroupMode.Tag, GroupMode.Brand, GroupMode.Color, GroupMode.Size, GroupMode.Author, GroupMode.Manufacturer, GroupMode.PayStatus, GroupMode.PurchasedFrom, GroupMode.Location, GroupMode.Backup1, GroupMode.Backup2, GroupMode.Backup3, GroupMode.Backup4, GroupMode.Backup5, GroupMode.BuyDate, GroupMode.ReminderDate, GroupMode.ExpireDate);
      ArrayList mapped = new ArrayList<>(modes.size());

      for (GroupMode it : modes) {
         mapped.add(new GroupModeViewModel(it));
      }

      list.addAll(mapped);
      list.add(new BottomSpaceViewModel());
      this.fields = list;
      this.events = PublishRelay.create();
   }
}
