/*
 * Routes callbacks from one object to several lambda and view-model types. The constructor stores
 * a target and an integer kind. accept and apply use kind to choose which class to cast target to
 * before calling its invoke, so each kind must be paired with a target of that class or the cast
 * throws ClassCastException. onMenuItemClick always treats target as a UserIndexFragment and reads
 * its ProfileViewModel, either to open the report screen or to block the current user.
 */
package app.search;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.MenuItem;

import androidx.appcompat.widget.s2_2;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.ui.activities.ReportActivity;

import app.comment.ContinuationLambda;
import app.comment.ResultMapper;
import app.feed.ActionLambda;
import app.model.DurationHolder;
import app.model2.User2;
import appcontext.AppContext;
import callbacks.Consumer;
import callbacks.Function;
import drawable.DrawableUtils;
import eventbus.EventBus;
import app.toast.ToastUtils;
import util.ResUtils;

/**
 * Forwards consumer, function and menu callbacks to the wrapped target chosen by {@code kind}.
 */
public final class DispatchingListener implements Consumer, s2_2, Function {
    /**
     * Receives every call; each branch casts it without a check, so its runtime class must match
     * what kind selects.
     */
    public final Object target;
    /**
     * Selects the branch in accept and apply; onMenuItemClick does not read it.
     */
    public final int kind;

    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object item) {
        // Cases that share a target class, such as 0, 1, 4 and 5, run identical code. Kinds with
        // no case here, such as 3, 8 and 22, fall to the default branch and cast target to
        // ProfileBinder.
        switch (kind) {
            case 0:
                ((ItemLambdaWrap) target).invoke(item);
                break;
            case 1:
                ((ItemLambdaWrap) target).invoke(item);
                break;
            case 2:
                ((ResultMapper) target).invoke(item);
                break;
            case 4:
                ((ItemLambdaWrap) target).invoke(item);
                break;
            case 5:
                ((ItemLambdaWrap) target).invoke(item);
                break;
            case 6:
                ((ActionLambda) target).invoke(item);
                break;
            case 7:
                ((ContinuationLambda) target).invoke(item);
                break;
            case 9:
                ((ContinuationLambda) target).invoke(item);
                break;
            case 10:
                ((ItemLambdaRef) target).invoke(item);
                break;
            case 11:
                ((ItemLambdaRef) target).invoke(item);
                break;
            case 12:
                ((FeedsSubCategoryViewModel) target).invoke(item);
                break;
            case 13:
                ((FeedsSubCategoryViewModel) target).invoke(item);
                break;
            case 14:
                ((FeedsSubCategoryViewModel) target).invoke(item);
                break;
            case 15:
                ((ResultMapper) target).invoke(item);
                break;
            case 16:
                ((FeedsSubCategoryViewModel) target).invoke(item);
                break;
            case 17:
                ((FeedsSubCategoryViewModel) target).invoke(item);
                break;
            case 18:
                ((FeedsSubCategoryViewModel) target).invoke(item);
                break;
            case 19:
                ((FeedsSubCategoryViewModel) target).invoke(item);
                break;
            case 20:
                ((FeedsSubCategoryViewModel) target).invoke(item);
                break;

            case 21:
                ((ItemLambdaHandler) target).invoke(item);
                break;


            case 23:
                ((ItemLambdaHandler) target).invoke(item);
                break;
            case 24:
                ((ItemLambdaHandler) target).invoke(item);
                break;
            case 25:
                ((ItemLambdaHandler) target).invoke(item);
                break;
            case 26:
                ((ItemLambdaHandler) target).invoke(item);
                break;
            case 27:
                ((ProfileBinder) target).invoke(item);
                break;
            case 28:
                ((ProfileBinder) target).invoke(item);
                break;
            default:
                ((ProfileBinder) target).invoke(item);
        }
    }

    @Override
    public Object apply(Object item) {
        // Only kind 8 casts to ResultMapper; every other kind, including those accept handles,
        // casts to ContinuationLambda, and the target's return value is returned directly.
        switch (kind) {
            case 8:{
                ResultMapper lambda = (ResultMapper) this.target;
                return lambda.invoke(item);}
            default:{
                ContinuationLambda lambda = (ContinuationLambda) this.target;
                return lambda.invoke(item);}
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // The cast runs before the id checks, so a target that is not a UserIndexFragment fails
        // even for menu ids that neither branch handles.
        UserIndexFragment this_ = (UserIndexFragment) target;
        int i = item.getItemId();
        // Report entry: opens ReportActivity for the viewed profile, with its userId under "Id"
        // and the constant 1 under "ReportType", then returns so the block check is skipped.
        if (i == R.id.items_menu_report) {
            Intent intent = new Intent(this_.getActivity(), ReportActivity.class);
            ProfileViewModel viewModel = this_.viewModel;
            intent.putExtra("Id", viewModel.userId);
            intent.putExtra("ReportType", 1);
            this_.startActivity(intent);
            return;
        }
        // Block entry; any other menu id falls past both checks and does nothing.
        if (i == R.id.items_menu_black_user) {
            ProfileViewModel viewModel = this_.viewModel;
            User2 currentUser = viewModel.currentUser;
            // With no currentUser, nothing is posted and no toast is shown.
            if (currentUser != null) {
                long userId = currentUser.getUserId();
                // The event carries only the blocked user's id and goes to the default EventBus
                // before the confirmation toast appears.
                EventBus.getDefault().post(new DurationHolder(userId));
                String t = ResUtils.getString(R.string.shield_succ);
                BoxApplication appInstance = BoxApplication.shared;
                BoxApplication application = AppContext.getApplication();
                Typeface typeface = ToastUtils.typeface;
                // The toast uses the application context from AppContext, the shield_succ text, a
                // check icon and two colors taken from resources.
                ToastUtils.makeToast(application, t, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp), application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor)).show();
            }
        }
    }

}
