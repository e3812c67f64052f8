/*
 * Adapts one stored target object to three callback shapes: a consumer-style accept, a
 * function-style apply and an AndroidX window-insets listener. accept casts the target to a class
 * chosen by kind and forwards the argument to its m method, dropping any result. apply always
 * treats the target as an ItemListProcessor and casts its result to List. onApplyWindowInsets
 * treats the target as an ItemsByStatisticsFragment and pads its app bar and bottom toolbar.
 * Whoever constructs an instance must pair target and kind so that the cast for the method being
 * called matches, or a ClassCastException follows.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import app.binding.AppBarContentBinding;
import app.comment.ContinuationLambda;
import app.model.SpacingSize;

import java.util.List;

public final class CallbackDispatcher implements c9.b_2, c9.c_2, OnApplyWindowInsetsListener {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Typed as Object because its real class depends on kind and on which of the three interface
     * methods is called.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 10 go to ItemListCallbacks, 11 and 12 to FavoriteResultHandler, 14 to
        // ContinuationLambda, and 15 and 16 to ItemListProcessor. Kinds 17 to 25 and 27 go to
        // SelectionFragmentHandler and 28 to ResultMapper2. Kinds 13 and 26, and any value outside
        // 0 to 28, use ActionHandler.
        switch (this.kind) {
            case 0:
                ((ItemListCallbacks) this.target).m(obj);
                return;
            case 1:
                ((ItemListCallbacks) this.target).m(obj);
                return;
            case 2:
                ((ItemListCallbacks) this.target).m(obj);
                return;
            case 3:
                ((ItemListCallbacks) this.target).m(obj);
                return;
            case 4:
                ((ItemListCallbacks) this.target).m(obj);
                return;
            case 5:
                ((ItemListCallbacks) this.target).m(obj);
                return;
            case 6:
                ((ItemListCallbacks) this.target).m(obj);
                return;
            case 7:
                ((ItemListCallbacks) this.target).m(obj);
                return;
            case 8:
                ((ItemListCallbacks) this.target).m(obj);
                return;
            case 9:
                ((ItemListCallbacks) this.target).m(obj);
                return;
            case 10:
                ((ItemListCallbacks) this.target).m(obj);
                return;
            case 11:
                ((FavoriteResultHandler) this.target).m(obj);
                return;
            case 12:
                ((FavoriteResultHandler) this.target).m(obj);
                return;
            case 13:
            case 26:
            // Because 13 and 26 share the default label, a negative or unknown kind is cast to
            // ActionHandler rather than skipped.
            default:
                ((ActionHandler) this.target).m(obj);
                return;
            case 14:
                ((ContinuationLambda) this.target).m(obj);
                return;
            case 15:
                ((ItemListProcessor) this.target).m(obj);
                return;
            case 16:
                ((ItemListProcessor) this.target).m(obj);
                return;
            case 17:
                ((SelectionFragmentHandler) this.target).m(obj);
                return;
            case 18:
                ((SelectionFragmentHandler) this.target).m(obj);
                return;
            case 19:
                ((SelectionFragmentHandler) this.target).m(obj);
                return;
            case 20:
                ((SelectionFragmentHandler) this.target).m(obj);
                return;
            case 21:
                ((SelectionFragmentHandler) this.target).m(obj);
                return;
            case 22:
                ((SelectionFragmentHandler) this.target).m(obj);
                return;
            case 23:
                ((SelectionFragmentHandler) this.target).m(obj);
                return;
            case 24:
                ((SelectionFragmentHandler) this.target).m(obj);
                return;
            case 25:
                ((SelectionFragmentHandler) this.target).m(obj);
                return;
            case 27:
                ((SelectionFragmentHandler) this.target).m(obj);
                return;
            case 28:
                ((ResultMapper2) this.target).m(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // kind is not consulted here, so an instance used for apply needs an ItemListProcessor
        // target whose m returns a List or null.
        return (List) ((ItemListProcessor) this.target).m(obj);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        ItemsByStatisticsFragment fragment = (ItemsByStatisticsFragment) this.target;
        // 519 selects the system bars and display cutout insets.
        d0.c_2 insets = windowInsets.a.f(519);
        AppBarContentBinding appBarContentBinding = fragment.binding;
        // The binding is read when the insets arrive; if the view is already destroyed and binding
        // is null, Intrinsics.throwUninitializedPropertyAccessException is called and the method fails.
        if (appBarContentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View appBar = appBarContentBinding.appBar;
        // Only the top inset goes to the app bar. Its left, right and bottom padding are read back
        // and kept, so a second inset pass replaces the top padding instead of adding to it.
        int top = insets.b;
        appBar.setPadding(appBar.getPaddingLeft(), top, appBar.getPaddingRight(), appBar.getPaddingBottom());
        AppBarContentBinding bottomBinding = fragment.binding;
        if (bottomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View bottomToolbarLayout = bottomBinding.bottomToolbarLayout;
        // The bottom toolbar's padding is the bottom inset plus the BottomBarLayoutMargin value;
        // for an inset of 48 and a value of 16 it becomes 64, replacing the earlier bottom
        // padding.
        int bottom = insets.d + SpacingSize.BottomBarLayoutMargin.value;
        bottomToolbarLayout.setPadding(bottomToolbarLayout.getPaddingLeft(), bottomToolbarLayout.getPaddingTop(), bottomToolbarLayout.getPaddingRight(), bottom);
        // The insets are returned unchanged rather than consumed.
        return windowInsets;
    }
}
