/*
 * View model for one statistics page. It holds the TitleValueViewModel rows that
 * ReviewStatisticsAction builds for one result and keeps the list it is given.
 */
package app.admin.ui;

import com.belralio.box.ui.base.BaseViewModel;

import java.util.ArrayList;

public final class StatisticGroup extends BaseViewModel {

    public final ArrayList items;

    public StatisticGroup(ArrayList items) {
        this.items = items;
    }
}
