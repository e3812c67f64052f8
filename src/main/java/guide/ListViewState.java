/*
 * Builds the guide pager's state from a list of Guide objects: one GuidePageItem per guide,
 * published once in the constructor through pageItems. It also exposes the next and previous click
 * events and the selected page index that the fragment and page listener update, and a
 * guideCompleted subject seeded from persisted settings.
 */
package guide;

import androidx.lifecycle.d0_2;

import app.model2.Guide;
import app.rx.ChangeEvent;
import app.rx.StateSubject;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.GuidePageItem;

import com.belralio.box.datasources.local.AppLocalDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListViewState extends BaseViewModel {
    public final StateSubject guideCompleted;
    public final List guides;
    public final d0_2 pageItems;
    public final ChangeEvent previousClicks;
    public final ChangeEvent nextClicks;
    public int selectedPage;

    public ListViewState(List guides) {
        this.previousClicks = new ChangeEvent();
        this.nextClicks = new ChangeEvent();
        this.guides = guides;
        // Seeding from app settings means a guide completed earlier starts as completed without
        // reaching the last page again.
        this.guideCompleted = StateSubject.createWithValue(Boolean.valueOf(AppLocalDataSource.AppSettings.INSTANCE.isGuideCompleted()));
        this.pageItems = new d0_2();
        // Size is only a capacity hint; for a Collection it equals the guide count.
        int size = CollectionsKt.collectionSizeOrDefault(guides, 10);
        ArrayList arrayList = new ArrayList(size);
        for (Object obj : guides) {
            // Null entries in the list fail here rather than during the Guide cast.
            Intrinsics.checkNotNullParameter(obj, "guide");
            String title = ((Guide) obj).getTitle();
            // A null title becomes "", so the title value never holds null; the drawable is passed
            // through unchanged.
            if (title == null) {
                title = "";
            }
            d0_2 liveData = new d0_2();
            d0_2 liveData2 = new d0_2();
            GuidePageItem guidePageItem = new GuidePageItem();
            guidePageItem.title = liveData;
            guidePageItem.icon = liveData2;
            liveData2.i(((Guide) obj).getDrawable());
            liveData.i(title);
            arrayList.add(guidePageItem);
        }
        // pageItems is set once; changing the guides list later does not update the pages.
        this.pageItems.i(arrayList);
    }
}
