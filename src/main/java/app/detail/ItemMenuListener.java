/*
 * Serves ItemsByFromFragment as both its refresh callback and its menu listener, working through
 * the fragment's ItemListViewModel. A refresh reloads the items with LoadAction.Refresh. A menu
 * click either opens the report screen for the view model's box, or posts the box owner's id on
 * the EventBus and shows a confirmation. Each path throws the Kotlin uninitialized-property
 * exception if viewModel was never set.
 */
package app.detail;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.s2_2;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.ui.activities.ReportActivity;

import app.model.DurationHolder;
import app.model.LoadAction;
import app.model2.Box;
import matching.ActivityUtils;
import app.util.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import m1.j_2;
import qg.EventBus;

public final class ItemMenuListener implements s2_2, j_2 {

    public final ItemsByFromFragment fragment;

    public ItemMenuListener(ItemsByFromFragment itemsByFromFragment) {
        this.fragment = itemsByFromFragment;
    }

    // Refresh callback: reloads the list.
    @Override
    public void b() {
        ItemListViewModel itemListViewModel = this.fragment.viewModel;
        if (itemListViewModel != null) {
            itemListViewModel.loadItems(LoadAction.Refresh);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        ItemsByFromFragment itemsByFromFragment = this.fragment;
        // Any id other than menu_report and items_menu_black_user returns without action; the
        // second id differs from the one that InsetsMenuListener checks.
        if (itemId != R.id.menu_report) {
            if (itemId == R.id.items_menu_black_user) {
                ItemListViewModel viewModel = itemsByFromFragment.viewModel;
                if (viewModel != null) {
                    Box box = viewModel.box;
                    // A null box makes this a no-op; otherwise the box's userId is posted and
                    // confirmed in the same way InsetsMenuListener handles the current user's.
                    if (box != null) {
                        long userId = box.getUserId();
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
            return;
        }
        Intent intent = new Intent(itemsByFromFragment.getActivity(), ReportActivity.class);
        ItemListViewModel reportViewModel = itemsByFromFragment.viewModel;
        if (reportViewModel != null) {
            Box reportedBox = reportViewModel.box;
            // A null box still opens the report screen, with Id -1L and report type 3.
            intent.putExtra("Id", reportedBox != null ? reportedBox.getBoxId() : -1L);
            intent.putExtra("ReportType", 3);
            itemsByFromFragment.startActivity(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
