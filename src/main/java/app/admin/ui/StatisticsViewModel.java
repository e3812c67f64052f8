/*
 * State for the admin statistics screen. ReviewStatisticsAction fills titles and statisticGroups
 * in parallel and then emits on resultSubject, while failures go to errorSubject. loadingState
 * starts FALSE and ReviewLoadingRunnable sets it FALSE again.
 */
package app.admin.ui;

import app.comment2.SerializerA2;
import app.di.providers.Providers;
import com.belralio.box.ui.base.BaseViewModel;

import java.util.ArrayList;

public final class StatisticsViewModel extends BaseViewModel {

    public final i5.d_2 errorSubject;

    /**
     * Page fragments in tab order. ReviewPagerBinder sizes the pager's offscreen limit from this
     * list.
     */
    public final ArrayList statisticGroups;

    public final i5.b_2 loadingState;

    public final i5.d_2 resultSubject;

    public final SerializerA2 repository;

    public final ArrayList titles;

    public StatisticsViewModel() {
        this.repository = Providers.factoryQ;
        this.loadingState = i5.b_2.G(Boolean.FALSE);
        this.errorSubject = new i5.d_2();
        this.resultSubject = new i5.d_2();
        this.statisticGroups = new ArrayList();
        this.titles = new ArrayList();
    }
}
