/*
 * Forwards callbacks to one target object fixed at construction, letting it serve as a consumer, a
 * function and a menu-item click listener. accept picks the target's type from kind and calls its
 * m method, dropping any result. apply always treats the target as an ItemDetailHandler and
 * returns the List it produces, and onMenuItemClick always treats it as an ItemOfMineFragment. The
 * creator must pair kind and target correctly, because every path casts target without checking
 * and a mismatch throws ClassCastException.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;

import app.comment.ContinuationLambda;
import app.ui.adapters.CancelListener;
import com.belralio.box.R;
import com.belralio.box.ui.activities.AddItemActivity;

import java.util.List;

import androidx.appcompat.widget.s2_2;

public final class EventDispatcher implements c9.b_2, c9.c_2, s2_2 {
    /**
     * Selects the accept route only; apply and onMenuItemClick ignore it.
     */
    public final int kind;
    public final Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object p0) {
        // Routing by kind goes as follows. ResultMapper2 handles 0, 19, 21, 28 and any unlisted
        // value such as 6 or 22. ItemDetailHandler handles 3, 4, 8, 10, 12, 14, 16 and 17, and
        // ItemOfMineHandler handles 18, 20, 23, 24 and 25. ItemDeleteStep takes 5, 7 and 15,
        // LiveList takes 1 and 2, ItemActionTask takes 9 and 13, ItemDetailAction takes 26 and 27,
        // and ContinuationLambda takes 11. The value returned by m is discarded in every case.
        switch (this.kind) {
            case 16:
                ((ItemDetailHandler) this.target).m(p0);
                break;
            default:
                ((ResultMapper2) this.target).m(p0);
                break;
            case 0:
                ResultMapper2 p = (ResultMapper2) this.target;
                p.m(p0);
                break;
            case 11:
                ((ContinuationLambda) this.target).m(p0);
                break;
            case 18:
                ItemOfMineHandler h = (ItemOfMineHandler) this.target;
                h.m(p0);
                break;
            case 7:
                ItemDeleteStep d = (ItemDeleteStep) this.target;
                d.m(p0);
                break;
            case 15:
                ItemDeleteStep d_2 = (ItemDeleteStep) this.target;
                d_2.m(p0);
                break;
            case 5:
                ItemDeleteStep r = (ItemDeleteStep) this.target;
                r.m(p0);
                break;
            case 20:
                ItemOfMineHandler h_2 = (ItemOfMineHandler) this.target;
                h_2.m(p0);
                break;
            case 1:
                LiveList l = (LiveList) this.target;
                l.m(p0);
                break;
            case 23:
                ItemOfMineHandler h_4 = (ItemOfMineHandler) this.target;
                h_4.m(p0);
                break;
            case 8:
                ItemDetailHandler h_5 = (ItemDetailHandler) this.target;
                h_5.m(p0);
                break;
            case 9:
                ItemActionTask i = (ItemActionTask) this.target;
                i.m(p0);
                break;
            case 10:
                ItemDetailHandler h_6 = (ItemDetailHandler) this.target;
                h_6.m(p0);
                break;
            case 13:
                ItemActionTask i_2 = (ItemActionTask) this.target;
                i_2.m(p0);
                break;
            case 19:
                ResultMapper2 p_2 = (ResultMapper2) this.target;
                p_2.m(p0);
                break;
            case 21:
                ResultMapper2 p_3 = (ResultMapper2) this.target;
                p_3.m(p0);
                break;
            case 28:
                ResultMapper2 p_4 = (ResultMapper2) this.target;
                p_4.m(p0);
                break;
            case 27:
                ItemDetailAction d_3 = (ItemDetailAction) this.target;
                d_3.m(p0);
                break;
            case 26:
                ItemDetailAction d_4 = (ItemDetailAction) this.target;
                d_4.m(p0);
                break;
            case 24:
                ItemOfMineHandler h_7 = (ItemOfMineHandler) this.target;
                h_7.m(p0);
                break;
            case 14:
                ItemDetailHandler h_8 = (ItemDetailHandler) this.target;
                h_8.m(p0);
                break;
            case 17:
                ItemDetailHandler h_9 = (ItemDetailHandler) this.target;
                h_9.m(p0);
                break;
            case 12:
                ItemDetailHandler h_10 = (ItemDetailHandler) this.target;
                h_10.m(p0);
                break;
            case 25:
                ItemOfMineHandler h_11 = (ItemOfMineHandler) this.target;
                h_11.m(p0);
                break;
            case 3:
                ItemDetailHandler h_12 = (ItemDetailHandler) this.target;
                h_12.m(p0);
                break;
            case 2:
                LiveList l_2 = (LiveList) this.target;
                l_2.m(p0);
                break;
            case 4:
                ItemDetailHandler h_13 = (ItemDetailHandler) this.target;
                h_13.m(p0);
                break;
        }
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        ItemOfMineFragment fragment = (ItemOfMineFragment) this.target;
        int id = menuItem.getItemId();
        // Delete opens a cancelable confirmation dialog. The positive button's
        // ActionDialogClickListener, built with this fragment and 1, takes the next step, and the
        // negative button gets CancelListener(14). Menu ids other than delete and edit fall
        // through with no effect.
        if (id == R.id.item_detail_menu_delete_item) {
            new AlertDialog.Builder(fragment.getActivity())
                    .setCancelable(true)
                    .setTitle(fragment.getString(R.string.tips_sure_to_delete_item))
                    .setNegativeButton(fragment.getString(R.string.cancel), new CancelListener(14))
                    .setPositiveButton(fragment.getString(R.string.sure), new ActionDialogClickListener(fragment, 1))
                    .create().show();
        } else if (id == R.id.item_detail_menu_edit_item) {
            Intent intent = new Intent(fragment.getActivity(), AddItemActivity.class);
            ItemOfMineViewModel viewModel = fragment.viewModel;
            // A null viewModel makes this throw UninitializedPropertyAccessException before any
            // Intent is sent; the throw null after it is never reached.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The same AddItemActivity that AddItemLauncher opens with an empty "Images" list
            // receives the current item under the "Item" key here.
            intent.putExtra("Item", viewModel.item);
            fragment.startActivity(intent);
        }
    }

    @Override
    public Object apply(Object p0) {
        ItemDetailHandler h = (ItemDetailHandler) this.target;
        // A null input fails here with an exception before the handler runs. The handler's result
        // must be a List or the cast throws ClassCastException.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) h.m(p0);
    }
}
