/*
 * One BroadcastReceiver class serves three unrelated reactions, chosen by the kind fixed at
 * construction, with target holding the object that reaction works on. Kind 0 registers the
 * fragment's WeChat API under its app id, kind 1 calls k() on the target, and any other kind opens
 * the file at the target path through a VIEW intent and then unregisters itself.
 */
package app.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ApkInstallReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * onReceive casts this to GradeFragment for kind 0, to d_2 for kind 1 and to a String path
     * otherwise, so a mismatched type throws ClassCastException on the first broadcast.
     */
    public final Object target;

    public ApkInstallReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                GradeFragment gradeFragment = (GradeFragment) obj;
                IWXAPI iwxapi = gradeFragment.wxApi;
                if (iwxapi != null) {
                    iwxapi.registerApp(gradeFragment.appId);
                    return;
                }
                return;
            case 1:
                ((androidx.appcompat.view.menu.d_2) obj).k();
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Uri uri = FileProvider.d(context, new File((String) obj));
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.addFlags(1);
                intent2.addFlags(67108864);
                intent2.addFlags(268435456);
                intent2.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
                intent2.setData(uri);
                context.startActivity(intent2);
                // Only this branch unregisters, so it starts the viewer at most once per
                // registration, while kinds 0 and 1 keep receiving.
                context.unregisterReceiver(this);
                return;
        }
    }
}
