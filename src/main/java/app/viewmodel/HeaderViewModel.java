/*
 * Holds a page title in LiveData, set once from a constructor argument that must not be null.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * 页面标题 ViewModel
 */
public final class HeaderViewModel extends BaseViewModel {
    public final MutableLiveData<String> title;

    public HeaderViewModel(String title) {
        super();
        // A null title throws here, before the LiveData is created.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = new MutableLiveData<>();
        this.title.setValue(title);
    }
}
