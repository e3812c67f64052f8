/*
 * Builds the fixed list for the parameter-type manager screen: one TypeManagerViewModel per listed
 * ItemParamType, in the order written, with a no_data placeholder for an empty result.
 */
package app.itemselectable;

import app.model.ItemParamType;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceUtils;
import app.viewmodel.TextViewModel;
import app.viewmodel.TypeManagerViewModel;

import com.belralio.box.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class TypeListViewModel extends BaseViewModel {
    public final ArrayList items = new ArrayList();

    public TypeListViewModel() {
        this.items.clear();
        // Fourteen types, from Tag first to Backup5 last. Adding, removing or reordering entries
        // here changes items and their order accordingly.
        List types = ArraysKt.asList(new ItemParamType[]{ItemParamType.Tag, ItemParamType.Brand, ItemParamType.Size, ItemParamType.Color, ItemParamType.Author, ItemParamType.Manufacturer, ItemParamType.PurchasedFrom, ItemParamType.Location, ItemParamType.CapacityUnit, ItemParamType.Backup1, ItemParamType.Backup2, ItemParamType.Backup3, ItemParamType.Backup4, ItemParamType.Backup5});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        Iterator it = types.iterator();
        while (it.hasNext()) {
            // Each type becomes its own TypeManagerViewModel; capacity was preset to the list's
            // size.
            arrayList.add(new TypeManagerViewModel((ItemParamType) it.next()));
        }
        if (arrayList.isEmpty()) {
            this.items.add(0, new TextViewModel(ResourceUtils.getString(R.string.no_data)));
        } else {
            this.items.addAll(0, arrayList);
        }
    }
}
