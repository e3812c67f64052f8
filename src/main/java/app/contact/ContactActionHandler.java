/*
 * Handles taps on the contact screen by switching on an action type fixed at construction. Each
 * branch reads one value from the fragment's ContactViewModel. The QQ, Weibo and website branches
 * try to launch an activity for a link; when startActivity throws, for example because no app
 * handles the link, they copy text to the clipboard instead. The WeChat and default branches
 * always copy text. Every copy ends with a success toast, and the fragment's viewModel must be
 * assigned before the first tap.
 */
package app.contact;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;

import ha.h_2;

import image.ItemData;

import t9.n_2;

import ga.b_2;

import drawable.DrawableUtils;

import app.toast.ToastUtils;

import matching.ActivityUtils;

/**
 * One instance per tappable entry; m is the method b_2 declares, and its argument is cast to View
 * in every branch.
 */
public final class ContactActionHandler implements b_2 {
    /**
     * Selects the branch in m: 0 opens the QQ link, 1 opens the Weibo page, 2 copies the WeChat
     * id, 3 opens the website, and any other value copies the customer service text.
     */
    public final int type;
    /**
     * Supplies the view model, context, strings and activity launches; it is read on each call, so
     * a viewModel assigned later is still seen.
     */
    public final ContactFragment fragment;

    public ContactActionHandler(ContactFragment contactFragment, int type) {
        this.type = type;
        this.fragment = contactFragment;
    }

