/*
 * Runs one of two actions when the view is clicked, picked by the type given at construction. Type
 * 1 turns off selection mode on the fragment's view model. Every other type, 0 included, pops the
 * top fragment from the fragment's stack manager, and does nothing when ActivityUtils finds no
 * stack manager.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import com.belralio.box.ui.base.StackManageFragment;
import matching.ActivityUtils;

public final class DialogClickListener implements View.OnClickListener {
    // Chooses which action this listener performs.
    public final int type;
    public final ItemListFragment fragment;

    public DialogClickListener(ItemListFragment itemListFragment, int type) {
        this.type = type;
        this.fragment = itemListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 and the default branch run the same code, so only the value 1 behaves
        // differently.
        switch (this.type) {
            case 0:
                StackManageFragment stackManageFragment = ActivityUtils.getStackManager(this.fragment);
                if (stackManageFragment != null) {
                    stackManageFragment.popFragment();
                    return;
                }
                return;
            case 1:
                ItemListViewModel itemListViewModel = this.fragment.viewModel;
                if (itemListViewModel != null) {
                    itemListViewModel.setSelectMode(false);
                    return;
                } else {
                    // A null view model means the fragment never assigned it, so this Kotlin
                    // helper throws; the throw null after it is never reached and only ends the
                    // branch for Java.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                StackManageFragment stackManager = ActivityUtils.getStackManager(this.fragment);
                if (stackManager != null) {
                    stackManager.popFragment();
                    return;
                }
                return;
        }
    }
}
