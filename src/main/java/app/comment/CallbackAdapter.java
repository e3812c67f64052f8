/*
 * Routes callbacks to a target object chosen at construction, with the integer kind deciding which
 * target type and which branch is used. accept forwards a value to m on a ResultHandler,
 * ResultMapper or EventHandler depending on kind. apply always runs the target as a ResultMapper
 * and returns its result as a String. onApplyWindowInsets lays out a CommentScreen for kind 10, or
 * a ReplyScreen for any other kind, from system-bar and keyboard insets. Each entry point casts
 * target without checking, so a kind paired with the wrong target type fails with a
 * ClassCastException.
 */
package app.comment;

import android.view.View;

import androidx.core.view.h2;
import androidx.core.view.l2_2;
import androidx.core.view.y_2;

import app.binding.ListPageBinding;
import app.binding.MainBinding;

import c9.b_2;
import c9.c_2;

import ha.h_2;

public final class CallbackAdapter implements b_2, c_2, y_2 {
    /**
     * Branch selector, read differently by each method: accept spreads its values over three
     * target types, onApplyWindowInsets only tests for 10, and apply ignores it.
     */
    public final int kind;
    /**
     * Receiver of every callback; its runtime type must match what the kind selects, because each
     * branch casts it directly.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes obj unchanged to the target's m and discards any return value. Kinds 0, 2 to 9, 11
     * and 12 go to ResultHandler; 13, 14 and 22 go to ResultMapper; 16 to 21 and 23 to 28 go to
     * EventHandler. For example, kind 14 casts the target to ResultMapper, so a target of any
     * other type throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ResultHandler) this.target).m(obj);
                return;
            case 2:
                ((ResultHandler) this.target).m(obj);
                return;
            case 3:
                ((ResultHandler) this.target).m(obj);
                return;
            case 4:
                ((ResultHandler) this.target).m(obj);
                return;
            case 5:
                ((ResultHandler) this.target).m(obj);
                return;
            case 6:
                ((ResultHandler) this.target).m(obj);
                return;
            case 7:
                ((ResultHandler) this.target).m(obj);
                return;
            case 8:
                ((ResultHandler) this.target).m(obj);
                return;
            case 9:
                ((ResultHandler) this.target).m(obj);
                return;
            case 11:
                ((ResultHandler) this.target).m(obj);
                return;
            case 12:
                ((ResultHandler) this.target).m(obj);
                return;
            case 13:
                ((ResultMapper) this.target).m(obj);
                return;
            case 14:
                ((ResultMapper) this.target).m(obj);
                return;
            case 16:
                ((EventHandler) this.target).m(obj);
                return;
            case 17:
                ((EventHandler) this.target).m(obj);
                return;
            case 18:
                ((EventHandler) this.target).m(obj);
                return;
            case 19:
                ((EventHandler) this.target).m(obj);
                return;
            case 20:
                ((EventHandler) this.target).m(obj);
                return;
            case 21:
                ((EventHandler) this.target).m(obj);
                return;
            case 22:
                ((ResultMapper) this.target).m(obj);
                return;
            case 23:
                ((EventHandler) this.target).m(obj);
                return;
            case 24:
                ((EventHandler) this.target).m(obj);
                return;
            case 25:
                ((EventHandler) this.target).m(obj);
                return;
            case 26:
                ((EventHandler) this.target).m(obj);
                return;
            case 27:
                ((EventHandler) this.target).m(obj);
                return;
            case 28:
                ((EventHandler) this.target).m(obj);
                return;
            // Catch-all for every unlisted kind, including 1, 10, 15, anything above 28 and
            // negatives; since it casts to EventHandler, such a kind needs an EventHandler target.
            default:
                ((EventHandler) this.target).m(obj);
                return;
        }
    }

    /**
     * Ignores kind: the target is always cast to ResultMapper and its result cast to String, so
     * this only suits mappers whose branch returns text. With a ResultMapper of kind 0 and input 3
     * the result is "3条回复"; a mapper branch that returns a list would throw ClassCastException at
     * the String cast.
     */
    @Override
    public Object apply(Object obj) {
        ResultMapper mapper = (ResultMapper) this.target;
        h_2.f(obj, "p0");
        return (String) mapper.m(obj);
    }

