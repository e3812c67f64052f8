/*
 * Wraps one target object and forwards many unrelated callback interfaces to it. Each method casts
 * target to the type that method needs, so a call works only on an instance built with a matching
 * target. The constructors fix mode and target: 3 wraps a ContentInfo, 4 a window-insets h0_2, 6 a
 * b2.d_2, 9 a read-only copy of a MapBuilder's values, and 28 an access-ordered LinkedHashMap. The
 * generic constructor takes any target with any mode. onConfirm and onCancel use mode to choose a
 * fragment's view model to load more or to refresh. Other methods handle network responses,
 * stream-to-file copying, delayed menu hover and class lookup.
 */
package app.imaging;

import app.binding.FragmentResetPasswordBinding;
import app.comment.CommentDetailFragment2;
import app.comment.CommentViewModel;
import app.core.Token;
import app.detail.CommentListViewModel;
import app.detail.ItemDetailFragment;
import app.feed.FeedViewModel;
import app.feed.FeedsCategoryFragment2;
import app.liked.LikedFragment;
import app.liked.ListViewModel;
import app.login.LoginViewModel2;
import app.login.ResetPasswordFragment;
import app.model.LoadAction;
import app.model.PhoneBrand;
import app.paging.ActionCallback;
import matching.ActivityUtils;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ProgressBar;

import androidx.appcompat.widget.m2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.h0_2;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.remote.ApiService;

import d2.f0_2;
import d2.v_2;

import dh.p0_2;
import dh.y_2;

import ib.x_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import ma.g0;

import runtime.Intrinsics;

import support.ImageBindingAdapter;

import td.c0_2;

import va.b0_2;
import va.e0_2;
import va.k0_2;
import va.u_2;

