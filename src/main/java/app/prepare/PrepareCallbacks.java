/*
 * Implements the single-argument callbacks that connect the prepare screen's observed events to
 * PrepareActivity, with each instance handling one kind of event chosen by its construction
 * integer. Events arrive as Unit signals, Throwable errors, ConfigInfo payloads or a Boolean
 * loading flag. The matching branch casts the argument and calls into the activity: starting sync,
 * showing a toast or an error, reacting to sync completion, routing a config to the notice,
 * maintenance, new-version or force-update screens, or toggling the progress bar. On sync failure,
 * the last branch builds a dialog whose button reuses ConfirmDialogListener to clear local data
 * and sync again.
 */
package app.prepare;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.databinding.CommonLoadingBinding;
import com.belralio.box.utils.MessageUtil;
import com.belralio.box.ui.activities.PrepareActivity;

import app.model2.ConfigInfo;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import matching.ActivityUtils;

import kotlin.Unit;

import es.dmoral.toasty.Toasty;

import kotlin.jvm.functions.Function1;

public final class PrepareCallbacks implements Function1 {
    /**
     * Fixes the expected argument type: 0, 1 and 3 take Unit; 2 and any value outside 0 to 8 take
     * Throwable; 4, 5, 7 and 8 take ConfigInfo; 6 takes Boolean. An argument of the wrong type
     * fails with ClassCastException.
     */
    public final int classId;
    public final PrepareActivity activity;

    public PrepareCallbacks(PrepareActivity prepareActivity, int classId) {
        this.classId = classId;
        this.activity = prepareActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Defaults to VISIBLE, so only the Boolean branch needs to change it, switching to GONE
        // when loading is false.
        int visibility = View.VISIBLE;
        Unit unit = Unit.INSTANCE;
        PrepareActivity prepareActivity = this.activity;
        switch (this.classId) {
            case 0: {
                Unit event = (Unit) obj;
                int state = PrepareActivity.STATE_NONE;
                prepareActivity.startSync();
                return unit;
            }
            case 1: {
                Unit event = (Unit) obj;
                int state = PrepareActivity.STATE_NONE;
                String string = prepareActivity.getString(R.string.tips_syncing_data);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BoxApplication boxApplication = BoxApplication.shared;
                // The toast is built from the application context rather than the activity, using
                // a check icon and the success and default text colors from resources.
                BoxApplication application = ActivityUtils.getApplication();
                Typeface typeface = Toasty.typeface;
                Drawable icon = ContextCompat.getDrawable(application, R.drawable.ic_check_white_24dp);
                int successColor = application.getColor(R.color.successColor);
                int textColor = application.getColor(R.color.defaultTextColor);
                Toasty.make(application, string, icon, successColor, textColor).show();
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                int state = PrepareActivity.STATE_NONE;
                // A null error throws here, before any message text is computed.
                Intrinsics.checkNotNull(error);
                String message = MessageUtil.INSTANCE.errorDescriptionOf(error);
                prepareActivity.showError(message);
                return unit;
            }
            case 3: {
                Unit event = (Unit) obj;
                int state = PrepareActivity.STATE_NONE;
                prepareActivity.onSyncFinished();
                return unit;
            }
            case 4: {
                ConfigInfo config = (ConfigInfo) obj;
                int state = PrepareActivity.STATE_NONE;
                String notice = config.getNotice();
                // A null or empty notice counts as no notice. For example, a notice of "" calls
                // proceed instead of showing an empty notice screen.
                if (notice == null || notice.length() == 0) {
                    prepareActivity.proceed();
                } else {
                    prepareActivity.showNotice(config.getNotice());
                }
                return unit;
            }
            case 5: {
                ConfigInfo configInfo = (ConfigInfo) obj;
                int state = PrepareActivity.STATE_NONE;
                Intrinsics.checkNotNull(configInfo);
                prepareActivity.showMaintenance(configInfo);
                return unit;
            }
            case 6: {
                Boolean loading = (Boolean) obj;
                CommonLoadingBinding binding = prepareActivity.binding;
                // binding must be assigned by the activity before the loading flag is first
                // delivered; otherwise this throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = binding.loadingProgress;
                // For example, loading=false hides the bar with GONE, which also frees its layout
                // space, while true leaves it VISIBLE.
                if (!loading.booleanValue()) {
                    visibility = View.GONE;
                }
                progressBar.setVisibility(visibility);
                return unit;
            }
            case 7: {
                ConfigInfo configInfo = (ConfigInfo) obj;
                int state = PrepareActivity.STATE_NONE;
                Intrinsics.checkNotNull(configInfo);
                prepareActivity.showNewVersion(configInfo);
                return unit;
            }
            case 8: {
                ConfigInfo configInfo = (ConfigInfo) obj;
                int state = PrepareActivity.STATE_NONE;
                Intrinsics.checkNotNull(configInfo);
                prepareActivity.showForceUpdate(configInfo);
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                int state = PrepareActivity.STATE_NONE;
                AlertDialog.Builder builder = new AlertDialog.Builder(prepareActivity);
                BoxApplication boxApplication = BoxApplication.shared;
                // The failure message embeds the sync error's text.
                builder.setMessage(prepareActivity.getString(R.string.tips_sync_data_failed, MessageUtil.INSTANCE.errorDescriptionOf(error)));
                builder.setNegativeButton(prepareActivity.getString(R.string.sure), new ConfirmDialogListener(prepareActivity, 4));
                // Back presses and taps outside cannot dismiss the dialog, so its single button,
                // which clears data and restarts sync, is the only way out.
                builder.setCancelable(false);
                builder.create().show();
                return unit;
            }
        }
    }
}
