/*
 * Gives a view type for a list position by looking up that item in the current value of the owning
 * fragment's ProfileViewModel userLiveData.
 */
package app.search;

import java.util.List;

import app.viewmodel.BoxItemViewModel;
import kotlin.jvm.functions.Function1;

public final class ItemTypeMapper implements Function1 {
    public final UserIndexFragment owner;
    public final int fallbackType;
    public final int kind;

    public ItemTypeMapper(UserIndexFragment owner, int fallbackType, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.fallbackType = fallbackType;
    }

    // Maps an adapter position to 0 when there is no item, 1 for box items, else the fallback type.
    @Override
    public final Object invoke(Object index) {
        int intValue = (Integer) index;
        ProfileViewModel viewModel = owner.viewModel;
        Object userItem = null;
        List list = (List) viewModel.userLiveData.getValue();
        // Guards against a null list and out-of-range indexes, which yield 0 instead of an
        // exception. With three items, index 3 or -1 gives 0, and a null element also gives 0.
        if (list != null && list.size() > intValue && intValue >= 0) {
            userItem = list.get(intValue);
        }
        return userItem == null ? 0 : userItem instanceof BoxItemViewModel ? 1 : fallbackType;
    }
}
