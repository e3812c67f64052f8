/*
 * Runs one fragment action, chosen by the kind given at construction, each time it is invoked with
 * a single argument. The actions update the add button, index sidebar or scroll position, open
 * activities, show the grouping popup menu, start a drag, push a search screen, show the add
 * dialog, or refresh the list. Every branch reads state owned by the MyStuffFragment it was built
 * with, such as binding, viewModel, touchHelper or adapter. It must therefore only be invoked
 * after the fragment has set the field its kind uses; a missing field ends the call with an
 * exception.
 */
package app.boxlist;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.c0_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IndexedListBinding;
import app.datepicker.BottomAddDialog;
import app.detail.AddItemLauncher;
import app.glide.GlideLoader;
import app.image.DeviceUtil;
import app.menu.PopupMenuBuilder;
import app.model.BoxGroupMode;
import app.model2.Box;
import app.model2.Item;
import matching.ActivityUtils;
import app.res.ResourceUtils;
import app.search2.ItemListViewModel;
import app.search2.SearchFragment;
import com.belralio.box.ui.base.StackManageFragment;
import app.viewmodel.BoxItemViewModel;
import app.viewmodel.ItemViewModel;

import b.t_2;

import com.belralio.box.R;
import com.belralio.box.ui.activities.ItemOfMineActivity;
import com.belralio.box.ui.activities.ItemsInMyBoxActivity;
import com.belralio.box.ui.activities.ItemsUnboxActivity;
import com.belralio.box.ui.activities.RemindActivity;

import ga.b_2;

import ha.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import t9.n_2;

public final class ItemsInBoxHandler implements b_2 {
    public final int kind;
    /**
     * The fragment whose views, view model and navigation all branches act on.
     */
    public final MyStuffFragment fragment;

    public ItemsInBoxHandler(MyStuffFragment myStuffFragment, int kind) {
        this.kind = kind;
        this.fragment = myStuffFragment;
    }

