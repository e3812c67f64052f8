/*
 * Builds a fixed row list once per instance: one TypeItemViewModel for each of three
 * MediaPickerType values, then a FooterViewModel, alongside an empty PublishRelay.
 */
package app.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;
import app.model.MediaPickerType;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.ui.customviewmodels.FooterViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Holds the media-picker type rows: one row per type in fixed order (All, Os, App), followed by a
 * footer row.
 */
public final class FilterListViewModel extends BaseViewModel {
    /**
     * Raw list mixing TypeItemViewModel and FooterViewModel entries, so readers must check each
     * element's type before casting it.
     */
    public final ArrayList filters;
    /**
     * Emits only to subscribers present when a value is accepted; nothing in this class accepts
     * into it.
     */
    public final PublishRelay events;

    {
        ArrayList items = new ArrayList();
        Iterable typeList = CollectionsKt.listOf(new MediaPickerType[]{MediaPickerType.All, MediaPickerType.Os, MediaPickerType.App});
        // collectionSizeOrDefault returns the list's size, 3, used as the initial capacity; the 10
        // applies only to an iterable that is not a collection.
        Collection typeItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeList, 10));
        Iterator iterator = typeList.iterator();

        while(iterator.hasNext()) {
            MediaPickerType type = (MediaPickerType)iterator.next();
            typeItems.add(new TypeItemViewModel(type));
        }

        // The type rows go in before the footer, so the footer is always the last entry and sits
        // at index 3.
        items.addAll(typeItems);
        items.add(new FooterViewModel());
        this.filters = items;
        this.events = PublishRelay.create();
    }
}
