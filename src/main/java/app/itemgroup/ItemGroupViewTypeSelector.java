/*
 * Maps adapter positions of the item-group list to view types, reading the fragment's view model
 * items. Positions outside the list give 0, group rows give 1, and any other row, such as the
 * trailing empty row or the no-groups text row, gives the viewType passed to the constructor. Both
 * kinds run the same code.
 */
package app.itemgroup;

import app.viewmodel.ItemGroupRowViewModel;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ItemGroupViewTypeSelector implements Function1<Object, Object> {
    public final int kind;
    public final ItemGroupsFragment fragment;
    public final int viewType;

    /**
     * The second argument is the view type for non-group rows and the third is the kind, the
     * reverse of the field order.
     */
    public ItemGroupViewTypeSelector(ItemGroupsFragment itemGroupsFragment, int i, int i2) {
        this.kind = i2;
        this.fragment = itemGroupsFragment;
        this.viewType = i;
    }

    // Maps an adapter position to its view type.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                ArrayList arrayList = this.fragment.viewModel.items;
                obj2 = arrayList.size() > intValue && intValue >= 0 ? arrayList.get(intValue) : null;
                // E.g. with items [group, group, empty] and viewType 2, position 1 gives 1,
                // position 2 gives 2 and position 3 gives 0.
                return Integer.valueOf(obj2 == null ? 0 : obj2 instanceof ItemGroupRowViewModel ? 1 : this.viewType);
            default:
                int intValue2 = ((Integer) obj).intValue();
                ArrayList arrayList2 = this.fragment.viewModel.items;
                obj2 = arrayList2.size() > intValue2 && intValue2 >= 0 ? arrayList2.get(intValue2) : null;
                return Integer.valueOf(obj2 == null ? 0 : obj2 instanceof ItemGroupRowViewModel ? 1 : this.viewType);
        }
    }
}
