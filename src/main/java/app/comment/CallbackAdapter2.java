/*
 * Packs several small callback implementations into one class keyed by an integer kind. Each
 * interface method reads the kind to choose a branch: a transition event to forward, an ignored or
 * rethrown value, a Gson object constructor to call. Some methods delegate without looking at the
 * kind. get() ignores the kind too: it works out, on SDK 34 only, whether a one-pixel hardware
 * bitmap copy fails, and returns the answer as a Boolean. No instance state exists besides the
 * kind.
 */
package app.comment;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.Editable;
import android.util.Log;

import androidx.transition.Transition;
import androidx.transition.x_2;

import callbacks.Callback;
import callbacks.Consumer2;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;

import functions.Function1;
import providers.ValueProvider;
import suppliers.ValueSupplier;

public final class CallbackAdapter2 implements Consumer2, x_2, ValueProvider, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, ObjectConstructor, Callback, ValueSupplier {
    /**
     * The only stored state. Each interface method reads it in its own way, and some ignore it.
     */
    public final int kind;

    public CallbackAdapter2(int i) {
        this.kind = i;
    }

    // The function is not kept; only the kind selects the behaviour.
    public CallbackAdapter2(Function1 function, int i) {
        this.kind = i;
    }

    /**
     * Kinds 4 to 7 map to start, end, cancel and pause in that order. Every other kind resumes.
     * Cancel, pause and resume take no boolean, so z only reaches start and end.
     */
    @Override
    public final void a(Transition.TransitionListener listener, Transition transition, boolean z) {
        switch (this.kind) {
            case 4:
                listener.onTransitionStart(transition, z);
                return;
            case 5:
                listener.onTransitionEnd(transition, z);
                return;
            case 6:
                listener.onTransitionCancel(transition);
                return;
            case 7:
                listener.onTransitionPause(transition);
                return;
            default:
                listener.onTransitionResume(transition);
                return;
        }
    }

    /**
     * Only kind 13 does anything: it rethrows the argument as an IOException, and a
     * non-IOException argument fails the cast. All other kinds, including kind 0 used for report
     * callbacks in DetailConsumer, drop the value.
     */
    @Override
    public void accept(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                throw ((IOException) obj);
            default:
                return;
        }
    }

    /**
     * Every branch casts the argument to Object[] and returns that same array, so a non-array
     * argument throws ClassCastException and an array passes through unchanged.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 25:
                Object[] objArr = (Object[]) obj;
                return objArr;
            case 26:
                Object[] objArr2 = (Object[]) obj;
                return objArr2;
            default:
                Object[] objArr3 = (Object[]) obj;
                return objArr3;
        }
    }

    /**
     * Ignores the kind and hands the corner size to the layout's static helper.
     */
    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    /**
     * Ignores the kind and leaves the counting to the text layout's static helper.
     */
    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.c(editable);
    }

    @Override
    public Object get() {
        Bitmap bitmap;
        boolean z;
        // The probe runs only when the device reports API level 34. On any other level the answer
        // is false without creating a bitmap.
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            // Copies a 1x1 alpha-only bitmap into hardware memory. A null copy means the hardware
            // copy failed, and that failure is what makes the result true.
            bitmap = createBitmap.copy(Bitmap.Config.HARDWARE, false);
            createBitmap.recycle();
            if (bitmap == null) {
                z = true;
            } else {
                z = false;
            }
            // Level 2 is Log.VERBOSE, so the result is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + z);
            }
            // Recycles the source right after copying and the copy only if one was made, so the
            // probe does not keep either bitmap.
            if (bitmap != null) {
                bitmap.recycle();
            }
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public Object construct() {
        // Kinds 16 to 23 each pick one static constructor. Every other kind falls to the default
        // one.
        switch (this.kind) {
            case 16:
                return ConstructorConstructor.p();
            case 17:
                return ConstructorConstructor.c();
            case 18:
                return ConstructorConstructor.j();
            case 19:
                return ConstructorConstructor.a();
            case 20:
                return ConstructorConstructor.h();
            case 21:
                return ConstructorConstructor.b();
            case 22:
                return ConstructorConstructor.l();
            case 23:
                return ConstructorConstructor.r();
            default:
                return ConstructorConstructor.t();
        }
    }
}