    /**
     * Always returns the Unit.INSTANCE value; the result carries no data, only completion.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object obj) {
        LinearLayoutManager linearLayoutManager = null;
        MyStuffFragment itemsInBoxFragment = this.fragment;
        n_2 unit = n_2.a;
        // obj is cast to a different type in each branch, so the caller must pass the argument
        // that matches kind: a Boolean for kinds 0 and 1, a List for 2, an Integer position for 3,
        // a view model for 4 and 5, and a View for 7 and 13–15. A mismatch throws a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Boolean show = (Boolean) obj;
                h_2.c(show);
                itemsInBoxFragment.animateAddButton(show.booleanValue());
                return unit;
            case 1:
                // hasSidebar is unboxed without a null check, so a null argument fails once the
                // binding check passes.
                Boolean hasSidebar = (Boolean) obj;
                IndexedListBinding binding = itemsInBoxFragment.binding;
                if (binding == null) {
                    h_2.l("binding");
                    throw null;
                }
                int visibility = 0;
                if (!hasSidebar.booleanValue()) {
                    visibility = 8;
                }
                binding.sideBar.setVisibility(visibility);
                return unit;
            case 2:
                List list = (List) obj;
                IndexedListBinding binding2 = itemsInBoxFragment.binding;
                if (binding2 == null) {
                    h_2.l("binding");
                    throw null;
                }
                // The list is passed to the sidebar without filtering or sorting in this branch.
                binding2.sideBar.setIndexItems(list);
                return unit;
            case 3:
                Integer scrollTo = (Integer) obj;
                IndexedListBinding binding3 = itemsInBoxFragment.binding;
                if (binding3 == null) {
                    h_2.l("binding");
                    throw null;
                }
                RecyclerView.LayoutManager layoutManager2 = binding3.recyclerView.getLayoutManager();
                // Scrolling only happens for a LinearLayoutManager or a subclass; any other or
                // absent layout manager makes this branch do nothing. Offset 0 puts the target
                // position at the start edge of the list.
                if (layoutManager2 instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager2;
                }
                if (linearLayoutManager != null) {
                    h_2.c(scrollTo);
                    linearLayoutManager.scrollToPositionWithOffset(scrollTo.intValue(), 0);
                }
                return unit;
            case 4:
                Box box = ((BoxItemViewModel) obj).box;
                itemsInBoxFragment.getClass();
                FragmentActivity activity = itemsInBoxFragment.getActivity();
                Intent intent = new Intent(activity, ItemsInMyBoxActivity.class);
                // The next activity identifies the box only by its id under the "BoxId" extra key.
                intent.putExtra("BoxId", box.getBoxId());
                itemsInBoxFragment.startActivity(intent);
                return unit;
            case 5:
                Item item = ((ItemViewModel) obj).item;
                itemsInBoxFragment.getClass();
                FragmentActivity activity2 = itemsInBoxFragment.getActivity();
                Intent intent2 = new Intent(activity2, ItemOfMineActivity.class);
                // The whole Item goes under the "Item" extra, so Item must be Parcelable or
                // Serializable for this putExtra call.
                intent2.putExtra("Item", item);
                itemsInBoxFragment.startActivity(intent2);
                return unit;
            case 6:
                // The argument is cast and otherwise unused; the branch only opens
                // ItemsUnboxActivity.
                n_2 u = (n_2) obj;
                itemsInBoxFragment.getClass();
                FragmentActivity activity3 = itemsInBoxFragment.getActivity();
                Intent intent3 = new Intent(activity3, ItemsUnboxActivity.class);
                itemsInBoxFragment.startActivity(intent3);
                return unit;
            case 7:
                View view = (View) obj;
                h_2.c(view);
                // viewModel is checked before any menu work, so a missing view model fails before
                // the popup is built.
                if (itemsInBoxFragment.viewModel == null) {
                    h_2.l("viewModel");
                    throw null;
                }
                Context requireContext = itemsInBoxFragment.requireContext();
                PopupMenuBuilder popupMenu = new PopupMenuBuilder(requireContext, view);
                MenuBuilder menu = (MenuBuilder) popupMenu.menu;
                popupMenu.getMenuInflater().inflate(R.menu.items_in_box_group, menu);
                popupMenu.menuItemClickListener = new ItemsMenuListener(itemsInBoxFragment);
                h_2.e(menu, "getMenu(...)");
                int size = menu.size();
                int menuIndex = 0;
                // Each menu item takes the label at its own position from a label list that is
                // rebuilt for every item. Labels follow the iteration order None, Tag, and each is
                // chosen by that mode's ordinal: ordinal 0 gives the group_tag string, ordinal 1
                // the group_none string, and any other ordinal throws.
                while (menuIndex < size) {
                    MenuItem item2 = menu.getItem(menuIndex);
                    BoxGroupMode.Companion.getClass();
                    Iterable iterable = u9.o.E(new BoxGroupMode[]{BoxGroupMode.None, BoxGroupMode.Tag});
                    ArrayList arrayList = new ArrayList(u9.p_2.J(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        int ordinal = ((BoxGroupMode) it.next()).ordinal();
                        String title;
                        if (ordinal == 0) {
                            title = ResourceUtils.getString(R.string.group_tag);
                        } else {
                            if (ordinal != 1) {
                                throw new c0_2(16, false);
                            }
                            title = ResourceUtils.getString(R.string.group_none);
                        }
                        arrayList.add(title);
                    }
                    item2.setTitle((CharSequence) arrayList.get(menuIndex));
                    menuIndex++;
                }
                Context requireContext2 = itemsInBoxFragment.requireContext();
                h_2.e(requireContext2, "requireContext(...)");
                BoxListViewModel boxListViewModel = itemsInBoxFragment.viewModel;
                if (boxListViewModel == null) {
                    h_2.l("viewModel");
                    throw null;
                }
                // The checked index is the reverse of the current mode's ordinal: ordinal 0 marks
                // menu item 1, ordinal 1 marks item 0, and any other ordinal throws before the
                // menu is shown.
                int checkedIndex = 1;
                int groupOrdinal = boxListViewModel.groupMode.ordinal();
                if (groupOrdinal != 0) {
                    if (groupOrdinal != 1) {
                        throw new c0_2(16, false);
                    }
                    checkedIndex = 0;
                }
                android.support.v4.media.session.a_2.s(requireContext2, menu.getItem(checkedIndex), ResourceUtils.getDrawable(R.mipmap.icon_check_light));
                Context requireContext3 = itemsInBoxFragment.requireContext();
                // The popup is anchored to the clicked view and forced to show icons, so the check
                // drawable set above is displayed.
                MenuPopupHelper popupHelper = new MenuPopupHelper(requireContext3, menu, view);
                popupHelper.setForceShowIcon(true);
                popupHelper.f = 8388613;
                popupHelper.e();
                return unit;
            case 8:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
                DeviceUtil.track();
                // A null touchHelper ends the call with an exception; otherwise the view holder is
                // handed to it.
                ItemTouchHelper itemTouchHelper = itemsInBoxFragment.touchHelper;
                if (itemTouchHelper == null) {
                    h_2.l("touchHelper");
                    throw null;
                }
                itemTouchHelper.q(viewHolder);
                return unit;
            case 9:
                // Kinds 9 to 12 behave the same: each ignores its argument and only rebuilds the
                // view model's items.
                n_2 it2 = (n_2) obj;
                BoxListViewModel boxListViewModel2 = itemsInBoxFragment.viewModel;
                if (boxListViewModel2 != null) {
                    boxListViewModel2.buildItems();
                    return unit;
                }
                h_2.l("viewModel");
                throw null;
            case 10:
                n_2 it3 = (n_2) obj;
                BoxListViewModel boxListViewModel3 = itemsInBoxFragment.viewModel;
                if (boxListViewModel3 != null) {
                    boxListViewModel3.buildItems();
                    return unit;
                }
                h_2.l("viewModel");
                throw null;
            case 11:
                n_2 it4 = (n_2) obj;
                BoxListViewModel boxListViewModel4 = itemsInBoxFragment.viewModel;
                if (boxListViewModel4 != null) {
                    boxListViewModel4.buildItems();
                    return unit;
                }
                h_2.l("viewModel");
                throw null;
            case 12:
                n_2 it5 = (n_2) obj;
                BoxListViewModel boxListViewModel5 = itemsInBoxFragment.viewModel;
                if (boxListViewModel5 != null) {
                    boxListViewModel5.buildItems();
                    return unit;
                }
                h_2.l("viewModel");
                throw null;
            case 13:
                View v = (View) obj;
                itemsInBoxFragment.getClass();
                FragmentActivity activity4 = itemsInBoxFragment.getActivity();
                Intent intent4 = new Intent(activity4, RemindActivity.class);
                itemsInBoxFragment.startActivity(intent4);
                return unit;
            case 14:
                View view2 = (View) obj;
                // Each call creates a new search fragment with its own new ItemListViewModel, so
                // no view model is shared between openings.
                ItemListViewModel itemListViewModel = new ItemListViewModel();
                SearchFragment searchFragment = new SearchFragment();
                searchFragment.viewModel = itemListViewModel;
                StackManageFragment stackManageFragment = ActivityUtils.findStackManageFragment(itemsInBoxFragment);
                // If no StackManageFragment is found for this fragment, the search fragment is
                // created but never shown.
                if (stackManageFragment != null) {
                    stackManageFragment.pushFragment(searchFragment);
                }
                return unit;
            case 15:
                View view3 = (View) obj;
                DeviceUtil.track();
                Fragment itemsInBoxFragment2 = itemsInBoxFragment;
                FragmentActivity activity5 = itemsInBoxFragment2.requireActivity();
                h_2.e(activity5, "requireActivity(...)");
                // The dialog receives two callbacks bound to this fragment: an AddItemLauncher and
                // a reference labelled pushAddBox.
                AddItemLauncher addItemLauncher = new AddItemLauncher(1, MyStuffFragment.class, itemsInBoxFragment2);
                t_2 pushAddBoxReference = new t_2(0, itemsInBoxFragment2, MyStuffFragment.class, "pushAddBox", "pushAddBox()V", 0, 5);
                new BottomAddDialog(activity5, addItemLauncher, pushAddBoxReference, 0).show();
                return unit;
            case 16:
                n_2 it6 = (n_2) obj;
                // Items are rebuilt before the Glide call, so the rebuild has already happened
                // even if that call throws.
                BoxListViewModel viewModel = itemsInBoxFragment.viewModel;
                if (viewModel == null) {
                    h_2.l("viewModel");
                    throw null;
                }
                viewModel.buildItems();
                Object loaderInstance = GlideLoader.instance;
                com.bumptech.glide.c_2.p().a();
                return unit;
            default:
                // Every kind above 16, and any negative kind, lands here and redraws all rows
                // through notifyDataSetChanged; a null adapter throws instead.
                n_2 it7 = (n_2) obj;
                RecyclerView.Adapter adapter = itemsInBoxFragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return unit;
                }
                h_2.l("adapter");
                throw null;
        }
    }
}
