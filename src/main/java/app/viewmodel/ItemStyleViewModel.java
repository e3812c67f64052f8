/*
 * Builds the list of item display styles for a picker: each ItemViewMode named in the initializer
 * is wrapped in a StyleItemViewModel, and a FooterViewModel is appended as the final row. events
 * is a PublishRelay, which delivers to a subscriber only the values accepted after it subscribes.
 */
package app.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;
import app.model.ItemViewMode;
import com.belralio.box.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ItemStyleViewModel extends BaseViewModel {
    public final ArrayList styles;
    public final PublishRelay events;

    {
        ArrayList items = new ArrayList();
        ItemViewMode[] modes = new ItemViewMode[]{ItemViewMode.ImageTextBig, ItemViewMode.ImageTextSubtitleBig, ItemViewMode.ImageTextSubtitleSmall, ItemViewMode.ImageTextSubtitleSingleLine, ItemViewMode.ImageOnly3, ItemViewMode.ImageOnly4, ItemViewMode.TextOnly, ItemViewMode.Card};
        Iterable modeList = u9.o.E(modes);
        Collection styleItems = new ArrayList(u9.p_2.J(modeList, 10));
        Iterator iterator = modeList.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            ItemViewMode mode = (ItemViewMode)next;
            StyleItemViewModel styleItem = new StyleItemViewModel(mode);
            styleItems.add(styleItem);
        }

        // The wrappers are added first, so the footer added next always sits after every style
        // entry.
        items.addAll((Collection)styleItems);
        items.add((Object)(new FooterViewModel()));
        this.styles = items;
        this.events = PublishRelay.create();
    }
}
