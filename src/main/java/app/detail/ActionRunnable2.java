/*
 * Runs one of four completion actions, chosen by kind, against a view model given as owner and a
 * payload that is either a list or a string. Each branch casts owner and payload to the types it
 * expects, so a kind paired with the wrong view model or payload fails with ClassCastException
 * when run is called. Three branches post a result object to the shared bus from qg.d_2.b() and
 * only then push Unit on a subject of the owner, so that subject fires after the bus already has
 * the data.
 */
package app.detail;

import app.admin.ui.ReviewViewModel;
import app.boxcategory.BoxCategorySettingViewModel;
import app.boxcategory.BoxTipsDialogAction;
import app.image.ItemIdFilter;
import app.itemselectable.TagListViewModel;
import app.model.BoxCategoryHolder;
import app.model.ListWithId;
import app.model.TypedName;
import app.model2.BoxCategory;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.datasources.local.RemovePredicate;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;

public final class ActionRunnable2 implements c9.a_2 {
    public final int kind;
    public final BaseViewModel owner;
    public final Serializable payload;

    /**
     * The caller must pair each kind with the owner type and payload type that run casts to for
     * that kind.
     */
    public ActionRunnable2(BaseViewModel baseViewModel, Serializable itemIds, int i) {
        this.kind = i;
        this.owner = baseViewModel;
        this.payload = itemIds;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind other than 0, 1 or 2 lands here: the category keeps its existing id and
            // title but takes the payload list as its contents, and the saved callback runs only
            // when one has been set.
            default: {
                BoxCategorySettingViewModel boxCategorySettingViewModel = (BoxCategorySettingViewModel)this.owner;
                ArrayList arrayList = (ArrayList)this.payload;
                qg.d_2.b().e(new BoxCategoryHolder(new BoxCategory(boxCategorySettingViewModel.boxCategory.getBoxCategoryId(), boxCategorySettingViewModel.boxCategory.getTitle(), arrayList)));
                boxCategorySettingViewModel.removals.accept(Unit.INSTANCE);
                BoxTipsDialogAction boxTipsDialogAction = boxCategorySettingViewModel.callbacks;
                if (boxTipsDialogAction == null) break;
                boxTipsDialogAction.onSaved();
                break;
            }
            case 2: {
                TagListViewModel tagListViewModel = (TagListViewModel)this.owner;
                String string2 = (String)this.payload;
                qg.d_2.b().e(new TypedName(tagListViewModel.type, string2, null));
                tagListViewModel.resultSubject.accept(Unit.INSTANCE);
                break;
            }
            case 1: {
                ReviewViewModel reviewViewModel = (ReviewViewModel)this.owner;
                final ArrayList arrayList = (ArrayList)this.payload;
                // Replaces pendingItems with the payload, then removes from items every entry that
                // the filter built from the same payload accepts.
                reviewViewModel.pendingItems.clear();
                reviewViewModel.pendingItems.addAll(arrayList);
                final ArrayList arrayList2 = reviewViewModel.items;
                ItemIdFilter filter = new ItemIdFilter(1, arrayList);
                arrayList2.removeIf(new RemovePredicate(filter, 14));
                // emptyState is computed after the removal, so it is true only when no item is
                // left.
                reviewViewModel.emptyState.accept(arrayList2.isEmpty());
                reviewViewModel.retrySubject.accept(Unit.INSTANCE);
                break;
            }
            case 0: {
                ItemListViewModel2 itemListViewModel2 = (ItemListViewModel2)this.owner;
                ArrayList arrayList = (ArrayList)this.payload;
                // Select mode is switched off before the list and folderId are posted and before
                // deleteEvent fires.
                itemListViewModel2.setSelectMode(false);
                qg.d_2.b().e(new ListWithId(arrayList, itemListViewModel2.folderId));
                itemListViewModel2.deleteEvent.accept(Unit.INSTANCE);
            }
        }
    }
}
