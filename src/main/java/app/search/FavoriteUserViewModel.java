/*
 * Holds the state behind a user list screen and runs two reactive jobs: toggling one user's
 * favorite flag, and loading the list for the chosen list type. Both jobs subscribe and dispose on
 * the IO scheduler and bring signals back through the main-thread scheduler. Each job then
 * attaches a chain of observers built from small lambda classes whose int argument selects their
 * behavior. Each job adds its final observer to the disposables inherited from BaseViewModel, but
 * only after subscribing succeeds. The three state subjects all start at FALSE.
 */
package app.search;

import app.model.ItemSelectionViewModel;
import app.model.LoadAction;

import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.result.UserResult;

import java.util.ArrayList;

import app.viewmodel.UserViewModel;
import com.belralio.box.ui.base.BaseViewModel;
import app.comment2.UserRepository;
import app.comment2.UserResultMapper;
import app.comment2.FunctionAdapter;
import app.comment.ContinuationLambda;
import app.di.providers.Providers;
import completable.ActionObserver;
import completable.CompletableOnScheduler;
import completable.CompletablePeek;
import errors.SubscribeErrors;
import functions.EmptyAction;
import functions.Functions;
import mainthread.AndroidSchedulers;
import mainthread.HandlerScheduler;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;
import observers.CallbackObserver;
import peek.PeekObserver;
import reactive.Completable;
import reactive.Scheduler;
import reactive.Single;
import relay.ChangeEvent;
import relay.StateSubject;
import schedulers.Schedulers;
import single.ConsumerObserver;
import single.MappedSingle;
import single.ObserveOnObserver;
import sources.SingleWrapper;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.HashUtils;

public final class FavoriteUserViewModel extends BaseViewModel {
    /**
     * Taken from Providers when the view model is built; both jobs go through it, except list
     * types 0 and 4, which call the API client directly.
     */
    public final UserRepository repository = Providers.userRepository;
    /**
     * Only its ordinal is read, in loadFavorites, to decide where the list comes from.
     */
    public final ItemSelectionViewModel userListType;
    /**
     * Used for ordinals 0, 1 and 4. Other ordinals ignore it and use the locally stored user id.
     */
    public final long userId;
    public final String keyword;
    public final ArrayList users = new ArrayList<>();
    public final StateSubject _loadingState = StateSubject.createDefault(Boolean.FALSE);
    public final StateSubject _refreshingState = StateSubject.createDefault(Boolean.FALSE);
    public final StateSubject _emptyState = StateSubject.createDefault(Boolean.FALSE);
    public final ChangeEvent userSubject = new ChangeEvent();
    public final ChangeEvent errorSubject = new ChangeEvent();
    public final ChangeEvent emptySubject = new ChangeEvent();

    public FavoriteUserViewModel(ItemSelectionViewModel userListType, long j, String keyword) {
        this.userListType = userListType;
        this.userId = j;
        this.keyword = keyword;
    }

    public final void loadUsers(UserViewModel userViewModel, boolean z) {
        // Only sets or clears the favorite flag: setFavorite gets the user's id and the requested
        // value z, and no list is fetched.
        Completable completable = repository.setFavorite(userViewModel.userId, z);
        Scheduler io = Schedulers.IO;
        // Subscribing and disposing both run on IO. The next line wraps the result with the
        // main-thread scheduler before any view-model callback is attached.
        CompletableOnScheduler scheduled = completable.subscribeOn(io).unsubscribeOn(io);
        HandlerScheduler mainThread = AndroidSchedulers.mainThread();
        CompletableOnScheduler observed = new CompletableOnScheduler(scheduled, mainThread, 2);
        ProfileRefreshAction refreshAction = new ProfileRefreshAction(userViewModel, 1);
        LambdaAdapter subscribeConsumer = new LambdaAdapter(refreshAction, 7);
        EmptyAction emptyAction = Functions.EMPTY_ACTION;
        // The peek stage gets ProfileRefreshAction kind 1 through LambdaAdapter kind 7 plus the
        // empty action. ProfileLoadingStop kind 2 is attached as the terminate hook.
        Completable peeked = new CompletablePeek(observed, subscribeConsumer, emptyAction).doOnTerminate(new ProfileLoadingStop(userViewModel, 2));
        ProfileLoadingStop loadingStop = new ProfileLoadingStop(userViewModel, 3);
        FavoriteToggleTask toggleTask = new FavoriteToggleTask(userViewModel, z, 1);
        ContinuationLambda errorLambda = new ContinuationLambda(this, userViewModel, 7);
        LambdaAdapter errorConsumer = new LambdaAdapter(errorLambda, 8);
        // The final observer pairs ContinuationLambda kind 7, which holds this view model and the
        // user, with FavoriteToggleTask kind 1, which carries z.
        CallbackObserver observer = new CallbackObserver(errorConsumer, toggleTask, 0);
        // A NullPointerException while subscribing is rethrown unchanged. Any other Throwable is
        // passed to SubscribeErrors.handleSubscribeError, and whatever it returns is thrown.
        try {
            peeked.subscribeActual(new ActionObserver(observer, loadingStop, 0));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw SubscribeErrors.handleSubscribeError(e, e, "Actually not, but can't pass out an exception otherwise...", e);
        }
        // Reached only if subscribeActual did not throw; otherwise the observer never enters
        // disposables.
        disposables.add(observer);
    }

