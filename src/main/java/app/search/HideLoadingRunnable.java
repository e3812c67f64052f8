/*
 * Runnable for ProfileEditViewModel that pushes false into saveEnabledSubject. Both kinds do the
 * same thing, so kind does not change the result.
 */
package app.search;

public final class HideLoadingRunnable implements c9.a_2 {
    public final int kind;
    public final ProfileEditViewModel host;

    public HideLoadingRunnable(ProfileEditViewModel profileEditViewModel, int kind) {
        this.kind = kind;
        this.host = profileEditViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.host.saveEnabledSubject.accept(Boolean.FALSE);
                return;
            default:
                this.host.saveEnabledSubject.accept(Boolean.FALSE);
                return;
        }
    }
}
