/*
 * Carries out the confirmed action of a dialog for one of several fragments. The action id chosen
 * at construction selects a branch, and that branch casts the stored fragment to the one type it
 * expects. Some branches open a system or store screen, or pop the fragment's stack manager.
 * Others build a task chain for a delete request or an export. That chain runs on the background
 * scheduler, hops to the main thread, and reports to handlers bound to the fragment's view model.
 * Each such chain's observer is then added to that view model's disposables.
 */
package app.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import accountmanager.AccountManagerFragment;
import accountmanager.ActionRunnable;
import accountmanager.CallbackAdapter;
import accountmanager.MainViewModel;
import accountmanager.ResultHandler;
import matching.ActivityUtils;
import app.boxcategory.CategoryConfigFragment;
import app.common.ConsumerAdapter;
import app.itemgroup.ItemGroupDetailFragment;
import app.itemgroup.ItemGroupDetailViewModel;
import app.itemgroup.ItemGroupFragmentHandler;
import app.itemgroup.LoadErrorCallback;
import app.itemgroup.RefreshAction;
import app.mine.MineFragment;
import app.model.TipKind;
import app.rate.RateFragment;
import app.remind.RemindSettingFragment;
import app.ui.fragments.BaseFragment;
import com.belralio.box.ui.base.StackManageFragment;
import com.bumptech.glide.FatalErrors;
import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.ui.activities.TutorialActivity;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;
import org.apache.poi.xwpf.usermodel.DocumentTasks;
import reactive.CompletableTask;
import reactive.SingleTask;
import reactive.TaskScheduler;
import reactive.completable.CompletableFromSingleTask;
import reactive.completable.CompletionObserverWrapper;
import reactive.completable.PeekCompletableTask;
import reactive.completable.ScheduledCompletableTask;
import reactive.functions.TaskAction;
import reactive.functions.TaskActions;
import reactive.hooks.SubscribeHookSingleObserver;
import reactive.mainthread.MainThreadScheduler;
import reactive.mainthread.MainThreadSchedulers;
import reactive.observers.CallbackCompletionObserver;
import reactive.schedulers.TaskSchedulers;
import reactive.single.SingleTaskFromCallable;
import reactive.single.observers.ObserveOnSingleObserver;
import com.belralio.box.ui.fragments.setting.SettingFragment;
import ui.settings.ExportStateUpdater;
import com.belralio.box.ui.fragments.setting.SettingViewModel;
import ui.settings.SettingsCallbacks;
import ui.settings.ViewModelFlagSetter;
import util.drawable.DrawableUtils;
import util.errors.ErrorUtils;
import app.toast.ToastUtils;

/**
 * The listener keeps only its two final fields, so one instance can serve repeated clicks; every
 * click rebuilds its intents or its task chain from scratch.
 */
