/*
 * Builds the list for one item parameter type. It loads that type's tags from the local data
 * source, then fills items with either a single no-data text entry or one TagItemViewModel per tag
 * followed by an EmptyItemViewModel.
 */
package app.viewmodel;

import app.model.ItemParamType;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.R;
import com.belralio.box.extensions.Context_ExtensionKt;
import com.belralio.box.datasources.local.ItemLocalDataSource;
import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 标签列表 ViewModel
 */
public final class TagListViewModel extends BaseViewModel {
    public String filter;
    public final ItemParamType tagType;

    public final List tags;

    /** 列表项：无数据时为提示文本，否则为标签项加末尾项 */
    public final ArrayList items;

    public TagListViewModel(ItemParamType itemParamType, String str) {
        super();
        this.tagType = itemParamType;

        items = new ArrayList();

        // Allocated but never stored.
        PublishRelay.create();
        this.tags = ItemLocalDataSource.INSTANCE.getTagsByItemSelectableParam(itemParamType);
        // A null string is stored as empty here, but the selection check below still compares
        // against the original argument.
        this.filter = str == null ? "" : str;

        // When there are no tags the constructor returns early, so items holds exactly one entry
        // and no trailing item.
        if (tags.isEmpty()) {
            items.add(new TextViewModel(Context_ExtensionKt.getString(R.string.no_data)));
            return;
        }

        List list = this.tags;
        // The initial capacity equals the number of tags.
        ArrayList itemViewModelList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int i = 0;
        for (Object next : list) {
            int i2 = i + 1;
            // The index only guards against int overflow and is not used otherwise.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) next;
            // Each tag is compared with the given string to set the selected flag.
            itemViewModelList.add(new TagItemViewModel(str2, Intrinsics.areEqual(str2, str)));
            i = i2;
        }

        items.addAll( itemViewModelList);

        // For tags a and b with b given as selected, items becomes: a unselected, b selected, then
        // the end item.
        items.add(new EmptyItemViewModel());
    }
}
