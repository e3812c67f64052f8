/*
 * Supplies no-argument callbacks for the prepare screen that either close it or open one of two
 * policy pages in an external viewer. The integer given at construction picks the action: 0
 * finishes the activity, 1 opens the user policy URL from string resources, and any other value
 * opens the private policy URL.
 */
package app.prepare;

import android.content.Intent;
import android.net.Uri;

import com.belralio.box.R;
import com.belralio.box.ui.activities.PrepareActivity;
import com.belralio.box.utils.MessageUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PolicyLinkHandler implements Function0<Unit> {
    public final int classId;
    public final PrepareActivity activity;

    public PolicyLinkHandler(PrepareActivity prepareActivity, int classId) {
        this.classId = classId;
        this.activity = prepareActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        PrepareActivity prepareActivity = this.activity;
        switch (this.classId) {
            case 0: {
                int state = PrepareActivity.STATE_NONE;
                prepareActivity.finish();
                return unit;
            }
            case 1: {
                int state = PrepareActivity.STATE_NONE;
                // A failure to parse the URL or to start an activity, such as no installed app
                // handling the VIEW intent, is caught and shown as an error message instead of
                // crashing the screen.
                try {
                    Uri uri = Uri.parse(prepareActivity.getString(R.string.url_user_policy));
                    prepareActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Throwable error) {
                    MessageUtil.INSTANCE.showError(error);
                }
                return unit;
            }
            default: {
                int state = PrepareActivity.STATE_NONE;
                try {
                    // Handled the same way as the user policy branch, but with the private policy
                    // resource.
                    Uri uri = Uri.parse(prepareActivity.getString(R.string.url_private_policy));
                    prepareActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Throwable error) {
                    MessageUtil.INSTANCE.showError(error);
                }
                return unit;
            }
        }
    }
}
