/*
 * Turns a map of named groups into one flat, sectioned row list in the view model's selectedItems
 * and then fires the view model's relays. Each group contributes a header titled with its key and
 * item count, plus a formatted price sum when showPriceSum is set, followed by its item view
 * models. The group under lastGroupKey is held back and appended after all the others, and a "no
 * more data" text row always closes the list. The class runs as a coroutine body: invoke builds a
 * fresh copy through create and runs invokeSuspend once on it. sectionTitles gathers one (key,
 * header) pair per header, in the same order as the headers in the list.
 */
package app.detail;

import app.model2.TitledItem;
import app.viewmodel.HeaderViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.TextViewModel;

import collections.EmptyList;
import com.belralio.box.R;
import kotlin.Unit;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Callback2;
import helpers.Reflection;
import intrinsics.Intrinsics;
import relays.ChangeEvent;
import scopes.CoroutineScope;
import utils.CommonUtils;
import utils.ImageBindingAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GroupedSectionsBuilder extends SuspendLambda implements Callback2 {
   public final ItemListViewModel2 viewModel;
   public final List sourceItems;
   public final Map groups;
   public final String lastGroupKey;
   /**
    * Passed to Reflection.toItemViewModels with every group's items, including the last group's.
    */
   public final List extras;
   public final boolean showPriceSum;
   /**
    * Gets one TitledItem for every header added to selectedItems and is handed to
    * itemsChangedEvent once all rows are built.
    */
   public final ArrayList sectionTitles;

   public GroupedSectionsBuilder(ItemListViewModel2 viewModel, List sourceItems, Map groups, String lastGroupKey, List extras, boolean showPriceSum, ArrayList sectionTitles, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
      this.sourceItems = sourceItems;
      this.groups = groups;
      this.lastGroupKey = lastGroupKey;
      this.extras = extras;
      this.showPriceSum = showPriceSum;
      this.sectionTitles = sectionTitles;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is ignored; the new instance gets the same captured state and only the
      // continuation differs.
      boolean showPriceSum = this.showPriceSum;
      ArrayList sectionTitles = this.sectionTitles;
      return new GroupedSectionsBuilder(viewModel, sourceItems, groups, lastGroupKey, extras, showPriceSum, sectionTitles, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The result of invokeSuspend is discarded, so invoke always returns Unit.
      GroupedSectionsBuilder builder = (GroupedSectionsBuilder) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      builder.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ImageBindingAdapter.throwOnFailure(result);
      ItemListViewModel2 viewModel = this.viewModel;
      // Rows are appended to whatever selectedItems already holds; nothing here clears it first.
      ArrayList selectedItems = viewModel.selectedItems;
      // isRefreshing gets true exactly when sourceItems is empty; sourceItems is not read anywhere
      // else in this class.
      viewModel.isRefreshing.accept(sourceItems.isEmpty());
      Map groups = this.groups;
      Iterator iterator = groups.keySet().iterator();
      EmptyList emptyList;
      String lastGroupKey;
      List extras;
      boolean showPriceSum;
      ArrayList sectionTitles;
      // every group except the one under lastGroupKey, which is appended afterwards
      while (true) {
         // The locals are reassigned from the fields on every pass so they are still set after the
         // break, where the trailing block for lastGroupKey uses them.
         boolean hasNext = iterator.hasNext();
         emptyList = EmptyList.INSTANCE;
         lastGroupKey = this.lastGroupKey;
         extras = this.extras;
         showPriceSum = this.showPriceSum;
         sectionTitles = this.sectionTitles;
         if (!hasNext) {
            break;
         }
         String key = (String) iterator.next();
         if (!Intrinsics.areEqual(key, lastGroupKey)) {
            // getOrDefault falls back to the shared empty list when the key maps to nothing, so
            // the header then shows a count of 0.
            List groupItems = (List) groups.getOrDefault(key, emptyList);
            ArrayList sectionItems = Reflection.toItemViewModels(groupItems, extras);
            String title;
            if (showPriceSum) {
               // A null price counts as 0. For example, prices 1200, null and 300 sum to 1500,
               // which formatPrice then formats.
               int priceSum = 0;
               for (ItemViewModel itemViewModel : (ArrayList<ItemViewModel>) sectionItems) {
                  Integer price = itemViewModel.item.getPriceForGroupSectionSum();
                  priceSum += price != null ? price.intValue() : 0;
               }
               // The count in parentheses is groupItems.size(), not the number of view models. For
               // example, key "Books" with 3 items gives "Books (3) - " followed by the
               // number_of_price string.
               title = key + " (" + groupItems.size() + ") - " + Reflection.formatString(R.string.number_of_price, CommonUtils.formatPrice(priceSum));
            } else {
               title = key + " (" + groupItems.size() + ")";
            }
            HeaderViewModel header = new HeaderViewModel(title);
            // The header goes into sectionTitles and selectedItems in the same step, so each
            // TitledItem refers to a header that is really in the list.
            sectionTitles.add(new TitledItem(key, header));
            selectedItems.add(header);
            selectedItems.addAll(sectionItems);
         }
      }
      // The held-back group is emitted only if its key is actually in the map; otherwise no header
      // or rows are added for it.
      if (groups.keySet().contains(lastGroupKey)) {
         List groupItems = (List) groups.getOrDefault(lastGroupKey, emptyList);
         ArrayList sectionItems = Reflection.toItemViewModels(groupItems, extras);
         String title;
         if (showPriceSum) {
            int priceSum = 0;
            for (ItemViewModel itemViewModel : (ArrayList<ItemViewModel>) sectionItems) {
               Integer price = itemViewModel.item.getPriceForGroupSectionSum();
               priceSum += price != null ? price.intValue() : 0;
            }
            title = lastGroupKey + " (" + groupItems.size() + ") - " + Reflection.formatString(R.string.number_of_price, CommonUtils.formatPrice(priceSum));
         } else {
            title = lastGroupKey + " (" + groupItems.size() + ")";
         }
         HeaderViewModel header = new HeaderViewModel(title);
         sectionTitles.add(new TitledItem(lastGroupKey, header));
         selectedItems.add(header);
         selectedItems.addAll(sectionItems);
      }
      // The footer is added even when the map is empty, in which case it is the only new row.
      selectedItems.add(new TextViewModel(Reflection.getString(R.string.tips_item_no_more_data)));
      ChangeEvent toastEvent = viewModel.toastEvent;
      Unit unit = Unit.INSTANCE;
      // The relays fire in a fixed order: the toast event, then itemsChangedEvent with the section
      // titles, then isLoading set to false.
      toastEvent.accept(unit);
      viewModel.itemsChangedEvent.accept(sectionTitles);
      viewModel.isLoading.accept(Boolean.FALSE);
      return unit;
   }
}
