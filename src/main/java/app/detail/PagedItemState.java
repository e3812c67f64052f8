package app.detail;

import app.ui.fragments.BaseViewModel;
import java.util.ArrayList;

/**
 * Holds a list and a page index, and the index starts at page zero.
 */
public final class PagedItemState extends BaseViewModel {
    public ArrayList items;
    public int pageIndex = 0;
}
