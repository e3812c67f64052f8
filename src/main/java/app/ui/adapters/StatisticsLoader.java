/*
 * Serves two points of loading statistics for an ItemListViewModel. Kind 0 marks loading as
 * started, and any other kind rebuilds the owner's rows from a SortedMap of group names to lists.
 * The rebuild clears items, adds three header rows and one GroupSummaryViewModel per group, then
 * appends a final EmptyItemViewModel. Group order depends on the owner's statisticType: TotalCount
 * lists keys in reverse map order, and every other type orders them with StatisticGroupComparator.
 * refreshSubject emits once the rows are in place.
 */
package app.ui.adapters;

import com.belralio.box.constants.StatisticType;
import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.GroupSummaryViewModel;
import app.viewmodel.PriceDisplayViewModel;
import app.viewmodel.PriceGroupViewModel;
import app.viewmodel.PriceTypeViewModel;
import app.viewmodel.StatisticCountViewModel;
import app.viewmodel.StatisticNewCountViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;


public final class StatisticsLoader implements Function1<Object, Object> {
    public final int kind;
    public final ItemListViewModel owner;

    public StatisticsLoader(ItemListViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke only forwards to m.
        return m(obj);
    }

    public final Object m(Object obj) {
        switch (kind) {
            case 0:
                return this.onLoadStart();
            default:
                // The argument must be a SortedMap here; any other type throws ClassCastException.
                return this.onStatisticsLoaded((SortedMap) obj);
        }
    }

    private Object onLoadStart() {
        this.owner.loadingSubject.accept(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private Object onStatisticsLoaded(SortedMap map) {
        ItemListViewModel owner = this.owner;

        StatisticType statisticType = owner.statisticType;
        ArrayList arrayList = owner.items;
        boolean isTotalCount = statisticType == StatisticType.TotalCount;

        // Clearing first means rows from two loads are never mixed.
        arrayList.clear();
        List emptyList = CollectionsKt.emptyList();
        if (isTotalCount) {
            arrayList.add(new StatisticNewCountViewModel(statisticType, map));
            arrayList.add(new PriceDisplayViewModel(owner.priceType));
            arrayList.add(new PriceTypeViewModel(owner.priceType, map));

            Set keys = map.keySet();
            // Reversing the sorted keys turns ascending order into descending: for keys A, B, C
            // the rows appear as C, B, A.
            Iterable iterable = CollectionsKt.reversed(keys);
            // The key set is a collection, so its size sets the capacity and 10 is only the
            // fallback.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String name : (Iterable<String>) iterable) {
                List group = (List) map.get(name);
                // A key mapped to null still gets a row, built over an empty list.
                if (group == null) {
                    group = emptyList;
                }
                list.add(new GroupSummaryViewModel(name, group, owner.priceType));
            }
            arrayList.addAll(list);
        } else {
            arrayList.add(new StatisticCountViewModel(statisticType, map));
            arrayList.add(new PriceDisplayViewModel(owner.priceType));
            arrayList.add(new PriceGroupViewModel(owner.priceType, map));

            StatisticGroupComparator comp = new StatisticGroupComparator(map, owner);
            // Copies the map into one ordered by the comparator. Keys the comparator ranks equal
            // keep a single entry, so only one of them gets a row.
            Iterable iterable = MapsKt.toSortedMap(map, comp).keySet();
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String name : (Iterable<String>) iterable) {
                List group = (List) map.get(name);
                if (group == null) {
                    group = emptyList;
                }
                list.add(new GroupSummaryViewModel(name, group, owner.priceType));
            }
            arrayList.addAll(list);
        }
        // The empty flag is read before the trailing EmptyItemViewModel is added, so that row
        // never counts toward it.
        owner.emptySubject.accept(arrayList.isEmpty());
        arrayList.add(new EmptyItemViewModel());
        PublishRelay<Unit> refreshSubject = owner.refreshSubject;
        Unit unit = Unit.INSTANCE;
        // Emitted only after every row, including the trailing one, is in items.
        refreshSubject.accept(unit);
        return unit;
    }
}
