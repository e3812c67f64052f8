/*
 * Runs the action for one tapped entry of a more/about menu, where the code given at construction
 * selects the entry. Codes 0 to 7 open fixed activities, web pages with a title and URL, or the
 * app store page, and code 6 falls back to an info toast when no store app exists. Any other code
 * runs the share flow. That flow copies the share text to the clipboard, renders it as a QR bitmap
 * with the app icon on top, and saves the bitmap to the media store. It then offers the image
 * through a share chooser, and if any step yields nothing it shows a toast saying the link was
 * copied.
 */
package app.more;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.ui.activities.AccountManagerActivity;
import com.belralio.box.ui.activities.JoinUsActivity;
import com.belralio.box.ui.activities.SuggestActivity;
import com.belralio.box.ui.activities.ThanksActivity;
import com.belralio.box.ui.activities.VersionActivity;
import com.belralio.box.ui.activities.WebActivity;

import matching.ActivityUtils;

import drawable.DrawableUtils;

import ga.b_2;

import ha.h_2;

import t9.n_2;

import app.toast.ToastUtils;

import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Handles one entry of the more/about menu; action picks which, and each case casts its argument
 * to View and returns Unit.INSTANCE.
 */
public final class ShareMenuHandler implements b_2 {
    /**
     * Only codes 0 to 7 have their own case; any other value, negative ones included, runs the
     * share flow in the default branch.
     */
    public final int action;
    /**
     * Supplies the activity for intents, the context for resources and the content resolver, so it
     * must be attached when m runs, or the require calls throw.
     */
    public final MoreFragment fragment;

    public ShareMenuHandler(MoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object m(Object arg) {
        // The argument is cast to View in every branch, so a non-View argument throws
        // ClassCastException before any action runs.
        switch (action) {
            case 0:
                View it = (View) arg;
                fragment.startActivity(new Intent(fragment.getActivity(), VersionActivity.class));
                return n_2.a;
            case 1:
                it = (View) arg;
                fragment.startActivity(new Intent(fragment.getActivity(), SuggestActivity.class));
                return n_2.a;
            case 2:
                it = (View) arg;
                fragment.startActivity(new Intent(fragment.getActivity(), JoinUsActivity.class));
                return n_2.a;
            // Cases 3 and 4 differ only in the string resources passed as the "title" and "URL"
            // extras of the web activity.
            case 3: {
                it = (View) arg;
                String title = fragment.getString(R.string.title_user_agreement);
                String url = fragment.getString(R.string.url_user_policy);
                Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("URL", url);
                fragment.startActivity(intent);
                return n_2.a;
            }
            case 4: {
                it = (View) arg;
                String title = fragment.getString(R.string.title_privacy_policy);
                String url = fragment.getString(R.string.url_private_policy);
                Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("URL", url);
                fragment.startActivity(intent);
                return n_2.a;
            }
            case 5:
                it = (View) arg;
                fragment.startActivity(new Intent(fragment.getActivity(), ThanksActivity.class));
                return n_2.a;
            case 6:
                it = (View) arg;

                // 跳转应用内商店
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + fragment.requireContext().getPackageName()));
                // A null result means no activity can handle the intent, and starting it anyway
                // would throw ActivityNotFoundException, so the code shows a tip toast instead.
                if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                    // 已经安装了商店应用
                    fragment.startActivity(intent);
                } else {
                    String text = fragment.getString(R.string.tips_go_to_app);
                    h_2.e(text, "getString(...)");
                    BoxApplication boxApp = BoxApplication.shared;
                    Context context = ActivityUtils.getApplication();
                    Typeface typeface = ToastUtils.typeface;
                    Drawable icon = DrawableUtils.getDrawable(context, R.drawable.ic_info_outline_white_24dp);
                    int bgColor = context.getColor(R.color.infoColor);
                    int textColor = context.getColor(R.color.defaultTextColor);
                    // The toast uses the application context and not the fragment, together with
                    // the info icon and colors.
                    Toast tips = ToastUtils.makeToast(context, text, icon, bgColor, textColor);
                    tips.show();
                }

