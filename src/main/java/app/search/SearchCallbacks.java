/*
 * Callbacks for ProfileEditViewModel's save flow, picked by kind. Errors go to the slogan or
 * avatar subject, and a new avatar string is saved as the Avatar profile field. Kind 1 and the
 * default branch turn saving back on, and every kind returns n_2.a.
 */
package app.search;

import ha.h_2;

import model.ProfileField;

import app.core.types.n_2;

public final class SearchCallbacks implements ga.b_2 {
    public final int kind;
    public final ProfileEditViewModel host;

    public SearchCallbacks(ProfileEditViewModel profileEditViewModel, int kind) {
        this.kind = kind;
        this.host = profileEditViewModel;
    }

    @Override
    public final Object m(Object value) {
        switch (this.kind) {
            case 0:
                this.host.sloganSaveSubject.accept((Throwable) value);
                break;
            case 1:
                this.host.saveEnabledSubject.accept(Boolean.TRUE);
                break;
            case 2:
                // value must be a String here; it is saved as the Avatar field.
                String avatar = (String) value;
                h_2.c(avatar);
                this.host.saveField(ProfileField.Avatar, avatar);
                break;
            case 3:
                ProfileEditViewModel profileEditViewModel = this.host;
                // An avatar failure first reports the error and then turns saving off.
                profileEditViewModel.avatarSaveSubject.accept((Throwable) value);
                profileEditViewModel.saveEnabledSubject.accept(Boolean.FALSE);
                break;
            default:
                this.host.saveEnabledSubject.accept(Boolean.TRUE);
                break;
        }
        return n_2.a;
    }
}
