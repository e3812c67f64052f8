/*
 * Builds the option rows for choosing which price type to show in one of three list sections. The
 * option that matches the stored default for the box is marked. Each option row is a
 * PriceTypeOptionViewModel, and a BottomSpaceViewModel closes the list. events is a relay created
 * alongside the list.
 */
package app.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;
import app.model.ListSection;
import app.model.PriceType;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.datasources.local.BoxSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PriceShowViewModel extends BaseViewModel {
   public PublishRelay events;
   public ArrayList items;

   /**
    * When isBriefPrice is true every option is left unmarked, because a row is marked only if it
    * matches the stored type and isBriefPrice is false.
    */
   public PriceShowViewModel(Long boxId, boolean isBriefPrice, ListSection section) {
      ArrayList list = new ArrayList<>();
      this.items = list;
      this.events = PublishRelay.create();
      PriceType selected;
      List<PriceType> types;
      ArrayList options;
      // Ordinal 0 reads the item-list default and offers eight types, including the one with pay
      // status. Ordinals 1 and 2 read the group-section default and the box default and offer
      // seven. With the spacer, the lists end with nine rows and eight rows.
      switch (section.ordinal()) {
      case 0:
         selected = BoxSettings.INSTANCE.getItemListDefaultPriceType(boxId);
         types = Arrays.asList(PriceType.ItemTotal, PriceType.Single, PriceType.Origin, PriceType.Deposit, PriceType.Left, PriceType.BuyTotalWithDepositLeftAndPostage, PriceType.BuyTotalWithDepositLeftAndPostageAndPayStatus, PriceType.BuyTotalWithItemTotalAndPostage);
         options = new ArrayList<>(types.size());
         for (PriceType it : types) {
            options.add(new PriceTypeOptionViewModel(it, it == selected && !isBriefPrice));
         }

         list.addAll(options);
         break;
      case 1:
         selected = BoxSettings.INSTANCE.getItemGroupSectionDefaultPriceType(boxId);
         types = Arrays.asList(PriceType.ItemTotal, PriceType.Single, PriceType.Origin, PriceType.Deposit, PriceType.Left, PriceType.BuyTotalWithDepositLeftAndPostage, PriceType.BuyTotalWithItemTotalAndPostage);
         options = new ArrayList<>(types.size());
         for (PriceType it : types) {
            options.add(new PriceTypeOptionViewModel(it, it == selected && !isBriefPrice));
         }

         list.addAll(options);
         break;
      case 2:
         selected = BoxSettings.INSTANCE.getBoxPriceType(boxId);
         types = Arrays.asList(PriceType.ItemTotal, PriceType.Single, PriceType.Origin, PriceType.Deposit, PriceType.Left, PriceType.BuyTotalWithDepositLeftAndPostage, PriceType.BuyTotalWithItemTotalAndPostage);
         options = new ArrayList<>(types.size());
         for (PriceType it : types) {
            options.add(new PriceTypeOptionViewModel(it, it == selected && !isBriefPrice));
         }

         list.addAll(options);
         break;
      default:
         // Any other section ordinal throws before the spacer is added.
         throw new androidx.fragment.app.c0_2(16, false);
      }

      this.items.add(new BottomSpaceViewModel());
   }

   /**
    * Leaves items and events null, so code that uses this form must not read them.
    */
   public PriceShowViewModel() {
   }
}
