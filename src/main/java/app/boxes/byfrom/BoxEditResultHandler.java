/*
 * Turns the results of BoxEditViewModel's work into updates of its relays, with kind fixing the
 * type obj must have. Kind 0 fires saveStarted with true; kinds 1, 5 and 6 set loading to true;
 * kinds 3 and 4 forward a Throwable to saveError; the default kind sends a Throwable to errorEvent
 * and clears loading. Kind 2 builds a Box from the draft and the new id, posts it, marks that a
 * box was just added and fires saved. Kind 7 installs a cover URL.
 */
package app.boxes.byfrom;

import app.model.BoxHolder;
import app.model.ImageType;
import app.model.LoadResult;
import app.model2.Box;
import app.viewmodel.ImageViewModel;

import com.belralio.box.datasources.local.AppLocalDataSource;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import reactive.relay.ChangeEvent;
import reactive.relay.StateSubject;

import java.util.ArrayList;

public final class BoxEditResultHandler implements Function1 {
    public final int kind;
    public final BoxEditViewModel viewModel;

    public BoxEditResultHandler(BoxEditViewModel boxEditViewModel, int kind) {
        this.kind = kind;
        this.viewModel = boxEditViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        BoxEditViewModel boxEditViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Each cast is tied to kind, so passing an object of another type throws
                // ClassCastException.
                Unit unit = (Unit) obj;
                ChangeEvent changeEvent = boxEditViewModel.saveStarted;
                changeEvent.accept(Boolean.TRUE);
                break;
            case 1:
                LoadResult loadResult = (LoadResult) obj;
                StateSubject stateSubject = boxEditViewModel.loading;
                stateSubject.accept(Boolean.TRUE);
                break;
            case 2:
                // A null id fails the checkNotNull below before any draft field is read.
                Long newId = (Long) obj;
                // One zero Integer is passed as two separate arguments to the Box constructor.
                Integer num = 0;
                Intrinsics.checkNotNull(newId);
                long longValue = newId.longValue();
                long userId = boxEditViewModel.draft.getUserId();
                String title = StringsKt.m0(boxEditViewModel.draft.getTitle()).toString();
                Long boxCategoryId = boxEditViewModel.draft.getBoxCategoryId();
                String cover = boxEditViewModel.draft.getCover();
                boolean isPublic = boxEditViewModel.draft.isPublic();
                String tags = boxEditViewModel.draft.getTags();
                EmptyList emptyList;
                // The id comes from obj, not from the draft, so the posted Box carries the id from
                // the save result; a single EmptyList instance fills two list arguments.
                Box box = new Box(longValue, userId, title, boxCategoryId, isPublic, null, num, num, 0, emptyList = EmptyList.INSTANCE, false, null, emptyList, null, cover, tags != null ? StringsKt.m0(tags).toString() : null, 11296, null);
                // The BoxHolder goes to the bus before setJustAddBox and saved, so bus subscribers
                // see the new box first.
                EventBus.getDefault().e(new BoxHolder(box));
                AppLocalDataSource.AppSettings.INSTANCE.setJustAddBox(true);
                ChangeEvent changeEvent2 = boxEditViewModel.saved;
                Unit unit2 = Unit.INSTANCE;
                changeEvent2.accept(unit2);
                return unit2;
            case 3:
                Throwable th = (Throwable) obj;
                ChangeEvent changeEvent3 = boxEditViewModel.saveError;
                changeEvent3.accept(th);
                break;
            case 4:
                Throwable th2 = (Throwable) obj;
                ChangeEvent changeEvent4 = boxEditViewModel.saveError;
                changeEvent4.accept(th2);
                break;
            case 5:
                LoadResult loadResult2 = (LoadResult) obj;
                StateSubject loading = boxEditViewModel.loading;
                loading.accept(Boolean.TRUE);
                break;
            case 6:
                LoadResult loadResult3 = (LoadResult) obj;
                StateSubject loading2 = boxEditViewModel.loading;
                loading2.accept(Boolean.TRUE);
                break;
            case 7:
                String url = (String) obj;
                StateSubject stateSubject2 = boxEditViewModel.loading;
                // loading is cleared before the cover is applied, so subscribers to loading see
                // false before coverSelected fires.
                stateSubject2.accept(Boolean.FALSE);
                Intrinsics.checkNotNull(url);
                // A null URL would fail the check above, so the draft never gets a null cover from
                // this path.
                boxEditViewModel.draft.setCover(url);
                ArrayList arrayList = boxEditViewModel.covers;
                // As in the dialog's reset, clearing first leaves the new card image as the only
                // cover.
                arrayList.clear();
                arrayList.add(new ImageViewModel(url, ImageType.Card, false));
                ChangeEvent changeEvent5 = boxEditViewModel.coverSelected;
                Unit unit3 = Unit.INSTANCE;
                changeEvent5.accept(unit3);
                return unit3;
            default:
                // Unlike kinds 3 and 4, this path also clears loading, so a failure here leaves
                // loading false.
                Throwable th3 = (Throwable) obj;
                ChangeEvent errorEvent = boxEditViewModel.errorEvent;
                errorEvent.accept(th3);
                StateSubject stateSubject3 = boxEditViewModel.loading;
                stateSubject3.accept(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
