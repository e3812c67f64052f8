/*
 * Backs the tag-colour sheet. It keeps the TagEditViewModel being recoloured and a dismissSubject
 * relay the sheet subscribes to for closing. Its items list is filled once with every ColorChoice
 * entry.
 */
package app.itemselectable;

import app.model.ColorChoice;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.TagEditViewModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxrelay2.PublishRelay;

public final class TagColorViewModel extends BaseViewModel {
    public final TagEditViewModel tagViewModel;
    public final PublishRelay dismissSubject = PublishRelay.create();
    public final ArrayList items = new ArrayList();

    public TagColorViewModel(TagEditViewModel tagEditViewModel) {
        Intrinsics.checkNotNullParameter(tagEditViewModel, "tagViewModel");
        this.tagViewModel = tagEditViewModel;
        // Allocated but never stored.
        PublishRelay.create();
        // The zero-length array only fixes the element type; toArray allocates one of the right
        // size, so items receives the entries in their declared enum order.
        ColorChoice[] noColors = new ColorChoice[0];
        EnumEntries entries = ColorChoice.getEntries();
        CollectionsKt.addAll(this.items, CollectionToArray.toArray(entries, noColors));
    }
}
