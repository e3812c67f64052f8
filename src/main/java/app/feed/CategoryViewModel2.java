/*
 * Builds a feed screen's category lists once, in the constructor. It takes the interest sub-types
 * from FeedCache, or FeedSubType.defaults when that list is empty. From these it derives one
 * recommend view model and one display name per category, in the same order.
 */
package app.feed;

import unnamed.FeedCache;
import app.model.FeedSubType;
import app.model.FeedTab;
import com.belralio.box.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryViewModel2 extends BaseViewModel {
    /**
     * Index i in categories, recommends and categoryNames always refers to the same sub-type.
     */
    public final List categories;
    public final ArrayList categoryNames;
    public final ArrayList recommends;

    public CategoryViewModel2() {
        List list;
        FeedCache.INSTANCE.getClass();
        ArrayList arrayList = FeedCache.interestFeedSubTypes;
        if (arrayList.isEmpty()) {
            FeedSubType.Companion.getClass();
            list = FeedSubType.defaults;
        } else {
            // When the cached list is non-empty, categories refers to that same list object.
            list = arrayList;
        }
        this.categories = list;
        List list2 = list;
        ha.h_2.f(list2, "categories");
        ArrayList arrayList2 = new ArrayList(u9.p_2.J(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            // Each entry wraps, in an ItemLambdaRef, a Recommend-tab view model built for one
            // sub-type.
            FeedsCategoryViewModel feedsCategoryViewModel = new FeedsCategoryViewModel(FeedTab.Recommend, (FeedSubType) it.next(), 8);
            ItemLambdaRef itemLambdaRef = new ItemLambdaRef();
            itemLambdaRef.viewModel = feedsCategoryViewModel;
            arrayList2.add(itemLambdaRef);
        }
        this.recommends = arrayList2;
        Iterable<FeedSubType> list3 = this.categories;
        ArrayList arrayList3 = new ArrayList(u9.p_2.J(list3, 10));
        for (FeedSubType feedSubType : list3) {
            arrayList3.add(feedSubType.displayName);
        }
        this.categoryNames = arrayList3;
    }
}
