/*
 * Holds the fixed feed tabs Recommend, Following and Mine, plus a parallel list of their display
 * titles. The titles are built once in the constructor from string resources, so titles.get(i)
 * names tabs.get(i).
 */
package app.feed;

import androidx.fragment.app.c0_2;

import app.model.FeedTab;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceStrings;
import com.belralio.box.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class FeedTabTitles extends BaseViewModel {
    public final List<FeedTab> tabs;
    public final ArrayList<String> titles;

    public FeedTabTitles() {
        i5.c_2[] emptySubscribers;
        new AtomicReference<>(emptySubscribers = i5.d_2.b);
        new AtomicReference<>(emptySubscribers);
        List<FeedTab> E = u9.o.E(new FeedTab[]{FeedTab.Recommend, FeedTab.Following, FeedTab.Mine});
        this.tabs = E;
        ArrayList arrayList = new ArrayList(u9.p_2.J(E, 10));
        Iterator<FeedTab> it = E.iterator();
        while (it.hasNext()) {
            int ordinal = it.next().ordinal();
            String title;
            // Titles are chosen by ordinal rather than by tab constant, so reordering FeedTab
            // changes which string each tab shows; any ordinal past 2 throws c0_2 during
            // construction.
            if (ordinal == 0) {
                title = ResourceStrings.getString(R.string.category);
            } else if (ordinal == 1) {
                title = ResourceStrings.getString(R.string.feed_title_following);
            } else if (ordinal == 2) {
                title = ResourceStrings.getString(R.string.feed_title_mine);
            } else {
                throw new c0_2(16, false);
            }
            arrayList.add(title);
        }
        this.titles = arrayList;
    }
}
