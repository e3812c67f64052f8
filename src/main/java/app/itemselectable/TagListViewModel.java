/*
 * Holds the stored tag values of one item parameter type for a list screen. The constructor loads
 * them at once, and loadTags can be called again to rebuild items in place; callers refresh their
 * adapter afterwards. ViewModelCallback and ViewModelRunnable write the loading and error relays.
 */
package app.itemselectable;

import app.comment2.ItemRepository;
import app.di.providers.Providers;
import app.model.ItemParamType;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceUtils;
import app.viewmodel.TagEditViewModel;
import app.viewmodel.TextViewModel;

import com.belralio.box.R;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.BehaviorRelay;

public final class TagListViewModel extends BaseViewModel {
    public final ArrayList items = new ArrayList();
    public final ItemRepository repository = Providers.itemRepository;
    /**
     * Starts at false, so a new subscriber sees "not loading" before any work has begun.
     */
    public final BehaviorRelay loadingSubject = BehaviorRelay.createDefault(Boolean.FALSE);
    public final PublishRelay resultSubject = PublishRelay.create();
    public final PublishRelay errorSubject = PublishRelay.create();
    public final ItemParamType type;

    public TagListViewModel(ItemParamType itemParamType) {
        Intrinsics.checkNotNullParameter(itemParamType, "type");
        this.type = itemParamType;
        loadTags();
    }

    public final void loadTags() {
        this.items.clear();
        ItemLocalDataSource itemLocalDataSource = ItemLocalDataSource.INSTANCE;
        ItemParamType selectableParamType = this.type;
        List<String> tagsByItemSelectableParam = itemLocalDataSource.getTagsByItemSelectableParam(selectableParamType);
        // No stored tags yields a single no_data TextViewModel placeholder instead of an empty
        // list.
        if (tagsByItemSelectableParam.isEmpty()) {
            this.items.add(0, new TextViewModel(ResourceUtils.getString(R.string.no_data)));
            return;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagsByItemSelectableParam, 10));
        for (String str : tagsByItemSelectableParam) {
            // The flag is true only for the Tag type. Example: tags a and b under Brand give two
            // TagEditViewModel entries, both with false.
            arrayList.add(new TagEditViewModel(str, selectableParamType == ItemParamType.Tag));
        }
        this.items.addAll(0, arrayList);
    }
}
