/*
 * Supplies the one-argument callbacks that GradeFragment uses for payment UI, with kind choosing
 * the action and fragment the screen it acts on. Kind 0 turns a PrepayInfo into a WeChat PayReq
 * after checking that the API exists and WeChat is installed. Kinds 3 and 4 need the view model's
 * loading flag set: kind 3 then shows a confirmation dialog whose buttons are
 * PayDialogClickListener kinds 0 and 1, and kind 4 runs the WeChat checks and orders the forever
 * plan. The other kinds show a failure dialog, open a page, toggle the content view or show the
 * success toast, and every kind returns Unit.
 */
package app.payment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;

import app.binding.FragmentPayBinding;
import app.graphics.DrawableUtils;
import app.model.VipDuration;
import app.model2.PrepayInfo;
import app.toast.ToastUtils;
import matching.ActivityUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.ui.activities.JoinUsActivity;
import com.belralio.box.ui.activities.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayFragmentAction implements Function1 {
    /**
     * Kinds 0 to 6 have their own branches in invoke; any other value, negative or above 6, shows
     * the payment-success toast.
     */
    public final int kind;
    public final GradeFragment fragment;

    public PayFragmentAction(GradeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        GradeFragment gradeFragment = this.fragment;
        switch (i) {
            case 0:
                PrepayInfo prepayInfo = (PrepayInfo) obj;
                Intrinsics.checkNotNull(prepayInfo);
                IWXAPI iwxapi = gradeFragment.wxApi;
                // The same two guards as PayDialogClickListener kind 1 run before paying: a null
                // API shows a toast and triggers re-registration, and a missing WeChat app shows a
                // toast only.
                if (iwxapi == null) {
                    String string = gradeFragment.getString(R.string.tips_wechat_init_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BoxApplication companion = BoxApplication.Companion;
                    BoxApplication application = ActivityUtils.getApplication();
                    Typeface typeface = ToastUtils.typeface;
                    ToastUtils.makeToast(application, string, DrawableUtils.getDrawable(application, R.drawable.ic_info_outline_white_24dp), application.getColor(R.color.infoColor), application.getColor(R.color.defaultTextColor)).show();
                    gradeFragment.registerWxApp();
                    break;
                } else if (!iwxapi.isWXAppInstalled()) {
                    String string2 = gradeFragment.getString(R.string.tips_wechat_not_install);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    BoxApplication companion2 = BoxApplication.Companion;
                    BoxApplication application2 = ActivityUtils.getApplication();
                    Typeface typeface2 = ToastUtils.typeface;
                    ToastUtils.makeToast(application2, string2, DrawableUtils.getDrawable(application2, R.drawable.ic_info_outline_white_24dp), application2.getColor(R.color.infoColor), application2.getColor(R.color.defaultTextColor)).show();
                    break;
                } else {
                    // appId and partnerId come from fields on the fragment, and prepayId and sign
                    // from the PrepayInfo; nonceStr and timeStamp are both filled from
                    // getTimeStamp().
                    PayReq payReq = new PayReq();
                    payReq.appId = gradeFragment.appId;
                    payReq.partnerId = gradeFragment.serviceKey;
                    payReq.prepayId = prepayInfo.getPrepayId();
                    payReq.nonceStr = prepayInfo.getTimeStamp();
                    payReq.timeStamp = prepayInfo.getTimeStamp();
                    payReq.packageValue = "Sign=WXPay";
                    payReq.sign = prepayInfo.getSign();
                    // wxApi is read a second time; it was non-null in the check above, so this
                    // test fails only if the field changed in between, and then no request is
                    // sent.
                    IWXAPI iwxapi2 = gradeFragment.wxApi;
                    if (iwxapi2 != null) {
                        iwxapi2.sendReq(payReq);
                        break;
                    }
                }
                break;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                // The String is the failure message, passed unchanged to showPayFailedDialog.
                gradeFragment.showPayFailedDialog(str);
                break;
            case 2:
                gradeFragment.startActivity(new Intent(gradeFragment.getActivity(), JoinUsActivity.class));
                break;
            case 3:
                VipViewModel vipViewModel = gradeFragment.viewModel;
                // Kinds 3 and 4 both require vipViewModel.loading to be true; when it is false
                // they stop after the tips_must_agree_vip_policy toast and start no payment.
                if (vipViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (!vipViewModel.loading) {
                    String string3 = gradeFragment.getString(R.string.tips_must_agree_vip_policy);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    BoxApplication companion3 = BoxApplication.Companion;
                    BoxApplication application3 = ActivityUtils.getApplication();
                    Typeface typeface3 = ToastUtils.typeface;
                    ToastUtils.makeToast(application3, string3, DrawableUtils.getDrawable(application3, R.drawable.ic_info_outline_white_24dp), application3.getColor(R.color.infoColor), application3.getColor(R.color.defaultTextColor)).show();
                    break;
                } else {
                    // The dialog can be cancelled. Its negative button opens JoinUsActivity
                    // through listener kind 0, and its positive button uses kind 1, which runs the
                    // WeChat checks and orders VIP_YEAR.
                    new AlertDialog.Builder(gradeFragment.getActivity()).setCancelable(true).setTitle(gradeFragment.getString(R.string.tips)).setMessage(gradeFragment.getString(R.string.tips_wechat_pay)).setNegativeButton(gradeFragment.getString(R.string.contact_customer_service), new PayDialogClickListener(gradeFragment, 0)).setPositiveButton(gradeFragment.getString(R.string.continue_pay), new PayDialogClickListener(gradeFragment, 1)).create().show();
                    break;
                }
            case 4:
                VipViewModel vipViewModel2 = gradeFragment.viewModel;
                if (vipViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (!vipViewModel2.loading) {
                    String string4 = gradeFragment.getString(R.string.tips_must_agree_vip_policy);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    BoxApplication companion4 = BoxApplication.Companion;
                    BoxApplication application4 = ActivityUtils.getApplication();
                    Typeface typeface4 = ToastUtils.typeface;
                    ToastUtils.makeToast(application4, string4, DrawableUtils.getDrawable(application4, R.drawable.ic_info_outline_white_24dp), application4.getColor(R.color.infoColor), application4.getColor(R.color.defaultTextColor)).show();
                    break;
                } else {
                    // Unlike kind 3, no confirmation dialog is shown: the WeChat checks run here
                    // directly and VIP_FOREVER is ordered when both pass.
                    IWXAPI iwxapi3 = gradeFragment.wxApi;
                    if (iwxapi3 == null) {
                        String string5 = gradeFragment.getString(R.string.tips_wechat_init_failed);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        BoxApplication companion5 = BoxApplication.Companion;
                        BoxApplication application5 = ActivityUtils.getApplication();
                        Typeface typeface5 = ToastUtils.typeface;
                        ToastUtils.makeToast(application5, string5, DrawableUtils.getDrawable(application5, R.drawable.ic_info_outline_white_24dp), application5.getColor(R.color.infoColor), application5.getColor(R.color.defaultTextColor)).show();
                        gradeFragment.registerWxApp();
                        break;
                    } else if (!iwxapi3.isWXAppInstalled()) {
                        String string6 = gradeFragment.getString(R.string.tips_wechat_not_install);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        BoxApplication companion6 = BoxApplication.Companion;
                        BoxApplication application6 = ActivityUtils.getApplication();
                        Typeface typeface6 = ToastUtils.typeface;
                        ToastUtils.makeToast(application6, string6, DrawableUtils.getDrawable(application6, R.drawable.ic_info_outline_white_24dp), application6.getColor(R.color.infoColor), application6.getColor(R.color.defaultTextColor)).show();
                        break;
                    } else {
                        VipViewModel vipViewModel3 = gradeFragment.viewModel;
                        if (vipViewModel3 != null) {
                            vipViewModel3.createWechatOrder(VipDuration.VIP_FOREVER);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                }
            case 5:
                // Kind 5 ignores obj and opens WebActivity with the policy title and URL, both
                // read from string resources.
                String string7 = gradeFragment.getString(R.string.vip_policy);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                String string8 = gradeFragment.getString(R.string.url_vip_policy);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                Intent intent = new Intent(gradeFragment.getActivity(), WebActivity.class);
                intent.putExtra("title", string7);
                intent.putExtra("URL", string8);
                gradeFragment.startActivity(intent);
                break;
            case 6:
                Boolean bool = (Boolean) obj;
                FragmentPayBinding fragmentPayBinding = gradeFragment.binding;
                if (fragmentPayBinding != null) {
                    // true sets visibility 0 and false sets 8 on contentView; binding is checked
                    // first, so with a valid binding a null obj throws NullPointerException on
                    // unboxing.
                    fragmentPayBinding.contentView.setVisibility(bool.booleanValue() ? 0 : 8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Covers every kind outside 0 to 6 and ignores obj; it uses the check icon and
                // successColor, unlike the info-style warnings above.
                String string9 = gradeFragment.getString(R.string.pay_succ);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                BoxApplication companion7 = BoxApplication.Companion;
                BoxApplication application7 = ActivityUtils.getApplication();
                Typeface typeface7 = ToastUtils.typeface;
                ToastUtils.makeToast(application7, string9, DrawableUtils.getDrawable(application7, R.drawable.ic_check_white_24dp), application7.getColor(R.color.successColor), application7.getColor(R.color.defaultTextColor)).show();
                break;
        }
        return unit;
    }
}
