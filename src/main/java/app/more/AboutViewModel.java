/*
 * View model for the about screen that, on construction, hands a fixed version string to its
 * version field's i method.
 */
package app.more;

import androidx.lifecycle.d0_2;

import com.belralio.box.ui.base.BaseViewModel;

import subject.StateSubject;

public final class AboutViewModel extends BaseViewModel {
    public final d0_2 version = new d0_2();

    public AboutViewModel() {
        super();
        StateSubject.create(Boolean.FALSE);
        version.i("v2.3.9");
    }
}
