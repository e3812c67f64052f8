/*
 * Routes callbacks from several listener and callback interfaces to one stored target, with an
 * integer kind deciding which target type is expected and which call is made. Each instance is
 * built with a target and a kind, and neither changes afterwards. Consumer2 values go through a
 * switch that casts the target to one of several handler types and calls its invoke with the
 * value. Object construction and canvas drawing also switch on kind, while the insets, corner-size
 * and accessibility callbacks ignore kind and cast the target directly. A target that does not
 * match the type its kind or callback expects fails with ClassCastException when the callback
 * runs.
 */
package app.payment;

import accessibility.AccessibilityViewCommand;
import accessibility.CommandArguments;

import actions.ActionHandler;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.feed.ActionLambda;

import app.model.SpacingSize;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import graphics.Insets;

import app.binding.PagingBinding;

import guide.GuideFragment;
import guide.GuideStateHandler;

import handlers.ItemHandler;
import handlers.ValueHandler;

import intrinsics.Intrinsics;

import functions.Consumer2;

import java.lang.reflect.Constructor;

import network.ResponseHandler;

public final class CallbackAdapter implements Consumer2, AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, ObjectConstructor, OnApplyWindowInsetsListener {

    /**
     * Chooses the branch in accept, construct and run. For example, kind 2 makes accept call
     * PayStateHandler.invoke, and kind 12 makes run draw through MaskableFrameLayout.
     */
    public final int kind;
    /**
     * Receiver of every callback, cast to whatever type the current branch needs: a handler, a
     * Constructor, a Class, a fragment or a view.
     */
    public final Object target;

    /**
     * The constructor takes the target first and the kind second, the reverse of the field order.
     */
    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Consumer2
    public void accept(Object value) {
        // Kinds 0 to 8 all reach PayStateHandler.invoke, so for those the handler's own state, not
        // this kind, decides what happens. Kinds with no case of their own, such as 10 to 15 or
        // 19, fall to the ResponseHandler branch.
        switch (this.kind) {
            case 0:
                ((PayStateHandler) this.target).invoke(value);
                break;
            case 1:
                ((PayStateHandler) this.target).invoke(value);
                break;
            case 2:
                ((PayStateHandler) this.target).invoke(value);
                break;
            case 3:
                ((PayStateHandler) this.target).invoke(value);
                break;
            case 4:
                ((PayStateHandler) this.target).invoke(value);
                break;
            case 5:
                ((PayStateHandler) this.target).invoke(value);
                break;
            case 6:
                ((PayStateHandler) this.target).invoke(value);
                break;
            case 7:
                ((PayStateHandler) this.target).invoke(value);
                break;
            case 8:
                ((PayStateHandler) this.target).invoke(value);
                break;
            case 9:
                ((ActionLambda) this.target).invoke(value);
                break;
            case 16:
                ((GuideStateHandler) this.target).invoke(value);
                break;
            case 17:
                ((GuideStateHandler) this.target).invoke(value);
                break;
            case 18:
                ((GuideStateHandler) this.target).invoke(value);
                break;
            case 20:
                ((ValueHandler) this.target).invoke(value);
                break;
            case 21:
                ((ValueHandler) this.target).invoke(value);
                break;
            case 22:
                ((ValueHandler) this.target).invoke(value);
                break;
            case 23:
                ((ValueHandler) this.target).invoke(value);
                break;
            case 24:
                ((ActionHandler) this.target).invoke(value);
                break;
            case 25:
                ((ItemHandler) this.target).invoke(value);
                break;
            case 26:
                ((ItemHandler) this.target).invoke(value);
                break;
            case 27:
                ((ItemHandler) this.target).invoke(value);
                break;
            case 28:
                ((ResponseHandler) this.target).invoke(value);
                break;
            default:
                ((ResponseHandler) this.target).invoke(value);
                break;
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Kind 14 expects a Constructor target and passes it to ConstructorConstructor.s. Any
        // other kind expects a Class target and passes it to ConstructorConstructor.e.
        switch (this.kind) {
            case 14:
                return ConstructorConstructor.s((Constructor) this.target);
            default:
                return ConstructorConstructor.e((Class) this.target);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Only the target is used here and kind plays no part, so whatever kind this instance has,
        // its target must be a GuideFragment.
        GuideFragment fragment = (GuideFragment) this.target;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        // Only the top and bottom values of these insets are read below.
        Insets systemInsets = windowInsets.mImpl.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        PagingBinding pagingBinding = fragment.binding;
        // If binding is still unset, this path ends in an exception instead of going on with null.
        if (pagingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View viewPager = pagingBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        int paddingRight = viewPager.getPaddingRight();
        int paddingTop = systemInsets.top;
        int paddingLeft = viewPager.getPaddingLeft();
        // Top padding is replaced with the inset, not added to it, so repeated inset passes give
        // the same padding. Left, right and bottom keep their current values.
        viewPager.setPadding(paddingLeft, paddingTop, paddingRight, viewPager.getPaddingBottom());
        // binding is read again rather than reused, so the same unset check repeats.
        PagingBinding pagingBinding2 = fragment.binding;
        if (pagingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View bottomLayout = pagingBinding2.bottomLayout;
        Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
        // For example, a bottom inset of 48 px with a margin value of 16 gives 64 px of bottom
        // padding. Because the value is recomputed from the insets each time, it does not grow on
        // repeated passes.
        int paddingBottom = systemInsets.bottom + SpacingSize.FragmentMargin.value;
        int paddingLeft2 = bottomLayout.getPaddingLeft();
        int paddingTop2 = bottomLayout.getPaddingTop();
        bottomLayout.setPadding(paddingLeft2, paddingTop2, bottomLayout.getPaddingRight(), paddingBottom);
        // The insets are returned as received, so nothing is consumed here.
        return windowInsets;
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public void onCornerSizeChange(float f) {
        // Forwards the new corner size f to MaterialButton.b, together with the button held as
        // target.
        MaterialButton button = (MaterialButton) this.target;
        MaterialButton.b(button, f);
    }

    @Override // accessibility.AccessibilityViewCommand
    public boolean perform(View view, CommandArguments arguments) {
        // The result of BottomSheetDragHandleView.c becomes the command result, and the arguments
        // are not used.
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) this.target;
        return BottomSheetDragHandleView.c(dragHandle, view);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        // Kind 12 expects a MaskableFrameLayout target, and every other kind expects a
        // NavigationView. Each draws onto the given canvas through its static helper.
        switch (this.kind) {
            case 12:
                MaskableFrameLayout layout = (MaskableFrameLayout) this.target;
                MaskableFrameLayout.b(layout, canvas);
                break;
            default:
                NavigationView navigationView = (NavigationView) this.target;
                NavigationView.a(navigationView, canvas);
                break;
        }
    }
}
