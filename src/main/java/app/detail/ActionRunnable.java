/*
 * Runs a no-argument callback whose body is chosen by the int given to the constructor, always
 * acting on the same ItemsInMyBoxFragment. Kind 0 opens EditBoxActivity. Kinds 1 and 2 set the
 * fragment's isAddingItem flag to true or false. With media permission, kind 1 launches
 * imagePickLauncher and kind 2 calls openMatisse. Without it, both show the first album-permission
 * tip and pass two new ActionRunnables as its callbacks. Every other kind asks the fragment to
 * request media permission, and each body returns kotlin.Unit.INSTANCE.
 */
package app.detail;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import app.image.PermissionHelper;
import app.model.TipKind;
import com.belralio.box.ui.activities.EditBoxActivity;

public final class ActionRunnable implements ga.a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final ItemsInMyBoxFragment fragment;

    public ActionRunnable(ItemsInMyBoxFragment itemsInMyBoxFragment, int i) {
        this.kind = i;
        this.fragment = itemsInMyBoxFragment;
    }

    @Override
    public final Object l() {
        switch (this.kind) {
            case 0:
                {
                    ItemsInMyBoxFragment itemsInMyBoxFragment = this.fragment;
                    // Calling getClass on the fragment throws NullPointerException when it is
                    // null, before an Intent is built.
                    itemsInMyBoxFragment.getClass();
                    itemsInMyBoxFragment.startActivity(new Intent(itemsInMyBoxFragment.getActivity(), (Class<?>) EditBoxActivity.class));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    ItemsInMyBoxFragment itemsInMyBoxFragment2 = this.fragment;
                    // The flag is written before the permission check, so it is already set
                    // whether the picker opens now or the tip's callbacks run later.
                    itemsInMyBoxFragment2.isAddingItem = true;
                    if (itemsInMyBoxFragment2.hasMediaPermission()) {
                        itemsInMyBoxFragment2.imagePickLauncher.a(y8.d_2.a());
                    } else {
                        FragmentActivity requireActivity = itemsInMyBoxFragment2.requireActivity();
                        // Both tip callbacks are ActionRunnables of kinds 7 and 8, and each only
                        // calls requestMediaPermission; nothing here launches the picker after the
                        // tip.
                        PermissionHelper.showTips(requireActivity, TipKind.FirstRequestAlbumTips, new ActionRunnable(itemsInMyBoxFragment2, 7), new ActionRunnable(itemsInMyBoxFragment2, 8));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ItemsInMyBoxFragment itemsInMyBoxFragment3 = this.fragment;
                    itemsInMyBoxFragment3.isAddingItem = false;
                    if (itemsInMyBoxFragment3.hasMediaPermission()) {
                        itemsInMyBoxFragment3.openMatisse();
                    } else {
                        FragmentActivity requireActivity2 = itemsInMyBoxFragment3.requireActivity();
                        // Kinds 9 and 10 behave like 7 and 8, so the tip path for kind 2 also only
                        // leads to a permission request.
                        PermissionHelper.showTips(requireActivity2, TipKind.FirstRequestAlbumTips, new ActionRunnable(itemsInMyBoxFragment3, 9), new ActionRunnable(itemsInMyBoxFragment3, 10));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                this.fragment.requestMediaPermission();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.fragment.requestMediaPermission();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.fragment.requestMediaPermission();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.fragment.requestMediaPermission();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.fragment.requestMediaPermission();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.fragment.requestMediaPermission();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.fragment.requestMediaPermission();
                return kotlin.Unit.INSTANCE;
            default:
                this.fragment.requestMediaPermission();
                return kotlin.Unit.INSTANCE;
        }
    }
}
