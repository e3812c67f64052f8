/*
 * Runs one Function1 callback for the tutorial fragment, picked by the kind fixed at construction.
 * Kind 0 copies a tip link to the clipboard, shows a copied message and tries to open the link.
 * Kinds 1 and 2 show or hide parts of the fragment's binding from a Boolean. Any other kind
 * refreshes the fragment's adapter. Every branch reads the fragment's binding or adapter when it
 * runs, so the handler must run only after those are set, or it throws.
 */
package app.tutorial;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.n0_2;

import app.binding.ConstraintRecyclerBinding;

import appcontext.ApplicationHolder;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TipsActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; 0, 1 and 2 are distinct cases and any other value falls to the
     * adapter refresh.
     */
    public final int kind;
    public final TutorialFragment fragment;

    public TipsActionHandler(TutorialFragment tutorialFragment, int i) {
        this.kind = i;
        this.fragment = tutorialFragment;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TutorialFragment fragment = this.fragment;
        // The input type depends on the kind: a String for 0, a Boolean for 1 and 2, and a Unit
        // for the rest; a mismatch fails with ClassCastException.
        switch (i) {
            case 0:
                String url = (String) it;
                Intrinsics.checkNotNull(url);
                // A blank url, such as "  ", skips the copy, the message and the launch, and the
                // branch returns Unit unchanged.
                if (!StringsKt.isBlank(url)) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ClipboardManager clipboardManager = (ClipboardManager) requireContext.getSystemService("clipboard");
                    ClipData newPlainText = ClipData.newPlainText("Label", url);
                    // getSystemService can return null, in which case nothing is copied but the
                    // message still shows.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    String string = fragment.getString(R.string.tips_url_copied);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BoxApplication application = ApplicationHolder.getApplication();
                    v8.a_2.a(application, string, n4.c_2.p(application, R.drawable.ic_check_white_24dp),
                            application.getColor(R.color.successColor),
                            application.getColor(R.color.defaultTextColor)).show();
                    // Malformed links or links with no matching app throw on launch; the catch
                    // ensures the copy and message still stand.
                    try {
                        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        // links that cannot be opened are ignored
                    }
                }
                return unit;
            case 1:
                Boolean it2 = (Boolean) it;
                ConstraintRecyclerBinding binding = fragment.binding;
                // The binding is checked at call time, so emitting before the view is bound throws
                // instead of touching a null view.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding.viewModel.root).setVisibility(it2.booleanValue() ? 0 : 8);
                return unit;
            case 2:
                Boolean it3 = (Boolean) it;
                ConstraintRecyclerBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a false value also removes
                // the container from layout.
                binding2.containerLayout.setVisibility(it3.booleanValue() ? 0 : 8);
                return unit;
            default:
                Unit it4 = (Unit) it;
                n0_2 adapter = fragment.adapter;
                // The adapter must be assigned before the first Unit event arrives; otherwise this
                // throws an uninitialized-property error.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
