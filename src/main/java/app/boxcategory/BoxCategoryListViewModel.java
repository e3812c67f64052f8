/*
 * Builds the display list of box categories from the local category cache. It also holds a
 * behaviour relay for loading state and a publish relay for errors, which callbacks in this
 * package push values into. The constructor fills the list once, and reloadCategories rebuilds it
 * from scratch on each call.
 */
package app.boxcategory;

import app.di.providers.Providers;

import app.model2.BoxCategory;

import app.network.BoxCategoryRepository;

import app.resources.ResourceUtils;

import com.belralio.box.ui.base.BaseViewModel;

import app.viewmodel.BoxCategoryViewModel;

import app.viewmodel.TextViewModel;

import com.jakewharton.rxrelay3.BehaviorRelay;

import com.jakewharton.rxrelay3.PublishRelay;

import com.belralio.box.R;

import com.belralio.box.datasources.local.BoxCategoryCache;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class BoxCategoryListViewModel extends BaseViewModel {

    public final BoxCategoryRepository ioDispatcher;

    /**
     * Starts at false, so a new subscriber at once receives false until BooleanFalseRunnable or
     * ResultNotifier pushes a value.
     */
    public final BehaviorRelay loadingState;

    public final PublishRelay errorState;
    /**
     * Holds either one BoxCategoryViewModel per cached category or a single text row.
     */
    public final ArrayList boxCategories;

    public BoxCategoryListViewModel() {
        super();

        this.ioDispatcher = Providers.boxCategoryRepository;
        this.loadingState = BehaviorRelay.createDefault(Boolean.FALSE);
        this.errorState = PublishRelay.create();
        this.boxCategories = new ArrayList<>();
        this.reloadCategories();
    }

    public final void reloadCategories() {
        // Cleared first, so repeated reloads replace the contents rather than append to them.
        this.boxCategories.clear();

        Iterable categories = BoxCategoryCache.INSTANCE.getBoxCategoriesSorted();

        // Sized to the collection's size when the iterable is a collection, otherwise to 10.
        ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (Object o : categories) {
            BoxCategory e = (BoxCategory) o;

            models.add(new BoxCategoryViewModel(e));


        }

        // With no cached categories the list gets one "no data" text row instead of staying empty,
        // so zero categories still gives a one-item list.
        if (models.isEmpty()) {
            String str = ResourceUtils.getString(R.string.no_data);
            this.boxCategories.add(0, new TextViewModel(str));
        } else {
            this.boxCategories.addAll(0, models);
        }

    }
}