    /**
     * Sets padding and the keyboard offset from the incoming insets. Kind 10 works on a
     * CommentScreen through MainBinding, and any other kind on a ReplyScreen through
     * ListPageBinding; the two branches differ only in screen type, binding type and which view
     * takes the top padding.
     */
    @Override
    public l2_2 onApplyWindowInsets(View view, l2_2 insets) {
        switch (this.kind) {
            case 10: {
                CommentScreen screen = (CommentScreen) this.target;
                h_2.f(view, "<unused var>");
                h2 impl = insets.a;
                // system bar insets
                d0.c_2 barInsets = impl.f(519);
                h_2.e(barInsets, "getInsets(...)");
                // The bottom value is read once and reused for both the bottom bar and the input
                // view.
                int bottomInset = barInsets.d;
                MainBinding appBarBinding = screen.binding;
                // Each binding read is checked on its own; when binding is null, h_2.l is called
                // with the field name and throw null then raises a NullPointerException, so this
                // must run only after the screen has set binding.
                if (appBarBinding == null) {
                    h_2.l("binding");
                    throw null;
                }
                View appBar = appBarBinding.appBar;
                h_2.e(appBar, "appBar");
                int topInset = barInsets.b;
                // Padding is set to the inset rather than added to it, so repeated inset passes
                // don't stack up; the other three sides keep their current values.
                appBar.setPadding(appBar.getPaddingLeft(), topInset, appBar.getPaddingRight(), appBar.getPaddingBottom());
                MainBinding bottomBarBinding = screen.binding;
                if (bottomBarBinding == null) {
                    h_2.l("binding");
                    throw null;
                }
                View bottomBar = bottomBarBinding.bottomBar;
                h_2.e(bottomBar, "bottomBar");
                bottomBar.setPadding(bottomBar.getPaddingLeft(), bottomBar.getPaddingTop(), bottomBar.getPaddingRight(), bottomInset);
                MainBinding inputBinding = screen.binding;
                if (inputBinding == null) {
                    h_2.l("binding");
                    throw null;
                }
                View inputView = inputBinding.inputView;
                h_2.e(inputView, "inputView");
                // The input view gets the same bottom padding as the bottom bar.
                inputView.setPadding(inputView.getPaddingLeft(), inputView.getPaddingTop(), inputView.getPaddingRight(), bottomInset);
                // keyboard (IME) insets
                d0.c_2 imeInsets = impl.f(8);
                h_2.e(imeInsets, "getInsets(...)");
                int imeBottom = imeInsets.d;
                // A positive keyboard inset moves the input view up by exactly that amount; for
                // example, imeBottom 840 gives translationY -840. Translation only shifts where
                // the view is drawn and leaves the padding set above in place.
                if (imeBottom > 0) {
                    float offset = -(float) imeBottom;
                    MainBinding imeBinding = screen.binding;
                    if (imeBinding == null) {
                        h_2.l("binding");
                        throw null;
                    }
                    imeBinding.inputView.setTranslationY(offset);
                } else {
                    MainBinding imeBinding = screen.binding;
                    if (imeBinding == null) {
                        h_2.l("binding");
                        throw null;
                    }
                    imeBinding.inputView.setTranslationY(0.0F);
                    MainBinding overlayBinding = screen.binding;
                    if (overlayBinding == null) {
                        h_2.l("binding");
                        throw null;
                    }
                    overlayBinding.overlayView.setVisibility(8);
                }
                // The insets are returned exactly as received.
                return insets;
            }
            // Same steps as kind 10, but on ReplyScreen's ListPageBinding, where the top inset
            // goes to headerLayout instead of appBar.
            default: {
                ReplyScreen screen = (ReplyScreen) this.target;
                h_2.f(view, "<unused var>");
                h2 impl = insets.a;
                // system bar insets
                d0.c_2 barInsets = impl.f(519);
                h_2.e(barInsets, "getInsets(...)");
                int bottomInset = barInsets.d;
                ListPageBinding headerBinding = screen.binding;
                if (headerBinding == null) {
                    h_2.l("binding");
                    throw null;
                }
                View headerLayout = headerBinding.headerLayout;
                h_2.e(headerLayout, "headerLayout");
                int topInset = barInsets.b;
                headerLayout.setPadding(headerLayout.getPaddingLeft(), topInset, headerLayout.getPaddingRight(), headerLayout.getPaddingBottom());
                ListPageBinding bottomBarBinding = screen.binding;
                if (bottomBarBinding == null) {
                    h_2.l("binding");
                    throw null;
                }
                View bottomBar = bottomBarBinding.bottomBar;
                h_2.e(bottomBar, "bottomBar");
                bottomBar.setPadding(bottomBar.getPaddingLeft(), bottomBar.getPaddingTop(), bottomBar.getPaddingRight(), bottomInset);
                ListPageBinding inputBinding = screen.binding;
                if (inputBinding == null) {
                    h_2.l("binding");
                    throw null;
                }
                View inputView = inputBinding.inputView;
                h_2.e(inputView, "inputView");
                inputView.setPadding(inputView.getPaddingLeft(), inputView.getPaddingTop(), inputView.getPaddingRight(), bottomInset);
                // keyboard (IME) insets
                d0.c_2 imeInsets = impl.f(8);
                h_2.e(imeInsets, "getInsets(...)");
                int imeBottom = imeInsets.d;
                // Same keyboard handling as the kind-10 branch: shift inputView up by the inset,
                // or reset it and change the overlay's visibility.
                if (imeBottom > 0) {
                    float offset = -(float) imeBottom;
                    ListPageBinding imeBinding = screen.binding;
                    if (imeBinding == null) {
                        h_2.l("binding");
                        throw null;
                    }
                    imeBinding.inputView.setTranslationY(offset);
                } else {
                    ListPageBinding imeBinding = screen.binding;
                    if (imeBinding == null) {
                        h_2.l("binding");
                        throw null;
                    }
                    imeBinding.inputView.setTranslationY(0.0F);
                    ListPageBinding overlayBinding = screen.binding;
                    if (overlayBinding == null) {
                        h_2.l("binding");
                        throw null;
                    }
                    overlayBinding.overlayView.setVisibility(8);
                }
                return insets;
            }
        }
    }
}
