/*
 * Owns a profile child view model and an action-events child view model, forwards each of their
 * events to one of its own signal fields, and fills the profile's LiveData fields from cached user
 * data. loadFavoritedDatas requests the stored user's favorited data on the io scheduler. On
 * success it saves the result and refreshes the profile; on failure the error goes to errorSignal.
 * Both loading states are reset to false. Every subscription made here is added to disposables.
 */
package app.mine;

import app.comment.ContinuationLambda;

import androidx.lifecycle.MutableLiveData;

import app.model.ImageType;
import app.model.LoadAction;
import app.model.VipGrade;

import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.FavoriteCache;
import com.belralio.box.datasources.local.UserCache;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.GetUserFavoritedDatasResult;

import app.core2.Observable;
import app.core2.Scheduler;
import app.core2.Single;

import repository.ResultFunction;
import app.comment2.ResultMapper;
import app.comment2.UserRepository;

import singles.CatchSingle;
import singles.DisposableSingle;
import singles.FlatMappedSingle;
import singles.MappedSingle;
import singles.SchedulingSingle;

import app.image.ImageUtils;

import entity.User;

import app.rx.ChangeEvent;
import app.rx.StateSubject;

import com.belralio.box.ui.base.BaseViewModel;

import app.di.providers.Providers;

import app.viewmodel.ActionEventsViewModel;
import app.viewmodel.PlaceholderViewModel;
import app.viewmodel.UserProfileViewModel;

import grade.GradeFormatter;

import observers.CallbackObserver;
import observers.EventObserver;

import lambda.ItemLambdaWrap;

import java.util.ArrayList;

import util.ResourceUtils;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import schedulers.AppSchedulers;

import intrinsics.Intrinsics;

import mainthread.MainScheduler;
import mainthread.MainSchedulers;

public final class MineViewModel extends BaseViewModel {
    public final UserRepository userRepository = Providers.userRepository;
    /**
     * Four child view models in a fixed order, filled at the end of the constructor: profile
     * state, action events, then two placeholders.
     */
    public final ArrayList pageList = new ArrayList();
    /**
     * Receives the Throwable from a failed favorited-data load through dispatcher id 11.
     */
    public final ChangeEvent errorSignal = new ChangeEvent();
    public final UserProfileViewModel userState;
    public final ChangeEvent favoriteCountSignal;
    public final ChangeEvent userIdSignal;
    public final ChangeEvent favoriteDataSignal;
    public final ChangeEvent likedCountSignal;
    public final ChangeEvent favoriteUsesSignal;
    public final ChangeEvent gradeSignal;
    public final ChangeEvent followSignal;
    public final ChangeEvent followerSignal;
    public final ChangeEvent gradeTextSignal;
    public final ChangeEvent levelSignal;
    public final ChangeEvent gradeIconSignal;
    public final ChangeEvent uploadSignal;
    public final ChangeEvent loggedInSignal;
    public final StateSubject loadingSignal;
    public final StateSubject refreshingSignal;
    public final ChangeEvent logoutSignal;

