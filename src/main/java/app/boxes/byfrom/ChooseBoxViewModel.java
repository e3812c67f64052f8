/*
 * Builds the list of rows for a box picker: a header, an optional pseudo-box entry, then every
 * stored box sorted by name with a running index, or a text row when there is nothing to choose.
 * The constructor decodes a bit mask of defaulted arguments, and the three streams are what
 * ChooseBoxDialog subscribes to. rebuildItems(true) refills the list and then pushes an event on
 * selectionEvents.
 */
package app.boxes.byfrom;

import com.belralio.box.R;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import java.util.ArrayList;

import app.model.BoxType;
import app.model2.Box;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.BoxItemViewModel;
import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.HeaderItem;
import app.viewmodel.TextViewModel;

public final class ChooseBoxViewModel extends BaseViewModel {
    public final boolean includeUnbox;
    public final ArrayList<Object> items;
    /**
     * No argument feeds this flag: it is true unless bit 2 of defaults is set.
     */
    public final boolean showEmptyState;
    public final String title;
    public final i5.d_2 boxes;
    public final i5.d_2 categories;
    public final i5.d_2 selectionEvents;

    public ChooseBoxViewModel(final int defaults, final String title, final boolean includeUnbox) {
        // the bits of defaults mark the arguments that take their default value
        final boolean showEmptyState = (defaults & 2) == 0;
        // Bit 4 forces true whatever includeUnbox says.
        final boolean unbox = (defaults & 4) != 0 ? true : includeUnbox;
        final String actualTitle = (defaults & 8) != 0 ? null : title;
        this.showEmptyState = showEmptyState;
        this.includeUnbox = unbox;
        this.title = actualTitle;
        this.items = new ArrayList<Object>();
        this.boxes = new i5.d_2();
        this.categories = new i5.d_2();
        this.selectionEvents = new i5.d_2();
        // The first build sends no event, because nothing can be subscribed to the streams yet.
        this.rebuildItems(false);
    }

    public ChooseBoxViewModel() {
        // 15 sets bits 1, 2, 4 and 8: showEmptyState becomes false, includeUnbox true and title
        // null.
        this(15, null, false);
    }

    /**
     * Clears and refills items in place, so holders of the list see the new rows; only a true
     * argument emits on selectionEvents.
     */
    public final void rebuildItems(final boolean notifyChanged) {
        this.items.clear();
        this.items.add(new HeaderItem(ma.g0.t(R.string.add_box_with_plus)));
        int n = 0;
        if (this.includeUnbox) {
            // The pseudo-box entry is built with ids -1, index 0 and BoxType.Unknown, and placed
            // directly after the header.
            this.items.add(new BoxItemViewModel(0, new Box(-1L, -1L, ma.g0.t(R.string.section_title_stuffs_unbox), null, false, null, null, null, 0, null, false, null, null, null, null, null, 65512, null), BoxType.Unknown));
        }
        // With no stored boxes and includeUnbox false the list is header plus text; with no boxes
        // and includeUnbox true it is header, pseudo-box and EmptyItemViewModel.
        if (ItemLocalDataSource.INSTANCE.getBoxes().isEmpty() && !this.includeUnbox) {
            this.items.add(new TextViewModel(ma.g0.t(R.string.no_other_box)));
        }
        else {
            final Iterable<Box> boxesSortedByName = ItemLocalDataSource.INSTANCE.getBoxesSortedByName();
            final ArrayList<BoxItemViewModel> boxItems = new ArrayList<BoxItemViewModel>(u9.p_2.J(boxesSortedByName, 10));
            for (final Box box : boxesSortedByName) {
                int n2;
                // n counts up from 0, so this guard is reached only if the counter wraps past
                // Integer.MAX_VALUE.
                if ((n2 = n) < 0) {
                    u9.o.I();
                    throw null;
                }
                // Indexes are 0-based among the sorted boxes, so boxes A and B get 0 and 1, and
                // the pseudo-box also has 0.
                boxItems.add(new BoxItemViewModel(n, box, BoxType.Choose));
                n2 = n + 1;
                n = n2;
            }
            this.items.addAll(boxItems);
            this.items.add(new EmptyItemViewModel());
        }
        if (notifyChanged) {
            this.selectionEvents.accept(t9.n_2.a);
        }
    }
}
