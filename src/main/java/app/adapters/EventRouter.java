/*
 * One adapter object serves several callback interfaces, and each method casts the stored target
 * to the type it needs. accept fans out by kind to the m method of a handler, and a receives a
 * boolean result for a RemindSettingFragment. onConfigureTab builds the tab views of a
 * RemindFragment, and onNavigationItemSelected switches the tabs of a RootFragment. The target
 * passed to the constructor must match the type that the invoked method casts to, or that call
 * throws ClassCastException.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belralio.box.R;

import app.binding.SwitchToolbarBinding;
import app.binding.TabsBinding;
import app.comment2.ResultMapper;
import app.datepicker.PriceInputAction;
import app.feed.ActionLambda;
import app.model3.RootFragment;
import app.remind.RemindActionHandler;
import app.remind.RemindFragment;
import app.remind.RemindListViewModel;
import app.remind.RemindSettingFragment;
import app.remind.RemindTypesViewModel;
import app.reminder.ReminderHandler;
import app.reminder.ReminderTimeHandler;
import app.viewmodel.launch.ConfigLoadHandler;

public final class EventRouter implements c9.b_2, r9.c_2, TabLayoutMediator.TabConfigurationStrategy, d.b_2, NavigationBarView.OnItemSelectedListener {
    /**
     * Selects the handler type used by accept; the other interface methods ignore it.
     */
    public final int kind;
    /**
     * Held as Object and cast on every call, so a wrong type is only found when a method runs, not
     * at construction.
     */
    public final Object target;

    public EventRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Takes a Boolean. True turns the reminder on through enableRemind. False unchecks the toolbar
     * switch and then shows the permission-denied dialog, so the switch does not stay on after a
     * false result. A null obj would fail at the unboxing.
     */
    @Override
    public final void a(Object obj) {
        RemindSettingFragment remindSettingFragment = (RemindSettingFragment) this.target;
        if (!((Boolean) obj).booleanValue()) {
            SwitchToolbarBinding binding = remindSettingFragment.binding;
            if (binding != null) {
                binding.switchView.setChecked(false);
                remindSettingFragment.showPermissionDeniedDialog();
            } else {
                // If binding is null, ha.h_2.l is called with the field name and then null is
                // thrown, which raises NullPointerException, so nothing after it runs.
                ha.h_2.l("binding");
                throw null;
            }
        } else {
            remindSettingFragment.enableRemind();
        }
    }

    /**
     * Forwards obj unchanged to the m method of the target, cast according to kind. Whatever m
     * returns is discarded here.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // With a GridItemDecorator of kind 1, m returns a Rect, and that Rect is dropped here.
            case 0:
                GridItemDecorator gridItemDecorator = (GridItemDecorator) this.target;
                gridItemDecorator.m(obj);
                return;
            case 1:
                ActionLambda actionLambda = (ActionLambda) this.target;
                actionLambda.m(obj);
                return;
            case 2:
                ActionLambda actionLambda2 = (ActionLambda) this.target;
                actionLambda2.m(obj);
                return;
            case 3:
                DeleteAction deleteAction = (DeleteAction) this.target;
                deleteAction.m(obj);
                return;
            // Kinds 4 through 9 all reach ConfigLoadHandler the same way; the separate cases only
            // repeat the cast.
            case 4:
                ConfigLoadHandler configLoadHandler = (ConfigLoadHandler) this.target;
                configLoadHandler.m(obj);
                return;
            case 5:
                ConfigLoadHandler configLoadHandler2 = (ConfigLoadHandler) this.target;
                configLoadHandler2.m(obj);
                return;
            case 6:
                ConfigLoadHandler configLoadHandler3 = (ConfigLoadHandler) this.target;
                configLoadHandler3.m(obj);
                return;
            case 7:
                ConfigLoadHandler configLoadHandler4 = (ConfigLoadHandler) this.target;
                configLoadHandler4.m(obj);
                return;
            case 8:
                ConfigLoadHandler configLoadHandler5 = (ConfigLoadHandler) this.target;
                configLoadHandler5.m(obj);
                return;
            case 9:
                ConfigLoadHandler configLoadHandler6 = (ConfigLoadHandler) this.target;
                configLoadHandler6.m(obj);
                return;
            // Kinds 11, 13, 14, 15 and 16 go to RemindActionHandler. Kinds 12 and 24 go to
            // ResultMapper, and 17 and 18 go to RemindListViewModel.
            case 11:
                RemindActionHandler remindActionHandler = (RemindActionHandler) this.target;
                remindActionHandler.m(obj);
                return;
            case 12:
                ResultMapper resultMapper = (ResultMapper) this.target;
                resultMapper.m(obj);
                return;
            case 13:
                RemindActionHandler remindActionHandler2 = (RemindActionHandler) this.target;
                remindActionHandler2.m(obj);
                return;
            case 14:
                RemindActionHandler remindActionHandler3 = (RemindActionHandler) this.target;
                remindActionHandler3.m(obj);
                return;
            case 15:
                RemindActionHandler remindActionHandler4 = (RemindActionHandler) this.target;
                remindActionHandler4.m(obj);
                return;
            case 16:
                RemindActionHandler remindActionHandler5 = (RemindActionHandler) this.target;
                remindActionHandler5.m(obj);
                return;
            case 17:
                RemindListViewModel remindListViewModel = (RemindListViewModel) this.target;
                remindListViewModel.m(obj);
                return;
            case 18:
                RemindListViewModel remindListViewModel2 = (RemindListViewModel) this.target;
                remindListViewModel2.m(obj);
                return;
            // Kinds 21, 22, 23 and 25 go to ReminderHandler, and 26 and 27 go to
            // ReminderTimeHandler.
            case 21:
                ReminderHandler reminderHandler = (ReminderHandler) this.target;
                reminderHandler.m(obj);
                return;
            case 22:
                ReminderHandler reminderHandler2 = (ReminderHandler) this.target;
                reminderHandler2.m(obj);
                return;
            case 23:
                ReminderHandler reminderHandler3 = (ReminderHandler) this.target;
                reminderHandler3.m(obj);
                return;
            case 24:
                ResultMapper resultMapper2 = (ResultMapper) this.target;
                resultMapper2.m(obj);
                return;
            case 25:
                ReminderHandler reminderHandler4 = (ReminderHandler) this.target;
                reminderHandler4.m(obj);
                return;
            case 26:
                ReminderTimeHandler reminderTimeHandler = (ReminderTimeHandler) this.target;
                reminderTimeHandler.m(obj);
                return;
            case 27:
                ReminderTimeHandler reminderTimeHandler2 = (ReminderTimeHandler) this.target;
                reminderTimeHandler2.m(obj);
                return;
            // Every kind without its own case, such as 10, 19, 20, any value above 27 or a
            // negative one, lands here and needs a PriceInputAction target.
            default:
                PriceInputAction priceInputAction = (PriceInputAction) this.target;
                priceInputAction.m(obj);
                return;
        }
    }

    /**
     * Builds each tab's custom view. It inflates item_tablayout_main, sets text_title to the entry
     * at the same position in viewModel.titles, and hands the view to the tab. For example, tab 2
     * shows titles.get(2).
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        RemindFragment remindFragment = (RemindFragment) this.target;
        ha.h_2.f(tab, "tab");
        LayoutInflater inflater = LayoutInflater.from(remindFragment.requireContext());
        TabsBinding binding = remindFragment.binding;
        if (binding == null) {
            ha.h_2.l("binding");
            throw null;
        }
        // Passing binding.tabLayout as parent with attachToRoot false lets the inflater take
        // layout parameters from the tab layout without adding the view; setCustomView attaches it
        // instead.
        View inflate = inflater.inflate(R.layout.item_tablayout_main, binding.tabLayout, false);
        View findViewById = inflate.findViewById(R.id.text_title);
        ha.h_2.e(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        // The view model is checked only after inflation, so a null viewModel still inflates a
        // view before ha.h_2.l is called and null is thrown.
        RemindTypesViewModel remindTypesViewModel = remindFragment.viewModel;
        if (remindTypesViewModel != null) {
            textView.setText((CharSequence) remindTypesViewModel.titles.get(i));
            tab.setCustomView(inflate);
            return;
        }
        ha.h_2.l("viewModel");
        throw null;
    }

    /**
     * Maps bottom-navigation ids to page indexes: stuff 0, group 1, history 2, feed 3. Mine takes
     * the last index of fragments, so it follows the list size; with five fragments that is 4.
     * Unknown ids leave the current tab unchanged.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        RootFragment rootFragment = (RootFragment) this.target;
        ha.h_2.f(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.tab_stuff) {
            rootFragment.selectTab(0);
        } else if (itemId == R.id.tab_group) {
            rootFragment.selectTab(1);
        } else if (itemId == R.id.tab_history) {
            rootFragment.selectTab(2);
        } else if (itemId == R.id.tab_feed) {
            rootFragment.selectTab(3);
        } else if (itemId == R.id.tab_mine) {
            rootFragment.selectTab(rootFragment.fragments.size() - 1);
        }
        // Returning true for every id tells NavigationBarView to show the item as selected, even
        // when no branch matched.
        return true;
    }
}