    public final void loadFavorites(LoadAction type) {
        // Ordinal 1 loads this.userId through the repository, and 0 and 4 fetch from the API. Any
        // other ordinal loads the list of the locally stored user, so ordinal 2, for example,
        // ignores userId entirely.
        int ordinal = userListType.ordinal();
        long userId = this.userId;
        UserRepository repository = this.repository;
        Single load;
        if (ordinal == 1) {
            load = repository.loadUserList(userId);
        } else if (ordinal == 0 || ordinal == 4) {
            // These list types read the favorite users straight from the API.
            Single<HttpListResult<UserResult>> favoriteUsers = BoxClient.retrofit().getFavoriteUsers(userId);
            // The API reply is wrapped by ApiResultMapper kind 2 and SingleWrapper kind 1. Each
            // result is then mapped by UserResultMapper kind 20 through FunctionAdapter kind 2.
            ApiResultMapper resultMapper = new ApiResultMapper(favoriteUsers, 2);
            SingleWrapper source = new SingleWrapper(resultMapper, 1);
            UserResultMapper userMapper = new UserResultMapper(20);
            FunctionAdapter mapper = new FunctionAdapter(userMapper, 2);
            load = new MappedSingle(source, mapper, 1);
        } else {
            load = repository.loadUserList(AppLocalDataSource.INSTANCE.getUserId());
        }
        Scheduler io = Schedulers.IO;
        Single scheduled = load.subscribeOn(io).unsubscribeOn(io);
        HandlerScheduler mainThread = AndroidSchedulers.mainThread();
        // The callbacks are created first. The observers below wrap one another, so the one handed
        // to subscribeActual is outermost: main-thread hop, then the UserListMapper kind 0 stage,
        // the peek with ContinuationLambda kind 8 carrying type, ProfileResetTask kind 0,
        // ProfileResetTask kind 1, and last UserListMapper kinds 1 and 2.
        UserListMapper subscribeMapper = new UserListMapper(this, 0);
        LambdaAdapter subscribeConsumer = new LambdaAdapter(subscribeMapper, 9);
        // type is used only here, paired with this view model inside the peek lambda.
        ContinuationLambda peekLambda = new ContinuationLambda(type, this, 8);
        LambdaAdapter peekConsumer = new LambdaAdapter(peekLambda, 10);
        ProfileResetTask terminateTask = new ProfileResetTask(this, 0);
        ProfileResetTask actionTask = new ProfileResetTask(this, 1);
        UserListMapper successMapper = new UserListMapper(this, 1);
        LambdaAdapter successConsumer = new LambdaAdapter(successMapper, 11);
        UserListMapper errorMapper = new UserListMapper(this, 2);
        LambdaAdapter errorConsumer = new LambdaAdapter(errorMapper, 12);
        CallbackObserver observer = new CallbackObserver(successConsumer, errorConsumer, 1);
        // Every non-null-pointer failure while subscribing is rethrown wrapped in a NullPointerException.
        try {
            // The observers are built inside the try, so a failure in any of these constructors is
            // converted the same way as a failure in subscribeActual.
            ActionObserver actionObserver = new ActionObserver(observer, actionTask, 1);
            CallbackObserver terminateObserver = new CallbackObserver(actionObserver, terminateTask);
            PeekObserver peekObserver = new PeekObserver(terminateObserver, peekConsumer);
            ConsumerObserver subscribeObserver = new ConsumerObserver(peekObserver, subscribeConsumer, 2, false);
            scheduled.subscribeActual(new ObserveOnObserver(subscribeObserver, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Any Throwable other than a NullPointerException is turned into a new exception by
            // HashUtils.toSubscribeException, using the cause and a fixed message, and that
            // exception is thrown.
            throw HashUtils.toSubscribeException(e, "subscribeActual failed", e);
        }
        // As in loadUsers, only a subscribe that did not throw registers the observer.
        disposables.add(observer);
    }
}
