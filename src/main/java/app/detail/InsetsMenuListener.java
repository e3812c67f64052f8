/*
 * Serves the detail screen as both its window-insets listener and its menu-item listener, and both
 * act on the same DetailFragment. On insets, it pads the header top and the bottom edges of the
 * bottom bar and input view from one inset set. It then either lifts the input view by a second
 * inset set's bottom value, or resets the lift and hides the content layout. On a menu click, it
 * opens the report screen for the current item, or it posts a DurationHolder with the current
 * user's id on the EventBus and shows a confirmation. If the fragment's binding or viewModel was
 * never set, a Kotlin uninitialized-property exception is thrown.
 */
package app.detail;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.s2_2;
import androidx.core.view.h2;
import androidx.core.view.l2_2;
import androidx.core.view.y_2;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.ui.activities.ReportActivity;

import app.binding.EditorScreenBinding;
import app.model.DurationHolder;
import app.model2.Item;
import matching.ActivityUtils;
import app.util.ResourceUtils;
import d0.Insets;
import kotlin.jvm.internal.Intrinsics;
import qg.EventBus;

public final class InsetsMenuListener implements y_2, s2_2 {

    /**
     * The screen whose binding and viewModel every callback reads; binding is re-read before each
     * view it touches, so each access is null-checked on its own.
     */
    public final DetailFragment fragment;

    public InsetsMenuListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public l2_2 onApplyWindowInsets(View view, l2_2 insets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        h2 impl = insets.a;
        // Insets for mask 519: field b becomes the header's top padding, and field d becomes the
        // bottom padding of both the bottom bar and the input view.
        Insets barInsets = impl.f(519);
        Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
        int bottomInset = barInsets.d;
        DetailFragment detailFragment = this.fragment;
        EditorScreenBinding headerBinding = detailFragment.binding;
        if (headerBinding != null) {
            View headerLayout = headerBinding.headerLayout;
            Intrinsics.checkNotNullExpressionValue(headerLayout, "headerLayout");
            int topInset = barInsets.b;
            // Only the top padding changes, while left, right and bottom keep their values, so
            // repeated calls replace the top padding instead of adding to it.
            headerLayout.setPadding(headerLayout.getPaddingLeft(), topInset, headerLayout.getPaddingRight(), headerLayout.getPaddingBottom());
            EditorScreenBinding bottomBarBinding = detailFragment.binding;
            if (bottomBarBinding != null) {
                View bottomBar = bottomBarBinding.bottomBar;
                Intrinsics.checkNotNullExpressionValue(bottomBar, "bottomBar");
                // The bottom bar and input view get the same bottom padding; for example, a d of
                // 48 gives both views 48 pixels.
                bottomBar.setPadding(bottomBar.getPaddingLeft(), bottomBar.getPaddingTop(), bottomBar.getPaddingRight(), bottomInset);
                EditorScreenBinding inputBinding = detailFragment.binding;
                if (inputBinding != null) {
                    View inputView = inputBinding.inputView;
                    Intrinsics.checkNotNullExpressionValue(inputView, "inputView");
                    inputView.setPadding(inputView.getPaddingLeft(), inputView.getPaddingTop(), inputView.getPaddingRight(), bottomInset);
                    // A second query, with mask 8, sets the input view's vertical position
                    // independently of the padding above.
                    Insets keyboardInsets = impl.f(8);
                    Intrinsics.checkNotNullExpressionValue(keyboardInsets, "getInsets(...)");
                    int keyboardBottom = keyboardInsets.d;
                    // A positive d moves the input view up by exactly that amount, for example 300
                    // gives translationY -300, and contentLayout is left as it is.
                    if (keyboardBottom > 0) {
                        EditorScreenBinding liftBinding = detailFragment.binding;
                        if (liftBinding != null) {
                            liftBinding.inputView.setTranslationY(-keyboardBottom);
                            // In both outcomes the insets are returned as they were received.
                            return insets;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With a d of zero or less, the input view returns to translationY 0 and
                    // contentLayout is then hidden with visibility 8 (View.GONE).
                    EditorScreenBinding resetBinding = detailFragment.binding;
                    if (resetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    resetBinding.inputView.setTranslationY(0.0f);
                    EditorScreenBinding contentBinding = detailFragment.binding;
                    if (contentBinding != null) {
                        contentBinding.contentLayout.setVisibility(8);
                        return insets;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // Any id other than menu_report and menu_black_user falls through with no effect.
        int itemId = item.getItemId();
        DetailFragment detailFragment = this.fragment;
        if (itemId == R.id.menu_report) {
            // The report screen receives the view model's itemId under "Id" and report type 2;
            // ItemMenuListener opens the same screen with type 3.
            Intent intent = new Intent(detailFragment.getActivity(), ReportActivity.class);
            CommentListViewModel commentListViewModel = detailFragment.viewModel;
            if (commentListViewModel != null) {
                intent.putExtra("Id", commentListViewModel.itemId);
                intent.putExtra("ReportType", 2);
                detailFragment.startActivity(intent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (itemId == R.id.menu_black_user) {
            CommentListViewModel blockViewModel = detailFragment.viewModel;
            if (blockViewModel != null) {
                // With no currentUser the click does nothing: no event is posted and no
                // confirmation is shown.
                Item currentUser = blockViewModel.currentUser;
                if (currentUser != null) {
                    long userId = currentUser.getUserId();
                    // Posts the user's id in a DurationHolder on EventBus.b(), then confirms with
                    // the shield_succ text, a check icon, and the success and default text
                    // colours.
                    EventBus.b().e(new DurationHolder(userId));
                    String message = ResourceUtils.getString(R.string.shield_succ);
                    BoxApplication application = ActivityUtils.getApplication();
                    v8.a_2.a(application, message, n4.c_2.p(application, R.drawable.ic_check_white_24dp),
                            application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor))
                            .show();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
