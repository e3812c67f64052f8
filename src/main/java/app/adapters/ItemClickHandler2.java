/*
 * Serves many callbacks through one class: kind picks a branch, target is the object acted on, and
 * payload is the value bound when the handler was built. Most branches push payload, or one field
 * read from it, into a relay on the target and return Unit. The invoke argument is ignored except
 * in the last branch. Three branches reorder a list by moving an entry to a marker's position,
 * with caps on how many entries may sit before it. One branch raises a loading or refreshing flag,
 * and the last starts a file upload.
 */
package app.adapters;

import android.view.View;

import app.boxes.byfrom.BoxEditViewModel;
import app.boxes.byfrom.BoxViewModel;
import app.detail.ItemOfMineHandler;
import app.feed.CategoryViewModel;
import functions.Function1;
import app.box.holder.SectionInMyStuffViewHolder;
import app.box.holder.StatisticPriceTypeSelectHolder;
import intrinsics.Intrinsics;
import app.item.OssUploadBody;
import app.itemgroup.ItemGroupItemViewModel;
import app.itemgroup.ItemGroupTagSelectViewModel;
import lang.Unit;
import app.model.ColorChoice;
import app.model.LoadAction;
import recycler.ClickListAdapter;
import relay.ChangeEvent;
import app.ui.UrlLayout;
import upload.UploadClient;
import util.Reflection;
import app.viewmodel.ActionViewModel;
import app.viewmodel.GroupSummaryViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.LabelValueViewModel;
import app.viewmodel.SubCategoryViewModel;
import app.viewmodel.TagViewModel;

import com.belralio.box.R;
import com.belralio.box.datasources.remote.result.OssPreUploadResult;

import java.io.File;
import java.util.ArrayList;

