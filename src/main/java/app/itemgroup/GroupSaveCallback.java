/*
 * Handles the stages of saving an item group, with the int choosing the stage. Value 0 turns the
 * view model's loading flag on. Value 1 reacts to the id the save returns. Any other value
 * forwards the error to errorEvent. ItemGroupHandler wires 0 into doOnSubscribe and 1 and 2 into
 * subscribe, and HideProgressAction turns loading off.
 */
package app.itemgroup;

import org.greenrobot.eventbus.EventBus;
import app.model.BoxRef;
import app.model.BoxWrapper;
import app.model2.ItemGroup;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GroupSaveCallback implements Function1 {
    public final int switching_field;
    public final ItemGroupViewModel viewModel;

    public GroupSaveCallback(ItemGroupViewModel itemGroupViewModel, int i) {
        this.switching_field = i;
        this.viewModel = itemGroupViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        ItemGroupViewModel itemGroupViewModel = this.viewModel;
        switch (i) {
            case 0:
                Disposable disposable = (Disposable) obj;
                itemGroupViewModel.loading.accept(Boolean.TRUE);
                break;
            case 1:
                Long l = (Long) obj;
                // savedEvent fires before the id is checked for null, so listeners are told of the
                // save before checkNotNull runs.
                PublishRelay changeEvent = itemGroupViewModel.savedEvent;
                Unit unit = Unit.INSTANCE;
                changeEvent.accept(unit);
                Intrinsics.checkNotNull(l);
                long longValue = l.longValue();
                String str = itemGroupViewModel.groupTitle;
                // The group is rebuilt from the returned id and the view model's current tags,
                // items and title; the title is trimmed when present, so "  Tools " becomes
                // "Tools".
                ItemGroup itemGroup = new ItemGroup(longValue, str != null ? StringsKt.trim(str).toString() : null, itemGroupViewModel.tags, 0, itemGroupViewModel.items);
                // Editing posts a BoxRef and adding posts a BoxWrapper, so EventBus subscribers
                // can tell the two apart by event type.
                if (itemGroupViewModel.isEdit) {
                    EventBus.getDefault().post(new BoxRef(itemGroup));
                } else {
                    EventBus.getDefault().post(new BoxWrapper(itemGroup));
                }
                return unit;
            default:
                itemGroupViewModel.errorEvent.accept((Throwable) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
