package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.belralio.box.ui.base.BaseViewModel;

/**
 * Wraps a single title in an observable for binding.
 */
public final class TitleViewModel2 extends BaseViewModel {
    public final MutableLiveData<String> title;

    public TitleViewModel2(String title) {
        this.title = new MutableLiveData<>();
        this.title.setValue(title);
    }
}
