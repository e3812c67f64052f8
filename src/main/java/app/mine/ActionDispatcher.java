/*
 * One Function1 implementation serves many subscriptions: the id fixed at construction picks which
 * MineViewModel signal receives the call when invoke runs. Every branch returns Unit.INSTANCE and
 * casts the argument to the type its signal expects.
 */
package app.mine;

import com.belralio.box.datasources.local.AppLocalDataSource;

import core.Unit;

import app.model2.UserFavoritedDatasInfo;

import functions.Function1;

import intrinsics.Intrinsics;

/** Shared lambda body for {@link MineViewModel}; the id selects which signal is driven. */
public final class ActionDispatcher implements Function1 {
    public final int id;
    public final MineViewModel viewModel;

    public ActionDispatcher(MineViewModel mineViewModel, int i) {
        this.id = i;
        this.viewModel = mineViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Ids 0–5 forward the argument as Unit, 6–8 as Long and 11 as Throwable; ids 9, 12 and the
        // default ignore the argument and push Unit.INSTANCE instead. An argument of the wrong
        // type throws ClassCastException.
        switch (this.id) {
            case 0:
                this.viewModel.followSignal.accept((Unit) obj);
                return unit;
            case 1:
                this.viewModel.followerSignal.accept((Unit) obj);
                return unit;
            case 2:
                this.viewModel.gradeTextSignal.accept((Unit) obj);
                return unit;
            case 3:
                this.viewModel.levelSignal.accept((Unit) obj);
                return unit;
            case 4:
                this.viewModel.gradeIconSignal.accept((Unit) obj);
                return unit;
            case 5:
                this.viewModel.uploadSignal.accept((Unit) obj);
                return unit;
            case 6:
                this.viewModel.userIdSignal.accept((Long) obj);
                return unit;
            case 7:
                this.viewModel.favoriteDataSignal.accept((Long) obj);
                return unit;
            case 8:
                this.viewModel.likedCountSignal.accept((Long) obj);
                return unit;
            case 9:
                this.viewModel.favoriteUsesSignal.accept(unit);
                return unit;
            case 10:
                UserFavoritedDatasInfo userFavoritedDatasInfo = (UserFavoritedDatasInfo) obj;
                final AppLocalDataSource appLocalDataSource = AppLocalDataSource.INSTANCE;
                // A null result throws here before anything is saved; after saving,
                // refreshUserInfo refills the profile fields from the user and favorite caches.
                Intrinsics.checkNotNull(userFavoritedDatasInfo);
                appLocalDataSource.saveUserFavoritedDatas(userFavoritedDatasInfo);
                this.viewModel.refreshUserInfo();
                return unit;
            case 11:
                this.viewModel.errorSignal.accept((Throwable) obj);
                return unit;
            case 12:
                this.viewModel.favoriteCountSignal.accept(unit);
                return unit;
            // Every id outside 0–12, such as the 13 MineViewModel passes, lands here and drives
            // gradeSignal.
            default:
                this.viewModel.gradeSignal.accept(unit);
                return unit;
        }
    }
}
