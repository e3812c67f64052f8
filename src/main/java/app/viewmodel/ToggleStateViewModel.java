/*
 * Holds a loading flag and three untyped LiveData fields, all null or false until callers assign
 * them.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;

public final class ToggleStateViewModel extends BaseViewModel {
    public MutableLiveData titleLiveData;
    public boolean loading;
    public MutableLiveData subtitle;
    public MutableLiveData footer;
}
