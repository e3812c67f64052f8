/*
 * Tracks app-wide activity and memory events. Created activities are added to a shared list and
 * leave it when destroyed. A flag records whether the UI is showing: a resume sets it and hiding
 * the UI clears it. When the UI is hidden and a user is logged in, the device and app details are
 * sent to the server in the background. The remaining callbacks only check their arguments.
 */
package app.image;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import com.belralio.box.BoxApplication;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.remote.ApiConvertor;
import com.belralio.box.datasources.remote.BoxClient;
import com.belralio.box.datasources.remote.base.HttpResult;

import app.item.UpdateUserLoginInfoBody;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public final BoxApplication app;

    /** The live activities, in creation order. */
    public static final ArrayList<Activity> stack = new ArrayList<>();

    /**
     * True after an activity resumes and false after the UI is hidden; only these two callbacks
     * change it.
     */
    public boolean resumed;

    public AppLifecycleCallbacks(BoxApplication app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
          // Each created activity is appended. The list is static, so every instance of this class
          // shares it.
          stack.add(activity);
    }

    @Override
    public final void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN is the level Android sends when the app's UI is no longer visible;
        // other levels do nothing here.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            resumed = false;

            if (AppLocalDataSource.INSTANCE.isLogin()) {
                // Reports the device and app version of the logged-in user when the app goes to the background
                BoxApplication application = app;
                // The OS version sent is the SDK level from DeviceUtil, turned into a string.
                String osVersion = String.valueOf(DeviceUtil.SDK_VERSION);
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                // The lower-case copies serve only the prefix test; the device name itself keeps
                // the original case.
                String lowerModel = model.toLowerCase(Locale.getDefault());
                String lowerManufacturer = manufacturer.toLowerCase(Locale.getDefault());
                // Keeps the maker from appearing twice. Manufacturer "samsung" with model "SAMSUNG
                // SM-X" gives just the capitalized model. Manufacturer "Google" with model "Pixel
                // 7" gives the capitalized manufacturer, a space, and "Pixel 7".
                String deviceName = lowerModel.startsWith(lowerManufacturer)
                        ? DeviceUtil.capitalize(model)
                        : DeviceUtil.capitalize(manufacturer) + " " + model;
                UpdateUserLoginInfoBody body = new UpdateUserLoginInfoBody("", "Android", osVersion, deviceName, "2.3.9", "Android");
                // Sends the body as JSON through the shared client; the next line turns the single
                // HTTP result into a Completable.
                Single<HttpResult<Object>> result = BoxClient.INSTANCE.retrofit("application/json; charset=utf-8", null).updateUserLoginInfo(body);
                Completable completable = ApiConvertor.INSTANCE.convertCompleted(result);
                // The request is subscribed and disposed on the IO scheduler, and its results are
                // observed on the main thread; a failure only completes the request.
                Completable request = completable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).onErrorComplete();
                // Subscribing starts the request, and the returned disposable is added to the
                // application's startup executor.
                application.getStartupExecutor().add(request.subscribe());
                return;
            }
        }
    }

    @Override
    public final void onLowMemory() {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Removes by equality, so a destroyed activity leaves the list from wherever it sat.
        stack.remove(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Only the first resume after the flag was cleared changes it.
        if (!resumed) {
            resumed = true;

        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }
}