public final class ItemClickHandler2 implements Function1 {
    /**
     * Values 0 to 25 have their own cases, and any other value runs the upload branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * The type of target is cast differently in each branch, so kind and target must match or
     * invoke throws ClassCastException.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ChangeEvent) ((ClickListAdapter) this.target).extra).accept(this.payload);
                return Unit.INSTANCE;
            case 1:
                ((ChangeEvent) ((ClickListAdapter) this.target).extra).accept(this.payload);
                return Unit.INSTANCE;
            case 2:
                ((ChangeEvent) ((ClickListAdapter) this.target).extra).accept(this.payload);
                return Unit.INSTANCE;
            case 3:
                ((ChangeEvent) ((ClickListAdapter) this.target).extra).accept(this.payload);
                return Unit.INSTANCE;
            case 4:
                ((ChangeEvent) ((ClickListAdapter) this.target).extra).accept(this.payload);
                return Unit.INSTANCE;
            case 5:
                ((ChangeEvent) ((ClickListAdapter) this.target).extra).accept(this.payload);
                return Unit.INSTANCE;
            case 6:
                ((ChangeEvent) ((MultiTypeAdapter) this.target).state).accept(this.payload);
                return Unit.INSTANCE;
            case 7:
                ((ChangeEvent) ((ClickListAdapter) this.target).extra).accept(this.payload);
                return Unit.INSTANCE;
            case 8:
                ((ChangeEvent) ((ClickListAdapter) this.target).extra).accept(this.payload);
                return Unit.INSTANCE;
            case 9:
                ((ChangeEvent) ((MultiTypeAdapter) this.target).state).accept((ItemViewModel) this.payload);
                return Unit.INSTANCE;
            case 10:
                MultiTypeAdapter itemAdapter = (MultiTypeAdapter) this.target;
                ItemViewModel itemViewModel = (ItemViewModel) this.payload;
                ItemGroupItemViewModel itemGroupItemViewModel = (ItemGroupItemViewModel) itemAdapter.model;
                // getClass() only acts as a null check on the model here and in the later
                // branches.
                itemGroupItemViewModel.getClass();
                ArrayList items = itemGroupItemViewModel.items;
                // indexOf gives the number of entries above the unselected header, or -1 when the
                // header is absent. Both count as below the limit.
                int headerIndex = items.indexOf(itemGroupItemViewModel.unselectedHeader);
                // A move happens while fewer than ten entries precede the header, or when the
                // item's selection state is not FALSE. For example, with the header at 4 the item
                // moves to index 4. With the header at 10, an item whose state is FALSE stays put,
                // and the limit message goes to the view model's selectionState.
                if (headerIndex < 10 || !Intrinsics.areEqual(itemViewModel.selectionState.getValue(), Boolean.FALSE)) {
                    itemAdapter.onItemMove(items.indexOf(itemViewModel), headerIndex);
                } else {
                    itemGroupItemViewModel.selectionState.accept(Reflection.getString(R.string.item_group_item_limit));
                }
                return Unit.INSTANCE;
            case 11:
                ((DetailListAdapter) this.target).itemDisposables.accept(this.payload);
                return Unit.INSTANCE;
            case 12:
                MultiTypeAdapter tagAdapter = (MultiTypeAdapter) this.target;
                TagViewModel tagViewModel = (TagViewModel) this.payload;
                ItemGroupTagSelectViewModel itemGroupTagSelectViewModel = (ItemGroupTagSelectViewModel) tagAdapter.model;
                itemGroupTagSelectViewModel.getClass();
                ArrayList tags = itemGroupTagSelectViewModel.items;
                int tagHeaderIndex = tags.indexOf(itemGroupTagSelectViewModel.notSelectedTag);
                // This follows the rule of branch 10 with a cap of seven. An already selected tag
                // always moves, while an unselected one moves only if fewer than seven entries
                // precede the notSelectedTag marker. Otherwise the limit message goes to
                // errorSubject.
                if (tagHeaderIndex < 7 || tagViewModel.selected) {
                    tagAdapter.onItemMove(tags.indexOf(tagViewModel), tagHeaderIndex);
                } else {
                    itemGroupTagSelectViewModel.errorSubject.accept(Reflection.getString(R.string.item_group_tag_limit));
                }
                return Unit.INSTANCE;
            case 13:
                ((ChangeEvent) ((MultiTypeAdapter) this.target).state).accept(this.payload);
                return Unit.INSTANCE;
            case 14:
                ((ChangeEvent) ((ClickListAdapter) this.target).extra).accept(this.payload);
                return Unit.INSTANCE;
            case 15:
                ((ChangeEvent) ((ClickListAdapter) this.target).extra).accept((ColorChoice) this.payload);
                return Unit.INSTANCE;
            case 16:
                ((TagAdapter) this.target).onItemClick.accept((ItemViewModel) this.payload);
                return Unit.INSTANCE;
            case 17:
                ((ContentAdapter) this.target).boxObservers.accept(this.payload);
                return Unit.INSTANCE;
            case 18:
                ((ContentAdapter) this.target).sectionObservers.accept(((SectionInMyStuffViewHolder) ((androidx.recyclerview.widget.t1_2) this.payload)).binding.section);
                return Unit.INSTANCE;
            case 19:
                ((ChangeEvent) ((ClickListAdapter) this.target).extra).accept(((ActionViewModel) this.payload).action);
                return Unit.INSTANCE;
            case 20:
                ((ViewModelAdapter) this.target).priceTypeClicks.accept(((StatisticPriceTypeSelectHolder) ((androidx.recyclerview.widget.t1_2) this.payload)).binding.priceType);
                return Unit.INSTANCE;
            case 21:
                ((ViewModelAdapter) this.target).groupClicks.accept(((GroupSummaryViewModel) this.payload).groupName);
                return Unit.INSTANCE;
            case 22:
                MultiTypeAdapter categoryAdapter = (MultiTypeAdapter) this.target;
                SubCategoryViewModel subCategoryViewModel = (SubCategoryViewModel) this.payload;
                CategoryViewModel categoryViewModel = (CategoryViewModel) categoryAdapter.model;
                categoryViewModel.getClass();
                ArrayList categories = categoryViewModel.items;
                int defaultIndex = categories.indexOf(categoryViewModel.defaultItem);
                Unit unit = Unit.INSTANCE;
                // When the default entry sits at index 1 and the subcategory is selected, nothing
                // moves and listeners receive Unit. Otherwise a selected entry goes to the last
                // index and an unselected one goes to the default entry's index. For example, with
                // five entries and the default at 2, a selected entry moves to 4 and an unselected
                // one moves to 2.
                if (defaultIndex != 1 || !subCategoryViewModel.selected) {
                    if (subCategoryViewModel.selected) {
                        defaultIndex = categories.size() - 1;
                    }
                    categoryAdapter.onItemMove(categories.indexOf(subCategoryViewModel), defaultIndex);
                } else {
                    categoryViewModel.listeners.accept(unit);
                }
                return unit;
            case 23:
                ((ListAdapter) this.target).onItemClick.accept((LabelValueViewModel) this.payload);
                return Unit.INSTANCE;
            case 24:
                ((ItemOfMineHandler) this.target).invoke(((UrlLayout) this.payload).url);
                return Unit.INSTANCE;
            case 25:
                // The roles are swapped in this branch: target holds the enum and payload the view
                // model.
                LoadAction loadAction = (LoadAction) this.target;
                BoxViewModel boxViewModel = (BoxViewModel) this.payload;
                // Ordinal 0 sets loading, ordinal 1 sets refreshing, and any other ordinal changes
                // nothing.
                int ordinal = loadAction.ordinal();
                if (ordinal == 0) {
                    boxViewModel.loadingSubject.accept(Boolean.TRUE);
                } else if (ordinal == 1) {
                    boxViewModel.refreshingSubject.accept(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                // This is the only branch that uses the invoke argument. It must be a non-null
                // OssPreUploadResult, or checkNotNullParameter throws. The branch returns whatever
                // UploadClient.uploadToOss returns for the file at the payload path, not Unit.
                BoxEditViewModel boxEditViewModel = (BoxEditViewModel) this.target;
                String path = (String) this.payload;
                OssPreUploadResult ossPreUploadResult = (OssPreUploadResult) obj;
                Intrinsics.checkNotNullParameter(ossPreUploadResult, "it");
                UploadClient preferences = boxEditViewModel.preferences;
                File file = new File(path);
                OssUploadBody body = OssUploadBody.Companion.convertFrom(ossPreUploadResult);
                preferences.getClass();
                return UploadClient.uploadToOss(file, body);
        }
    }

    /**
     * The arguments come in the order target, payload, kind, which differs from the field order.
     */
    public ItemClickHandler2(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