public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 through 8 each have their own branch in onClick; any other value falls through to
     * the default branch.
     */
    public final int actionId;
    /**
     * Must be the fragment type that matches actionId, for example a MineFragment for 4; a
     * mismatch throws ClassCastException at the cast, before any intent or request is made.
     */
    public final BaseFragment target;

    public ActionDialogClickListener(BaseFragment baseFragment, int actionId) {
        this.actionId = actionId;
        this.target = baseFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int id = this.actionId;
        BaseFragment owner = this.target;
        switch (id) {
            case 0:
                AddItemFragment2 addItemFragment2 = (AddItemFragment2) owner;
                Intent intent = new Intent();
                // The flag is added before the try block, so the fallback launch in the catch
                // block reuses this same intent with the flag already set.
                intent.addFlags(268435456);
                try {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Uri.fromParts builds an opaque URI from scheme "package" and the app's own
                    // package name, which is how the details screen learns which app to show.
                    intent.setData(Uri.fromParts("package", addItemFragment2.requireContext().getPackageName(), null));
                    addItemFragment2.startActivity(intent);
                    return;
                } catch (Exception e) {
                    intent.setAction("android.settings.APPLICATION_SETTINGS");
                    intent.putExtra("package", addItemFragment2.requireContext().getPackageName());
                    addItemFragment2.startActivity(intent);
                    return;
                }
            case 1: {
                ItemDetailRows itemDetailRows = ((ItemOfMineFragment) owner).viewModel;
                AppLocalDataSource.INSTANCE.getUserId();
                // The id comes from the item currently held by the view model, so it reflects
                // whichever item the screen is showing when the dialog is confirmed.
                long itemId = itemDetailRows.item.getItemId();
                SingleTask<HttpResult<Object>> deleteItem = BoxClient.retrofit().deleteItem(itemId);
                // ApiResultMapper turns the HttpResult single into something
                // CompletableFromSingleTask can wrap, so the chain ends in completion or error and
                // carries no value.
                CompletableTask completable = new CompletableFromSingleTask(new ApiResultMapper(deleteItem, 0), 0);
                TaskScheduler scheduler = TaskSchedulers.background;
                // subscribeOn and observeOn both use the background scheduler; the next wrapper
                // adds the main-thread scheduler, so the handlers below are delivered there.
                ScheduledCompletableTask scheduled = completable.subscribeOn(scheduler).observeOn(scheduler);
                MainThreadScheduler mainScheduler = MainThreadSchedulers.mainThread();
                ScheduledCompletableTask observed = new ScheduledCompletableTask(scheduled, mainScheduler, 2);
                // PeekCompletableTask runs this handler, built on ErrorConsumer variant 0, when
                // the chain is subscribed; TaskActions.EMPTY means nothing extra runs on
                // completion at that stage.
                EventDispatcher onSubscribe = new EventDispatcher(new ErrorConsumer(itemDetailRows, 0), 26);
                TaskAction emptyAction = TaskActions.EMPTY;
                // ResultRunnable variant 0 is registered with doFinally, so it runs whether the
                // delete completes or fails.
                CompletableTask peeked = new PeekCompletableTask(observed, onSubscribe, emptyAction)
                        .doFinally(new ResultRunnable(itemDetailRows, 0));
                // Variants 1 and 2 of ResultRunnable serve as the completion hook in the wrapper
                // and as the observer's onComplete; ErrorConsumer variant 1 feeds onError.
                ResultRunnable completeHook = new ResultRunnable(itemDetailRows, 1);
                ResultRunnable onComplete = new ResultRunnable(itemDetailRows, 2);
                EventDispatcher onError = new EventDispatcher(new ErrorConsumer(itemDetailRows, 1), 27);
                CallbackCompletionObserver observer = new CallbackCompletionObserver(onError, onComplete, 0);
                try {
                    // subscribeActual is called directly with the wrapped observer. A
                    // NullPointerException is rethrown unchanged, and any other Throwable is
                    // passed to ErrorUtils.wrapError and thrown as its result.
                    peeked.subscribeActual(new CompletionObserverWrapper(observer, completeHook, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.wrapError(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
                // The observer is registered only after subscription returns normally, so a throw
                // above leaves nothing added to the view model's disposables.
                itemDetailRows.disposables.add(observer);
                return;
            }
            case 2:
                ItemsSortFragment fragment = (ItemsSortFragment) owner;
                // When no stack manager is found for the fragment, the click does nothing.
                StackManageFragment sortStackManager = ActivityUtils.findStackManageFragment(fragment);
                if (sortStackManager != null) {
                    sortStackManager.pop();
                    return;
                }
                return;
            case 3: {
                // Same pipeline as the item delete in case 1, with the view model's group id and
                // the item-group handlers; LoadErrorCallback variants 0 and 1 feed onSubscribe and
                // onError, and RefreshAction variants 0, 1 and 2 serve as finally, completion hook
                // and onComplete.
                ItemGroupDetailFragment itemGroupDetailFragment = (ItemGroupDetailFragment) owner;
                ItemGroupDetailViewModel itemGroupDetailViewModel = itemGroupDetailFragment.viewModel;
                long groupId = itemGroupDetailViewModel.groupId;
                SingleTask<HttpResult<Object>> deleteItemGroup = BoxClient.retrofit().deleteItemGroup(groupId);
                CompletableTask completable = new CompletableFromSingleTask(new ApiResultMapper(deleteItemGroup, 0), 0);
                TaskScheduler scheduler = TaskSchedulers.background;
                ScheduledCompletableTask scheduled = completable.subscribeOn(scheduler).observeOn(scheduler);
                MainThreadScheduler mainScheduler = MainThreadSchedulers.mainThread();
                ScheduledCompletableTask observed = new ScheduledCompletableTask(scheduled, mainScheduler, 2);
                ItemGroupFragmentHandler onSubscribe =
                        new ItemGroupFragmentHandler(new LoadErrorCallback(itemGroupDetailViewModel, 0), 9);
                TaskAction emptyAction = TaskActions.EMPTY;
                CompletableTask peeked = new PeekCompletableTask(observed, onSubscribe, emptyAction)
                        .doFinally(new RefreshAction(itemGroupDetailViewModel, 0));
                RefreshAction completeHook = new RefreshAction(itemGroupDetailViewModel, 1);
                RefreshAction onComplete = new RefreshAction(itemGroupDetailViewModel, 2);
                ItemGroupFragmentHandler onError =
                        new ItemGroupFragmentHandler(new LoadErrorCallback(itemGroupDetailViewModel, 1), 10);
                CallbackCompletionObserver observer = new CallbackCompletionObserver(onError, onComplete, 0);
                try {
                    peeked.subscribeActual(new CompletionObserverWrapper(observer, completeHook, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.wrapError(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
                itemGroupDetailViewModel.disposables.add(observer);
                return;
            }
            case 4:
                MineFragment mineFragment = (MineFragment) owner;
                // The tip is marked as shown before the launch, so the flag stays set even if
                // startActivity throws.
                AppLocalDataSource.AppSettings.INSTANCE.setDidShowTips(TipKind.SettingTipsV1, true);
                mineFragment.startActivity(new Intent(mineFragment.getActivity(), TutorialActivity.class));
                return;
            case 5:
                RateFragment rateFragment = (RateFragment) owner;
                AppLocalDataSource.AppSettings.INSTANCE.setDidShowTips(TipKind.RateTips, true);
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("market://details?id=" + rateFragment.requireContext().getPackageName()));
                // resolveActivity is checked before launching, so this branch needs no catch,
                // unlike cases 0 and 6.
                if (intent2.resolveActivity(rateFragment.requireActivity().getPackageManager()) != null) {
                    rateFragment.startActivity(intent2);
                    return;
                }
                // No app can open the store link, so show a hint instead
                String string = rateFragment.getString(R.string.tips_go_to_app);
                // The toast is built from the application returned by ActivityUtils rather than
                // from the fragment's context, with an info icon and the info and default text
                // colors.
                BoxApplication application = ActivityUtils.getApplication();
                ToastUtils.make(application, string, DrawableUtils.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                        application.getColor(R.color.infoColor), application.getColor(R.color.defaultTextColor)).show();
                return;
            case 6:
                RemindSettingFragment remindSettingFragment = (RemindSettingFragment) owner;
                Intent intent3 = new Intent();
                intent3.addFlags(268435456);
                try {
                    // The intent carries the notification-settings extras under both the
                    // android.provider keys and the plain "app_package" and "app_uid" keys, so
                    // either set can be read by the screen that opens.
                    intent3.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent3.putExtra("android.provider.extra.APP_PACKAGE", remindSettingFragment.requireContext().getPackageName());
                    intent3.putExtra("android.provider.extra.CHANNEL_ID", remindSettingFragment.requireContext().getApplicationInfo().uid);
                    intent3.putExtra("app_package", remindSettingFragment.requireContext().getPackageName());
                    intent3.putExtra("app_uid", remindSettingFragment.requireContext().getApplicationInfo().uid);
                    remindSettingFragment.startActivity(intent3);
                    return;
                } catch (Exception e) {
                    intent3.setAction("android.settings.APPLICATION_SETTINGS");
                    intent3.putExtra("package", remindSettingFragment.requireContext().getPackageName());
                    remindSettingFragment.startActivity(intent3);
                    return;
                }
            case 7: {
                SettingFragment exportFragment = (SettingFragment) owner;
                SettingViewModel exportViewModel = exportFragment.viewModel;
                // Unlike the delete branches, the export starts from a callable wrapped as a
                // single task, and a single-value observer chain is built here by hand.
                DocumentTasks exportTask = new DocumentTasks(5);
                SingleTask single = new SingleTaskFromCallable(exportTask, 1);
                TaskScheduler scheduler = TaskSchedulers.background;
                SingleTask scheduledSingle = single.subscribeOn(scheduler).observeOn(scheduler);
                MainThreadScheduler mainScheduler = MainThreadSchedulers.mainThread();
                // ExportStateUpdater variants 5 and 6 feed the subscribe and error handlers, and
                // ViewModelFlagSetter variants 4 and 5 serve as the finally action and the
                // completion hook.
                ConsumerAdapter onSubscribe = new ConsumerAdapter(new ExportStateUpdater(exportViewModel, 5), 24);
                ViewModelFlagSetter finallyAction = new ViewModelFlagSetter(exportViewModel, 4);
                ViewModelFlagSetter completeHook = new ViewModelFlagSetter(exportViewModel, 5);
                ConsumerAdapter onError = new ConsumerAdapter(new ExportStateUpdater(exportViewModel, 6), 25);
                SettingsCallbacks settingsCallbacks = new SettingsCallbacks(11);
                // The success callback is DocumentTasks mode 6 wrapping SettingsCallbacks mode 11,
                // and this observer is built with mode 1 instead of the 0 used by the delete
                // branches.
                DocumentTasks onComplete = new DocumentTasks(settingsCallbacks, 6);
                CallbackCompletionObserver observer = new CallbackCompletionObserver(onError, onComplete, 1);
                // Each level wraps one observer: NPEs pass through, other errors become an NPE with the cause
                try {
                    // Observers are wrapped from the inside out: the completion hook wraps the
                    // final observer, the finally action wraps that, the subscribe hook wraps
                    // that, and the main-thread hop is outermost, so results reach the main thread
                    // before any of these handlers run.
                    CompletionObserverWrapper completeWrapper = new CompletionObserverWrapper(observer, completeHook, 1);
                    try {
                        CallbackCompletionObserver finallyObserver = new CallbackCompletionObserver(completeWrapper, finallyAction);
                        try {
                            SubscribeHookSingleObserver hookObserver = new SubscribeHookSingleObserver(finallyObserver, onSubscribe);
                            try {
                                scheduledSingle.subscribeActual(new ObserveOnSingleObserver(hookObserver, mainScheduler));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                // FatalErrors.throwIfFatal is called on the caught error before it
                                // is wrapped in a new NullPointerException, here and in the two
                                // enclosing levels.
                                FatalErrors.throwIfFatal(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Unlike the inner levels, the outermost catch hands the error to
                    // HashUtils.wrapError and throws what that returns.
                    throw HashUtils.wrapError(e, "subscribeActual failed", e);
                }
                // Registered with the settings view model only after the nested subscription
                // returns without throwing.
                exportViewModel.disposables.add(observer);
                return;
            }
            case 8: {
                AccountManagerFragment accountManagerFragment = (AccountManagerFragment) owner;
                MainViewModel mainViewModel = accountManagerFragment.viewModel;
                // The id sent with the delete request is the user id held by AppLocalDataSource,
                // not a value from the fragment; the chain then follows the pattern of case 1,
                // with the account handlers.
                SingleTask<HttpResult<Object>> deleteUser =
                        BoxClient.retrofit().deleteUser(AppLocalDataSource.INSTANCE.getUserId());
                CompletableTask completable = new CompletableFromSingleTask(new ApiResultMapper(deleteUser, 0), 0);
                TaskScheduler scheduler = TaskSchedulers.background;
                ScheduledCompletableTask scheduled = completable.subscribeOn(scheduler).observeOn(scheduler);
                MainThreadScheduler mainScheduler = MainThreadSchedulers.mainThread();
                ScheduledCompletableTask observed = new ScheduledCompletableTask(scheduled, mainScheduler, 2);
                // ResultHandler variants 0 and 1 feed onSubscribe and onError, and ActionRunnable
                // variants 0, 1 and 2 serve as finally, completion hook and onComplete.
                CallbackAdapter onSubscribe = new CallbackAdapter(new ResultHandler(mainViewModel, 0), 3);
                TaskAction emptyAction = TaskActions.EMPTY;
                CompletableTask peeked = new PeekCompletableTask(observed, onSubscribe, emptyAction)
                        .doFinally(new ActionRunnable(mainViewModel, 0));
                ActionRunnable completeHook = new ActionRunnable(mainViewModel, 1);
                ActionRunnable onComplete = new ActionRunnable(mainViewModel, 2);
                CallbackAdapter onError = new CallbackAdapter(new ResultHandler(mainViewModel, 1), 4);
                CallbackCompletionObserver observer = new CallbackCompletionObserver(onError, onComplete, 0);
                try {
                    peeked.subscribeActual(new CompletionObserverWrapper(observer, completeHook, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.wrapError(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
                // The observer goes into the main view model's disposables alongside its other
                // subscriptions.
                mainViewModel.disposables.add(observer);
                return;
            }
            default:
                // Any actionId outside 0 through 8 lands here and is treated as a
                // CategoryConfigFragment, so a new id added without its own case would be cast to
                // that type.
                StackManageFragment categoryStackManager = ActivityUtils.findStackManageFragment((CategoryConfigFragment) owner);
                if (categoryStackManager != null) {
                    categoryStackManager.pop();
                    return;
                }
                return;
        }
    }
}
