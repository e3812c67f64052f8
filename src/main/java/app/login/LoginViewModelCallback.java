/*
 * Implements the steps of the login request chain, selected by kind. Kind 0 saves the returned
 * AuthUserInfo and returns repository.loadMyDatas() for the chain to continue with. Kind 1 shows
 * loading, and kind 2 saves the loaded MyDatasInfo and signals whether a nickname is required. Any
 * other kind treats the argument as a Throwable, clears local data, and emits the error on
 * errorEvents.
 */
package app.login;

import app.model2.AuthUserInfo;
import app.model2.MyDatasInfo;
import app.model2.User2;

import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.UserCache;

import functions.Function1;
import internal.Intrinsics;
import loading.LoadResult;
import relay.ChangeEvent;
import runtime.Unit;

public final class LoginViewModelCallback implements Function1 {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginViewModelCallback(final LoginViewModel viewModel, final int n) {
        this.kind = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        Unit unit = null;
        final LoginViewModel viewModel = this.viewModel;
        switch (this.kind) {
            default: {
                final Throwable error = (Throwable)o;
                // Local data is cleared before the error is emitted.
                AppLocalDataSource.INSTANCE.clear();
                viewModel.errorEvents.accept(error);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                final MyDatasInfo myDatasInfo = (MyDatasInfo)o;
                final AppLocalDataSource instance = AppLocalDataSource.INSTANCE;
                Intrinsics.checkNotNull(myDatasInfo);
                instance.saveMyData(myDatasInfo);
                final ChangeEvent nicknameRequired = viewModel.nicknameRequired;
                final User2 user = UserCache.INSTANCE.getUser();
                String nickname;
                if (user != null) {
                    nickname = user.getNickname();
                }
                else {
                    nickname = null;
                }
                // Emits true when there is no cached user or the cached user has no nickname. For
                // example, a nickname of "Ann" gives false.
                nicknameRequired.accept(nickname == null);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                final LoadResult loadResult = (LoadResult)o;
                // The LoadResult value is not inspected; every call simply shows loading.
                viewModel.loadingVisible.accept(true);
                unit = Unit.INSTANCE;
                break;
            }
            case 0: {
                final AuthUserInfo authUserInfo = (AuthUserInfo)o;
                Intrinsics.checkNotNullParameter(authUserInfo, "it");
                AppLocalDataSource.INSTANCE.saveUserData(authUserInfo);
                // This is the only branch that returns something other than Unit, and the returned
                // value becomes the next stage of the chain.
                return viewModel.repository.loadMyDatas();
            }
        }
        return unit;
    }
}
