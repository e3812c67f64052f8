/*
 * Backs a category picker. It builds a list of a header row, one item per cached category with the
 * current selection flagged, and a trailing empty row. It also exposes publish relays for add,
 * selection and refresh events. The constructor builds the list without emitting anything.
 * DialogActionHandler2 calls reloadItems(true) to rebuild the list and emit onEmpty, and it pushes
 * into onAdd and onSelected.
 */
package app.boxcategory;

import com.belralio.box.ui.base.BaseViewModel;

import app.viewmodel.BoxCategoryItemViewModel;

import app.viewmodel.EmptyItemViewModel;

import app.viewmodel.HeaderItem;

import app.viewmodel.TextViewModel;

import app.model2.BoxCategory;

import app.resources.ResourceUtils;

import com.jakewharton.rxrelay3.PublishRelay;

import com.belralio.box.R;

import com.belralio.box.datasources.local.BoxCategoryCache;

import java.util.ArrayList;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class BoxCategorySelectViewModel extends BaseViewModel {

    /**
     * Id of the category to mark as selected; null leaves every item unselected.
     */
    public final Long selectedId;
    public final boolean allowNone;
    public final ArrayList items;
    public final PublishRelay onAdd;


    public final PublishRelay onSelected;
    public final PublishRelay onEmpty;

    public BoxCategorySelectViewModel() {
        // Mask 7 sets bits 1 and 2, so selectedId becomes null and allowNone becomes false.
        this(7, (Long) null);
    }

    public final void reloadItems(boolean callback) {
        this.items.clear();
        this.items.add(new HeaderItem(ResourceUtils.getString(R.string.add_box_category_with_plus)));
        List categories = BoxCategoryCache.INSTANCE.getBoxCategoriesSorted();
        // With no categories the list is just the header and a no-data row, with no trailing empty
        // row.
        if (categories.isEmpty()) {
            this.items.add(new TextViewModel(ResourceUtils.getString(R.string.no_data)));
        } else {
            Iterable sortedCategories = (Iterable) categories;
            ArrayList model = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedCategories, 10));
            for (Object o : sortedCategories) {
                BoxCategory c = (BoxCategory) o;

                long id = c.getBoxCategoryId();
                boolean selected = false;
                // Compares the unboxed value, so the match is by id value and not by object
                // identity.
                if (this.selectedId != null && id == this.selectedId.longValue()) {
                    selected = true;
                }
                model.add(new BoxCategoryItemViewModel(c, selected));


            }

            this.items.addAll(model);
            this.items.add(new EmptyItemViewModel());
        }

        // onEmpty fires after every rebuild requested with true, whether or not any categories
        // were found.
        if (callback) {
            this.onEmpty.accept(Unit.INSTANCE);
        }

    }
    public BoxCategorySelectViewModel(int mask, Long selectedId) {
        super();

        // mask marks the arguments left at their defaults
        selectedId = (mask & 1) != 0 ? null : selectedId;
        // A clear bit 2 gives true and a set bit gives false; for example, mask 0 yields true and
        // mask 2 yields false.
        boolean allowNone = (mask & 2) == 0;


        this.selectedId = selectedId;
        this.allowNone = allowNone;
        this.items = new ArrayList();
        this.onAdd = PublishRelay.create();

        this.onSelected = PublishRelay.create();
        this.onEmpty = PublishRelay.create();

        // Called with false so that building the object does not emit onEmpty.
        this.reloadItems(false);
    }
}