    /**
     * Each child event is wired the same way: an ActionDispatcher picks the target signal by id, a
     * FunctionConsumer wraps it, an EventObserver subscribes, and the observer goes into
     * disposables. Dispatchers look up the signal field each time they are invoked, not when they
     * are created.
     */
    public MineViewModel() {
        UserProfileViewModel userProfileViewModel = new UserProfileViewModel();
        // Profile toasts go to favoriteCountSignal (id 12), which ignores the payload.
        ActionDispatcher actionDispatcher = new ActionDispatcher(this, 12);
        FunctionConsumer functionConsumer = new FunctionConsumer(actionDispatcher, 20);
        Observable toastEvent = userProfileViewModel.toastEvent;
        // getClass() throws NullPointerException if the event stream is null, before subscribe is
        // reached.
        toastEvent.getClass();
        EventObserver eventObserver = new EventObserver(functionConsumer);
        toastEvent.subscribe(eventObserver);
        disposables.add(eventObserver);
        // Profile errors go to userIdSignal (id 6), so their values must be Long.
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(this, 6);
        FunctionConsumer functionConsumer2 = new FunctionConsumer(actionDispatcher2, 24);
        Observable errorEvent = userProfileViewModel.errorEvent;
        errorEvent.getClass();
        EventObserver eventObserver2 = new EventObserver(functionConsumer2);
        errorEvent.subscribe(eventObserver2);
        disposables.add(eventObserver2);
        // Profile refreshes go to favoriteDataSignal (id 7) as Long.
        ActionDispatcher actionDispatcher3 = new ActionDispatcher(this, 7);
        FunctionConsumer functionConsumer3 = new FunctionConsumer(actionDispatcher3, 25);
        Observable refreshEvent = userProfileViewModel.refreshEvent;
        refreshEvent.getClass();
        EventObserver eventObserver3 = new EventObserver(functionConsumer3);
        refreshEvent.subscribe(eventObserver3);
        disposables.add(eventObserver3);
        // Profile navigation events go to likedCountSignal (id 8) as Long.
        ActionDispatcher actionDispatcher4 = new ActionDispatcher(this, 8);
        FunctionConsumer functionConsumer4 = new FunctionConsumer(actionDispatcher4, 26);
        Observable observable = userProfileViewModel.navigateEvent;
        observable.getClass();
        EventObserver eventObserver4 = new EventObserver(functionConsumer4);
        observable.subscribe(eventObserver4);
        disposables.add(eventObserver4);
        this.userState = userProfileViewModel;
        ActionEventsViewModel actionEventsViewModel = new ActionEventsViewModel();
        // Logins go to favoriteUsesSignal (id 9), which ignores the payload.
        ActionDispatcher actionDispatcher5 = new ActionDispatcher(this, 9);
        FunctionConsumer functionConsumer5 = new FunctionConsumer(actionDispatcher5, 27);
        Observable loginEvent = actionEventsViewModel.loginEvent;
        loginEvent.getClass();
        EventObserver eventObserver5 = new EventObserver(functionConsumer5);
        loginEvent.subscribe(eventObserver5);
        disposables.add(eventObserver5);
        // Id 13 has no case of its own, so logouts reach the default branch and drive gradeSignal.
        ActionDispatcher actionDispatcher6 = new ActionDispatcher(this, 13);
        FunctionConsumer functionConsumer6 = new FunctionConsumer(actionDispatcher6, 15);
        Observable logoutEvent = actionEventsViewModel.logoutEvent;
        logoutEvent.getClass();
        EventObserver eventObserver6 = new EventObserver(functionConsumer6);
        logoutEvent.subscribe(eventObserver6);
        disposables.add(eventObserver6);
        // Action refreshes go to followSignal (id 0) as Unit.
        ActionDispatcher actionDispatcher7 = new ActionDispatcher(this, 0);
        FunctionConsumer functionConsumer7 = new FunctionConsumer(actionDispatcher7, 16);
        Observable refreshEvent2 = actionEventsViewModel.refreshEvent;
        refreshEvent2.getClass();
        EventObserver eventObserver7 = new EventObserver(functionConsumer7);
        refreshEvent2.subscribe(eventObserver7);
        disposables.add(eventObserver7);
        // Action errors go to followerSignal (id 1) as Unit.
        ActionDispatcher actionDispatcher8 = new ActionDispatcher(this, 1);
        FunctionConsumer functionConsumer8 = new FunctionConsumer(actionDispatcher8, 17);
        Observable errorEvent2 = actionEventsViewModel.errorEvent;
        errorEvent2.getClass();
        EventObserver eventObserver8 = new EventObserver(functionConsumer8);
        errorEvent2.subscribe(eventObserver8);
        disposables.add(eventObserver8);
        // Successes go to gradeTextSignal (id 2).
        ActionDispatcher actionDispatcher9 = new ActionDispatcher(this, 2);
        FunctionConsumer functionConsumer9 = new FunctionConsumer(actionDispatcher9, 18);
        Observable successEvent = actionEventsViewModel.successEvent;
        successEvent.getClass();
        EventObserver eventObserver9 = new EventObserver(functionConsumer9);
        successEvent.subscribe(eventObserver9);
        disposables.add(eventObserver9);
        // Cancels go to levelSignal (id 3).
        ActionDispatcher actionDispatcher10 = new ActionDispatcher(this, 3);
        FunctionConsumer functionConsumer10 = new FunctionConsumer(actionDispatcher10, 19);
        Observable cancelEvent = actionEventsViewModel.cancelEvent;
        cancelEvent.getClass();
        EventObserver eventObserver10 = new EventObserver(functionConsumer10);
        cancelEvent.subscribe(eventObserver10);
        disposables.add(eventObserver10);
        // Action toasts go to gradeIconSignal (id 4).
        ActionDispatcher actionDispatcher11 = new ActionDispatcher(this, 4);
        FunctionConsumer functionConsumer11 = new FunctionConsumer(actionDispatcher11, 22);
        Observable toastEvent2 = actionEventsViewModel.toastEvent;
        toastEvent2.getClass();
        EventObserver eventObserver11 = new EventObserver(functionConsumer11);
        toastEvent2.subscribe(eventObserver11);
        disposables.add(eventObserver11);
        // Dismissals go to uploadSignal (id 5).
        ActionDispatcher actionDispatcher12 = new ActionDispatcher(this, 5);
        FunctionConsumer functionConsumer12 = new FunctionConsumer(actionDispatcher12, 23);
        Observable dismissEvent = actionEventsViewModel.dismissEvent;
        dismissEvent.getClass();
        EventObserver eventObserver12 = new EventObserver(functionConsumer12);
        dismissEvent.subscribe(eventObserver12);
        disposables.add(eventObserver12);
        this.favoriteCountSignal = new ChangeEvent();
        this.userIdSignal = new ChangeEvent();
        this.favoriteDataSignal = new ChangeEvent();
        this.likedCountSignal = new ChangeEvent();
        this.favoriteUsesSignal = new ChangeEvent();
        this.gradeSignal = new ChangeEvent();
        this.followSignal = new ChangeEvent();
        this.followerSignal = new ChangeEvent();
        this.gradeTextSignal = new ChangeEvent();
        this.levelSignal = new ChangeEvent();
        this.gradeIconSignal = new ChangeEvent();
        this.uploadSignal = new ChangeEvent();
        this.loggedInSignal = new ChangeEvent();
        // Both start at false, and ProfileTask sets them back to false.
        this.loadingSignal = StateSubject.createWithValue(Boolean.FALSE);
        this.refreshingSignal = StateSubject.createWithValue(Boolean.FALSE);
        this.logoutSignal = new ChangeEvent();
        this.pageList.add(this.userState);
        this.pageList.add(actionEventsViewModel);
        this.pageList.add(new PlaceholderViewModel());
        this.pageList.add(new PlaceholderViewModel());
    }

