/*
 * Holds the tips screen state that TipsLoadHandler fills and TipsRetryAction resets: loading and
 * empty flags that start false, a raw items list mixing QaItemViewModel entries with a text
 * footer, and events for finished loads and errors.
 */
package app.tutorial;

import app.comment2.SerializerJ;
import app.di.providers.Providers;
import app.rx.ChangeEvent;
import app.rx.StateSubject;
import com.belralio.box.ui.base.BaseViewModel;

import java.util.ArrayList;

public final class TipsViewModel extends BaseViewModel {
    public final ChangeEvent dataLoaded;
    public final SerializerJ repository = Providers.factoryP;
    public final StateSubject empty = StateSubject.createWithValue(Boolean.FALSE);
    public final StateSubject loading = StateSubject.createWithValue(Boolean.FALSE);
    public final ArrayList items = new ArrayList();
    public final ChangeEvent errors = new ChangeEvent();

    public TipsViewModel() {
        dataLoaded = new ChangeEvent();
    }
}
