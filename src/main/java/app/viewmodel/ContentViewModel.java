/*
 * Exposes one untyped LiveData field, which stays null until a caller assigns it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;

public final class ContentViewModel extends BaseViewModel {
    public MutableLiveData content;
}