    /**
     * Builds a request for the stored user id, maps the HTTP result, runs it on the io scheduler,
     * wraps it with the main-thread scheduler, then passes it through a ContinuationLambda that
     * holds loadAction. Two ProfileTask actions are attached before the final subscribe.
     */
    public final void loadFavoritedDatas(LoadAction loadAction) {
        // Throws NullPointerException if Providers supplied no repository.
        this.userRepository.getClass();
        Single<HttpResult<GetUserFavoritedDatasResult>> result = BoxClient.retrofit()
                .getUserFavoritedDatas(AppLocalDataSource.INSTANCE.getUserId());
        // Fails immediately if the retrofit call returned null.
        Intrinsics.checkNotNullExpressionValue(result, "result");
        ApiResultMapper apiResultMapper = new ApiResultMapper(result, 1);
        ItemLambdaWrap itemLambdaWrap = new ItemLambdaWrap(apiResultMapper, 1);
        ResultMapper mapper = new ResultMapper(15);
        ResultFunction resultFunction = new ResultFunction(mapper, 0);
        Scheduler scheduler = AppSchedulers.io;
        Single mappedSingle = new MappedSingle(itemLambdaWrap, resultFunction, 1);
        // subscribeOn and observeOn both use the io scheduler, so the request and the mapping both
        // run there.
        SchedulingSingle observeOn = mappedSingle.subscribeOn(scheduler).observeOn(scheduler);
        MainScheduler mainThread = MainSchedulers.mainThread();
        DisposableSingle disposableSingle = new DisposableSingle(observeOn, mainThread, 0);
        ContinuationLambda action = new ContinuationLambda(loadAction, this, 21);
        FunctionConsumer consumer = new FunctionConsumer(action, 21);
        FlatMappedSingle flatMappedSingle = new FlatMappedSingle(disposableSingle, consumer, 1);
        ProfileTask profileTask = new ProfileTask(this, 0);
        CatchSingle catchSingle = new CatchSingle(flatMappedSingle, profileTask, 1);
        ProfileTask profileTask2 = new ProfileTask(this, 1);
        // The two wrappers use ProfileTask ids 0 and 1, whose run bodies are identical, so
        // refreshing and loading are set to false whichever of them runs.
        Single finalSingle = new CatchSingle(catchSingle, profileTask2, 0);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(this, 10);
        FunctionConsumer consumer2 = new FunctionConsumer(actionDispatcher2, 28);
        ActionDispatcher actionDispatcher3 = new ActionDispatcher(this, 11);
        // A success (id 10) saves the favorited data and calls refreshUserInfo; a failure (id 11)
        // pushes the Throwable to errorSignal.
        CallbackObserver subscribe = finalSingle.subscribe(consumer2, new FunctionConsumer(actionDispatcher3, 29));
        // Kept in disposables alongside the constructor's event subscriptions.
        disposables.add(subscribe);
    }

