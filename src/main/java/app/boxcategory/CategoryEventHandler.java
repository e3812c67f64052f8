/*
 * Handles the config fragment's events, with one behaviour per type code chosen at construction,
 * all acting on the shared CategoryConfigFragment. Type 0 shows or hides the loading container,
 * and types 1, 2 and the default show one-off tip dialogs. Type 3 forwards a list row holder to
 * the fragment's itemTouchHelper, type 4 saves the selected display types, and type 5 reports
 * success and leaves the screen. The save in type 4 feeds CategoryLoadHandler and
 * HideLoadingRunnable, which write back into the fragment's BoxCategorySettingViewModel. Each case
 * that completes returns kotlin.Unit.
 */
package app.boxcategory;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.t1_2;
import androidx.recyclerview.widget.z_2;

import app.binding.RecyclerToolbarBinding;
import app.detail.ActionRunnable2;
import app.image.DeviceUtil;
import app.model.TipKind;
import app.model2.BoxCategory;
import app.repository.BoxCategoryRepository;
import app.res.StringResources;
import app.ui.adapters.TipDialogClickListener;
import com.belralio.box.ui.base.StackManageFragment;
import matching.ActivityUtils;
import app.viewmodel.TypeSelectViewModel;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;

import java.util.ArrayList;

public final class CategoryEventHandler implements ga.b_2 {
    /**
     * Selects the branch of m; any value other than 0 to 5 takes the default branch, the sort tip.
     */
    public final int type;
    public final CategoryConfigFragment fragment;

    public CategoryEventHandler(CategoryConfigFragment categoryConfigFragment, int i) {
        this.type = i;
        this.fragment = categoryConfigFragment;
    }

