/*
 * Holds the state for a VIP membership screen and starts payment orders. The constructor reads the
 * cached user and fills LiveData for the current grade title and its expiry text, and for the
 * title, detail, level and status of the initial grade. createWechatOrder sends an order request
 * for a chosen duration id and schedules it on the io scheduler. It then routes each outcome to
 * PayStateHandler instances built with different kinds, while two LoadingDismisser actions push
 * FALSE into loadingState.
 */
package app.payment;

import androidx.lifecycle.MutableLiveData;

import app.comment2.ActionDispatcher;
import app.comment2.ResultMapper;
import app.comment2.UserRepository;
import app.di.providers.Providers;
import app.holder.CompletableObserver;
import app.holder.SingleZip;
import app.item.CreateWechatOrderBodyV2;
import app.model.VipDuration;
import app.model.VipGrade;
import app.model2.User2;
import com.belralio.box.ui.base.BaseViewModel;

import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.datasources.local.UserCache;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.CreateWechatOrderResult;

import com.bumptech.glide.c_2;

import completable.CompletableSubscribe;

import grades.GradeLookup;

import intrinsics.Intrinsics;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import observers.CallbackObserver;

import relay.ChangeEvent;
import relay.StateSubject;

import repositories.PaymentRepository;

import rx.Scheduler;
import rx.Single;

import rxschedulers.Schedulers;

import sources.ResultSource;

import subscribers.ItemSubscriber;

import util.ResourceUtils;

import z8.b_2;
import z8.e_2;

public final class VipViewModel extends BaseViewModel {
    public String expireText;
    public boolean loading;
    public final UserRepository repository;
    public final PaymentRepository paymentRepository = Providers.paymentRepository;
    /**
     * Starts as FALSE, and each LoadingDismisser built with this view model pushes FALSE into it
     * again.
     */
    public final StateSubject loadingState = StateSubject.createDefault(Boolean.FALSE);
    public final MutableLiveData gradeNameLive = new MutableLiveData();
    /**
     * Refers to the same object as gradeNameLive, so observers of either name see the same values.
     * expireTimeSource pairs with expireTimeLive the same way.
     */
    public final MutableLiveData gradeNameSource = this.gradeNameLive;
    public final MutableLiveData expireTimeLive = new MutableLiveData();
    public final MutableLiveData expireTimeSource = this.expireTimeLive;
    public final MutableLiveData initGradeLive = new MutableLiveData();
    public final MutableLiveData initGradeDetailLive = new MutableLiveData();
    public final MutableLiveData initGradeLevelLive = new MutableLiveData();
    public final MutableLiveData initGradeStatusLive = new MutableLiveData();
    public final ChangeEvent wechatOrderState = new ChangeEvent();
    public final ChangeEvent wechatPayState = new ChangeEvent();
    public final ChangeEvent wechatResultState = new ChangeEvent();
    public final ChangeEvent wechatCancelState = new ChangeEvent();
    public final ChangeEvent wechatErrorState = new ChangeEvent();

    public VipViewModel() {
        UserRepository userRepository = Providers.userRepository;
        this.repository = userRepository;
        GradeLookup companion = VipGrade.Companion;
        UserCache userCache = UserCache.INSTANCE;
        User2 user = userCache.getUser();
        // Without a cached user, the lookup gets null instead of a grade number.
        Integer gradeValue = user != null ? Integer.valueOf(user.getGrade()) : null;
        companion.getClass();
        VipGrade grade = GradeLookup.fromGrade(gradeValue);
        this.gradeNameSource.i(grade.getTitle());
        String expireTime;
        // Only the Vip grade shows an expiry taken from the user. Every other grade shows the
        // forever string resource.
        switch (grade) {
            case Vip:
                User2 user2 = userCache.getUser();
                String gradeExpireTime;
                CharSequence sequence;
                // A missing user or expiry time gives an empty string. Otherwise the first ten
                // characters are kept, so a 19-character value keeps only its first 10, and the
                // value must hold at least ten characters for subSequence to succeed.
                if (user2 == null || (gradeExpireTime = user2.getGradeExpireTime()) == null
                        || (sequence = gradeExpireTime.subSequence(0, 10)) == null) {
                    sequence = "";
                }
                expireTime = sequence.toString();
                break;
            default:
                expireTime = ResourceUtils.getString(R.string.forever);
                break;
        }
        this.expireTimeSource.i(expireTime);
        // The user is read from the cache again, and a missing user or initial grade reaches the
        // lookup as null.
        User2 user3 = userCache.getUser();
        VipGrade gradeInit = GradeLookup.fromGrade(user3 != null ? user3.getInitGrade() : null);
        this.initGradeLive.i(gradeInit.getTitle());
        // Detail, level and status are read straight from the enum entry, while the title goes
        // through getTitle.
        this.initGradeDetailLive.i(gradeInit.detail);
        this.initGradeLevelLive.i(gradeInit.level);
        this.initGradeStatusLive.i(gradeInit.status);
    }

