/*
 * Handles three callbacks for ItemsSortFragment, chosen by the action code: saving the dragged
 * order, showing or hiding the toolbar's included view, and starting a drag. Saving switches the
 * box to custom sort and numbers the items in their current list order. It then stores that order
 * locally and pops the fragment from its stack manager when one is found.
 */
package app.detail;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ToolbarBinding;
import app.image.DeviceUtil;
import app.model.SortMode;
import app.model2.Item;
import com.belralio.box.ui.base.StackManageFragment;
import matching.ActivityUtils;
import app.viewmodel.ItemViewModel;

import com.belralio.box.datasources.local.BoxSettings;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import ga.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public final class SortListHandler implements Function1 {
    public final int action;
    public final ItemsSortFragment fragment;

    public SortListHandler(ItemsSortFragment f, int i) {
        this.action = i;
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                View view = (View) obj;
                ItemsSortFragment itemsSortFragment = this.fragment;
                SortItemsViewModel viewModel = itemsSortFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BoxSettings boxSettings = BoxSettings.INSTANCE;
                Long boxId = viewModel.boxId;
                int index = 0;
                // The box's sort mode is set to Custom before the indices are written, so the
                // saved order is the one the box is set to use.
                boxSettings.setItemSortMode(boxId, SortMode.Custom, false);
                ArrayList sortedItems = viewModel.sortedItems;
                ArrayList<Item> arrayList = new ArrayList<>(u9.p_2.J(sortedItems, 10));
                Iterator it = sortedItems.iterator();
                while (it.hasNext()) {
                    arrayList.add(((ItemViewModel) it.next()).item);
                }
                // Store the current order as the custom sort index of each item
                for (Object item : arrayList) {
                    int next = index + 1;
                    // index turns negative only if the counter overflows past Integer.MAX_VALUE.
                    // In that case u9.o.I is called and the following throw ends the loop with an
                    // exception.
                    if (index < 0) {
                        u9.o.I();
                        throw null;
                    }
                    ((Item) item).setSort(index);
                    index = next;
                }
                ItemLocalDataSource.INSTANCE.updateItemsSort(boxId, arrayList);
                // When no stack manager is found, the sort screen stays open after saving.
                StackManageFragment stack = ActivityUtils.findStackManager(itemsSortFragment);
                if (stack != null) {
                    stack.popFragment();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                ToolbarBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding.includedBinding.root).setVisibility(bool.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            }
            default: {
                androidx.recyclerview.widget.t1_2 viewHolder = (androidx.recyclerview.widget.t1_2) obj;
                // DeviceUtil.onDragStarted runs before the view holder is handed to touchHelper.q.
                // A missing touchHelper therefore throws UninitializedPropertyAccessException only
                // after that call has already run.
                DeviceUtil.onDragStarted();
                androidx.recyclerview.widget.z_2 touchHelper = this.fragment.touchHelper;
                if (touchHelper != null) {
                    touchHelper.q(viewHolder);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
                throw null;
            }
        }
    }
}
