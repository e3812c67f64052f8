/*
 * Receives the value chosen in a profile edit dialog and saves it, through
 * UserEditViewModel.saveField, for the field given at construction. Indices 0 and 1 take a
 * non-null String and behave the same. Any other index takes an Integer, saves its decimal text
 * and also updates the view model's genderItem.
 */
package app.search;

import app.imaging.DataMapper;
import app.model.ItemRecord;
import app.model.ProfileField;

import intrinsics.Intrinsics;

import lambdas.Function1;

import lang.Unit;

public final class ProfileFieldEditCallback implements Function1 {

    public final UserInfoFragment fragment;

    /**
     * The field that every save from this instance goes to, whatever value the dialog returns.
     */
    public final ProfileField field;

    /**
     * Picks both the expected argument type and whether genderItem is updated after the save.
     */
    public final int caseIndex;

    public ProfileFieldEditCallback(UserInfoFragment fragment, ProfileField field, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        UserInfoFragment userInfoFragment = this.fragment;
        switch (i) {
            case 0:
                String it = (String) obj;
                // A null string fails here with an exception before the view model is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                UserEditViewModel userEditViewModel = userInfoFragment.viewModel;
                if (userEditViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                userEditViewModel.saveField(this.field, it);
                return unit;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                UserEditViewModel userEditViewModel2 = userInfoFragment.viewModel;
                if (userEditViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                userEditViewModel2.saveField(this.field, it2);
                return unit;
            default:
                Integer integer = (Integer) obj;
                // The number is saved as text, so a choice of 2 is stored as "2".
                int iIntValue = integer;
                UserEditViewModel userEditViewModel3 = userInfoFragment.viewModel;
                if (userEditViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                userEditViewModel3.saveField(this.field, String.valueOf(iIntValue));
                UserEditViewModel userEditViewModel4 = userInfoFragment.viewModel;
                if (userEditViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ItemRecord.Companion.getClass();
                // genderItem is derived from the same Integer through DataMapper.fromValue after
                // the save call, so it matches the value just saved.
                userEditViewModel4.genderItem = DataMapper.fromValue(integer);
                return unit;
        }
    }
}