    /**
     * vipDuration must not be null, since its id is read first.
     */
    public final void createWechatOrder(VipDuration vipDuration) {
        long id = vipDuration.id;
        PaymentRepository paymentRepo = this.paymentRepository;
        // Calling getClass makes a null paymentRepository fail fast with a NullPointerException,
        // but the request itself goes straight through BoxClient.retrofit().
        paymentRepo.getClass();
        CreateWechatOrderBodyV2 createWechatOrderBodyV2 = new CreateWechatOrderBodyV2(id);
        Single<HttpResult<CreateWechatOrderResult>> result = BoxClient.retrofit().createWechatOrderV2(createWechatOrderBodyV2);
        Intrinsics.checkNotNullParameter(result, "result");
        // The response Single is wrapped twice, each wrapper taking kind 1. It is then zipped with
        // a dispatcher built from ResultMapper kind 23 and ActionDispatcher kind 5, and what those
        // kinds do is set inside those classes.
        ApiResultMapper resultMapper = new ApiResultMapper(result, 1);
        ResultSource source = new ResultSource(resultMapper, 1);
        ResultMapper failureBiFunction = new ResultMapper(23);
        ActionDispatcher dispatcher = new ActionDispatcher(failureBiFunction, 5);
        Single singleZip = new SingleZip(source, dispatcher, 1);
        Scheduler io = Schedulers.a;
        // The same io scheduler is passed to both d and e, and mainScheduler is handed to the
        // CompletableObserver at subscribe time.
        Single singleScheduled = singleZip.d(io).e(io);
        e_2 mainScheduler = b_2.a();
        // CallbackAdapter kinds 2, 3 and 5 all call PayStateHandler.invoke, so handler kinds 3, 4
        // and 5 decide what each callback does.
        PayStateHandler payStateHandler = new PayStateHandler(this, 3);
        CallbackAdapter callbackAdapter = new CallbackAdapter(payStateHandler, 2);
        LoadingDismisser loadingDismisser = new LoadingDismisser(this, 0);
        LoadingDismisser loadingDismisser2 = new LoadingDismisser(this, 1);
        PayStateHandler payStateHandler2 = new PayStateHandler(this, 4);
        CallbackAdapter callbackAdapter2 = new CallbackAdapter(payStateHandler2, 3);
        PayStateHandler payStateHandler3 = new PayStateHandler(this, 5);
        CallbackAdapter callbackAdapter3 = new CallbackAdapter(payStateHandler3, 5);
        // This outer observer pairs the kind 4 and kind 5 handlers, and it is the one later stored
        // in disposables.
        CallbackObserver observer = new CallbackObserver(callbackAdapter2, callbackAdapter3, 1);
        // Each nested subscribe step passes a NullPointerException on and wraps any other failure in one.
        try {
            // Observers nest from the outside in: the outer observer with loadingDismisser2, then
            // loadingDismisser, then callbackAdapter, and the innermost one is what the Single is
            // subscribed with.
            CompletableSubscribe finallyObserver = new CompletableSubscribe(observer, loadingDismisser2, 1);
            try {
                CallbackObserver observer2 = new CallbackObserver(finallyObserver, loadingDismisser);
                ItemSubscriber observer3 = new ItemSubscriber(observer2, callbackAdapter);
                try {
                    // The whole chain is attached by this one call, wrapped in a
                    // CompletableObserver that also holds mainScheduler.
                    singleScheduled.b(new CompletableObserver(observer3, mainScheduler));
                } catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                } catch (Throwable th) {
                    c_2.y(th);
                    NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                    wrapped.initCause(th);
                    throw wrapped;
                }
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            } catch (Throwable th) {
                c_2.y(th);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(th);
                throw wrapped;
            }
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        } catch (Throwable th) {
            // At the outermost level, the cause goes to HashUtils.wrapFailure and its returned
            // value is thrown, instead of a new NullPointerException as at the inner levels.
            throw HashUtils.wrapFailure(th, "subscribeActual failed", th);
        }
        // This line is reached only when subscribing did not throw, so a failed subscribe leaves
        // nothing in disposables.
        this.disposables.add(observer);
    }
}
