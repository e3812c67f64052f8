/*
 * Supports user search. searchUsers sends the current keyword to the API and routes the result
 * through a chain of observers on the main thread. loadUsers sets or clears one user's favorite
 * flag through the repository. Both jobs subscribe and dispose on the IO scheduler and bring
 * signals back through the main-thread scheduler. The attached callbacks are small lambda classes
 * whose int argument selects their behavior, adapted by ConsumerAdapter and MapperAdapter. Each
 * job adds its final observer to disposables only after subscribing succeeds.
 */
package app.search;

import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.result.UserResult;

import java.util.ArrayList;

import app.viewmodel.UserViewModel;
import com.belralio.box.ui.base.BaseViewModel;
import app.comment2.UserRepository;
import app.comment2.UserResultMapper;
import app.comment.ResultMapper;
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
import mappers.MapperAdapter;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;
import network.ConsumerAdapter;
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
import com.belralio.box.datasources.local.HashUtils;

public final class SearchUserViewModel extends BaseViewModel {
    public final UserRepository repository = Providers.userRepository;
    public final StateSubject _loadingState = StateSubject.createDefault(Boolean.FALSE);
    public final StateSubject _refreshingState = StateSubject.createDefault(Boolean.FALSE);
    public final ArrayList users = new ArrayList<>();
    public final ChangeEvent userSubject = new ChangeEvent();
    public final ChangeEvent errorSubject = new ChangeEvent();
    public final ChangeEvent emptySubject = new ChangeEvent();
    /**
     * Read once at the start of searchUsers, so a change made while a search is running applies
     * only to the next call. Until it is set, an empty keyword is sent.
     */
    public String keyword = "";

    public final void searchUsers() {
        String key = keyword;
        // The first argument is a fixed 1. The reply passes through ApiResultMapper kind 2 and
        // SingleWrapper kind 1, and each result is then mapped by UserResultMapper kind 16 through
        // MapperAdapter kind 27.
        Single<HttpListResult<UserResult>> listResult = BoxClient.retrofit().searchUsers(1, key);
        ApiResultMapper resultMapper = new ApiResultMapper(listResult, 2);
        SingleWrapper source = new SingleWrapper(resultMapper, 1);
        UserResultMapper userMapper = new UserResultMapper(16);
        MapperAdapter mapper = new MapperAdapter(userMapper, 27);
        Single mapped = new MappedSingle(source, mapper, 1);
        Scheduler io = Schedulers.IO;
        Single scheduled = mapped.subscribeOn(io).unsubscribeOn(io);
        HandlerScheduler mainThread = AndroidSchedulers.mainThread();
        // The observers are nested as in FavoriteUserViewModel.loadFavorites: main-thread hop, the
        // ResultMapper kind 23 stage, the ProfileLoadingStart kind 0 peek, UserListLoader kinds 0
        // and 1, then ProfileLoadingStart kinds 1 and 2 in the final observer.
        ResultMapper subscribeMapper = new ResultMapper(23);
        ConsumerAdapter subscribeConsumer = new ConsumerAdapter(subscribeMapper, 20);
        ProfileLoadingStart peekStart = new ProfileLoadingStart(this, 0);
        ConsumerAdapter peekConsumer = new ConsumerAdapter(peekStart, 21);
        UserListLoader terminateLoader = new UserListLoader(this, 0);
        UserListLoader actionLoader = new UserListLoader(this, 1);
        ProfileLoadingStart successStart = new ProfileLoadingStart(this, 1);
        ConsumerAdapter successConsumer = new ConsumerAdapter(successStart, 22);
        ProfileLoadingStart errorStart = new ProfileLoadingStart(this, 2);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(errorStart, 23);
        CallbackObserver observer = new CallbackObserver(successConsumer, errorConsumer, 1);
        // Every non-null-pointer failure while subscribing is rethrown wrapped in a NullPointerException.
        try {
            // Building the observers inside the try means a constructor failure is converted just
            // like a failure in subscribeActual.
            ActionObserver actionObserver = new ActionObserver(observer, actionLoader, 1);
            CallbackObserver terminateObserver = new CallbackObserver(actionObserver, terminateLoader);
            PeekObserver peekObserver = new PeekObserver(terminateObserver, peekConsumer);
            ConsumerObserver subscribeObserver = new ConsumerObserver(peekObserver, subscribeConsumer, 2, false);
            scheduled.subscribeActual(new ObserveOnObserver(subscribeObserver, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashUtils.toSubscribeException(e, "subscribeActual failed", e);
        }
        // Reached only if subscribing did not throw.
        disposables.add(observer);
    }

    /**
     * Only sets or clears the favorite flag: setFavorite gets the user's id and z, and no list is
     * fetched.
     */
    public final void loadUsers(UserViewModel userViewModel, boolean z) {
        Completable completable = repository.setFavorite(userViewModel.userId, z);
        Scheduler io = Schedulers.IO;
        CompletableOnScheduler scheduled = completable.subscribeOn(io).unsubscribeOn(io);
        HandlerScheduler mainThread = AndroidSchedulers.mainThread();
        CompletableOnScheduler observed = new CompletableOnScheduler(scheduled, mainThread, 2);
        // The same chain as FavoriteUserViewModel.loadUsers, but with other kinds:
        // ProfileRefreshAction 0 for the peek, ProfileLoadingStop 0 on terminate and 1 in the
        // ActionObserver.
        ProfileRefreshAction refreshAction = new ProfileRefreshAction(userViewModel, 0);
        ConsumerAdapter subscribeConsumer = new ConsumerAdapter(refreshAction, 18);
        EmptyAction emptyAction = Functions.EMPTY_ACTION;
        Completable peeked = new CompletablePeek(observed, subscribeConsumer, emptyAction).doOnTerminate(new ProfileLoadingStop(userViewModel, 0));
        ProfileLoadingStop loadingStop = new ProfileLoadingStop(userViewModel, 1);
        FavoriteToggleTask toggleTask = new FavoriteToggleTask(userViewModel, z, 0);
        ContinuationLambda errorLambda = new ContinuationLambda(this, userViewModel, 3);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(errorLambda, 19);
        // The final observer pairs ContinuationLambda kind 3, which holds this view model and the
        // user, with FavoriteToggleTask kind 0, which carries z.
        CallbackObserver observer = new CallbackObserver(errorConsumer, toggleTask, 0);
        // A NullPointerException from subscribing is rethrown unchanged. Any other Throwable goes
        // to SubscribeErrors.handleSubscribeError, and its result is thrown.
        try {
            peeked.subscribeActual(new ActionObserver(observer, loadingStop, 0));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw SubscribeErrors.handleSubscribeError(e, e, "Actually not, but can't pass out an exception otherwise...", e);
        }
        disposables.add(observer);
    }
}
