/*
 * Holds state for a user's profile page, keyed by userId: the list of items shown, loading and
 * refreshing flags, and relays for actions, sorting, errors and updates. updateFavorite sends one
 * user's favorite change through the repository, runs it in the background, delivers its callbacks
 * on the main thread and keeps the subscription in the inherited disposables. UserInfoLoader
 * writes the built list into mutableUserLiveData and signals sortRelay or errorRelay.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import app.comment.ContinuationLambda;
import app.comment2.SerializerA;
import app.comment2.UserRepository;
import app.feed.ActionLambda;
import app.model2.User2;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.UserInfoViewModel;

import completables.CompletableDoOnEach;
import completables.CompletableSubscribe;
import completables.ItemObservable;

import app.di.providers.Providers;

import errors.ExceptionUtils;

import intrinsics.Intrinsics;

import observers.CallbackObserver;

import relay.ChangeEvent;
import relay.StateSubject;

import rxandroid.AndroidSchedulers;
import rxandroid.HandlerScheduler;

import rxcore.Completable;
import rxcore.Scheduler;

import rxfunctions.ErrorHandlers;
import rxfunctions.RxAction;

import rxschedulers.Schedulers;

public final class ProfileViewModel extends BaseViewModel {

    /**
     * Set by UserInfoLoader each time a user loads, and null until the first successful load.
     */
    public User2 currentUser;

    public final UserRepository userRepository = Providers.lookupA;

    public final SerializerA serializer = Providers.lookupC;

    public final long userId;

    /**
     * The same object as userLiveData; the two fields are two names for one LiveData.
     */
    public final MutableLiveData mutableUserLiveData;

    public final MutableLiveData userLiveData;

    public final StateSubject loadingState;

    public final StateSubject refreshingState;

    public final ChangeEvent actionRelay;

    public final ChangeEvent sortRelay;

    public final ChangeEvent errorRelay;

    public final ChangeEvent updateRelay;

    public ProfileViewModel(long userId) {
        this.userId = userId;
        MutableLiveData liveData = new MutableLiveData();
        this.mutableUserLiveData = liveData;
        this.userLiveData = liveData;
        Boolean bool = Boolean.FALSE;
        // Both flags start false, so observers see not-loading and not-refreshing before any
        // request is made.
        this.loadingState = StateSubject.createDefault(bool);
        this.refreshingState = StateSubject.createDefault(bool);
        this.actionRelay = new ChangeEvent();
        this.sortRelay = new ChangeEvent();
        this.errorRelay = new ChangeEvent();
        this.updateRelay = new ChangeEvent();
    }

    public final void updateFavorite(UserInfoViewModel userViewModel, boolean z) {
        Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
        Completable completable = userRepository.updateFavorite(userViewModel.userId, z);
        Scheduler scheduler = Schedulers.BACKGROUND;
        // The work runs, and is disposed, on the background scheduler, while the callbacks run on
        // the main thread.
        ItemObservable subscribed = completable.subscribeOn(scheduler).unsubscribeOn(scheduler);
        HandlerScheduler mainThread = AndroidSchedulers.mainThread();
        ItemObservable observed = new ItemObservable(subscribed, mainThread, 2);
        ActionLambda actionLambda = new ActionLambda(userViewModel, 3);
        ViewDialog subscribeHandler = new ViewDialog(actionLambda, 6);
        RxAction emptyAction = ErrorHandlers.EMPTY_ACTION;
        // ItemData 0 is attached with doFinally, which in RxJava runs once after completion, error
        // or disposal.
        Completable peeked = new CompletableDoOnEach(observed, subscribeHandler, emptyAction).doFinally(new ItemData(userViewModel, 0));
        ItemData finishAction = new ItemData(userViewModel, 1);
        CommentFragment completeAction = new CommentFragment(userViewModel, z, 2);
        ContinuationLambda continuationLambda = new ContinuationLambda(this, userViewModel, 4);
        ViewDialog errorHandler = new ViewDialog(continuationLambda, 7);
        // Completion runs CommentFragment with the requested flag z, and errors go to the
        // ContinuationLambda that holds this view model and the user's view model.
        CallbackObserver callbackObserverB = new CallbackObserver(errorHandler, completeAction, 0);
        try {
            // Subscribing through subscribeActual directly means any throwable raised while
            // subscribing has to be handled here.
            peeked.subscribeActual(new CompletableSubscribe(callbackObserverB, finishAction, 0));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            // Failures are passed on wrapped, as only a NullPointerException may leave here.
            throw ExceptionUtils.toNullPointer(th, th, "Actually not, but can't pass out an exception otherwise...", th);
        }
        // The observer joins the inherited disposables, so the request can be cancelled with the
        // view model's other work.
        disposables.add(callbackObserverB);
    }
}
