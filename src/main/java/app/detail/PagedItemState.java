/*
 * Holds a list of items and a page index that starts at zero.
 */
package app.detail;

import com.belralio.box.ui.base.BaseViewModel;
import java.util.ArrayList;

public final class PagedItemState extends BaseViewModel {
    public ArrayList items;
    public int pageIndex = 0;
}
