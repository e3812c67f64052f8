/*
 * Handles clicks on the dialog that PayFragmentAction kind 3 builds, acting on the GradeFragment
 * it was given. Kind 0 is that dialog's negative button, and it opens JoinUsActivity, as does any
 * unlisted kind. Kind 1 is the positive button: it checks the WeChat API before asking the view
 * model for a yearly order, and stops with a toast at the first check that fails.
 */
package app.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;

import app.graphics.DrawableUtils;
import app.model.VipDuration;
import app.toast.ToastUtils;
import matching.ActivityUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.ui.activities.JoinUsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PayDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GradeFragment fragment;

    public PayDialogClickListener(GradeFragment gradeFragment, int i) {
        this.kind = i;
        this.fragment = gradeFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        GradeFragment gradeFragment = this.fragment;
        switch (i2) {
            case 0:
                gradeFragment.startActivity(new Intent(gradeFragment.getActivity(), JoinUsActivity.class));
                return;
            case 1:
                IWXAPI iwxapi = gradeFragment.wxApi;
                // A null wxApi ends this click without an order: the toast is shown and
                // registerWxApp() is called on the fragment.
                if (iwxapi == null) {
                    String string = gradeFragment.getString(R.string.tips_wechat_init_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BoxApplication companion = BoxApplication.Companion;
                    BoxApplication application = ActivityUtils.getApplication();
                    Typeface typeface = ToastUtils.typeface;
                    // The info icon, infoColor and defaultTextColor are the drawable and the two
                    // colour arguments for this warning toast.
                    ToastUtils.makeToast(application, string, DrawableUtils.getDrawable(application, R.drawable.ic_info_outline_white_24dp), application.getColor(R.color.infoColor), application.getColor(R.color.defaultTextColor)).show();
                    gradeFragment.registerWxApp();
                    return;
                } else if (!iwxapi.isWXAppInstalled()) {
                    String string2 = gradeFragment.getString(R.string.tips_wechat_not_install);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    BoxApplication companion2 = BoxApplication.Companion;
                    BoxApplication application2 = ActivityUtils.getApplication();
                    Typeface typeface2 = ToastUtils.typeface;
                    ToastUtils.makeToast(application2, string2, DrawableUtils.getDrawable(application2, R.drawable.ic_info_outline_white_24dp), application2.getColor(R.color.infoColor), application2.getColor(R.color.defaultTextColor)).show();
                    return;
                } else {
                    VipViewModel vipViewModel = gradeFragment.viewModel;
                    if (vipViewModel != null) {
                        // Reached only when wxApi exists and reports WeChat installed; VIP_YEAR is
                        // ordered here, while VIP_FOREVER is ordered by PayFragmentAction kind 4.
                        vipViewModel.createWechatOrder(VipDuration.VIP_YEAR);
                        return;
                    } else {
                        // For a null viewModel this call always throws
                        // UninitializedPropertyAccessException naming the property, so the throw
                        // null after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            // Any kind other than 0 and 1 behaves exactly like kind 0.
            default:
                gradeFragment.startActivity(new Intent(gradeFragment.getActivity(), JoinUsActivity.class));
                return;
        }
    }
}
