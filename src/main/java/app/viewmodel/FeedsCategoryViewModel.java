package app.viewmodel;

import app.event.ChangeEvent;
import app.model.MediaPickerType;
import com.belralio.box.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds the feed filter rows: one row per media type in fixed order (All, Os, App), followed by a
 * footer row.
 */
public final class FeedsCategoryViewModel extends BaseViewModel {
    public final ArrayList filters;
    public final ChangeEvent events;

    {
        ArrayList items = new ArrayList();
        MediaPickerType[] types = new MediaPickerType[]{MediaPickerType.All, MediaPickerType.Os, MediaPickerType.App};
        Iterable typeList = u9.o.E(types);
        Collection typeItems = new ArrayList(u9.p_2.J(typeList, 10));
        Iterator iterator = typeList.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            MediaPickerType type = (MediaPickerType)next;
            TypeItemViewModel typeItem = new TypeItemViewModel(type);
            typeItems.add(typeItem);
        }

        // The type rows go in before the footer, so the footer is always the last entry and sits
        // at index 3.
        items.addAll((Collection)typeItems);
        items.add((Object)(new FooterViewModel()));
        this.filters = items;
        this.events = new ChangeEvent();
    }
}
