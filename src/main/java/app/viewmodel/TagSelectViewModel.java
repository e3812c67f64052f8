/*
 * Backs a tag picker in two forms, chosen by constructor, so the Object-typed fields hold
 * different things depending on which constructor ran. The list form loads the selectable tags for
 * an ItemParamType and builds one row per tag. The rename form instead keeps a
 * RenameItemViewModel, a BehaviorRelay and a prompt string. Both forms create fresh close, save
 * and error PublishRelays.
 */
package app.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.BehaviorRelay;
import app.model.ItemParamType;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.extensions.Context_ExtensionKt;
import com.belralio.box.ui.customviewmodels.FooterViewModel;
import com.belralio.box.R;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class TagSelectViewModel extends BaseViewModel {
   public final Object tags;
   public final Object selectionItems;
   public final PublishRelay closeEvent;
   public final PublishRelay saveEvent;
   public final PublishRelay errorEvent;
   public String currentName;
   public final Object itemType;

   public TagSelectViewModel(ItemParamType type, String currentName) {
      super();
      this.currentName = currentName;
      this.itemType = type;
      this.selectionItems = new ArrayList();
      this.tags = ItemLocalDataSource.INSTANCE.getTagsByItemSelectableParam(type);
      this.closeEvent = PublishRelay.create();
      this.saveEvent = PublishRelay.create();
      this.errorEvent = PublishRelay.create();
      // tags is treated as a List of String. An empty list yields a single no_data TextViewModel
      // with no footer; otherwise the result is the tag rows followed by a FooterViewModel.
      if (!((List)this.tags).isEmpty()) {
         Iterable tagList = (Iterable)this.tags;
         Collection tagItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagList, 10));
         int index = 0;
         Iterator iterator = tagList.iterator();

         while(iterator.hasNext()) {
            Object next = iterator.next();
            // The index only feeds the overflow guard: if it wraps past Integer.MAX_VALUE it turns
            // negative, and throwIndexOverflow is called.
            int current = index++;
            if (current < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            String tag = (String)next;
            // For example, tags "red" and "blue" with currentName "blue" mark only the second row
            // selected. A null currentName matches only a null tag.
            tagItems.add(new TagItemViewModel(tag, Objects.equals(tag, currentName)));
         }

         ((ArrayList)this.selectionItems).addAll(tagItems);
         ((ArrayList)this.selectionItems).add(new FooterViewModel());
      } else {
         ((ArrayList)this.selectionItems).add(new TextViewModel(Context_ExtensionKt.getString(R.string.no_data)));
      }

   }

   public TagSelectViewModel(RenameItemViewModel renameItemViewModel, String currentName) {
      super();
      this.itemType = renameItemViewModel;
      this.closeEvent = PublishRelay.create();
      this.saveEvent = PublishRelay.create();
      this.errorEvent = PublishRelay.create();
      // selectionItems starts as a BehaviorRelay holding true. tags becomes the default name, a
      // space, then the rename_to string.
      this.selectionItems = BehaviorRelay.createDefault(true);
      this.currentName = currentName;
      this.tags = renameItemViewModel.type.defaultName() + " " + Context_ExtensionKt.getString(R.string.rename_to);
   }
}
