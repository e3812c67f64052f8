/*
 * Handles the clicks of several confirmation dialogs, each identified by the action code given at
 * construction; owner and target hold the two objects that code needs. Depending on the code it
 * removes an edit image, applies a chosen locale, records a shown tip and continues, shares an
 * exported file, adds a scanned product or item, deletes a tag, or deletes a box category. Most
 * branches read the owner fragment's view model first and throw if it was never set. The two
 * delete branches build a reactive chain, subscribe it at once and register the resulting observer
 * with the view model's disposables.
 */
package app.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.BoxSettings;
import com.belralio.box.datasources.remote.base.HttpResult;

import app.additem.AddItemViewModel;
import app.additem.CoverLoadCallback;
import app.additem.DispatchingConsumer;
import app.additem.ItemCoverCallback;
import app.additem.SaveCallback;
import app.additem.ScanFragment;
import app.boxcategory.BooleanFalseRunnable;
import app.boxcategory.BoxCategoryListViewModel;
import app.boxcategory.CategorySettingFragment;
import app.boxcategory.ChooseBoxAction;
import app.boxcategory.PostEventRunnable;
import app.boxcategory.ResultNotifier;
import app.callbacks.CoverCallback;
import matching.ActivityUtils;
import app.errors.ExceptionUtils;
import app.image.ImageUtils;
import app.itemselectable.ItemSelectableSettingFragment;
import app.itemselectable.TagListViewModel;
import app.itemselectable.ViewModelCallback;
import app.itemselectable.ViewModelRunnable;
import app.language.LanguageFragment;
import app.model.TipKind;
import app.model2.ItemInfo;
import app.model2.ProductInfo;
import app.toast.ToastUtils;
import app.viewmodel.BoxCategoryViewModel;
import app.viewmodel.ImageViewModel;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;
import com.belralio.box.ui.fragments.setting.SettingFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    /**
     * Codes 0 to 6 have their own branch. Every other value is handled as a box-category delete,
     * so owner and target must then be a CategorySettingFragment and a BoxCategoryViewModel.
     */
    public final int action;
    public final Object owner;
    public final Object target;

    public DialogActionListener(Object owner, Object target, int action) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Object target = this.target;
        Object owner = this.owner;
        switch (action) {
            case 0:
                EditItemFragment editItemFragment = (EditItemFragment) owner;
                ImageViewModel imageVM = (ImageViewModel) target;
                // A view model that was never assigned makes
                // throwUninitializedPropertyAccessException throw; the following throw null only
                // satisfies the compiler.
                BoxItemEditViewModel viewModel = editItemFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNull(imageVM);
                ArrayList otherImages = viewModel.otherImages;
                ArrayList cardImages = viewModel.cardImages;
                // The image's clickable flag decides which list it belongs to: true means the card
                // images, false the other images.
                boolean isCard = imageVM.clickable;
                Unit unit = Unit.INSTANCE;
                if (isCard) {
                    cardImages.remove(imageVM);
                    // The add placeholder is removed as well before fillImageSlots rebuilds that
                    // list's slots from the remaining images. Each list then fires its own event:
                    // resetEvent for cards, clearEvent for the rest.
                    cardImages.remove(viewModel.addCardPlaceholder);
                    viewModel.fillImageSlots(true);
                    viewModel.resetEvent.accept(unit);
                } else {
                    otherImages.remove(imageVM);
                    otherImages.remove(viewModel.addOtherPlaceholder);
                    viewModel.fillImageSlots(false);
                    viewModel.clearEvent.accept(unit);
                }
                return;

            case 1:
                LanguageFragment langFragment = (LanguageFragment) owner;
                Locale locale = (Locale) target;
                // Only checks that the fragment's view model is set; the locale itself goes
                // straight to the app settings.
                if (langFragment.viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(locale, "locale");
                AppLocalDataSource.AppSettings.INSTANCE.setLocale(locale);
                // Called after the setting is stored, so the fragment reacts to the new locale
                // rather than the old one.
                langFragment.onLocaleChanged();
                return;

            case 2:
                TipKind tipKind = (TipKind) owner;
                Function0 continuation = (Function0) target;
                // The tip is marked as shown before the continuation runs, so anything the
                // continuation does already sees the flag set.
                AppLocalDataSource.AppSettings.INSTANCE.setDidShowTips(tipKind, true);
                continuation.invoke();
                return;

            case 3:
                SettingFragment exportFragment = (SettingFragment) owner;
                File exportFile = (File) target;
                try {
                    BoxApplication app = BoxApplication.shared;
                    Uri uri = FileProvider.d(ActivityUtils.getAppContext(), exportFile);
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/*");
                    shareIntent.putExtra("android.intent.extra.STREAM", uri);
                    exportFragment.startActivity(Intent.createChooser(shareIntent,
                            exportFragment.getString(R.string.share_excel_to)));
                    return;
                } catch (Exception e) {
                    String errMsg = exportFragment.getString(R.string.send_failed);
                    Intrinsics.checkNotNullExpressionValue(errMsg, "getString(...)");
                    BoxApplication app2 = BoxApplication.shared;
                    ToastUtils.makeToast(ActivityUtils.getAppContext(), errMsg).show();
                    return;
                }

            case 4:
                ScanFragment scanFragment = (ScanFragment) owner;
                ProductInfo productInfo = (ProductInfo) target;
                AddItemViewModel addVM = scanFragment.viewModel;
                if (addVM == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNull(productInfo);
                String cover = productInfo.getCover();
                // A null or empty cover adds the product at once with no image. Otherwise the
                // cover is handed to saveImageToGallery with the three callbacks, and this branch
                // returns without adding the product itself.
                if (cover == null || cover.length() == 0) {
                    addVM.addItem(productInfo, null);
                    return;
                } else {
                    String coverUrl = productInfo.getCover();
                    BoxApplication app3 = BoxApplication.shared;
                    ImageUtils.saveImageToGallery(ActivityUtils.getAppContext(), coverUrl,
                            new CoverLoadCallback(addVM, 1),
                            new SaveCallback(addVM, productInfo, 0),
                            new CoverCallback(addVM, productInfo, 7));
                    return;
                }

            case 5:
                ScanFragment scanFragment2 = (ScanFragment) owner;
                ItemInfo item2 = (ItemInfo) target;
                AddItemViewModel addVM2 = scanFragment2.viewModel;
                if (addVM2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNull(item2);
                String cover2 = item2.getCover();
                // Same rule as the product branch: an empty cover adds the item directly;
                // otherwise saving the cover hands off to the item callbacks.
                if (cover2 == null || cover2.length() == 0) {
                    addVM2.addProduct(item2, null);
                    return;
                } else {
                    String coverUrl2 = item2.getCover();
                    BoxApplication app4 = BoxApplication.shared;
                    ImageUtils.saveImageToGallery(ActivityUtils.getAppContext(), coverUrl2,
                            new CoverLoadCallback(addVM2, 0),
                            new ItemCoverCallback(addVM2, item2, 0),
                            new CoverCallback(addVM2, item2, 6));
                    return;
                }

            case 6:
                ItemSelectableSettingFragment settingFragment = (ItemSelectableSettingFragment) owner;
                String tag = (String) target;
                TagListViewModel tagVM = settingFragment.viewModel;
                if (tagVM == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNull(tag);
                // The tag's stored colour is removed before the delete request is built, so it is
                // gone even if the delete later fails.
                BoxSettings.INSTANCE.removeTagColor(tag);
                y8.a_2 deleteObs = tagVM.repository.deleteTag(tagVM.type, tag, null);
                y8.h_2 tagScheduler = p9.f_2.a;
                h9.d_2 tagScheduled = deleteObs.x(tagScheduler).z(tagScheduler);
                z8.e_2 tagMainScheduler = z8.b_2.a();
                h9.d_2 tagObserved = new h9.d_2(tagScheduled, tagMainScheduler, 2);
                DispatchingConsumer tagPeekConsumer = new DispatchingConsumer(new ViewModelCallback(tagVM, 0), 20);
                y8.a_2 deleteFlowTag = new h9.h_2(tagObserved, tagPeekConsumer, e9.b_2.b)
                        .j(new ViewModelRunnable(tagVM, 0));
                ViewModelRunnable tagFinishAction = new ViewModelRunnable(tagVM, 1);
                ActionRunnable2 tagCompleteAction = new ActionRunnable2(tagVM, tag, 2);
                DispatchingConsumer tagErrorConsumer = new DispatchingConsumer(new ViewModelCallback(tagVM, 1), 21);
                g9.b_2 deleteObserver = new g9.b_2(tagErrorConsumer, tagCompleteAction, 0);
                // Subscribing happens here. A NullPointerException is rethrown as is, and any
                // other Throwable is wrapped by ExceptionUtils.nullPointerFrom and thrown, so only
                // unchecked exceptions leave this method.
                try {
                    deleteFlowTag.v(new h9.e_2(deleteObserver, tagFinishAction, 0));
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable th) {
                    throw ExceptionUtils.nullPointerFrom(th, th,
                            "Actually not, but can't pass out an exception otherwise...", th);
                }
                // The observer is stored in the view model's disposables, keeping it with the view
                // model rather than leaving it untracked.
                tagVM.disposables.add(deleteObserver);
                return;

            default:
                CategorySettingFragment categoryFragment = (CategorySettingFragment) owner;
                BoxCategoryViewModel categoryVMItem = (BoxCategoryViewModel) target;
                BoxCategoryListViewModel listVM = categoryFragment.viewModel;
                if (listVM == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                long catId = categoryVMItem.boxCategory.getBoxCategoryId();
                listVM.ioDispatcher.getClass();
                // The category id read above is both the delete request's argument and the value
                // PostEventRunnable receives for completion.
                y8.i<HttpResult<Object>> deleteCall = BoxClient.retrofit().deleteBoxCategory(catId);
                Intrinsics.checkNotNullParameter(deleteCall, "result");
                ApiResultMapper mapper = new ApiResultMapper(deleteCall, 0);
                y8.a_2 fromSingle = new h9.b_2(mapper, 0);
                y8.h_2 categoryScheduler = p9.f_2.a;
                h9.d_2 categoryScheduled = fromSingle.x(categoryScheduler).z(categoryScheduler);
                z8.e_2 categoryMainScheduler = z8.b_2.a();
                h9.d_2 categoryObserved = new h9.d_2(categoryScheduled, categoryMainScheduler, 2);
                // Both the consumer passed into the chain and the error consumer wrap
                // ResultNotifier instances bound to the list view model, with codes 0 and 1
                // respectively.
                ChooseBoxAction categoryPeekConsumer = new ChooseBoxAction(new ResultNotifier(listVM, 0), 25);
                y8.a_2 deleteFlow = new h9.h_2(categoryObserved, categoryPeekConsumer, e9.b_2.b)
                        .j(new BooleanFalseRunnable(listVM, 0));
                BooleanFalseRunnable categoryFinishAction = new BooleanFalseRunnable(listVM, 1);
                PostEventRunnable categoryCompleteAction = new PostEventRunnable(catId);
                ChooseBoxAction categoryErrorConsumer = new ChooseBoxAction(new ResultNotifier(listVM, 1), 26);
                g9.b_2 observer = new g9.b_2(categoryErrorConsumer, categoryCompleteAction, 0);
                try {
                    deleteFlow.v(new h9.e_2(observer, categoryFinishAction, 0));
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable th) {
                    throw ExceptionUtils.nullPointerFrom(th, th,
                            "Actually not, but can't pass out an exception otherwise...", th);
                }
                // Registered after subscribing, as in the tag branch.
                listVM.disposables.add(observer);
                return;
        }
    }
}
