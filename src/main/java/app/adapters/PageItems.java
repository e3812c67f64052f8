/*
 * Pairs a page number with that page's list. It keeps the ArrayList reference it is given, so
 * later changes to that list show through here.
 */
package app.adapters;

import java.util.ArrayList;
import java.util.List;

public final class PageItems {
    public final int page;
    public final List list;

    public PageItems(int i, ArrayList arrayList) {
        ha.h_2.f(arrayList, "list");
        this.page = i;
        this.list = arrayList;
    }
}
