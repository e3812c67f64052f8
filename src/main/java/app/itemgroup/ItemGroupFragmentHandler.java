/*
 * Adapts one object to several listener interfaces used by the item group screens. accept uses the
 * int to choose the callback type the stored target is cast to, then forwards the value to that
 * type's invoke. onCancel, onApplyWindowInsets and onMenuItemClick ignore the int and each cast
 * the target to one fixed type. A handler must therefore be built with a target that matches the
 * interface it is registered for, or the cast throws ClassCastException.
 */
package app.itemgroup;

import android.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.s2_2;
import androidx.core.graphics.Insets;
import androidx.core.view.h2;
import androidx.core.view.l2_2;
import androidx.core.view.y_2;

import com.belralio.box.R;

import app.binding.BaseTagBinding;
import app.detail.ActionDialogClickListener;
import app.detail.ResultMapper2;
import app.di.providers.Providers;
import app.liked.ListEventHandler;
import app.listener.CancelListener;
import app.paging.ActionCallback;
import app.rx.RxConsumer;
import app.ui.adapters.TipDialogClickListener;
import com.belralio.box.ui.base.StackManageFragment;
import matching.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ItemGroupFragmentHandler implements RxConsumer, s2_2, y_2, CancelListener {
    /**
     * Read only by accept; the other methods never look at it.
     */
    public final int switching_field;
    /**
     * Receiver of every forwarded call; its runtime type must match the switch value or the method
     * being used.
     */
    public final Object target;

    public ItemGroupFragmentHandler(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        int i = this.switching_field;
        Object obj2 = this.target;
        // Values with no case, such as 4, 16, 24 or anything above 28, fall to default and treat
        // the target as a ListEventHandler.
        switch (i) {
            case 0:
                ((ItemGroupCallback) obj2).invoke(obj);
                return;
            case 1:
                ((ItemGroupCallback) obj2).invoke(obj);
                return;
            case 2:
                ((ResultMapper2) obj2).invoke(obj);
                return;
            case 3:
                ((ResultMapper2) obj2).invoke(obj);
                return;
            case 5:
                ((ItemGroupCallback) obj2).invoke(obj);
                return;
            case 6:
                ((ItemGroupCallback) obj2).invoke(obj);
                return;
            case 7:
                ((ItemGroupCallback) obj2).invoke(obj);
                return;
            case 8:
                ((ItemGroupCallback) obj2).invoke(obj);
                return;
            case 9:
                ((LoadErrorCallback) obj2).invoke(obj);
                return;
            case 10:
                ((LoadErrorCallback) obj2).invoke(obj);
                return;
            case 11:
                ((ResultMapper2) obj2).invoke(obj);
                return;
            case 12:
                ((ItemGroupDetailAction) obj2).invoke(obj);
                return;
            case 13:
                ((ItemGroupDetailAction) obj2).invoke(obj);
                return;
            case 14:
                ((ResultMapper2) obj2).invoke(obj);
                return;
            case 15:
                ((ItemGroupAddTagAction) obj2).invoke(obj);
                return;
            case 17:
                ((ItemGroupFragmentAction) obj2).invoke(obj);
                return;
            case 18:
                ((ItemGroupFragmentAction) obj2).invoke(obj);
                return;
            case 19:
                ((ItemGroupFragmentAction) obj2).invoke(obj);
                return;
            case 20:
                ((ItemGroupFragmentAction) obj2).invoke(obj);
                return;
            case 21:
                ((ItemGroupFragmentAction) obj2).invoke(obj);
                return;
            case 22:
                ((ItemGroupFragmentAction) obj2).invoke(obj);
                return;
            case 23:
                ((ItemGroupFragmentAction) obj2).invoke(obj);
                return;
            case 25:
                ((ListEventHandler) obj2).invoke(obj);
                return;
            case 26:
                ((ListEventHandler) obj2).invoke(obj);
                return;
            case 27:
                ((ListEventHandler) obj2).invoke(obj);
                return;
            case 28:
                ((ListEventHandler) obj2).invoke(obj);
                return;
            default:
                ((ListEventHandler) obj2).invoke(obj);
                return;
        }
    }

    /**
     * Forwards cancellation to the target, which must be an ActionCallback.
     */
    @Override
    public void onCancel() {
        ((ActionCallback) this.target).onCancel();
    }

    /**
     * Keeps the app bar clear of the top inset and the input view clear of the bottom inset. It
     * then shifts the input view up by a second inset's bottom value when that value is positive.
     * Returns the insets it was given.
     */
    @Override
    public l2_2 onApplyWindowInsets(View view, l2_2 insets) {
        // The target must be an ItemGroupTagSettingFragment with its binding set; every read of
        // binding below throws UninitializedPropertyAccessException when it is null.
        ItemGroupTagSettingFragment this$0 = (ItemGroupTagSettingFragment) this.target;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        h2 h2Var = insets.a;
        Insets f2 = h2Var.f(519);
        Intrinsics.checkNotNullExpressionValue(f2, "getInsets(...)");
        BaseTagBinding baseTagBinding = this$0.binding;
        if (baseTagBinding != null) {
            View appBar = baseTagBinding.appBar;
            Intrinsics.checkNotNullExpressionValue(appBar, "appBar");
            // Only the top padding changes and the other three sides keep their current values;
            // for example, a top inset of 60 gives the app bar 60 px of top padding.
            appBar.setPadding(appBar.getPaddingLeft(), f2.top, appBar.getPaddingRight(), appBar.getPaddingBottom());
            BaseTagBinding baseTagBinding2 = this$0.binding;
            if (baseTagBinding2 != null) {
                View inputView = baseTagBinding2.inputView;
                Intrinsics.checkNotNullExpressionValue(inputView, "inputView");
                // Only the bottom padding changes, to the bottom value of the same inset set used
                // for the app bar.
                inputView.setPadding(inputView.getPaddingLeft(), inputView.getPaddingTop(), inputView.getPaddingRight(), f2.bottom);
                Insets f3 = h2Var.f(8);
                Intrinsics.checkNotNullExpressionValue(f3, "getInsets(...)");
                int i = f3.bottom;
                // A positive bottom from the second set lifts the input view by that amount, so
                // 300 gives translationY -300. Zero resets the translation to 0, so the view drops
                // back once that inset is gone.
                if (i > 0) {
                    float f4 = -(float) i;
                    BaseTagBinding baseTagBinding3 = this$0.binding;
                    if (baseTagBinding3 != null) {
                        baseTagBinding3.inputView.setTranslationY(f4);
                        return insets;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BaseTagBinding baseTagBinding4 = this$0.binding;
                if (baseTagBinding4 != null) {
                    baseTagBinding4.inputView.setTranslationY(0.0f);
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

    /**
     * Handles the detail screen's menu; the target must be an ItemGroupDetailFragment, and ids
     * other than edit and delete do nothing.
     */
    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        ItemGroupDetailFragment itemGroupDetailFragment = (ItemGroupDetailFragment) this.target;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.edit_item_group) {
            ItemGroupDetailViewModel itemGroupDetailViewModel = itemGroupDetailFragment.viewModel;
            if (itemGroupDetailViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Edit builds an ItemGroupAddFragment from the detail view model's group and pushes
            // it; when no stack manager is found, the fragment is built but never shown.
            ItemGroupAddFragment createRequest = Providers.createRequest(itemGroupDetailViewModel.itemGroup, null, 2);
            StackManageFragment findStackManager = ActivityUtils.findStackManager(itemGroupDetailFragment);
            if (findStackManager != null) {
                findStackManager.pushFragment(createRequest);
            }
        } else if (itemId == R.id.delete_item_group) {
            // Delete only opens a confirmation dialog here. The dialog can be dismissed, cancel
            // goes to a TipDialogClickListener, and confirm hands the fragment to an
            // ActionDialogClickListener.
            new AlertDialog.Builder(itemGroupDetailFragment.getActivity()).setCancelable(true).setTitle(itemGroupDetailFragment.getString(R.string.tips_sure_to_delete)).setNegativeButton(itemGroupDetailFragment.getString(R.string.cancel), new TipDialogClickListener(14)).setPositiveButton(itemGroupDetailFragment.getString(R.string.sure), new ActionDialogClickListener(itemGroupDetailFragment, 3)).create().show();
        }
    }
}
