/*
 * Routes clicks from many screens through one View.OnClickListener, picking the behavior from the
 * kind given at construction, with target holding the object that behavior acts on. Most kinds use
 * ActivityUtils to look up the StackManageFragment that hosts target and pop it, doing nothing
 * when none is found. Kind 3 sizes and shows an album drop-down, kind 6 finishes a
 * MatisseActivity, and kind 14 asks for confirmation in a dialog. Each kind casts target to its
 * own expected type only at click time, so a kind paired with the wrong target fails with a
 * ClassCastException when the view is clicked, not when the handler is built.
 */
package app.remind;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CursorAdapter;

import androidx.appcompat.widget.l2_2;

import com.belralio.box.R;
import com.zhihu.matisse.ui.MatisseActivity;

import app.boxcategory.CategoryConfigFragment;
import app.boxcategory.CategorySettingFragment;
import com.belralio.box.ui.base.StackManageFragment;
import app.search2.SearchFragment;
import com.belralio.box.ui.fragments.setting.SettingFragment;
import accountmanager.AccountManagerFragment;
import app.settings.ItemListSettingFragment;
import rename.RenameFragment;
import app.itemselectable.ItemSelectableSettingFragment;
import app.itemselectable.ItemSelectableFragment;
import app.boxes.byfrom.BoxesByFromFragment;
import app.signup.SignUpFragment;
import app.ui.adapters.TipDialogClickListener;
import app.detail.ActionDialogClickListener;
import matching.ActivityUtils;
import app.preferences.SettingsFragment;

public final class ClickHandler
        implements View.OnClickListener {

    /**
     * Selects the branch of onClick: values 0 to 14 have their own case, and any other value falls
     * to the default case, which treats target as a CategorySettingFragment.
     */
    public final int kind;
    /**
     * Held as Object and cast separately in each case, so it must match the type that the case for
     * kind casts to.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {

            // Kind 0 casts target to Point and pops the hosting stack fragment; the null check
            // turns the click into a no-op when ActivityUtils finds no StackManageFragment,
            // instead of throwing.
            case 0: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((Point) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            case 1: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((RemindSettingFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            case 2: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((SettingsFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            // 相册下拉列表最多显示 6 行
            case 3: {
                final c4.a_2 spinner = ((c4.a_2) target);
                // Row height in pixels from the album_item_height dimension, multiplied below by
                // the number of rows to show.
                final int cellHeight =
                        view.getResources().getDimensionPixelSize(R.dimen.album_item_height);
                final l2_2 listPopupWindow = ((l2_2) spinner.d);
                final int height;
                // With 10 entries the height is 6 × cellHeight, with 4 entries it is 4 ×
                // cellHeight, and with no entries it is 0, which still passes the check below.
                if (((CursorAdapter) spinner.b).getCount() > 6) {
                    height = cellHeight * 6;
                } else {
                    height = cellHeight * ((CursorAdapter) spinner.b).getCount();
                }
                // Accepts any non-negative height and the sentinels -1 (MATCH_PARENT) and -2
                // (WRAP_CONTENT) named in the message; the height is stored on the popup object
                // before show() is called.
                if (height >= 0 || -2 == height || -1 == height) {
                    listPopupWindow.d = height;
                    listPopupWindow.show();
                    break;
                }
                throw new IllegalArgumentException(
                        "Invalid height. Must be a positive value, MATCH_PARENT, or WRAP_CONTENT.");
            }

            // Kinds 4, 5 and 7 to 13 follow the same pop pattern as kind 0 and differ only in the
            // type that target is cast to.
            case 4: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((SearchFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            case 5: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((SettingFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            case 6: {
                // Kind 6 closes the MatisseActivity passed as target by calling finish().
                final MatisseActivity activity = ((MatisseActivity) target);
                final int retCode = MatisseActivity.V;
                activity.finish();
                break;
            }

            case 7: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((AccountManagerFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            case 8: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((ItemListSettingFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            case 9: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((RenameFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            case 10: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((ItemSelectableSettingFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            case 11: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((ItemSelectableFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            case 12: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((BoxesByFromFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            case 13: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((SignUpFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }

            case 14: {
                // Kind 14 shows a dialog titled with tips_sure_to_edit; setCancelable(false) means
                // it closes only through its buttons, with cancel bound to TipDialogClickListener
                // kind 14 and sure bound to ActionDialogClickListener kind 9 for this fragment.
                final CategoryConfigFragment fragment = ((CategoryConfigFragment) target);
                new AlertDialog.Builder(fragment.getActivity()).setCancelable(false).setTitle(
                        fragment.getString(R.string.tips_sure_to_edit)).setNegativeButton(
                        fragment.getString(R.string.cancel),
                        new TipDialogClickListener(14)).setPositiveButton(
                        fragment.getString(R.string.sure),
                        new ActionDialogClickListener(fragment, 9)).create()
                        .show();
                break;
            }

            // Any kind not handled above, including negative values and values over 14, lands here
            // and casts target to CategorySettingFragment before popping its stack fragment.
            default: {
                final StackManageFragment stackFragment =
                        ActivityUtils.findStackFragment(((CategorySettingFragment) target));
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            }
        }
    }
}