    /**
     * Always returns Unit.INSTANCE after performing the action; the passed object is cast to View but
     * otherwise unused.
     */
    @Override
    public final Object m(Object obj) {
        int actionType = this.type;
        ContactFragment contactFragment = this.fragment;
        // Reassigned inside each branch; the catch paths read it from the fragment again rather
        // than reusing the earlier value.
        ContactViewModel contactViewModel = null;
        switch (actionType) {
            case 0:
                View it = (View) obj;
                Intent intent = new Intent();
                contactViewModel = contactFragment.viewModel;
                // The fragment's viewModel must be set before any click; a null one makes
                // Intrinsics.throwUninitializedPropertyAccessException report "viewModel" and the method never returns normally.
                if (contactViewModel == null) {
                    h_2.l("viewModel");
                    // If h_2.l returns, throw null still raises a NullPointerException, so no
                    // branch continues with a null view model.
                    throw null;
                }
                String qqKey = contactViewModel.qqKey;
                // The key is appended as is after the encoded k= parameter, so a key of abc makes
                // the URI end in k%3Dabc; characters that would need escaping are not encoded
                // here.
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qqKey));
                try {
                    // The break inside try leaves the switch only after a successful launch; the
                    // catch also ends in break, so case 0 never falls into case 1.
                    contactFragment.startActivity(intent);
                    break;
                } catch (Exception e) {
                    // QQ could not open the link, copy the QQ number instead
                    int level = ItemData.level;
                    e.toString();
                    contactViewModel = contactFragment.viewModel;
                    if (contactViewModel == null) {
                        h_2.l("viewModel");
                        throw null;
                    }
                    // The fallback copies qqNumber, a different field from the qqKey used in the
                    // link.
                    String qqNumber = contactViewModel.qqNumber;
                    Context requireContext = contactFragment.requireContext();
                    h_2.e(requireContext, "requireContext(...)");
                    h_2.f(qqNumber, "info");
                    // getSystemService can return null; then nothing is copied, but the toast
                    // below still shows the copied message.
                    ClipboardManager clipboardManager = (ClipboardManager) requireContext.getSystemService("clipboard");
                    ClipData newPlainText = ClipData.newPlainText("Label", qqNumber);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    String string = contactFragment.getString(R.string.tips_qq_copied);
                    h_2.e(string, "getString(...)");
                    BoxApplication boxApplication2 = BoxApplication.shared;
                    BoxApplication application = ActivityUtils.getApplication();
                    Typeface typeface = ToastUtils.typeface;
                    // The toast is built on the application from ActivityUtils rather than on the
                    // fragment's context, with a check icon, the success color and the default
                    // text color.
                    ToastUtils.create(application, string, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp), application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor)).show();
                    break;
                }
            case 1:
                View it2 = (View) obj;
                contactViewModel = contactFragment.viewModel;
                if (contactViewModel == null) {
                    h_2.l("viewModel");
                    throw null;
                }
                // weiboUrl is already a full https address built by ContactViewModel, so
                // ACTION_VIEW receives a complete link.
                Uri parse = Uri.parse(contactViewModel.weiboUrl);
                Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                try {
                    contactFragment.startActivity(intent2);
                    break;
                } catch (Exception e2) {
                    // The fallback copies the same weiboUrl that failed to open, so the user can
                    // paste it elsewhere.
                    contactViewModel = contactFragment.viewModel;
                    if (contactViewModel == null) {
                        h_2.l("viewModel");
                        throw null;
                    }
                    String str2 = contactViewModel.weiboUrl;
                    Context requireContext2 = contactFragment.requireContext();
                    h_2.e(requireContext2, "requireContext(...)");
                    h_2.f(str2, "info");
                    ClipboardManager clipboardManager2 = (ClipboardManager) requireContext2.getSystemService("clipboard");
                    ClipData newPlainText2 = ClipData.newPlainText("Label", str2);
                    // As in the QQ branch, a null clipboard manager skips the copy but not the
                    // toast.
                    if (clipboardManager2 != null) {
                        clipboardManager2.setPrimaryClip(newPlainText2);
                    }
                    String string2 = contactFragment.getString(R.string.tips_weibo_copied);
                    h_2.e(string2, "getString(...)");
                    BoxApplication boxApplication5 = BoxApplication.shared;
                    BoxApplication application2 = ActivityUtils.getApplication();
                    Typeface typeface2 = ToastUtils.typeface;
                    ToastUtils.create(application2, string2, DrawableUtils.getDrawable(application2, R.drawable.ic_check_white_24dp), application2.getColor(R.color.successColor), application2.getColor(R.color.defaultTextColor)).show();
                    break;
                }
            case 2:
                View it3 = (View) obj;
                contactViewModel = contactFragment.viewModel;
                if (contactViewModel == null) {
                    h_2.l("viewModel");
                    throw null;
                }
                // This branch has no link and no try block; the id is copied directly on every
                // tap.
                String wechatId = contactViewModel.wechatId;
                Context requireContext3 = contactFragment.requireContext();
                h_2.e(requireContext3, "requireContext(...)");
                h_2.f(wechatId, "info");
                ClipboardManager clipboardManager3 = (ClipboardManager) requireContext3.getSystemService("clipboard");
                ClipData newPlainText3 = ClipData.newPlainText("Label", wechatId);
                if (clipboardManager3 != null) {
                    clipboardManager3.setPrimaryClip(newPlainText3);
                }
                String string3 = contactFragment.getString(R.string.tips_wechat_copied);
                h_2.e(string3, "getString(...)");
                BoxApplication boxApplication7 = BoxApplication.shared;
                BoxApplication application3 = ActivityUtils.getApplication();
                Typeface typeface3 = ToastUtils.typeface;
                ToastUtils.create(application3, string3, DrawableUtils.getDrawable(application3, R.drawable.ic_check_white_24dp), application3.getColor(R.color.successColor), application3.getColor(R.color.defaultTextColor)).show();
                break;
            case 3:
                View it4 = (View) obj;
                contactViewModel = contactFragment.viewModel;
                if (contactViewModel == null) {
                    h_2.l("viewModel");
                    throw null;
                }
                // websiteUrl comes straight from config, and Uri.parse does not validate it; a
                // value that makes startActivity throw is copied instead by the catch below.
                Uri parse2 = Uri.parse(contactViewModel.websiteUrl);
                Intent intent4 = new Intent("android.intent.action.VIEW", parse2);
                try {
                    contactFragment.startActivity(intent4);
                    break;
                } catch (Exception e3) {
                    contactViewModel = contactFragment.viewModel;
                    if (contactViewModel == null) {
                        h_2.l("viewModel");
                        throw null;
                    }
                    String str3 = contactViewModel.websiteUrl;
                    Context requireContext4 = contactFragment.requireContext();
                    h_2.e(requireContext4, "requireContext(...)");
                    h_2.f(str3, "info");
                    ClipboardManager clipboardManager4 = (ClipboardManager) requireContext4.getSystemService("clipboard");
                    ClipData newPlainText4 = ClipData.newPlainText("Label", str3);
                    if (clipboardManager4 != null) {
                        clipboardManager4.setPrimaryClip(newPlainText4);
                    }
                    // Each branch shows its own copied message string, while the icon and colors
                    // are the same in all five.
                    String string4 = contactFragment.getString(R.string.tips_url_copied);
                    h_2.e(string4, "getString(...)");
                    BoxApplication boxApplication9 = BoxApplication.shared;
                    BoxApplication application4 = ActivityUtils.getApplication();
                    Typeface typeface4 = ToastUtils.typeface;
                    ToastUtils.create(application4, string4, DrawableUtils.getDrawable(application4, R.drawable.ic_check_white_24dp), application4.getColor(R.color.successColor), application4.getColor(R.color.defaultTextColor)).show();
                    break;
                }
            default:
                // Covers every type other than 0 to 3, including negative values.
                View it5 = (View) obj;
                contactViewModel = contactFragment.viewModel;
                if (contactViewModel == null) {
                    h_2.l("viewModel");
                    throw null;
                }
                // Strip the contact labels before copying
                String removePhoneText = wc.n_2.I(wc.n_2.I(wc.n_2.I(wc.n_2.I(contactViewModel.customerServiceText, "微信公众号", "", false), "微信", "", false), "电话", "", false), "qq", "", true);
                Context requireContext5 = contactFragment.requireContext();
                h_2.e(requireContext5, "requireContext(...)");
                ClipboardManager clipboardManager5 = (ClipboardManager) requireContext5.getSystemService("clipboard");
                // The text that has been through the four calls is copied, while the toast message
                // is a fixed string.
                ClipData newPlainText5 = ClipData.newPlainText("Label", removePhoneText);
                if (clipboardManager5 != null) {
                    clipboardManager5.setPrimaryClip(newPlainText5);
                }
                String string5 = contactFragment.getString(R.string.tips_customer_service_copied);
                h_2.e(string5, "getString(...)");
                BoxApplication boxApplication11 = BoxApplication.shared;
                BoxApplication application5 = ActivityUtils.getApplication();
                Typeface typeface5 = ToastUtils.typeface;
                ToastUtils.create(application5, string5, DrawableUtils.getDrawable(application5, R.drawable.ic_check_white_24dp), application5.getColor(R.color.successColor), application5.getColor(R.color.defaultTextColor)).show();
                break;
        }
        // Every branch that does not throw reaches this return, including the catch fallbacks.
        return n_2.a;
    }
}
