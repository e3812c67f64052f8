/*
 * Handles splash-screen outcomes by deciding whether to open PrepareActivity with a SplashStatus
 * or to continue normal navigation. Each instance is bound to one outcome by its construction
 * integer: maintenance, new version, continuation, notice, error, the policy-agreement check, or
 * force update. Every branch that starts PrepareActivity first sets the activity's launched flag,
 * while the continuation paths call navigateNext instead.
 */
package app.prepare;

import app.model.SplashStatus;
import app.model2.ConfigInfo;

import com.belralio.box.BoxApplication;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.ui.activities.SplashActivity;
import com.belralio.box.utils.MessageUtil;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import matching.ActivityUtils;

import kotlin.Unit;

public final class SplashCallbacks implements Function1 {
    /**
     * 0 is maintenance, 1 new version, 2 continue, 3 notice, 4 error and 5 the policy check; any
     * other value is force update.
     */
    public final int classId;
    public final SplashActivity activity;

    public SplashCallbacks(SplashActivity splashActivity, int classId) {
        this.classId = classId;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (this.classId) {
            case 0: {
                ConfigInfo configInfo = (ConfigInfo) obj;
                splashActivity.launched = true;
                splashActivity.startPrepareActivity(SplashStatus.InMaintenance, null, configInfo);
                return unit;
            }
            case 1: {
                ConfigInfo configInfo = (ConfigInfo) obj;
                splashActivity.launched = true;
                splashActivity.startPrepareActivity(SplashStatus.HasNewVersion, null, configInfo);
                return unit;
            }
            case 2: {
                Unit event = (Unit) obj;
                int state = SplashActivity.STATE_NONE;
                splashActivity.navigateNext();
                return unit;
            }
            case 3: {
                ConfigInfo configInfo = (ConfigInfo) obj;
                splashActivity.launched = true;
                splashActivity.startPrepareActivity(SplashStatus.Notice, null, configInfo);
                return unit;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                splashActivity.launched = true;
                Intrinsics.checkNotNull(error);
                // The error is converted to display text here, so PrepareActivity receives a
                // message string and no ConfigInfo.
                splashActivity.startPrepareActivity(SplashStatus.Error, MessageUtil.INSTANCE.errorDescriptionOf(error), null);
                return unit;
            }
            case 5: {
                ConfigInfo configInfo = (ConfigInfo) obj;
                int state = SplashActivity.STATE_NONE;
                // Compares the locally stored time of the user's last policy agreement with the
                // policy publish date from the application's config.
                String lastUserAgreeUserPolicyTime = AppLocalDataSource.AppSettings.INSTANCE.getLastUserAgreeUserPolicyTime();
                BoxApplication boxApplication = BoxApplication.shared;
                String policyUrl = ActivityUtils.getApplication().config.lastUserPolicyPublishDate;
                // An empty stored value means no agreement is recorded. A non-null publish date
                // then opens the agreement screen, with that date passed as the string argument.
                if (lastUserAgreeUserPolicyTime.length() == 0) {
                    // If the settings hold no policy time nothing is launched and navigation
                    // continues without the agreement step.
                    if (policyUrl != null) {
                        splashActivity.launched = true;
                        splashActivity.startPrepareActivity(SplashStatus.Agreement, policyUrl, null);
                    } else {
                        splashActivity.navigateNext();
                    }
                } else if (!Intrinsics.areEqual(policyUrl, lastUserAgreeUserPolicyTime)) {
                    if (policyUrl != null) {
                        splashActivity.launched = true;
                        splashActivity.startPrepareActivity(SplashStatus.Agreement, policyUrl, null);
                    } else {
                        splashActivity.navigateNext();
                    }
                } else {
                    // A stored time equal to the current one lets startup continue without
                    // the agreement step.
                    splashActivity.navigateNext();
                }
                return unit;
            }
            default: {
                ConfigInfo configInfo = (ConfigInfo) obj;
                splashActivity.launched = true;
                splashActivity.startPrepareActivity(SplashStatus.ForceUpdate, null, configInfo);
                return unit;
            }
        }
    }
}
