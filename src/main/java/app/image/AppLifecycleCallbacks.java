package app.image;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import com.belralio.box.BoxApplication;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.remote.base.HttpResult;

import app.core2.ImageBindingAdapter;
import app.core2.Scheduler;
import app.core2.Single;
import app.item.UpdateUserLoginInfoBody;
import app.comment.ApplicationRunnable;
import app.checks.Intrinsics;
import app.completable.CompletableDoOnEach;
import app.completable.CompletableFromSingle;
import app.completable.CompletableSubscribe;
import app.completable.ItemObservable;
import app.actions.Consumer2;
import app.actions.ErrorHandlers;
import app.observers.CallbackObserver;
import network.ApiClient;
import network.ApiResultMapper;
import app.util.ExceptionUtils;
import rename.ActionWrapper;
import ui.settings.SettingsCallbacks;
import app.text.NumberUtils;
import app.android.schedulers.MainThreadScheduler;
import app.android.schedulers.Schedulers;
import app.schedulers.BackgroundSchedulers;

import java.util.Locale;

/**
 * Tracks live activities and, when all UI is hidden, reports device information for a logged-in
 * user.
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public final BoxApplication app;

    public boolean resumed;

    public AppLifecycleCallbacks(BoxApplication app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkParam(activity, "activity");
          // Pushed on create and removed on destroy, so the stack holds live activities in
          // creation order.
          android.support.v4.media.session.a_2.r().stack.add(activity);
    }

    @Override
    public final void onTrimMemory(int level) {
        // UI_HIDDEN means every screen of the app has left the foreground. resumed goes false
        // until the next onActivityResumed.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            resumed = false;

            if (AppLocalDataSource.INSTANCE.isLogin()) {
                // Reports the device and app version of the logged-in user when the app goes to the background
                BoxApplication application = app;
                String osVersion = String.valueOf(AnalyticsTracker.SDK_VERSION);
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                Locale locale = Locale.getDefault();
                String lowerModel = model.toLowerCase(locale);
                Locale manufacturerLocale = Locale.getDefault();
                String lowerManufacturer = manufacturer.toLowerCase(manufacturerLocale);
                // If the lower-case model starts with the lower-case manufacturer, only the
                // capitalized model is used. For example, manufacturer "samsung" with model
                // "SM-G991B" gives "Samsung SM-G991B".
                String deviceName = NumberUtils.startsWith(lowerModel, lowerManufacturer)
                        ? AnalyticsTracker.capitalize(model)
                        : ExceptionUtils.concat(AnalyticsTracker.capitalize(manufacturer), " ", model);
                UpdateUserLoginInfoBody body = new UpdateUserLoginInfoBody("", "Android", osVersion, deviceName, "2.3.9", "Android");
                Single<HttpResult<Object>> result = ApiClient.getService(3, null).updateUserLoginInfo(body);
                ApiResultMapper mapper = new ApiResultMapper(result, 0);
                ImageBindingAdapter completable = new CompletableFromSingle(mapper, 0);
                Scheduler io = BackgroundSchedulers.IO;
                // The request is subscribed and disposed on the IO scheduler, and its results are
                // observed on the main thread.
                ItemObservable subscribed = completable.subscribeOn(io).unsubscribeOn(io);
                MainThreadScheduler mainThread = Schedulers.mainThread();
                ItemObservable observed = new ItemObservable(subscribed, mainThread, 2);
                SettingsCallbacks errorCallbacks = new SettingsCallbacks(13);
                ActionWrapper onError = new ActionWrapper(errorCallbacks, 4);
                Consumer2 emptyAction = ErrorHandlers.EMPTY_ACTION;
                // Errors first reach the onError wrapper, then onErrorComplete may turn them into
                // completion.
                ImageBindingAdapter request = new CompletableDoOnEach(observed, onError, emptyAction).onErrorComplete(new ApplicationRunnable(1));
                ApplicationRunnable subscribeRunnable = new ApplicationRunnable(1);
                ApplicationRunnable observerRunnable = new ApplicationRunnable(1);
                SettingsCallbacks resultCallbacks = new SettingsCallbacks(14);
                ActionWrapper onResult = new ActionWrapper(resultCallbacks, 5);
                CallbackObserver observer = new CallbackObserver(onResult, observerRunnable, 0);
                // A NullPointerException passes through unchanged. Any other Throwable is rethrown
                // wrapped by ExceptionUtils.wrapNullPointer.
                try {
                    request.subscribe(new CompletableSubscribe(observer, subscribeRunnable, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionUtils.wrapNullPointer(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
                // Kept in the application's disposables so the request can be cancelled with the
                // app's other subscriptions.
                application.disposables.add(observer);
                return;
            }
        }
    }

    @Override
    public final void onLowMemory() {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkParam(activity, "activity");
        android.support.v4.media.session.a_2.r().stack.remove(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkParam(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkParam(activity, "activity");

        // The flag is only flipped on the first resume after the UI was hidden. Nothing else
        // happens here.
        if (!resumed) {
            resumed = true;

        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkParam(newConfig, "newConfig");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkParam(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkParam(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkParam(activity, "activity");
        Intrinsics.checkParam(outState, "outState");
    }
}
