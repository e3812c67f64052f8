/*
 * Adapts one target object to three callback interfaces, choosing behavior by the kind code and
 * the target's runtime class. As a Consumer it casts the target to the class that its kind maps to
 * and calls invoke with the received value. As a Function it always treats the target as a
 * ReviewLoadAction and returns the result as a List. As a tab configuration strategy it treats the
 * target as an AdminStatisticInfoFragment and builds each tab's custom view. Whoever constructs it
 * must pair kind and target so that the cast in the method actually used succeeds.
 */
package accountmanager;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.admin.ui.AdminStatisticInfoFragment;
import app.admin.ui.ReviewLoadAction;
import app.admin.ui.ReviewPagerBinder;
import app.admin.ui.ReviewStateConsumer;
import app.admin.ui.ReviewStatisticsAction;
import app.admin.ui.ReviewUiAction;
import app.admin.ui.StatisticsViewModel;
import app.binding.FragmentAdminStatisticInfoBinding;
import app.settings.SettingsActionHandler;
import ui.settings.SettingsCallbacks;

import c9.Consumer;
import c9.Function;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belralio.box.R;

import ha.Intrinsics;

import java.util.List;

import rename.FallbackCallback;

public final class CallbackAdapter implements Consumer, Function, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Selects the branch in accept only; apply and onConfigureTab ignore it.
     */
    public final int kind;
    /**
     * Cast again on every call, so a kind whose case expects a different class from the one passed
     * throws ClassCastException only when the callback fires.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Kind is not checked here, so any adapter used as a Function must hold a
        // ReviewLoadAction.
        return (List) ((ReviewLoadAction) this.target).invoke(obj);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Several kinds share a target class; for example, kinds 6 to 13 all call a
        // ReviewUiAction. Kinds with no case, such as 19, 26 or anything above 28, fall to the
        // default branch.
        switch (this.kind) {
            case 0:
                ((SettingsCallback) this.target).invoke(obj);
                return;
            case 1:
                ((SettingsCallback) this.target).invoke(obj);
                return;
            case 2:
                ((SettingsCallbacks) this.target).invoke(obj);
                return;
            case 3:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 4:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 5:
                ((SettingsActionHandler) this.target).invoke(obj);
                return;
            case 6:
                ((ReviewUiAction) this.target).invoke(obj);
                return;
            case 7:
                ((ReviewUiAction) this.target).invoke(obj);
                return;
            case 8:
                ((ReviewUiAction) this.target).invoke(obj);
                return;
            case 9:
                ((ReviewUiAction) this.target).invoke(obj);
                return;
            case 10:
                ((ReviewUiAction) this.target).invoke(obj);
                return;
            case 11:
                ((ReviewUiAction) this.target).invoke(obj);
                return;
            case 12:
                ((ReviewUiAction) this.target).invoke(obj);
                return;
            case 13:
                ((ReviewUiAction) this.target).invoke(obj);
                return;
            case 14:
                ((SettingsCallbacks) this.target).invoke(obj);
                return;
            case 15:
                ((SettingsCallbacks) this.target).invoke(obj);
                return;
            case 16:
                ((ReviewStateConsumer) this.target).invoke(obj);
                return;
            case 17:
                ((ReviewStateConsumer) this.target).invoke(obj);
                return;
            case 18:
                ((ReviewStateConsumer) this.target).invoke(obj);
                return;
            // Reached for every unlisted kind, including 19 and 26, so the target must then be a
            // FallbackCallback.
            default:
                ((FallbackCallback) this.target).invoke(obj);
                return;
            case 20:
                ((ReviewStateConsumer) this.target).invoke(obj);
                return;
            case 21:
                ((ReviewLoadAction) this.target).invoke(obj);
                return;
            case 22:
                ((ReviewStateConsumer) this.target).invoke(obj);
                return;
            case 23:
                ((ReviewPagerBinder) this.target).invoke(obj);
                return;
            case 24:
                ((ReviewPagerBinder) this.target).invoke(obj);
                return;
            case 25:
                ((SettingsCallbacks) this.target).invoke(obj);
                return;
            case 27:
                ((ReviewStatisticsAction) this.target).invoke(obj);
                return;
            case 28:
                ((ReviewStatisticsAction) this.target).invoke(obj);
                return;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tab position i indexes the view model's titles, so the tab at position 2 shows titles
        // entry 2.
        AdminStatisticInfoFragment fragment = (AdminStatisticInfoFragment) this.target;
        Intrinsics.f(tab, "tab");
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        FragmentAdminStatisticInfoBinding binding = fragment.binding;
        // Both binding and viewModel must be set before the mediator configures tabs; if either is
        // missing, the call ends in a throw.
        if (binding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        // Inflated with the tab layout as parent but not attached, so its layout parameters match
        // the tab strip; setCustomView below places it.
        View inflate = inflater.inflate(R.layout.item_sub_category_item, binding.tabLayout, false);
        View findViewById = inflate.findViewById(R.id.text_title);
        Intrinsics.e(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        StatisticsViewModel statisticsViewModel = fragment.viewModel;
        if (statisticsViewModel != null) {
            textView.setText((CharSequence) statisticsViewModel.titles.get(i));
            tab.setCustomView(inflate);
        } else {
            Intrinsics.l("viewModel");
            throw null;
        }
    }
}
