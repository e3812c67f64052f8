/*
 * Serves eight callbacks of the item-group list screen through one Kotlin function object chosen
 * by kind. In order, the kinds rebuild the filter tabs, open the detail screen for a tapped group,
 * start dragging a row, open the add screen, animate the add button, refresh the rows only,
 * refresh rows and tabs, and, for any other kind, redraw the adapter. Each returns Unit.
 */
package app.itemgroup;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.image.DeviceUtil;
import app.viewmodel.ItemGroupRowViewModel;
import com.belralio.box.ui.activities.ItemGroupAddActivity;
import com.belralio.box.ui.activities.ItemGroupDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemGroupFragmentAction implements Function1<Object, Object> {
    public final int kind;
    public final ItemGroupsFragment fragment;

    public ItemGroupFragmentAction(ItemGroupsFragment itemGroupsFragment, int i) {
        this.kind = i;
        this.fragment = itemGroupsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.populateTabs();
                return Unit.INSTANCE;
            case 1:
                ItemGroupRowViewModel rowViewModel = (ItemGroupRowViewModel) obj;
                long groupId = rowViewModel.item.getGroupId();
                ItemGroupsFragment itemGroupsFragment2 = this.fragment;
                Intent intent = new Intent(itemGroupsFragment2.getActivity(), ItemGroupDetailActivity.class);
                // Only the group's id travels in the intent; ItemGroupDetailViewModel takes such
                // an id and loads the group from local storage itself.
                intent.putExtra("ItemGroupId", groupId);
                itemGroupsFragment2.startActivity(intent);
                return Unit.INSTANCE;
            case 2:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) obj;
                DeviceUtil.vibrate();
                this.fragment.getSnapHelper().startDrag(holder);
                return Unit.INSTANCE;
            case 3:
                DeviceUtil.vibrate();
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), (Class<?>) ItemGroupAddActivity.class));
                return Unit.INSTANCE;
            case 4:
                ItemGroupsFragment itemGroupsFragment3 = this.fragment;
                Boolean visible2 = (Boolean) obj;
                itemGroupsFragment3.animateAddButton(visible2.booleanValue());
                return Unit.INSTANCE;
            case 5:
                ItemGroupListViewModel itemGroupListViewModel2 = this.fragment.viewModel;
                // False keeps the current tabs and only rebuilds the rows; kind 6 also rebuilds
                // the tab list and signals reloadSubject.
                itemGroupListViewModel2.refresh(false);
                return Unit.INSTANCE;
            case 6:
                this.fragment.viewModel.refresh(true);
                return Unit.INSTANCE;
            default:
                this.fragment.adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
        }
    }
}
