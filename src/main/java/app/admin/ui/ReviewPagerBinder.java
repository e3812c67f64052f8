/*
 * Two UI callbacks for AdminStatisticInfoFragment, chosen by kind. Kind 0 shows or hides the
 * loading layout from a Boolean. Any other kind builds a PagerAdapter from the statistics view
 * model, the child fragment manager and the view lifecycle. It then installs that adapter on the
 * pager, sizes the offscreen page limit and links the tab layout to the pager. Every access to
 * binding or viewModel throws when the fragment has not set it yet.
 */
package app.admin.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.c1;
import androidx.lifecycle.o;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import accountmanager.CallbackAdapter;
import app.adapters.PagerAdapter;
import app.binding.FragmentAdminStatisticInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewPagerBinder implements Function1<Object, Object> {

    public final int kind;

    public final AdminStatisticInfoFragment owner;

    public ReviewPagerBinder(AdminStatisticInfoFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // The Boolean maps to View visibility: true gives 0 (VISIBLE) and false gives 8
                // (GONE), so a hidden layout takes no space.
                FragmentAdminStatisticInfoBinding tabPagerBinding = this.owner.binding;
                if (tabPagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) tabPagerBinding.loadingLayout.rootView).setVisibility(((Boolean) p0).booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            default:
                StatisticsViewModel statisticsViewModel = this.owner.viewModel;
                if (statisticsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                c1 childFragmentManager = this.owner.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // The view lifecycle is used rather than the fragment's own, so the pager's pages
                // follow the lifetime of the fragment's view.
                o lifecycle = this.owner.getViewLifecycleOwner().getLifecycle();
                PagerAdapter fragmentStatePagerAdapter = new PagerAdapter(statisticsViewModel, childFragmentManager, lifecycle);
                FragmentAdminStatisticInfoBinding tabPagerBinding2 = this.owner.binding;
                if (tabPagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The adapter has to be in place before the mediator is attached below.
                // TabLayoutMediator.attach throws when the pager has no adapter.
                tabPagerBinding2.pager.setAdapter(fragmentStatePagerAdapter);
                FragmentAdminStatisticInfoBinding tabPagerBinding3 = this.owner.binding;
                if (tabPagerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = tabPagerBinding3.pager;
                StatisticsViewModel statisticsViewModel2 = this.owner.viewModel;
                if (statisticsViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                int groupCount = statisticsViewModel2.statisticGroups.size();
                // With groups present, every page is kept alive offscreen; 3 groups give a limit
                // of 3. With no groups the default constant is used instead, because ViewPager2
                // rejects 0 as a limit.
                viewPager2.setOffscreenPageLimit(groupCount > 0 ? groupCount : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                FragmentAdminStatisticInfoBinding tabPagerBinding4 = this.owner.binding;
                if (tabPagerBinding4 != null) {
                    // Links tabLayout to pager so that selecting a tab and swiping stay in step,
                    // creating the tabs from the adapter's pages.
                    new TabLayoutMediator(tabPagerBinding4.tabLayout, tabPagerBinding4.pager, new CallbackAdapter(this.owner, 26)).attach();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
