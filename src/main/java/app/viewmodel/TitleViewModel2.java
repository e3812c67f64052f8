package app.viewmodel;

import androidx.lifecycle.d0_2;

import com.belralio.box.ui.base.BaseViewModel;

/**
 * Wraps a single title in an observable for binding.
 */
public final class TitleViewModel2 extends BaseViewModel {
    public final d0_2<String> title;

    public TitleViewModel2(String title) {
        this.title = new d0_2<>();
        this.title.i(title);
    }
}
