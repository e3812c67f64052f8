/*
 * Adapts a ProfileClickHandler to a LiveData Observer: each changed value goes to the handler's
 * invoke, and the returned Unit is ignored.
 */
package app.search;

import androidx.lifecycle.Observer;

public final class ProfileObserverWrapper implements Observer {

    public final ProfileClickHandler clickHandler;

    public ProfileObserverWrapper(ProfileClickHandler profileClickHandler) {
        this.clickHandler = profileClickHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.clickHandler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // ProfileClickHandler does not override equals, so two wrappers are equal only when they
        // wrap the same handler instance; hashCode follows the same rule.
        if ((obj instanceof Observer) && (obj instanceof ProfileObserverWrapper)) {
            ProfileClickHandler other = ((ProfileObserverWrapper) obj).clickHandler;
            return this.clickHandler.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.clickHandler.hashCode();
    }
}
