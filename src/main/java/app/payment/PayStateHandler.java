/*
 * Provides the reactive callbacks for VipViewModel, with kind choosing what a value arriving from
 * the repository does to the model's states. Kinds 0 and 3, and every unlisted kind, set the
 * loading state true, and kind 1 caches a fetched user and updates two live values from the cache.
 * Kinds 2, 5 and 7 forward a Throwable, and kind 4 records an order number and publishes the
 * PrepayInfo. Kind 6 reads a payment result string: on "SUCCESS" it signals payment and subscribes
 * a refetch of the user, wired to new handlers of kinds 8, 1 and 2; any other result goes to
 * wechatOrderState.
 */
package app.payment;

import androidx.lifecycle.d0_2;

import app.grade.GradeHelper;
import app.model.VipGrade;
import app.model2.PrepayInfo;
import app.model2.User2;
import app.res.ResUtils;

import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.datasources.local.UserCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import m2.r_2;

public final class PayStateHandler implements Function1 {
    public final int kind;
    public final VipViewModel viewModel;

    public PayStateHandler(VipViewModel vipViewModel, int i) {
        this.kind = i;
        this.viewModel = vipViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        VipViewModel vipViewModel = this.viewModel;
        switch (i) {
            case 0:
                vipViewModel.loadingState.accept(Boolean.TRUE);
                break;
            case 1:
                User2 user = (User2) obj;
                UserCache userCache = UserCache.INSTANCE;
                Intrinsics.checkNotNull(user);
                // The user is saved first and then read back with getUser(), so both live values
                // come from the cache rather than from obj; a null cached user passes a null grade
                // to GradeHelper.of.
                userCache.save(user);
                d0_2 expireTimeLive = vipViewModel.expireTimeLive;
                User2 savedUser = userCache.getUser();
                Integer grade = savedUser != null ? Integer.valueOf(savedUser.getGrade()) : null;
                // expireTimeLive is set to the label of the grade computed from the cached user.
                expireTimeLive.j(GradeHelper.of(grade).label());
                d0_2 gradeNameLive = vipViewModel.gradeNameLive;
                User2 savedUser2 = userCache.getUser();
                VipGrade vipGrade = GradeHelper.of(savedUser2 != null ? Integer.valueOf(savedUser2.getGrade()) : null);
                String text;
                // Only the Vip grade produces a date: characters 0 to 9 of gradeExpireTime, so a
                // stored string of 19 characters keeps its first 10. Every other grade shows the
                // forever resource string.
                switch (vipGrade) {
                    case Vip: {
                        User2 savedUser3 = userCache.getUser();
                        String gradeExpireTime;
                        CharSequence sequence;
                        // A missing cached user or a null gradeExpireTime falls back to an empty
                        // string.
                        if (savedUser3 == null || (gradeExpireTime = savedUser3.getGradeExpireTime()) == null
                                || (sequence = gradeExpireTime.subSequence(0, 10)) == null) {
                            sequence = "";
                        }
                        text = sequence.toString();
                        break;
                    }
                    default:
                        text = ResUtils.getString(R.string.forever);
                        break;
                }
                gradeNameLive.j(text);
                break;
            case 2:
                Throwable th = (Throwable) obj;
                vipViewModel.wechatErrorState.accept(th);
                break;
            case 3:
                vipViewModel.loadingState.accept(Boolean.TRUE);
                break;
            case 4:
                PrepayInfo prepayInfo = (PrepayInfo) obj;
                // expireText keeps the order number of the most recent prepay result and is set
                // before the PrepayInfo is published.
                vipViewModel.expireText = prepayInfo.getOrderNo();
                vipViewModel.wechatResultState.accept(prepayInfo);
                break;
            case 5:
                Throwable th2 = (Throwable) obj;
                vipViewModel.wechatCancelState.accept(th2);
                break;
            case 6:
                String str = (String) obj;
                // Loading is cleared for every result string before it is examined, and only the
                // exact, case-sensitive "SUCCESS" counts as paid.
                vipViewModel.loadingState.accept(Boolean.FALSE);
                Intrinsics.checkNotNull(str);
                boolean success = str.equals("SUCCESS");
                Unit unit = Unit.INSTANCE;
                if (success) {
                    vipViewModel.wechatPayState.accept(unit);
                    // After wechatPayState fires, the user is requested again by the id stored in
                    // AppLocalDataSource.
                    y8.i userSingle = vipViewModel.repository.fetchUser(AppLocalDataSource.INSTANCE.getUserId());
                    y8.h_2 scheduler = p9.f_2.a;
                    y8.i scheduledSingle = userSingle.d(scheduler).e(scheduler);
                    z8.e_2 mainScheduler = z8.b_2.a();
                    // Kind 8 reaches the default branch and sets loading true, kind 1 saves the
                    // user and updates the live values, and kind 2 sends an error to
                    // wechatErrorState; each is wrapped in a CallbackAdapter and combined with two
                    // ErrorHandler instances.
                    final PayStateHandler stateHandler = new PayStateHandler(vipViewModel, 8);
                    final CallbackAdapter callbackAdapter = new CallbackAdapter(stateHandler, 8);
                    final ErrorHandler errorHandler = new ErrorHandler(vipViewModel, 2);
                    final ErrorHandler errorHandler2 = new ErrorHandler(vipViewModel, 3);
                    final PayStateHandler stateHandler2 = new PayStateHandler(vipViewModel, 1);
                    final CallbackAdapter callbackAdapter2 = new CallbackAdapter(stateHandler2, 0);
                    final PayStateHandler stateHandler3 = new PayStateHandler(vipViewModel, 2);
                    final CallbackAdapter callbackAdapter3 = new CallbackAdapter(stateHandler3, 1);
                    // callbackObserver pairs the kind 1 and kind 2 adapters, and it is the object
                    // later added to vipViewModel.subscriptions.
                    g9.b_2 callbackObserver = new g9.b_2(callbackAdapter2, callbackAdapter3, 1);
                    // Each nested level mirrors one inlined subscribe call and its failure wrapping
                    try {
                        h9.e_2 completableSubscribe = new h9.e_2(callbackObserver, errorHandler2, 1);
                        try {
                            g9.b_2 callbackDisposable = new g9.b_2(completableSubscribe, errorHandler);
                            try {
                                r_2 itemSubscriber = new r_2(callbackDisposable, callbackAdapter);
                                try {
                                    // The subscriber is built inside out: itemSubscriber wraps
                                    // callbackDisposable, which wraps completableSubscribe, which
                                    // wraps callbackObserver, and scheduledSingle.b receives it
                                    // together with mainScheduler.
                                    scheduledSingle.b(new k9.f_2(itemSubscriber, mainScheduler));
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable th3) {
                                    com.bumptech.glide.c_2.y(th3);
                                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                    nullPointerException.initCause(th3);
                                    throw nullPointerException;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th3) {
                                com.bumptech.glide.c_2.y(th3);
                                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                nullPointerException.initCause(th3);
                                throw nullPointerException;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th3) {
                            com.bumptech.glide.c_2.y(th3);
                            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(th3);
                            throw nullPointerException;
                        }
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable th4) {
                        // The outermost level builds its exception through HashUtils.wrapFailure
                        // instead, with the same message and cause.
                        throw HashUtils.wrapFailure(th4, "subscribeActual failed", th4);
                    }
                    // Reached only if subscribing threw nothing; an exception above leaves
                    // callbackObserver out of subscriptions.
                    vipViewModel.subscriptions.a(callbackObserver);
                    return unit;
                }
                // Any other result string, including an empty one, is passed unchanged to
                // wechatOrderState, and nothing is refetched.
                vipViewModel.wechatOrderState.accept(str);
                return unit;
            case 7:
                Throwable th5 = (Throwable) obj;
                // Unlike kind 5, kind 7 also clears loading before forwarding the Throwable to
                // wechatCancelState.
                vipViewModel.loadingState.accept(Boolean.FALSE);
                vipViewModel.wechatCancelState.accept(th5);
                break;
            default:
                // Reached by kind 8, which the success path above creates, and by any other
                // unlisted kind; like kinds 0 and 3, it sets loading true.
                vipViewModel.loadingState.accept(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