                return n_2.a;
            case 7:
                it = (View) arg;
                fragment.startActivity(new Intent(fragment.getActivity(), AccountManagerActivity.class));
                return n_2.a;
            default:
                it = (View) arg;

                BoxApplication boxApp = BoxApplication.shared;
                // The share text comes from the application settings and is copied before the QR
                // work starts, so the clipboard holds it even when no image can be made.
                final String info = ActivityUtils.getApplication().settings.shareInfo;
                Context context = fragment.requireContext();
                h_2.e(context, "requireContext(...)");
                h_2.f(info, "info");
                ClipboardManager cm = (ClipboardManager) context.getSystemService("clipboard");
                ClipData mClipData = ClipData.newPlainText("Label", info);
                // getSystemService can return null, and in that case the copy is skipped silently
                // while the flow goes on.
                if (cm != null) {
                    cm.setPrimaryClip(mClipData);
                }

                Bitmap qrCode = null;

                // 512x512 QR code of the share text with the app icon drawn in the center
                if (!info.equals("")) {
                    try {
                        MultiFormatWriter writer = new MultiFormatWriter();
                        Map hints = (Map) (new EnumMap(EncodeHintType.class));
                        // H is the highest QR error-correction level, which keeps the code
                        // readable when its center is covered by the logo.
                        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                        BitMatrix bitMatrix = null;

                        // If encoding throws, bitMatrix stays null and the Intrinsics.checkNotNull check inside the
                        // loop throws, which the outer catch turns into no image.
                        try {
                            bitMatrix = writer.encode(info, BarcodeFormat.QR_CODE, 512, 512, hints);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }

                        // 262144 is 512 × 512, one ARGB int per module in row-major order; pixel
                        // (x=3, y=2) lands at index 2 × 512 + 3 = 1027.
                        int[] pixels = new int[262144];

                        for (int y = 0; y < 512; ++y) {
                            for (int x = 0; x < 512; ++x) {
                                h_2.c(bitMatrix);
                                if (bitMatrix.get(x, y)) {
                                    // -16777216 is 0xFF000000 (opaque black) for set modules, and
                                    // -1 is 0xFFFFFFFF (opaque white) for the rest.
                                    pixels[y * 512 + x] = -16777216;
                                } else {
                                    pixels[y * 512 + x] = -1;
                                }
                            }
                        }

                        // ARGB_8888 matches the int pixel layout, and a stride of 512 copies every
                        // row of the array into the bitmap.
                        qrCode = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
                        qrCode.setPixels(pixels, 0, 512, 0, 0, 512, 512);
                        Canvas canvas = new Canvas(qrCode);
                        BoxApplication application = BoxApplication.shared;
                        Resources res = ActivityUtils.getApplication().getResources();
                        ThreadLocal threadLocal = c0.n_2.a;
                        Drawable drawable = res.getDrawable(R.mipmap.icon_app_for_qr, null);
                        // A drawable that is not a BitmapDrawable leaves the QR code without a
                        // logo rather than failing.
                        BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
                        if (bitmapDrawable != null) {
                            Bitmap logoBitmap = bitmapDrawable.getBitmap();
                            // Each offset is (512 − size) / 2, so a 128-pixel logo is drawn at
                            // (192, 192) and sits exactly in the center.
                            canvas.drawBitmap(logoBitmap, (512.0F - (float) logoBitmap.getWidth()) / 2.0F, (512.0F - (float) logoBitmap.getHeight()) / 2.0F, null);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while encoding or drawing discards the partly built bitmap,
                        // which sends the flow to the copied toast.
                        qrCode = null;
                    }
                }

                if (qrCode != null) {
                    Uri shareFileUri = null;
                    ContentResolver resolver = fragment.requireActivity().getContentResolver();

                    // From API 29 the image goes through MediaStore with is_pending set to 1, so
                    // other apps cannot see the entry until it is written and is_pending is
                    // cleared.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentValues values = new ContentValues();
                        values.put("_display_name", "share_app_qr_code.jpg");
                        values.put("mime_type", "image/jpeg");
                        values.put("is_pending", 1);
                        shareFileUri = resolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values);
                        if (shareFileUri != null) {
                            try {
                                // If openOutputStream returns null, nothing is written, yet the
                                // entry is still un-pended and shared.
                                OutputStream out = resolver.openOutputStream(shareFileUri);
                                if (out != null) {
                                    try {
                                        qrCode.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                    } catch (Throwable throwable) {
                                        // If compression throws, the stream is closed with that
                                        // throwable attached and the error is rethrown to the
                                        // outer catch.
                                        ActivityUtils.closeFinally(out, throwable);
                                        throw throwable;
                                    }

                                    out.close();
                                }

                                values.clear();
                                values.put("is_pending", 0);
                                resolver.update(shareFileUri, values, null, null);
                            } catch (Exception e) {
                                // The outer catch deletes the inserted entry so no empty image
                                // stays behind, then shows the copied toast and returns without
                                // sharing.
                                resolver.delete(shareFileUri, null, null);
                                String text2 = fragment.getString(R.string.tips_share_url_copied);
                                h_2.e(text2, "getString(...)");
                                BoxApplication boxApp2 = BoxApplication.shared;
                                Context context2 = ActivityUtils.getApplication();
                                Typeface i = ToastUtils.typeface;
                                Drawable icon = DrawableUtils.getDrawable(context2, R.drawable.ic_check_white_24dp);
                                int bgColor = context2.getColor(R.color.successColor);
                                int textColor = context2.getColor(R.color.defaultTextColor);
                                Toast tips2 = ToastUtils.makeToast(context2, text2, icon, bgColor, textColor);
                                tips2.show();


                                return n_2.a;
                            }
                        }
                    } else {
                        // Below API 29, insertImage returns the new item's URI as a string, or
                        // null, which leaves shareFileUri null and leads to the copied toast.
                        String result = MediaStore.Images.Media.insertImage(resolver, qrCode, fragment.getString(R.string.share_app_to), null);
                        shareFileUri = result != null ? Uri.parse(result) : null;
                    }