public final class ModalAdapter
        implements ResultCallback, ActionCallback, m2_2, androidx.core.view.f_2, v_2, x1.b_2, dh.g_2, dh.h_2, dh.l_2,
        y8.e_2, hc.e_2, f3.c_2, i8.r_2, k0_2, nb.k_2, ag.m_2 {

    /**
     * Fixed at construction; only onConfirm, onCancel and toString switch on it, and every other
     * method ignores it.
     */
    public final int mode;

    /**
     * The single wrapped object. A method called with a target of the wrong runtime type throws
     * ClassCastException, and the (int, boolean) constructor leaves it null.
     */
    public Object target;

    public ModalAdapter(MapBuilder builder)
    {
        this.mode = 9;
        Map kk = builder.values;
        // The builder's values are copied into a new HashMap before being wrapped read-only, so
        // later changes to the builder's map do not show through.
        this.target = Collections.unmodifiableMap(new HashMap<>(kk));
    }

    @Override
    public final void onDispatch(Object obj) {
        // Only casts: a non-Token argument or a target that is not a CallbackOwner throws
        // ClassCastException, and a null target throws NullPointerException at getClass.
        // onComplete and onUpdate behave the same way.
        Token token = (Token) obj;
        ((CallbackOwner) target).getClass();
    }

    @Override
    public final ClipData m() {
        // Usable only in mode 3, where target is the ContentInfo; h and d read its flags and
        // source the same way.
        return ((ContentInfo) target).getClip();
    }

    @Override
    public final void r()
    {
    }

    @Override
    public final int h() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public final int d() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public final void onComplete(Object obj) {
        Token token = (Token) obj;
        ((CallbackOwner) target).getClass();
    }

    @Override
    public final void a(a9.b_2 paramDisposable) {
        ((y8.e_2) target).a(paramDisposable);
    }

    @Override
    public final void O(ub.f_2 paramName, ub.b_2 paramClassId, ub.f_2 paramEntryName) {
    }

    @Override
    public final void t(ub.f_2 paramName, zb.f_2 paramValue) {
    }

    // Posts the hover callback for the next showing menu after a short delay.
    @Override
    public final void z(androidx.appcompat.view.menu.o paramMenu, androidx.appcompat.view.menu.q_2 paramItem)
    {
        androidx.appcompat.view.menu.i popup = (androidx.appcompat.view.menu.i) target;
        Handler handler = popup.f;
        androidx.appcompat.view.menu.h_2 nextInfo = null;
        // A null token removes every pending callback and message on the handler, so at most the
        // one hover posted below stays queued.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.h;
        int size = showingMenus.size();
        int i = 0;
        while (true) {
            // Linear search for the showing entry whose menu is paramMenu; -1 means the menu is
            // not showing, and nothing is posted.
            if (i >= size) {
                i = -1;
                break;
            }
            if (paramMenu == ((androidx.appcompat.view.menu.h_2) showingMenus.get(i)).b) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        // The entry after the match is passed on, or null when the match is last; e.g. with three
        // showing menus and a match at index 2, index 3 is out of range and gives null.
        i++;
        androidx.appcompat.view.menu.h_2 next = i < showingMenus.size() ? (androidx.appcompat.view.menu.h_2) showingMenus.get(i) : nextInfo;
        // The menu is the token, so p can cancel this exact post; it runs 200 ms later on the
        // uptime clock, which does not advance in deep sleep.
        handler.postAtTime(new androidx.appcompat.view.menu.g_2(this, next, paramItem, paramMenu), paramMenu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public final void x(Object paramObject) {
        p0_2 response = (p0_2) paramObject;
        y8.e_2 observer = (y8.e_2) target;

        // A null response is rejected; otherwise the observer gets an eh.e_2 built with 0, and the
        // response itself is not read.
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        observer.x(new eh.e_2(0));
    }

    @Override
    public final void onConfirm() {
        // Every branch loads with LoadAction.More. When a view model is null, Intrinsics.l is
        // called with the field name, and if it returns, throw null raises NullPointerException.
        LoadAction action = LoadAction.More;
        switch (this.mode) {
            case 1: {
                CommentViewModel viewModel1 = ((CommentDetailFragment2) target).viewModel;
                if (viewModel1 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                viewModel1.loadMoreComments(action);
                return;
            }
            case 7: {
                FeedViewModel viewModel2 = ((FeedsCategoryFragment2) target).viewModel;
                if (viewModel2 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                viewModel2.loadSubTypeFeeds(action);
                return;
            }
            case 18: {
                BoxApplication application = BoxApplication.shared;
                // Mode 18 loads comments only when the config is enabled and the current
                // PhoneBrand ordinal is neither 0 nor 1; otherwise it returns without loading.
                if (ActivityUtils.getInstance().config.enabled) {
                    PhoneBrand.Companion.getClass();
                    int ordinal = PhoneBrand.current.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        CommentListViewModel viewModel3 = ((ItemDetailFragment) target).viewModel;
                        if (viewModel3 == null) {
                            Intrinsics.l("viewModel");
                            throw null;
                        }
                        viewModel3.loadComments(action);
                    }
                }
                return;
            }
            // Any mode other than 1, 7 and 18 treats target as a LikedFragment.
            default: {
                ListViewModel viewModel4 = ((LikedFragment) target).viewModel;
                if (viewModel4 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                viewModel4.loadPage(action);
                return;
            }
        }
    }

    public ModalAdapter(View paramView)
    {

        this.mode = 4;
        // API 30 and above gets an h0_2 that keeps the view; older versions get an ItemLambdaWrap
        // around the view. Both are built with 4 as the second argument.
        if (Build.VERSION.SDK_INT >= 30) {
            h0_2 localh0_2 = new h0_2(paramView, 4);
            localh0_2.c = paramView;
            target = localh0_2;
        }
        else  {
            target = new ItemLambdaWrap(paramView, 4);
        }
    }

    public static ModalAdapter bind(View paramView) {
        // The view must be a ConstraintLayout, or the cast throws. The resource id is used only to
        // name loading_progress in the error when no progress bar is found. The result wraps the
        // layout in mode 13.
        ConstraintLayout constraintLayout = (ConstraintLayout)paramView;
        int i = R.id.loading_progress;
        ProgressBar prog = (ProgressBar) ImageBindingAdapter.findProgressBar(paramView);
        if (prog == null) {
            String resourceName = paramView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ModalAdapter(constraintLayout, 13);
    }

    @Override
    public final InputStream v(String paramString) {
        // Looks the name up through the wrapped ClassLoader; ClassLoader.getResourceAsStream
        // returns null when no resource has that name.
        return ((ClassLoader) target).getResourceAsStream(paramString);
    }

    @Override
    public final void p(androidx.appcompat.view.menu.o paramMenu, MenuItem paramMenuItem) {
        ((androidx.appcompat.view.menu.i) target).f.removeCallbacksAndMessages(paramMenu);
    }

    @Override
    public final Object convert(Object paramObject) {
        c0_2 body = (c0_2) paramObject;
        // Optional.ofNullable turns a null conversion into Optional.empty() rather than null.
        return Optional.ofNullable(((dh.l_2) target).convert(body));
    }

    @Override
    public final Object q(y_2 paramCall) {
        // The same call is wrapped in a dh.i and also registered through W with an ItemLambdaWrap
        // in mode 12 around that dh.i, which is returned.
        dh.i call = new dh.i(paramCall);
        paramCall.W(new ItemLambdaWrap(call, 12));
        return call;
    }

    @Override
    public final hc.d_2 o(ub.b_2 classId) {
        Intrinsics.f(classId, "classId");
        e0_2 provider = (e0_2) target;
        ub.c_2 packageFqName = classId.g();
        Intrinsics.e(packageFqName, "classId.packageFqName");
        // Only fragments of type ic.c_2 are asked, in list order, and the first non-null class
        // data wins; null means no fragment had it.
        for (b0_2 fragment : (ArrayList<b0_2>) u_2.i(provider, packageFqName)) {
            if (fragment instanceof ic.c_2) {
                hc.d_2 classData = ((ic.c_2) fragment).i.o(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    @Override
    public final void s(ub.f_2 name, Object val) {
        // Records metadata by field name. For k, an Integer is mapped through ob.a_2.b, and
        // unmapped numbers become UNKNOWN. For mv, an int array is stored; for xs, a non-empty
        // string; for xi, an Integer. Values of another type, pn and any other name change
        // nothing.
        ob.e_2 entry = (ob.e_2) target;
        String name_ = name.b();
        if ("k".equals(name_)) {
            if ((val instanceof Integer)) {
                Integer value = (Integer)val;
                ob.a_2 enumValue = (ob.a_2) ob.a_2.b.get(value);
                if (enumValue == null) {
                    enumValue = ob.a_2.UNKNOWN;
                }
                entry.g = enumValue;
            }
        } else if ("mv".equals(name_)) {
            if ((val instanceof int[])) {
                entry.a = (int[]) val;
            }
        } else if ("xs".equals(name_)) {
            if ((val instanceof String)) {
                String string = (String)val;
                if (!string.isEmpty())
                    entry.b = string;
            }
        } else if ("xi".equals(name_)) {
            if ((val instanceof Integer)) {
                entry.c = (Integer) val;
            }
        } else {
            "pn".equals(name_);
        }
    }

    @Override
    public final void e() {
        // Restores the resend controls after the countdown ends. The button is enabled from
        // Intrinsics.a comparing phoneValid's current value with Boolean.TRUE. The countdown text
        // is set GONE and the button VISIBLE. The binding is re-read and null-checked before each
        // step.
        ResetPasswordFragment fragment = (ResetPasswordFragment) target;
        FragmentResetPasswordBinding resetPasswordBinding = fragment.binding;
        if (resetPasswordBinding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        resetPasswordBinding.resendButton.setText("\u91cd\u65b0\u53d1\u9001");
        FragmentResetPasswordBinding enableBinding = fragment.binding;
        if (enableBinding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        View resendButton = enableBinding.resendButton;
        LoginViewModel2 loginViewModel = fragment.viewModel;
        if (loginViewModel == null) {
            Intrinsics.l("viewModel");
            throw null;
        }
        resendButton.setEnabled(Intrinsics.a(loginViewModel.phoneValid.a.get(), Boolean.TRUE));
        FragmentResetPasswordBinding countdownBinding = fragment.binding;
        if (countdownBinding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        countdownBinding.countdownText.setVisibility(8);
        FragmentResetPasswordBinding visibleBinding = fragment.binding;
        if (visibleBinding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        visibleBinding.resendButton.setVisibility(0);
    }

    @Override
    public final void B(long paramLong) {
        FragmentResetPasswordBinding resetPasswordBinding = ((ResetPasswordFragment) target).binding;
        if (resetPasswordBinding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        // The count is shown as it is, followed by " s", e.g. 42 becomes "42 s".
        resetPasswordBinding.countdownText.setText(paramLong + " s");
    }

    @Override
    public final Type A() {
        // Valid only when target was built as a java.lang.reflect.Type.
        return (Type) target;
    }

    @Override
    public final void i(dh.e_2 paramCall, Throwable paramThrowable) {
        ((yc.e_2) target).d(ImageBindingAdapter.createFailure(paramThrowable));
    }

    @Override
    public final void b(Object paramObject) {
        // The bitmap is recycled in finally, so it is released even when the consumer throws; the
        // consumer must not keep using it after a returns.
        Bitmap bitmap = (Bitmap) paramObject;
        try {
            ((i4.d_2) target).a(bitmap);
        } finally {
            bitmap.recycle();
        }
    }

    @Override
    public final void g(dh.e_2 paramCall, p0_2 paramResponse) {
        yc.e_2 continuation = (yc.e_2) target;
        // A successful response with a null body fails with the name of the called method.
        // Non-success responses fail with a retrofit2.HttpException.
        if (paramResponse.a.p) {
            Object body = paramResponse.b;
            if (body == null) {
                // To name the failing method, the dh.s_2 object stored on the call's request is
                // found by class through request.f and cast, and its Method is read; Intrinsics.c
                // checks that the result is present.
                androidx.appcompat.widget.x_2 request = paramCall.T();
                request.getClass();
                ma.d_2 invocationClass = g0.s(dh.s_2.class);
                Object invocation = g0.l(invocationClass).cast(((l4.a_2) request.f).n(invocationClass));
                Intrinsics.c(invocation);
                Method method = ((dh.s_2) invocation).b;
                continuation.d(ImageBindingAdapter.createFailure(new t9.c_2("Response from " + ApiService.class.getName() + "." + method.getName()
                        + " was null but response body type was declared as non-null")));
                return;
            }
            // On success with a body, the continuation resumes with the body itself.
            continuation.d(body);
            return;
        }
        continuation.d(ImageBindingAdapter.createFailure(new dh.o(paramResponse)));
    }

    @Override
    public final void c() {
        ((y8.e_2) target).c();
    }

    @Override
    public final void onCancel() {
        // Refresh counterpart of onConfirm with the same mode-to-fragment mapping, except that
        // mode 18 always reloads the item through loadItem, with no config or brand check.
        switch (this.mode)
        {
            case 1: {
                CommentViewModel commentViewModel = ((CommentDetailFragment2) target).viewModel;
                if (commentViewModel == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                commentViewModel.loadComments(LoadAction.Refresh);
                return;
            }
            case 7: {
                FeedViewModel feedViewModel = ((FeedsCategoryFragment2) target).viewModel;
                if (feedViewModel == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                feedViewModel.loadSubTypeFeeds(LoadAction.Refresh);
                return;
            }
            case 18: {
                CommentListViewModel viewModel2 = ((ItemDetailFragment) target).viewModel;
                if (viewModel2 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                viewModel2.loadItem(LoadAction.Refresh);
                return;
            }
            default: {
                ListViewModel viewModel = ((LikedFragment) target).viewModel;
                if (viewModel == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                viewModel.loadPage(LoadAction.Refresh);
                return;
            }
        }
    }

    @Override
    public final void onUpdate(Object obj) {
        Token token = (Token) obj;
        ((CallbackOwner) target).getClass();
    }

    @Override
    public final void onError(Throwable paramThrowable)
    {
        y8.e_2 observer = (y8.e_2) target;
        // A non-null throwable is not forwarded. The observer gets an eh.e_2 built with 0, then
        // c(). A null throwable, or anything thrown while emitting, goes to observer.onError
        // instead, and c() is skipped.
        try {
            if (paramThrowable == null) {
                throw new NullPointerException("error == null");
            }
            observer.x(new eh.e_2(0));
        } catch (Throwable inner) {
            try {
                observer.onError(inner);
            } catch (Throwable outer) {
                // When onError itself throws, both throwables are combined in a b9.b_2 and passed
                // to ee.g_2.t.
                com.bumptech.glide.c_2.y(outer);
                ee.g_2.t(new b9.b_2(inner, outer));
            }
            return;
        }
        observer.c();
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 3:
                // Mode 3 prints the wrapped ContentInfo as ContentInfoCompat{...}; mode 25 prints
                // the package fragment and the key set of the map that g0.w returns for its i
                // field.
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            case 25: {
                ib.s_2 packageFragment = (ib.s_2) target;
                return packageFragment + ": " + ((Map) g0.w(packageFragment.i, ib.s_2.m[0])).keySet();
            }
            default:
                return super.toString();
        }
    }

    public ModalAdapter(int paramInt, boolean paramBoolean) {
        // Leaves target null, so only methods that do not read target work on this instance.
        this.mode = paramInt;
    }

    // Fails as soon as the list holds any element.
    public static void assertEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            // The thrown exception is built by q3.e_2.b from the iterator positioned at the first
            // element.
            throw q3.e_2.b(iterator);
        }
    }

    @Override
    public final boolean E(Object paramObject, File paramFile, x1.h_2 paramOptions) {
        InputStream stream = (InputStream) paramObject;
        a2.g_2 arrayPool = (a2.g_2) target;
        // A 65536-byte array is taken from the pool by c and handed back by g in finally, on
        // success and failure alike.
        byte[] buffer = (byte[]) arrayPool.c(byte[].class, 65536);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(paramFile);
            while (true) {
                // Copies until read returns -1; an empty stream yields an empty file and true. The
                // input stream is never closed here.
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // success becomes true only after every chunk is written and the file closed; an
            // IOException is logged at DEBUG level, if enabled, and leaves it false.
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    // Closes the file again on every path; a second close of a FileOutputStream
                    // has no effect, and its IOException is ignored.
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.g(buffer);
        }
        return success;
    }

    public final va.e_2 resolveClass(bb.p_2 javaClass) {
        // Nested classes resolve recursively: the declaring class is resolved first, then the
        // simple name is looked up in its scope. Top-level classes are looked up by name in the
        // package fragment for their package. Null is returned when any link is missing or the
        // classifier found is not a va.e_2.
        Intrinsics.f(javaClass, "javaClass");
        ub.c_2 fqName = javaClass.c();
        Class klass = javaClass.a;
        Class declaringClass = klass.getDeclaringClass();
        bb.p_2 outer;
        if (declaringClass != null) {
            outer = new bb.p_2(declaringClass);
        } else {
            outer = null;
        }
        if (outer != null) {
            va.e_2 outerClass = resolveClass(outer);
            ec.q_2 scope;
            if (outerClass != null) {
                scope = outerClass.D();
            } else {
                scope = null;
            }
            va.g_2 classifier;
            if (scope != null) {
                classifier = scope.a(ub.f_2.e(klass.getSimpleName()), db.b_2.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            if (classifier instanceof va.e_2) {
                return (va.e_2) classifier;
            }
        } else {
            ib.s_2 packageFragment = (ib.s_2) u9.n_2.W(com.bumptech.glide.d_2.o(((hb.d_2) target).c(fqName.e())));
            if (packageFragment != null) {
                x_2 memberScope = packageFragment.j.d;
                memberScope.getClass();
                return memberScope.v(ub.f_2.e(klass.getSimpleName()), javaClass);
            }
        }
        return null;
    }

    @Override
    public final nb.l_2 M(ub.f_2 paramName) {
        String s = paramName.b();
        // Only d1 and d2 get an ob.c_2 visitor, told apart by 0 and 1; every other name returns
        // null.
        if ("d1".equals(s)) {
            return new ob.c_2(this, 0);
        }
        if ("d2".equals(s)) {
            return new ob.c_2(this, 1);
        }
        return null;
    }

    @Override
    public final ContentInfo k() {
        return (ContentInfo) target;
    }

    @Override
    public final nb.k_2 w(ub.b_2 paramClassId, ub.f_2 paramName) {
        // Returns null for every class id and name.
        return null;
    }

    @Override
    public final d2.u_2 y(d2.b0_2 paramFactory) {
        // The factory argument is ignored; target must be an f0_2, such as the one the int
        // constructor makes for modes other than 28.
        return new d2.c_2((f0_2) target, 1);
    }

    public ModalAdapter(Object paramObject, int paramInt) {
        this.mode = paramInt;
        this.target = paramObject;
    }

    public ModalAdapter(Context paramContext) {
        this.mode = 6;
        // Mode 6 wraps a b2.d_2 built from the context with 0.
        b2.d_2 source = new b2.d_2(paramContext, 0);
        this.target = source;
    }

    public ModalAdapter(WindowInsetsController paramController) {
        this.mode = 4;
        // Same mode 4 as the View constructor, but the h0_2 is built without a view and holds the
        // controller directly.
        h0_2 localh0_2 = new h0_2(null, 4);
        localh0_2.d = paramController;
        this.target = localh0_2;
    }

    public ModalAdapter(int paramInt) {
        this.mode = paramInt;
        switch (paramInt) {
            case 28:
                // Mode 28 gets an empty access-ordered LinkedHashMap, whose iteration runs from
                // least to most recently accessed; any other value gets an f0_2 built with 7.
                this.target = new LinkedHashMap<>(0, 0.75F, true);
                return;
            default:
                this.target = new f0_2(7);
                return;
        }
    }

    public ModalAdapter(ContentInfo paramInfo) {
        this.mode = 3;
        // getClass() rejects a null info with NullPointerException before it is stored.
        paramInfo.getClass();
        this.target = paramInfo;
    }

}
