/*
 * Supplies ViewPager2 pages from fragments already held in a view model. Kind 1, from the category
 * constructor, pages through CategoryPagerViewModel.recommends. Kind 0, from the statistics
 * constructor, pages through StatisticsViewModel.statisticGroups. The page count is the list size,
 * and createFragment returns the entry at that position, so list order is page order.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belralio.box.ui.base.BaseViewModel;
import app.category.CategoryPagerViewModel;
import app.model.AppError;
import app.admin.ui.StatisticsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PagerAdapter extends FragmentStateAdapter
{
    /**
     * Held as the common BaseViewModel, and each method casts it back according to kind.
     */
    public final BaseViewModel viewModel;
    public final int kind;
    public PagerAdapter(final CategoryPagerViewModel viewModel, final FragmentManager fragmentManager, final Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.viewModel = viewModel;
    }

    public PagerAdapter(final StatisticsViewModel viewModel, final FragmentManager fragmentManager, final Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.viewModel = viewModel;
    }

    @Override
    public final Fragment createFragment(final int n) {
        switch (this.kind) {
            default: {
                final CategoryPagerViewModel categoryPagerViewModel = (CategoryPagerViewModel)this.viewModel;
                // Positions outside the list throw AppError rather than an index exception; for
                // example, with three recommends, n = 3 throws.
                if (n < 0 || n >= categoryPagerViewModel.recommends.size()) {
                    throw new AppError();
                }
                // Entries must be Fragment instances, or the cast fails.
                return (Fragment)categoryPagerViewModel.recommends.get(n);
            }
            case 0: {
                final StatisticsViewModel statisticsViewModel = (StatisticsViewModel)this.viewModel;
                // The same bounds rule, applied to the statistic groups.
                if (n >= 0 && n < statisticsViewModel.statisticGroups.size()) {
                    return (Fragment)statisticsViewModel.statisticGroups.get(n);
                }
                throw new AppError();
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            default: {
                return ((CategoryPagerViewModel)this.viewModel).recommends.size();
            }
            case 0: {
                return ((StatisticsViewModel)this.viewModel).statisticGroups.size();
            }
        }
    }
}