    @Override
    public final Object m(Object it) {
        // Shared across cases: case 0 uses it as the visibility value, and case 4 passes it, still
        // 0 there, to HideLoadingRunnable.
        int i = 0;
        final CategoryConfigFragment config = this.fragment;
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                Boolean b = (Boolean) it;
                RecyclerToolbarBinding binding = config.binding;
                if (binding == null) {
                    // Reaching here means the view callback fired before binding was set or after
                    // it was cleared; Intrinsics.throwUninitializedPropertyAccessException reports the field name and throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) binding.containerHolder.root;
                // 0 is View.VISIBLE and 8 is View.GONE, so false removes the container from layout
                // rather than only hiding it.
                if (!b.booleanValue()) {
                    i = 8;
                }
                constraintLayout.setVisibility(i);
                return unit;
            case 1:
                t9.n_2 it2 = (t9.n_2) it;
                AppLocalDataSource.AppSettings appSettings = AppLocalDataSource.AppSettings.INSTANCE;
                // Shown only while the ItemPriceGroup1Tip flag is unset. The dialog is not
                // cancelable, so the user must press close or no_more_tips, and the positive
                // button's listener code differs per tip.
                if (!appSettings.getDidShowTips(TipKind.ItemPriceGroup1Tip)) {
                    new AlertDialog.Builder(config.getActivity()).setCancelable(false).setTitle(config.getString(R.string.tips)).setMessage(config.getString(R.string.tips_item_price_group_1)).setNegativeButton(config.getString(R.string.close), new TipDialogClickListener(14)).setPositiveButton(config.getString(R.string.no_more_tips), new TipDialogClickListener(20)).create().show();
                }
                return unit;
            case 2:
                t9.n_2 it3 = (t9.n_2) it;
                AppLocalDataSource.AppSettings appSettings2 = AppLocalDataSource.AppSettings.INSTANCE;
                // Same dialog shape as case 1, but for ItemPriceGroup2Tip and with its own
                // positive listener code.
                if (!appSettings2.getDidShowTips(TipKind.ItemPriceGroup2Tip)) {
                    new AlertDialog.Builder(config.getActivity()).setCancelable(false).setTitle(config.getString(R.string.tips)).setMessage(config.getString(R.string.tips_item_price_group_2)).setNegativeButton(config.getString(R.string.close), new TipDialogClickListener(14)).setPositiveButton(config.getString(R.string.no_more_tips), new TipDialogClickListener(19)).create().show();
                }
                return unit;
            case 3:
                t1_2 holder = (t1_2) it;
                DeviceUtil.track();
                z_2 touchHelper = config.itemTouchHelper;
                if (touchHelper != null) {
                    touchHelper.q(holder);
                    return unit;
                }
                // Reached when the row callback fires before itemTouchHelper is assigned; the
                // error reports it under the name touchHelper, and the holder is not forwarded.
                Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
                throw null;
            case 4:
                View view = (View) it;
                BoxCategorySettingViewModel viewModel = config.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BoxCategory boxCategory = viewModel.boxCategory;
                // Keeps only TypeSelectViewModel elements, then only the selected ones, in the
                // order that BoxCategorySettingViewModel built.
                Iterable iterable = viewModel.items;
                ArrayList<TypeSelectViewModel> arrayList = new ArrayList<>();
                for (Object obj : iterable) {
                    if (obj instanceof TypeSelectViewModel) {
                        arrayList.add((TypeSelectViewModel) obj);
                    }
                }
                ArrayList<TypeSelectViewModel> arrayList2 = new ArrayList<>();
                for (TypeSelectViewModel obj2 : arrayList) {
                    if (obj2.selected) {
                        arrayList2.add(obj2);
                    }
                }
                // CollectionsKt.collectionSizeOrDefault sizes the list from the source, falling back to 10 when the size is
                // unknown.
                ArrayList<Integer> arrayList3 = new ArrayList<>(u9.p_2.J(arrayList2, 10));
                // Example: if Color and Brand are the only selected entries, arrayList3 holds
                // their two ids in that order and is sent as the item params.
                for (TypeSelectViewModel typeSelectViewModel : arrayList2) {
                    arrayList3.add(Integer.valueOf(typeSelectViewModel.type.id));
                }
                // Saving with nothing selected is refused: the limit-count message goes out
                // through messages, and no request is made.
                if (arrayList3.isEmpty()) {
                    viewModel.messages.accept(StringResources.getString(R.string.tips_box_category_setting_limit_count));
                    return unit;
                }
                // Save the selected item params; loading and errors are reported through the view model.
                BoxCategoryRepository boxCategoryRepository = viewModel.repository;
                long boxCategoryId = boxCategory.getBoxCategoryId();
                String title = boxCategory.getTitle();
                boxCategoryRepository.getClass();
                // Uses the id and title of the category the screen was opened with; only the
                // params come from the current selection.
                y8.a_2 completable = BoxCategoryRepository.createUpdateRequest(boxCategoryId, title, arrayList3);
                y8.h_2 scheduler = p9.f_2.a;
                // The request runs on the Schedulers.io() scheduler, and observeOn (mode 2) moves results
                // to the main thread so the view model updates happen on the UI thread.
                h9.d_2 subscribed = completable.x(scheduler).z(scheduler);
                z8.e_2 mainThread = z8.b_2.a();
                h9.d_2 observeOn = new h9.d_2(subscribed, mainThread, 2);
                // Wiring: CategoryLoadHandler type 0 turns loading on, and HideLoadingRunnable
                // types 0 and 1 both turn it off. CategoryLoadHandler type 1 forwards a Throwable
                // to errors, and ActionRunnable2 code 3 gets the view model and the saved ids.
                CategoryLoadHandler categoryLoadHandler = new CategoryLoadHandler(viewModel, 0);
                ActionHandler actionHandler = new ActionHandler(categoryLoadHandler, 9);
                e9.a_2 emptyAction = e9.b_2.b;
                y8.a_2 doFinally = new h9.h_2(observeOn, actionHandler, emptyAction).j(new HideLoadingRunnable(viewModel, i));
                int i2 = 1;
                HideLoadingRunnable hideLoadingRunnable = new HideLoadingRunnable(viewModel, i2);
                ActionRunnable2 completeAction = new ActionRunnable2(viewModel, arrayList3, 3);
                CategoryLoadHandler categoryLoadHandler2 = new CategoryLoadHandler(viewModel, i2);
                ActionHandler actionHandler2 = new ActionHandler(categoryLoadHandler2, 10);
                g9.b_2 callbackObserver = new g9.b_2(actionHandler2, completeAction, 0);
                try {
                    doFinally.v(new h9.e_2(callbackObserver, hideLoadingRunnable, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    throw q3.e_2.c(th, th, "Actually not, but can't pass out an exception otherwise...", th);
                }
                // Registered only after v returns, so if subscribing throws, the observer is not
                // kept in disposables.
                viewModel.disposables.a(callbackObserver);
                return unit;
            case 5:
                t9.n_2 it4 = (t9.n_2) it;
                String string = config.getString(R.string.save_succ);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BoxApplication companion = BoxApplication.Companion;
                BoxApplication boxApplication = ActivityUtils.getApp();
                Typeface typeface = v8.a_2.a;
                Drawable drawable = n4.c_2.p(boxApplication, R.drawable.ic_check_white_24dp);
                // Built on the application context with the save_succ text, the white check icon,
                // and the success and default text colors, then shown before the fragment is
                // popped.
                v8.a_2.a(boxApplication, string, drawable, boxApplication.getColor(R.color.successColor), boxApplication.getColor(R.color.defaultTextColor)).show();
                StackManageFragment stackManageFragment = ActivityUtils.getStackManageFragment(config);
                // With no stack manager found, the message still shows, but the screen is not
                // popped.
                if (stackManageFragment != null) {
                    stackManageFragment.popFragment();
                }
                return unit;
            default:
                t9.n_2 it5 = (t9.n_2) it;
                AppLocalDataSource.AppSettings appSettings3 = AppLocalDataSource.AppSettings.INSTANCE;
                // Same dialog shape for BoxCategorySortTip, reached for every type code not
                // matched above.
                if (!appSettings3.getDidShowTips(TipKind.BoxCategorySortTip)) {
                    new AlertDialog.Builder(config.getActivity()).setCancelable(false).setTitle(config.getString(R.string.tips)).setMessage(config.getString(R.string.tips_box_category_sort)).setNegativeButton(config.getString(R.string.close), new TipDialogClickListener(14)).setPositiveButton(config.getString(R.string.no_more_tips), new TipDialogClickListener(18)).create().show();
                }
                return unit;
        }
    }
}
