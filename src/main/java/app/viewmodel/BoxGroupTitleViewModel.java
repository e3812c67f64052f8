/*
 * Stores one title in a MutableLiveData set from the constructor argument; since setValue is used,
 * construct it on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.belralio.box.ui.base.BaseViewModel;

/**
 * Wraps a single title in an observable for binding.
 */
public final class BoxGroupTitleViewModel extends BaseViewModel {
    public final MutableLiveData<String> title;

    public BoxGroupTitleViewModel(String title) {
        this.title = new MutableLiveData<>();
        this.title.setValue(title);
    }
}
