/*
 * Holds the state that ActionRunnable and ResultHandler update: the user repository taken from
 * Providers, a loading relay that starts at false, and relays for reload events and errors.
 */
package accountmanager;

import app.comment2.UserRepository;
import app.di.providers.Providers;
import com.belralio.box.ui.base.BaseViewModel;

import i5.BehaviorRelay;
import i5.PublishRelay;

public final class MainViewModel extends BaseViewModel {
    public final UserRepository state = Providers.userRepository;
    public final BehaviorRelay loading = BehaviorRelay.G(Boolean.FALSE);
    public final PublishRelay reloadEvents = new PublishRelay();
    public final PublishRelay errors = new PublishRelay();
}
