/*
 * Turns a loaded list of Box objects into list items and pushes results and errors into a
 * BoxViewModel's LiveData and subjects. The id picks one of three steps that loadItems wires into
 * its chain: 0 maps boxes to BoxItemViewModel entries with their favorite flag set, 1 publishes
 * the mapped list, and any other id forwards a failure. Each step works on the view model passed
 * in at construction.
 */
package app.boxes.byfrom;

import app.model.BoxType;
import app.model2.Box;
import app.viewmodel.BoxItemViewModel;
import app.viewmodel.TextViewModel;

import com.belralio.box.R;
import com.belralio.box.datasources.local.FavoriteCache;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import resources.Strings;

public final class BoxListProcessor implements Function1 {
    public final int id;
    public final BoxViewModel viewModel;

    public BoxListProcessor(BoxViewModel boxViewModel, int i) {
        this.id = i;
        this.viewModel = boxViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.id;
        BoxViewModel boxViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                BoxType boxType = boxViewModel.type;
                int ordinal = boxType.ordinal();
                // For BoxType ordinal 2 every box is marked favorited without consulting the
                // cache; all other types check each box id against FavoriteCache.
                if (ordinal == 2) {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    int i3 = 0;
                    for (Object obj2 : list) {
                        int i4 = i3 + 1;
                        // Stops the running index from wrapping past Integer.MAX_VALUE to a
                        // negative value.
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Box box = (Box) obj2;
                        box.setFavorited(true);
                        // The list position goes into each item, so items are numbered 0, 1, 2… in
                        // input order.
                        arrayList.add(new BoxItemViewModel(i3, box, boxType));
                        i3 = i4;
                    }
                    return arrayList;
                }
                List<Long> favoriteBoxIds = FavoriteCache.INSTANCE.getFavoriteBoxes();
                Intrinsics.checkNotNullParameter(favoriteBoxIds, "favoriteBoxIds");
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                int i5 = 0;
                for (Object obj3 : list) {
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Box box2 = (Box) obj3;
                    // Membership is a linear indexOf per box; for example, ids 7, 8 and 9 with
                    // cached favorites [8] give flags false, true and false.
                    box2.setFavorited(favoriteBoxIds.indexOf(Long.valueOf(box2.getBoxId())) != -1);
                    arrayList2.add(new BoxItemViewModel(i5, box2, boxType));
                    i5 = i6;
                }
                return arrayList2;
            case 1:
                List list2 = (List) obj;
                // The empty flag is emitted for both outcomes, before the list is set.
                boxViewModel.emptySubject.accept(Boolean.valueOf(list2.isEmpty()));
                if (list2.isEmpty()) {
                    boxViewModel.itemsLiveData.setValue(list2);
                } else {
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.addAll(list2);
                    arrayList3.add(new TextViewModel(Strings.getString(R.string.tips_item_no_more_data)));
                    boxViewModel.itemsLiveData.setValue(arrayList3);
                }
                // Completion is signalled with Unit after the items are set, whether or not the
                // list was empty.
                boxViewModel.navigationSubject.accept(unit);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                boxViewModel.errorSubject.accept(th);
                return unit;
        }
    }
}