    /**
     * Copies the cached user into userState's LiveData sources; with no cached user nothing
     * changes and the sources keep their previous values. MutableLiveData.setValue must run on the
     * main thread, so this must be called there.
     */
    public final void refreshUserInfo() {
        UserProfileViewModel userProfileViewModel = this.userState;
        userProfileViewModel.getClass();
        User user = UserCache.INSTANCE.getUser();
        if (user != null) {
            // The avatar field gets a full image URL built from the stored avatar value with the
            // Avatar image type.
            userProfileViewModel.avatarSource.setValue(ImageUtils.buildImageUrl(user.getAvatar(), ImageType.Avatar));
            MutableLiveData sloganData = userProfileViewModel.sloganSource;
            String slogan = user.getSlogan();
            // Missing slogans and nicknames fall back to localized placeholder strings instead of
            // showing null.
            if (slogan == null) {
                slogan = ResourceUtils.getString(R.string.no_slogan);
            }
            sloganData.setValue(slogan);
            MutableLiveData nicknameData = userProfileViewModel.nicknameSource;
            String nickname = user.getNickname();
            if (nickname == null) {
                nickname = ResourceUtils.getString(R.string.not_setting);
            }
            nicknameData.setValue(nickname);
            MutableLiveData favoritedData = userProfileViewModel.favoritedSource;
            Object favoritedCount = user.getFavoritedCount();
            if (favoritedCount == null) {
                // A missing count shows "--"; otherwise String.valueOf renders it, so 12 becomes
                // "12".
                favoritedCount = "--";
            }
            favoritedData.setValue(String.valueOf(favoritedCount));
            MutableLiveData gradeData = userProfileViewModel.gradeSource;
            GradeFormatter companion = VipGrade.Companion;
            Integer grade = user.getGrade();
            // companion is only null-checked; forGrade is called statically and is passed the
            // grade as is, for both the text and the icon.
            companion.getClass();
            gradeData.setValue(GradeFormatter.forGrade(grade).text());
            userProfileViewModel.gradeIconSource.setValue(GradeFormatter.forGrade(user.getGrade()).icon());
            MutableLiveData likedData = userProfileViewModel.likedSource;
            Integer likedCount = user.getLikedCount();
            // A null liked count shows "0", unlike the favorited count, which shows "--".
            likedData.setValue(String.valueOf(likedCount != null ? likedCount.intValue() : 0));
            // Counts the cached favorite uses, so three entries show "3".
            int size = FavoriteCache.INSTANCE.getFavoriteUses().size();
            userProfileViewModel.favoriteUsesSource.setValue(String.valueOf(size));
        }
    }
}
