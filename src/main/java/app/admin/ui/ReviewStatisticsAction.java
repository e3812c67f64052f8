/*
 * Turns a statistics response into data for the tab pager and handles failures. Kind 0 maps each
 * AdminStatisticInfoResult to a StatisticInfoViewModel, then appends one title per entry to titles
 * and one AdminSubStatisticInfoFragment per entry to statisticGroups. It finally emits Unit on
 * resultSubject. Any other kind forwards the Throwable to errorSubject.
 */
package app.admin.ui;

import com.belralio.box.datasources.remote.result.AdminStatisticInfoResult;
import com.belralio.box.datasources.remote.result.AdminStatisticItem;

import app.model2.ListModel;
import app.viewmodel.StatisticInfoViewModel;
import app.viewmodel.TitleValueViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReviewStatisticsAction implements Function1<Object, Object> {

    public final int kind;

    public final StatisticsViewModel viewModel;

    public ReviewStatisticsAction(StatisticsViewModel statisticsViewModel, int i) {
        this.kind = i;
        this.viewModel = statisticsViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // Throws when the list is null, before any view model state is changed.
                Iterable items = ((ListModel) p0).getList();
                Intrinsics.checkNotNullParameter(items, "items");
                ArrayList infos = new ArrayList<>(u9.p_2.J(items, 10));
                for (AdminStatisticInfoResult result : (Iterable<AdminStatisticInfoResult>) items) {
                    infos.add(new StatisticInfoViewModel(result.getTitle(), result.getItems()));
                }
                StatisticsViewModel statisticsViewModel = this.viewModel;
                ArrayList titles = statisticsViewModel.titles;
                ArrayList titleList = new ArrayList<>(u9.p_2.J(infos, 10));
                // Titles and groups both come from the same infos list in the same order, so title
                // i always names page i.
                for (StatisticInfoViewModel info : (ArrayList<StatisticInfoViewModel>) infos) {
                    titleList.add(info.title);
                }
                // addAll appends, so titles already present are kept next to the new ones.
                titles.addAll(titleList);
                ArrayList fragments = statisticsViewModel.statisticGroups;
                ArrayList fragmentList = new ArrayList<>(u9.p_2.J(infos, 10));
                for (StatisticInfoViewModel info : (ArrayList<StatisticInfoViewModel>) infos) {
                    Iterable statisticItems = info.items;
                    ArrayList values = new ArrayList<>(u9.p_2.J(statisticItems, 10));
                    // Each key and value pair becomes one TitleValueViewModel row, keeping the
                    // order of the response.
                    for (AdminStatisticItem adminStatisticItem : (Iterable<AdminStatisticItem>) statisticItems) {
                        values.add(new TitleValueViewModel(adminStatisticItem.getKey(), adminStatisticItem.getValue()));
                    }
                    StatisticGroup statisticGroup = new StatisticGroup(values);
                    AdminSubStatisticInfoFragment fragment = new AdminSubStatisticInfoFragment();
                    // Each page fragment gets its group by direct field assignment rather than
                    // through arguments.
                    fragment.viewModel = statisticGroup;
                    fragmentList.add(fragment);
                }
                fragments.addAll(fragmentList);
                // Emitted only after titles and statisticGroups are both filled, so a listener
                // sees complete lists.
                i5.d_2 resultSubject = statisticsViewModel.resultSubject;
                Unit unit = Unit.INSTANCE;
                resultSubject.accept(unit);
                return unit;
            default:
                this.viewModel.errorSubject.accept((Throwable) p0);
                return Unit.INSTANCE;
        }
    }
}