                    if (shareFileUri != null) {
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("image/jpeg");
                        intent2.putExtra("android.intent.extra.STREAM", shareFileUri);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
                        // the image URI.
                        intent2.addFlags(1);
                        fragment.startActivity(Intent.createChooser(intent2, fragment.getString(R.string.share_app_to)));
                    } else {
                        // No image could be stored, but the text is already on the clipboard, so
                        // the user is told the link was copied.
                        String text3 = fragment.getString(R.string.tips_share_url_copied);
                        h_2.e(text3, "getString(...)");
                        BoxApplication boxApp3 = BoxApplication.shared;
                        Context context3 = ActivityUtils.getApplication();
                        Typeface i = ToastUtils.typeface;
                        Drawable icon2 = DrawableUtils.getDrawable(context3, R.drawable.ic_check_white_24dp);
                        int bgColor2 = context3.getColor(R.color.successColor);
                        int textColor2 = context3.getColor(R.color.defaultTextColor);
                        Toast tips3 = ToastUtils.makeToast(context3, text3, icon2, bgColor2, textColor2);
                        tips3.show();
                    }

                    return n_2.a;
                } else {
                    // No QR bitmap exists because the text was empty or rendering failed, so only
                    // the clipboard copy is reported.
                    String text3 = fragment.getString(R.string.tips_share_url_copied);
                    h_2.e(text3, "getString(...)");
                    BoxApplication boxApp3 = BoxApplication.shared;
                    Context context3 = ActivityUtils.getApplication();
                    Typeface i = ToastUtils.typeface;
                    Drawable icon2 = DrawableUtils.getDrawable(context3, R.drawable.ic_check_white_24dp);
                    int bgColor2 = context3.getColor(R.color.successColor);
                    int textColor2 = context3.getColor(R.color.defaultTextColor);
                    Toast tips3 = ToastUtils.makeToast(context3, text3, icon2, bgColor2, textColor2);
                    tips3.show();

                    return n_2.a;
                }


        }
    }
}
