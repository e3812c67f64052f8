/*
 * Holds the state of the add/edit box screen. The constructor copies the given box into draft, or
 * builds a fresh draft with id -1 for the current user, and editMode is true whenever a box was
 * passed in. The loading, saved, saveError, saveStarted, coverSelected, errorEvent and canSave
 * relays are driven by this package's result handlers, finish tasks, dialog listener and text
 * watchers. covers and the tag and category live data carry what the form displays.
 */
package app.boxes.byfrom;

import androidx.lifecycle.MutableLiveData;

import app.data.DataRepository;
import app.di.providers.Providers;
import app.model.ImageType;
import app.model2.Box;
import app.model2.BoxCategory;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceText;
import app.viewmodel.EventViewModel;
import app.viewmodel.ImageViewModel;

import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.BoxCategoryCache;
import com.belralio.box.datasources.local.BoxSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import reactive.core.EventStream;
import reactive.observers.CallbackObserver;
import reactive.relay.ChangeEvent;
import reactive.relay.StateSubject;

import upload.UploadClient;

import java.util.ArrayList;

public final class BoxEditViewModel extends BaseViewModel {
    /**
     * Starts false. Result handlers set it true; finish tasks, the cover handler and the error
     * handler set it false.
     */
    public final StateSubject loading = StateSubject.createDefault(Boolean.FALSE);
    public final ChangeEvent saved = new ChangeEvent();
    public final ChangeEvent saveError = new ChangeEvent();
    public final ChangeEvent saveStarted = new ChangeEvent();
    public final ChangeEvent coverSelected = new ChangeEvent();
    public final ChangeEvent errorEvent = new ChangeEvent();
    /**
     * Starts false, and the title watcher sets it from the title text.
     */
    public final StateSubject canSave = StateSubject.createDefault(Boolean.FALSE);
    public final EventViewModel defaultCover;
    /**
     * Holds a single entry after construction, either the box's cover image or defaultCover, and
     * each cover change clears it before adding.
     */
    public final ArrayList covers;
    public final Box draft;
    public final boolean editMode;
    public final MutableLiveData boxCategoryTitleLive;
    public final MutableLiveData tagsLive;
    public final ArrayList selectedTags;
    public final String screenTitle;
    public final DataRepository repository = Providers.repository;
    public final UploadClient preferences = Providers.uploadClient;
    public final MutableLiveData boxCategoryTitle = new MutableLiveData();
    public final MutableLiveData tagsState = new MutableLiveData();

    public BoxEditViewModel(Box box) {
        super();
        // These fields alias boxCategoryTitle and tagsState, so writes through either name reach
        // the same observers.
        boxCategoryTitleLive = boxCategoryTitle;
        tagsLive = tagsState;
        // Placeholder cover whose events are forwarded to the save-started handler.
        EventViewModel eventViewModel = new EventViewModel();
        BoxEditConsumer consumer = new BoxEditConsumer(new BoxEditResultHandler(this, 0), 25);
        EventStream clicks = eventViewModel.clicks;
        CallbackObserver observer = new CallbackObserver(consumer);
        clicks.subscribe(observer);
        // The observer is registered in the placeholder's own disposables, tying the subscription
        // to eventViewModel.
        eventViewModel.disposables.add(observer);
        defaultCover = eventViewModel;
        covers = new ArrayList();
        boolean hasBox = box != null;
        editMode = hasBox;
        Box draft;
        // A null result from copy() also falls back to a fresh draft, while editMode stays true.
        if (box == null || (draft = box.copy()) == null) {
            long userId = AppLocalDataSource.INSTANCE.getUserId();
            // A new draft is public only when boxes default to public and simple mode is off.
            boolean isPublic = BoxSettings.INSTANCE.isBoxDefaultPublic() && !AppLocalDataSource.AppSettings.INSTANCE.isSimpleMode();
            draft = new Box(-1L, userId, "", null, isPublic, null, null, null, 0, null, false, null, null, null, null, null, 65512, null);
        }
        this.draft = draft;
        selectedTags = new ArrayList();
        String cover = box != null ? box.getCover() : null;
        // An empty cover string counts as no cover, so the placeholder is used.
        if (cover != null && cover.length() != 0) {
            String boxCover = box.getCover();
            Intrinsics.checkNotNull(boxCover);
            covers.add(new ImageViewModel(boxCover, ImageType.Card, false));
        } else {
            covers.add(defaultCover);
        }
        String tags = box != null ? box.getTags() : null;
        // Absent and empty tags both give an empty string, so tagsLive never starts null.
        if (tags != null && tags.length() != 0) {
            String boxTags = box.getTags();
            tagsLive.i(boxTags != null ? boxTags : "");
        } else {
            tagsLive.i("");
        }
        int titleRes = hasBox ? R.string.edit_box : R.string.add_box;
        screenTitle = ResourceText.string(titleRes);
        // The title comes from the category cache by the draft's id, and an id the cache lacks
        // gives a null title.
        BoxCategory categoryById = BoxCategoryCache.INSTANCE.getBoxCategoryById(this.draft.getBoxCategoryId());
        boxCategoryTitleLive.i(categoryById != null ? categoryById.getTitle() : null);
    }

    /**
     * The draft gets null when tags is null and the processed text otherwise. tagsState gets the
     * same processed text, or an empty string in place of null, so its observers never receive
     * null.
     */
    public final void updateTags(String tags) {
        String trimmed = tags != null ? StringsKt.m0(tags).toString() : null;
        this.draft.setTags(trimmed);
        String value;
        if (tags == null || (value = StringsKt.m0(tags).toString()) == null) {
            value = "";
        }
        this.tagsState.j(value);
    }
}
