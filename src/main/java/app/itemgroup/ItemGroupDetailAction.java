/*
 * Serves four callbacks of the item-setting screen through one Kotlin function object chosen by
 * kind: 0 starts dragging a row, 1 redraws the whole list, 2 reports the selection to the view
 * model and closes the screen, and any other kind maps an adapter position to a view type. Every
 * branch but the last falls through to return Unit; the last returns an Integer.
 */
package app.itemgroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.DeviceUtil;
import com.belralio.box.ui.base.StackManageFragment;
import app.viewmodel.SectionTitleViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import matching.ActivityUtils;

import java.util.ArrayList;

public final class ItemGroupDetailAction implements Function1<Object, Object> {
    public final int kind;
    public final ItemGroupItemSettingFragment fragment;

    public ItemGroupDetailAction(ItemGroupItemSettingFragment itemGroupItemSettingFragment, int i) {
        this.kind = i;
        this.fragment = itemGroupItemSettingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) obj;
                DeviceUtil.vibrate();
                this.fragment.itemTouchHelper.startDrag(holder);
                break;
            case 1:
                RecyclerView.Adapter adapter = this.fragment.adapter;
                adapter.notifyDataSetChanged();
                break;
            case 2:
                ItemGroupItemSettingFragment fragment = this.fragment;
                ItemGroupItemViewModel itemGroupItemViewModel = fragment.viewModel;
                // The selection is reported before the stack is looked up, so it goes out even
                // when no stack fragment is found and the screen stays open.
                itemGroupItemViewModel.notifySelection();
                StackManageFragment stack = ActivityUtils.getStackManageFragment(fragment);
                if (stack != null) {
                    stack.popFragment();
                    break;
                }
                break;
            default:
                // Maps an adapter position to its view type.
                Integer num = (Integer) obj;
                ArrayList arrayList = this.fragment.viewModel.getItems();
                // Positions outside the list give null and type 0; section titles give 3 and any
                // other row 1. E.g. with 5 items, position -1 or 5 both give 0.
                Object obj2 = arrayList.size() > num.intValue() && num.intValue() >= 0 ? arrayList.get(num.intValue()) : null;
                return Integer.valueOf(obj2 == null ? 0 : obj2 instanceof SectionTitleViewModel ? 3 : 1);
        }
        return Unit.INSTANCE;
    }
}
