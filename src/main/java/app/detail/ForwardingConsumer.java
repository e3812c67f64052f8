/*
 * Adapts stored callbacks to three callback interfaces. accept forwards a value to the invoke
 * method of the wrapped object, apply forwards to a wrapped ContinuationLambda and casts the
 * result to y8.i, and onApplyWindowInsets pads an item group fragment's views using the system
 * insets. The kind fixes which cast accept uses: 9 expects a ContinuationLambda, 19 and 20 a
 * ViewPagerBaseBinding, 22 to 24 an ItemGroupHandler, and 25 and 26 a Handler4. Kinds 16, 21, 27,
 * 28 and any unlisted value expect a GroupSaveCallback, and every other kind from 0 to 18 expects
 * a LoadingCallback.
 */
package app.detail;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import app.binding.ItemEditBindingBase;
import app.comment.ContinuationLambda;
import app.itemgroup.GroupSaveCallback;
import app.itemgroup.ItemGroupAddFragment;
import app.itemgroup.ItemGroupHandler;
import app.model.SpacingSize;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingConsumer implements c9.b_2, c9.c_2, OnApplyWindowInsetsListener {
    public final int kind;
    public final Object wrapped;

    /**
     * wrapped is cast only when a method is called, so a wrong pairing with kind shows up at the
     * first event rather than at construction.
     */
    public ForwardingConsumer(Object object, int n) {
        this.kind = n;
        this.wrapped = object;
    }

    @Override
    public void accept(Object object) {
        // The branches differ only in the target type; each one passes the value through unchanged
        // and ignores what invoke returns.
        switch (this.kind) {
            case 20: {
                ((ViewPagerBaseBinding)this.wrapped).invoke(object);
                break;
            }
            case 19: {
                ((ViewPagerBaseBinding)this.wrapped).invoke(object);
                break;
            }
            case 18: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 17: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 15: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 14: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 13: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 12: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 11: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 10: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 9: {
                ((ContinuationLambda)this.wrapped).invoke(object);
                break;
            }
            case 8: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 7: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 6: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 5: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 4: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 3: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 2: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 1: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 0: {
                ((LoadingCallback)this.wrapped).invoke(object);
                break;
            }
            case 22: {
                ((ItemGroupHandler)this.wrapped).invoke(object);
                break;
            }
            case 23: {
                ((ItemGroupHandler)this.wrapped).invoke(object);
                break;
            }
            case 24: {
                ((ItemGroupHandler)this.wrapped).invoke(object);
                break;
            }
            case 25: {
                ((Handler4)this.wrapped).invoke(object);
                break;
            }
            case 26: {
                ((Handler4)this.wrapped).invoke(object);
                break;
            }
            case 27: {
                ((GroupSaveCallback)this.wrapped).invoke(object);
                break;
            }
            case 28: {
                ((GroupSaveCallback)this.wrapped).invoke(object);
                break;
            }
            default: {
                ((GroupSaveCallback)this.wrapped).invoke(object);
            }
        }
    }

    @Override
    public Object apply(Object object) {
        // apply ignores kind and always treats wrapped as a ContinuationLambda, so it works only
        // on instances built around one, such as kind 9.
        return (y8.i)((ContinuationLambda)this.wrapped).invoke(object);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        ItemGroupAddFragment itemGroupAddFragment = (ItemGroupAddFragment)this.wrapped;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        d0.c_2 insets = windowInsets.a.f(519);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // binding is read again before each view. An unset binding makes the Kotlin intrinsic
        // throw, and that call never returns, so the following throw null is never reached.
        ItemEditBindingBase itemEditBindingBase = itemGroupAddFragment.binding;
        if (itemEditBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = itemEditBindingBase.appBar;
        Intrinsics.checkNotNullExpressionValue(view2, "appBar");
        // Only the app bar's top padding changes, set to insets.b; its left, right and bottom
        // padding are kept.
        int n = insets.b;
        view2.setPadding(view2.getPaddingLeft(), n, view2.getPaddingRight(), view2.getPaddingBottom());
        itemEditBindingBase = itemGroupAddFragment.binding;
        if (itemEditBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        view2 = itemEditBindingBase.bottomLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "bottomLayout");
        // The bottom layout's bottom padding becomes insets.d plus the fragment margin; for
        // example an inset of 48 with a margin of 16 gives 64. Because the padding is set from the
        // insets rather than added to the current value, repeated inset passes do not stack.
        n = insets.d + SpacingSize.FragmentMargin.value;
        view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), n);
        // The incoming insets are returned unchanged.
        return windowInsets;
    }
}
