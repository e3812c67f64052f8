/*
 * Click listener for ItemsByStatisticsFragment in which the kind chooses the action: kind 1 clears
 * the busy flag on the fragment's ItemSelectionViewModel, while kind 0 and every other kind pop
 * the fragment from its enclosing navigation stack.
 */
package app.detail;

import android.view.View;

import com.belralio.box.ui.base.StackManageFragment;
import matching.ActivityUtils;
import checks.Intrinsics;

public final /* synthetic */ class ViewClickListener implements View.OnClickListener {
    public final /* synthetic */ ItemsByStatisticsFragment host;
    public final /* synthetic */ int kind;

    public /* synthetic */ ViewClickListener(ItemsByStatisticsFragment collectionFragment, int i) {
        this.kind = i;
        this.host = collectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // When the fragment has no navigation host, the click does nothing.
                StackManageFragment navigationFragment = ActivityUtils.findNavigationFragment(host);
                if (navigationFragment != null) {
                    navigationFragment.popFragment();
                    return;
                }
                return;
            }
            case 1: {
                ItemSelectionViewModel viewModel = host.viewModel;
                if (viewModel != null) {
                    viewModel.setBusy(false);
                    return;
                } else {
                    // An unassigned viewModel throws instead of being skipped, so this listener
                    // has to fire only after the fragment has set viewModel.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            default: {
                StackManageFragment navigationFragment = ActivityUtils.findNavigationFragment(host);
                if (navigationFragment != null) {
                    navigationFragment.popFragment();
                    return;
                }
                return;
            }
        }
    }
}
