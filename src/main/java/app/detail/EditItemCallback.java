/*
 * Acts as one Kotlin Function1 callback whose behavior is chosen by caseIndex, so a single class
 * serves many listeners of AddItemFragment2. Each case casts the argument to the type it expects,
 * then works on the fragment's binding, adapters, touch helpers, view model or dialogs, and
 * returns Unit. Cases 20 and 26 instead return whatever the fragment's getSpacingRect gives. Cases
 * that read binding, an adapter, a touch helper or viewModel throw
 * UninitializedPropertyAccessException if the fragment has not set that property, so the callback
 * must only fire once the fragment's views and view model exist. Case 18 is the heaviest path: it
 * reads every form field from the view model, turns empty text into null and starts either an add
 * or an update request on the repository.
 */
package app.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.actions.SavedItemAction;
import app.binding.FragmentAddItemBinding;
import app.comment2.ItemRepository;
import app.datepicker.BottomAddDialog;
import app.image.PermissionHelper;
import app.model.DateKind;
import app.model.TipKind;
import app.model2.Item;
import app.res.DrawableUtils;
import app.toast.ToastUtils;
import app.ui.adapters.TipDialogClickListener;
import matching.ActivityUtils;
import app.viewmodel.BoxItemViewModel;
import app.viewmodel.ImageViewModel;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.ExceptionFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one fragment and one case index when it is built. Both fields are
 * final, so a given callback always runs the same branch against the same fragment.
 */
public final class EditItemCallback implements Function1 {
    /**
     * Values 0 through 28 select a named case. Any other value, negatives included, falls to the
     * default branch, which expects a BoxItemViewModel argument.
     */
    public final int caseIndex;
    /**
     * Every branch reads or changes state on this fragment. No branch keeps state of its own
     * between calls.
     */
    public final AddItemFragment2 fragment;

    public EditItemCallback(AddItemFragment2 addItemFragment2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = addItemFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 23 uses this. It starts false, so the reset button stays disabled unless case
        // 23 finds the type options hidden and the view model's flag set to true.
        boolean resetEnabled = false;
        switch (this.caseIndex) {
            case 0: {
                Boolean enabled = (Boolean) obj;
                FragmentAddItemBinding binding = this.fragment.binding;
                if (binding != null) {
                    View view = binding.resetButton;
                    // A null Boolean makes checkNotNull throw NullPointerException here, so the
                    // button state never changes in that case.
                    Intrinsics.checkNotNull(enabled);
                    view.setEnabled(enabled.booleanValue());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                Boolean request = (Boolean) obj;
                AddItemFragment2 addItemFragment2 = this.fragment;
                // The keyboard is hidden first so it is out of the way before any dialog, picker
                // or permission prompt opens.
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                Intrinsics.checkNotNull(request);
                boolean requestValue = request.booleanValue();
                // The flag is stored on the fragment before the branch on picker type, so it is
                // set whichever of the three paths runs below.
                addItemFragment2.pendingPermissionRequest = requestValue;
                // The stored media picker type decides the path by its ordinal. For example,
                // ordinal 0 shows the bottom add dialog, ordinal 1 uses launchImagePicker, ordinal
                // 2 uses openImageGallery, and any higher ordinal throws.
                int ordinal = AppLocalDataSource.AppSettings.INSTANCE.getMediaPickerType().ordinal();
                if (ordinal != 0) {
                    TipKind tipKind = TipKind.FirstRequestAlbumTips;
                    if (ordinal == 1) {
                        // In the ordinal 1 path hasShownTips becomes true. The ordinal 2 path sets
                        // it to false, so later code can tell the two paths apart.
                        addItemFragment2.hasShownTips = true;
                        if (addItemFragment2.hasStoragePermission()) {
                            addItemFragment2.launchImagePicker(requestValue);
                        } else {
                            FragmentActivity requireActivity = addItemFragment2.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            // Without storage permission the request goes through PermissionHelper
                            // with the album tip kind. The two suppliers carry indexes 1 and 2
                            // here, while the ordinal 2 path passes 3 and 4 for the same tip kind.
                            PermissionHelper.requestWithTips(requireActivity, tipKind, new DetailActionSupplier(addItemFragment2, 1), new DetailActionSupplier(addItemFragment2, 2));
                        }
                    } else {
                        if (ordinal != 2) {
                            // The switch on ordinal has no further cases, so a picker type with
                            // ordinal 3 or more ends here with an exception and no picker opens.
                            throw new androidx.fragment.app.c0_2(16, false);
                        }
                        addItemFragment2.hasShownTips = false;
                        if (addItemFragment2.hasStoragePermission()) {
                            addItemFragment2.openImageGallery(requestValue);
                        } else {
                            FragmentActivity requireActivity = addItemFragment2.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            PermissionHelper.requestWithTips(requireActivity, tipKind, new DetailActionSupplier(addItemFragment2, 3), new DetailActionSupplier(addItemFragment2, 4));
                        }
                    }
                } else {
                    FragmentActivity requireActivity = addItemFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // For ordinal 0 no permission check happens at this point. The bottom dialog
                    // gets two AlbumPermissionAction instances that both carry requestValue, told
                    // apart by indexes 0 and 1.
                    new BottomAddDialog(requireActivity, new AlbumPermissionAction(addItemFragment2, requestValue, 0), new AlbumPermissionAction(addItemFragment2, requestValue, 1), 1).show();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ImageViewModel imageViewModel = (ImageViewModel) obj;
                AddItemFragment2 addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                // The confirmation dialog cannot be cancelled, so the user must press one of the
                // two buttons. Only the positive button's DialogActionListener gets the image;
                // this case itself removes nothing.
                new AlertDialog.Builder(addItemFragment2.getActivity()).setCancelable(false).setTitle(addItemFragment2.getString(R.string.tips_sure_to_delete_item_image)).setPositiveButton(addItemFragment2.getString(R.string.sure), new DialogActionListener(addItemFragment2, imageViewModel, 0)).setNegativeButton(addItemFragment2.getString(R.string.cancel), new TipDialogClickListener(14)).create().show();
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) obj;
                FragmentAddItemBinding binding = this.fragment.binding;
                if (binding != null) {
                    // Cases 3 to 7 and 9 follow the same pattern: they copy the delivered text
                    // into one input field of the binding. Each differs only in which field it
                    // targets.
                    binding.districtInput.setText(text);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                String text = (String) obj;
                FragmentAddItemBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.weightInput.setText(text);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                String text = (String) obj;
                FragmentAddItemBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.codeInput.setText(text);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 6: {
                String text = (String) obj;
                FragmentAddItemBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.searchInput.setText(text);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 7: {
                String text = (String) obj;
                FragmentAddItemBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.subtitleInput.setText(text);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 8: {
                // The message comes from the fragment's resources. The context, icon and colors
                // for the toast come from the application object that ActivityUtils returns.
                String string = this.fragment.getString(R.string.add_succ);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BoxApplication instance = BoxApplication.shared;
                BoxApplication application = ActivityUtils.getBoxApplication();
                Typeface typeface = ToastUtils.typeface;
                ToastUtils.create(application, string, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp), application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor)).show();
                Activity activity = this.fragment.getActivity();
                // getActivity returns null once the fragment is detached. In that case the toast
                // still shows and only finish is skipped.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) obj;
                FragmentAddItemBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.commentInput.setText(text);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 10: {
                androidx.recyclerview.widget.n0_2 adapter = this.fragment.adapter;
                if (adapter != null) {
                    // notifyDataSetChanged rebinds the whole list, so this case works for any
                    // change to the card images whatever its position or size.
                    adapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 11: {
                androidx.recyclerview.widget.n0_2 otherImageAdapter = this.fragment.otherImageAdapter;
                if (otherImageAdapter != null) {
                    // This mirrors case 10 for the second image list, which has its own adapter.
                    otherImageAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("otherImageAdapter");
                throw null;
            }
            case 12: {
                ImageViewModel imageViewModel = (ImageViewModel) obj;
                AddItemFragment2 addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                Intrinsics.checkNotNull(imageViewModel);
                // Cases 12 and 14 are identical: hide the keyboard, then open the preview for the
                // tapped image. A null image throws NullPointerException from checkNotNull before
                // any preview opens.
                addItemFragment2.openImagePreview(imageViewModel);
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.recyclerview.widget.t1_2 viewHolder = (androidx.recyclerview.widget.t1_2) obj;
                androidx.recyclerview.widget.z_2 touchHelper = this.fragment.adapterTouchHelper;
                if (touchHelper != null) {
                    // The view holder is handed to the fragment's adapterTouchHelper. Case 15 does
                    // the same with otherImageTouchHelper for the second list.
                    touchHelper.q(viewHolder);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
                throw null;
            }
            case 14: {
                ImageViewModel imageViewModel = (ImageViewModel) obj;
                AddItemFragment2 addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                Intrinsics.checkNotNull(imageViewModel);
                addItemFragment2.openImagePreview(imageViewModel);
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.recyclerview.widget.t1_2 viewHolder = (androidx.recyclerview.widget.t1_2) obj;
                androidx.recyclerview.widget.z_2 otherImageTouchHelper = this.fragment.otherImageTouchHelper;
                if (otherImageTouchHelper != null) {
                    otherImageTouchHelper.q(viewHolder);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("otherImageTouchHelper");
                throw null;
            }
            case 16: {
                // This matches case 8 except that the message is edit_succ instead of add_succ.
                // Both finish the host activity when one is attached.
                String string = this.fragment.getString(R.string.edit_succ);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BoxApplication instance = BoxApplication.shared;
                BoxApplication application = ActivityUtils.getBoxApplication();
                Typeface typeface = ToastUtils.typeface;
                ToastUtils.create(application, string, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp), application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor)).show();
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // The tip dialog appears only while the stored setting says ItemEditImageMoveTips
                // has not been shown. Its negative button uses listener index 14 and its "no more
                // tips" button uses index 3.
                if (!AppLocalDataSource.AppSettings.INSTANCE.getDidShowTips(TipKind.ItemEditImageMoveTips)) {
                    FragmentActivity activity = this.fragment.getActivity();
                    new AlertDialog.Builder(activity).setCancelable(false).setTitle(this.fragment.getString(R.string.tips)).setMessage(this.fragment.getString(R.string.tips_edit_item_image_move)).setNegativeButton(this.fragment.getString(R.string.close), new TipDialogClickListener(14)).setPositiveButton(this.fragment.getString(R.string.no_more_tips), new TipDialogClickListener(3)).create().show();
                }
                File file = this.fragment.tempImageFile;
                if (file != null) {
                    // This runs whether or not the tip appeared. deleteOnExit only marks the file
                    // for deletion when the JVM exits; it does not remove the file now.
                    file.deleteOnExit();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                AddItemFragment2 addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                // A missing view model stops the save before any field is read or any request is
                // built.
                BoxItemEditViewModel boxItemEditViewModel = addItemFragment2.viewModel;
                if (boxItemEditViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The disposables holder and the repository are read once and used by both the add
                // and the update branch.
                a9.a_2 disposableBag = boxItemEditViewModel.disposables;
                ItemRepository itemRepository = boxItemEditViewModel.dispatchers;
                // The user id is read before the request is made and is passed only to the add
                // branch's success handler.
                long userId = AppLocalDataSource.INSTANCE.getUserId();
                ArrayList cardImages = boxItemEditViewModel.cardImages;
                ArrayList cardImageModels = new ArrayList();
                // Only ImageViewModel entries are kept; anything else in cardImages is skipped,
                // and the original order is preserved.
                for (Object image : cardImages) {
                    if (image instanceof ImageViewModel) {
                        cardImageModels.add(image);
                    }
                }
                // collectionSizeOrDefault returns the list's size for a Collection, so the
                // capacity equals the number of image models. For example, four entries of which
                // three are ImageViewModel give a capacity of 3 and three paths in the same order.
                ArrayList cardImagePaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(cardImageModels, 10));
                Iterator iterator = cardImageModels.iterator();
                while (iterator.hasNext()) {
                    cardImagePaths.add(((ImageViewModel) iterator.next()).path);
                }
                ArrayList otherImages = boxItemEditViewModel.otherImages;
                ArrayList otherImageModels = new ArrayList();
                // The same filter and path mapping run for otherImages, giving a second,
                // independent path list.
                for (Object image : otherImages) {
                    if (image instanceof ImageViewModel) {
                        otherImageModels.add(image);
                    }
                }
                ArrayList otherImagePaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherImageModels, 10));
                Iterator otherIterator = otherImageModels.iterator();
                while (otherIterator.hasNext()) {
                    otherImagePaths.add(((ImageViewModel) otherIterator.next()).path);
                }
                // hasItem false means a new item goes through addItem. True means the existing
                // item is changed through updateItem with its item id.
                if (!boxItemEditViewModel.hasItem) {
                    Long boxId = boxItemEditViewModel.boxId;
                    // Title is passed on even when its text is empty, unlike most of the text
                    // fields below, which become null when empty.
                    String title = wc.g_2.m0(boxItemEditViewModel.title).toString();
                    String description = wc.g_2.m0(boxItemEditViewModel.description).toString();
                    // For example, a description whose converted text is "" becomes null. Text
                    // with any characters is passed on as it is.
                    if (description.length() == 0) {
                        description = null;
                    }
                    String brand = wc.g_2.m0(boxItemEditViewModel.brand).toString();
                    if (brand.length() == 0) {
                        brand = null;
                    }
                    String size = wc.g_2.m0(boxItemEditViewModel.size).toString();
                    if (size.length() == 0) {
                        size = null;
                    }
                    String color = wc.g_2.m0(boxItemEditViewModel.color).toString();
                    if (color.length() == 0) {
                        color = null;
                    }
                    String author = wc.g_2.m0(boxItemEditViewModel.author).toString();
                    if (author.length() == 0) {
                        author = null;
                    }
                    String manufacturer = wc.g_2.m0(boxItemEditViewModel.manufacturer).toString();
                    if (manufacturer.length() == 0) {
                        manufacturer = null;
                    }
                    Integer newLevel = boxItemEditViewModel.newLevel;
                    String tags = wc.g_2.m0(boxItemEditViewModel.tags).toString();
                    if (tags.length() == 0) {
                        tags = null;
                    }
                    // no, quantity and usedCount go through wc.n_2.M and the prices through
                    // y8.d_2.r. newLevel, rate and residualQuantity are passed as stored, with no
                    // conversion.
                    Integer no = wc.n_2.M(boxItemEditViewModel.no);
                    Integer rate = boxItemEditViewModel.rate;
                    Integer quantity = wc.n_2.M(boxItemEditViewModel.quantity);
                    Integer buyPrice = y8.d_2.r(boxItemEditViewModel.buyPrice);
                    Integer oriPrice = y8.d_2.r(boxItemEditViewModel.oriPrice);
                    String buyDate = wc.g_2.m0(boxItemEditViewModel.buyDate).toString();
                    if (buyDate.length() == 0) {
                        buyDate = null;
                    }
                    String purchasedFrom = wc.g_2.m0(boxItemEditViewModel.purchasedFrom).toString();
                    if (purchasedFrom.length() == 0) {
                        purchasedFrom = null;
                    }
                    String buyLink = wc.g_2.m0(boxItemEditViewModel.buyLink).toString();
                    if (buyLink.length() == 0) {
                        buyLink = null;
                    }
                    String madeDate = wc.g_2.m0(boxItemEditViewModel.madeDate).toString();
                    if (madeDate.length() == 0) {
                        madeDate = null;
                    }
                    String expireDate = wc.g_2.m0(boxItemEditViewModel.expireDate).toString();
                    if (expireDate.length() == 0) {
                        expireDate = null;
                    }
                    String openDate = wc.g_2.m0(boxItemEditViewModel.openDate).toString();
                    if (openDate.length() == 0) {
                        openDate = null;
                    }
                    String remindDate = wc.g_2.m0(boxItemEditViewModel.remindDate).toString();
                    if (remindDate.length() == 0) {
                        remindDate = null;
                    }
                    Integer usedCount = wc.n_2.M(boxItemEditViewModel.usedCount);
                    String location = wc.g_2.m0(boxItemEditViewModel.location).toString();
                    if (location.length() == 0) {
                        location = null;
                    }
                    Integer residualQuantity = boxItemEditViewModel.residualQuantity;
                    String totalCapacity = wc.g_2.m0(boxItemEditViewModel.totalCapacity).toString();
                    if (totalCapacity.length() == 0) {
                        totalCapacity = null;
                    }
                    String usedCapacity = wc.g_2.m0(boxItemEditViewModel.usedCapacity).toString();
                    if (usedCapacity.length() == 0) {
                        usedCapacity = null;
                    }
                    String capacityUnit = wc.g_2.m0(boxItemEditViewModel.capacityUnit).toString();
                    if (capacityUnit.length() == 0) {
                        capacityUnit = null;
                    }
                    String note = wc.g_2.m0(boxItemEditViewModel.note).toString();
                    if (note.length() == 0) {
                        note = null;
                    }
                    // isPublic and backup1 to backup5 are passed unchanged, with no empty-to-null
                    // step.
                    boolean isPublic = boxItemEditViewModel.isPublic;
                    String backup1 = boxItemEditViewModel.backup1;
                    String backup2 = boxItemEditViewModel.backup2;
                    String backup3 = boxItemEditViewModel.backup3;
                    String backup4 = boxItemEditViewModel.backup4;
                    String backup5 = boxItemEditViewModel.backup5;
                    String sellDate = wc.g_2.m0(boxItemEditViewModel.sellDate).toString();
                    if (sellDate.length() == 0) {
                        sellDate = null;
                    }
                    Integer depositPrice = y8.d_2.r(boxItemEditViewModel.depositPrice);
                    // Each pay flag depends on its price. If depositPrice converts to null the
                    // flag is null whatever the boolean says. If it converts to a value and
                    // depositPricePay is true, the flag is 1; if false, it is 0.
                    Integer depositPricePay = y8.d_2.r(boxItemEditViewModel.depositPrice) == null ? null : Integer.valueOf(boxItemEditViewModel.depositPricePay ? 1 : 0);
                    Integer leftPrice = y8.d_2.r(boxItemEditViewModel.leftPrice);
                    Integer leftPricePay = y8.d_2.r(boxItemEditViewModel.leftPrice) == null ? null : Integer.valueOf(boxItemEditViewModel.leftPricePay ? 1 : 0);
                    Integer postagePrice = y8.d_2.r(boxItemEditViewModel.postagePrice);
                    // postagePricePay follows the same rule as the two flags above, written as an
                    // if instead of a conditional expression.
                    Integer postagePricePay = null;
                    if (y8.d_2.r(boxItemEditViewModel.postagePrice) != null) {
                        postagePricePay = Integer.valueOf(boxItemEditViewModel.postagePricePay ? 1 : 0);
                    }
                    // The image path lists go in two places in the argument order: card paths
                    // after title and other paths after note. The update call uses the same order
                    // with itemId in front.
                    y8.i addRequest = itemRepository.addItem(boxId, title, cardImagePaths, description, brand, size, color, author, manufacturer, newLevel, tags, no, rate, quantity, buyPrice, oriPrice, buyDate, purchasedFrom, buyLink, madeDate, expireDate, openDate, remindDate, usedCount, location, residualQuantity, totalCapacity, usedCapacity, capacityUnit, note, otherImagePaths, isPublic, backup1, backup2, backup3, backup4, backup5, sellDate, depositPrice, depositPricePay, leftPrice, leftPricePay, postagePrice, postagePricePay);
                    y8.h_2 scheduler = p9.f_2.a;
                    // The same scheduler object is passed to both d and e.
                    y8.i scheduledRequest = addRequest.d(scheduler).e(scheduler);
                    z8.e_2 mainScheduler = z8.b_2.a();
                    // The handlers are told apart only by their indexes: ResultHandler3 with 3 and
                    // 1, ViewModelAction with 2 and 3, and ConsumerAdapter with 12, 7 and 8.
                    // AddedItemHandler also receives both path lists and the user id.
                    ResultHandler3 subscribeHandler = new ResultHandler3(boxItemEditViewModel, 3);
                    ConsumerAdapter onSubscribe = new ConsumerAdapter(subscribeHandler, 12);
                    ViewModelAction terminateAction = new ViewModelAction(boxItemEditViewModel, 2);
                    ViewModelAction finallyAction = new ViewModelAction(boxItemEditViewModel, 3);
                    AddedItemHandler addedItemHandler = new AddedItemHandler(boxItemEditViewModel, cardImagePaths, userId, otherImagePaths);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(addedItemHandler, 7);
                    ResultHandler3 errorHandler = new ResultHandler3(boxItemEditViewModel, 1);
                    ConsumerAdapter onError = new ConsumerAdapter(errorHandler, 8);
                    // This observer holds the success and error consumers. The steps below wrap it
                    // in further layers before subscribing.
                    g9.b_2 observer = new g9.b_2(onSuccess, onError, 1);
                    // Each wrapping observer subscribes in turn; unexpected failures are rethrown as NullPointerExceptions.
                    try {
                        // The layers nest from the inside out: observer, then finallyAction, then
                        // terminateAction, then onSubscribe. The last layer is wrapped together
                        // with the main scheduler and passed to b.
                        h9.e_2 finallyObserver = new h9.e_2(observer, finallyAction, 1);
                        try {
                            g9.b_2 terminateObserver = new g9.b_2(finallyObserver, terminateAction);
                            try {
                                m2.r_2 subscribeObserver = new m2.r_2(terminateObserver, onSubscribe);
                                try {
                                    scheduledRequest.b(new k9.f_2(subscribeObserver, mainScheduler));
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    com.bumptech.glide.c_2.y(e);
                                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                                    failure.initCause(e);
                                    throw failure;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                com.bumptech.glide.c_2.y(e);
                                NullPointerException failure = new NullPointerException("subscribeActual failed");
                                failure.initCause(e);
                                throw failure;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            com.bumptech.glide.c_2.y(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // At the outermost level the conversion goes through ExceptionFactory
                        // rather than being built inline, but the result is again a
                        // NullPointerException that carries the cause.
                        throw ExceptionFactory.toNullPointerException(e, "subscribeActual failed", e);
                    }
                    // After subscribing, it is the innermost observer, not one of its wrappers,
                    // that is passed to the disposables holder.
                    disposableBag.a(observer);
                } else {
                    Item item = boxItemEditViewModel.item;
                    // If hasItem is true but item is null, checkNotNull throws
                    // NullPointerException before any field is read.
                    Intrinsics.checkNotNull(item);
                    long itemId = item.getItemId();
                    Long boxId = boxItemEditViewModel.boxId;
                    // From here the fields are read and converted exactly as in the add branch, so
                    // both requests receive the same values for the same form state.
                    String title = wc.g_2.m0(boxItemEditViewModel.title).toString();
                    String description = wc.g_2.m0(boxItemEditViewModel.description).toString();
                    if (description.length() == 0) {
                        description = null;
                    }
                    String brand = wc.g_2.m0(boxItemEditViewModel.brand).toString();
                    if (brand.length() == 0) {
                        brand = null;
                    }
                    String size = wc.g_2.m0(boxItemEditViewModel.size).toString();
                    if (size.length() == 0) {
                        size = null;
                    }
                    String color = wc.g_2.m0(boxItemEditViewModel.color).toString();
                    if (color.length() == 0) {
                        color = null;
                    }
                    String author = wc.g_2.m0(boxItemEditViewModel.author).toString();
                    if (author.length() == 0) {
                        author = null;
                    }
                    String manufacturer = wc.g_2.m0(boxItemEditViewModel.manufacturer).toString();
                    if (manufacturer.length() == 0) {
                        manufacturer = null;
                    }
                    Integer newLevel = boxItemEditViewModel.newLevel;
                    String tags = wc.g_2.m0(boxItemEditViewModel.tags).toString();
                    if (tags.length() == 0) {
                        tags = null;
                    }
                    Integer no = wc.n_2.M(boxItemEditViewModel.no);
                    Integer rate = boxItemEditViewModel.rate;
                    Integer quantity = wc.n_2.M(boxItemEditViewModel.quantity);
                    Integer buyPrice = y8.d_2.r(boxItemEditViewModel.buyPrice);
                    Integer oriPrice = y8.d_2.r(boxItemEditViewModel.oriPrice);
                    String buyDate = wc.g_2.m0(boxItemEditViewModel.buyDate).toString();
                    if (buyDate.length() == 0) {
                        buyDate = null;
                    }
                    String purchasedFrom = wc.g_2.m0(boxItemEditViewModel.purchasedFrom).toString();
                    if (purchasedFrom.length() == 0) {
                        purchasedFrom = null;
                    }
                    String buyLink = wc.g_2.m0(boxItemEditViewModel.buyLink).toString();
                    if (buyLink.length() == 0) {
                        buyLink = null;
                    }
                    String madeDate = wc.g_2.m0(boxItemEditViewModel.madeDate).toString();
                    if (madeDate.length() == 0) {
                        madeDate = null;
                    }
                    String expireDate = wc.g_2.m0(boxItemEditViewModel.expireDate).toString();
                    if (expireDate.length() == 0) {
                        expireDate = null;
                    }
                    String openDate = wc.g_2.m0(boxItemEditViewModel.openDate).toString();
                    if (openDate.length() == 0) {
                        openDate = null;
                    }
                    String remindDate = wc.g_2.m0(boxItemEditViewModel.remindDate).toString();
                    if (remindDate.length() == 0) {
                        remindDate = null;
                    }
                    Integer usedCount = wc.n_2.M(boxItemEditViewModel.usedCount);
                    String location = wc.g_2.m0(boxItemEditViewModel.location).toString();
                    if (location.length() == 0) {
                        location = null;
                    }
                    Integer residualQuantity = boxItemEditViewModel.residualQuantity;
                    String totalCapacity = wc.g_2.m0(boxItemEditViewModel.totalCapacity).toString();
                    if (totalCapacity.length() == 0) {
                        totalCapacity = null;
                    }
                    String usedCapacity = wc.g_2.m0(boxItemEditViewModel.usedCapacity).toString();
                    if (usedCapacity.length() == 0) {
                        usedCapacity = null;
                    }
                    String capacityUnit = wc.g_2.m0(boxItemEditViewModel.capacityUnit).toString();
                    if (capacityUnit.length() == 0) {
                        capacityUnit = null;
                    }
                    String note = wc.g_2.m0(boxItemEditViewModel.note).toString();
                    if (note.length() == 0) {
                        note = null;
                    }
                    boolean isPublic = boxItemEditViewModel.isPublic;
                    String backup1 = boxItemEditViewModel.backup1;
                    String backup2 = boxItemEditViewModel.backup2;
                    String backup3 = boxItemEditViewModel.backup3;
                    String backup4 = boxItemEditViewModel.backup4;
                    String backup5 = boxItemEditViewModel.backup5;
                    String sellDate = wc.g_2.m0(boxItemEditViewModel.sellDate).toString();
                    if (sellDate.length() == 0) {
                        sellDate = null;
                    }
                    Integer depositPrice = y8.d_2.r(boxItemEditViewModel.depositPrice);
                    Integer depositPricePay = y8.d_2.r(boxItemEditViewModel.depositPrice) == null ? null : Integer.valueOf(boxItemEditViewModel.depositPricePay ? 1 : 0);
                    Integer leftPrice = y8.d_2.r(boxItemEditViewModel.leftPrice);
                    Integer leftPricePay = y8.d_2.r(boxItemEditViewModel.leftPrice) == null ? null : Integer.valueOf(boxItemEditViewModel.leftPricePay ? 1 : 0);
                    Integer postagePrice = y8.d_2.r(boxItemEditViewModel.postagePrice);
                    Integer postagePricePay = null;
                    if (y8.d_2.r(boxItemEditViewModel.postagePrice) != null) {
                        postagePricePay = Integer.valueOf(boxItemEditViewModel.postagePricePay ? 1 : 0);
                    }
                    // Unlike the add branch, this call starts with the item's id, and its result
                    // type differs from addItem's.
                    y8.a_2 updateRequest = itemRepository.updateItem(itemId, boxId, title, cardImagePaths, description, brand, size, color, author, manufacturer, newLevel, tags, no, rate, quantity, buyPrice, oriPrice, buyDate, purchasedFrom, buyLink, madeDate, expireDate, openDate, remindDate, usedCount, location, residualQuantity, totalCapacity, usedCapacity, capacityUnit, note, otherImagePaths, isPublic, backup1, backup2, backup3, backup4, backup5, sellDate, depositPrice, depositPricePay, leftPrice, leftPricePay, postagePrice, postagePricePay);
                    y8.h_2 scheduler = p9.f_2.a;
                    // As in the add branch, one scheduler object goes to both x and z. The result
                    // is then wrapped together with the main scheduler in the h9.d_2 built below.
                    h9.d_2 scheduledRequest = updateRequest.x(scheduler).z(scheduler);
                    z8.e_2 mainScheduler = z8.b_2.a();
                    h9.d_2 mainRequest = new h9.d_2(scheduledRequest, mainScheduler, 2);
                    ResultHandler3 subscribeHandler = new ResultHandler3(boxItemEditViewModel, 9);
                    ConsumerAdapter onSubscribe = new ConsumerAdapter(subscribeHandler, 9);
                    e9.a_2 emptyAction = e9.b_2.b;
                    // onSubscribe is combined with e9.b_2.b, and ViewModelAction index 0 is
                    // attached through j. This branch uses ResultHandler3 indexes 9 and 2 and
                    // ViewModelAction indexes 0 and 1, not the add branch's values.
                    y8.a_2 completion = new h9.h_2(mainRequest, onSubscribe, emptyAction).j(new ViewModelAction(boxItemEditViewModel, 0));
                    ViewModelAction finallyAction = new ViewModelAction(boxItemEditViewModel, 1);
                    SavedItemAction savedItemAction = new SavedItemAction(boxItemEditViewModel, cardImagePaths, otherImagePaths, 1);
                    ResultHandler3 errorHandler = new ResultHandler3(boxItemEditViewModel, 2);
                    ConsumerAdapter onError = new ConsumerAdapter(errorHandler, 10);
                    // The argument order differs from the add branch: the error consumer comes
                    // first, then SavedItemAction, then flag 0, where the add branch passes
                    // success, error and flag 1.
                    g9.b_2 observer = new g9.b_2(onError, savedItemAction, 0);
                    try {
                        // The observer is wrapped with finallyAction and subscribed through v. A
                        // NullPointerException is rethrown as is, and any other failure is
                        // converted by q3.e_2.c before it is thrown.
                        completion.v(new h9.e_2(observer, finallyAction, 0));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw q3.e_2.c(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                    }
                    // As in the add branch, the unwrapped observer is passed to the disposables
                    // holder once subscribing has returned.
                    disposableBag.a(observer);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                AddItemFragment2 addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                // The keyboard is hidden before the image source sheet opens, so the sheet is not
                // covered by it.
                addItemFragment2.showImageSourceSheet();
                return Unit.INSTANCE;
            }
            case 20:
                // This case returns getSpacingRect's result instead of Unit. Case 26 is the same
                // call with true as the second argument.
                return this.fragment.getSpacingRect((Integer) obj, false);
            case 21: {
                AddItemFragment2 addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                // Cases 21, 22, 24, 25, 27 and 28 differ only in the DateKind they pass to
                // showDateEditor.
                addItemFragment2.showDateEditor(DateKind.BuyDate);
                return Unit.INSTANCE;
            }
            case 22: {
                AddItemFragment2 addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                addItemFragment2.showDateEditor(DateKind.SellDate);
                return Unit.INSTANCE;
            }
            case 23: {
                Boolean visible = (Boolean) obj;
                FragmentAddItemBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding.typeOptions.root).setVisibility(visible.booleanValue() ? 0 : 8);
                // The binding is read again rather than reused, with the same uninitialized check,
                // before the reset button is updated.
                FragmentAddItemBinding currentBinding = this.fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View resetButton = currentBinding.resetButton;
                // For example, visible true keeps the reset button disabled. Visible false with
                // the flag set to true enables it, and a null flag leaves it disabled.
                if (!visible.booleanValue()) {
                    BoxItemEditViewModel boxItemEditViewModel = this.fragment.viewModel;
                    if (boxItemEditViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Boolean busy = (Boolean) boxItemEditViewModel.busyFlag.a.get();
                    if (busy != null) {
                        resetEnabled = busy.booleanValue();
                    }
                }
                resetButton.setEnabled(resetEnabled);
                return Unit.INSTANCE;
            }
            case 24: {
                AddItemFragment2 addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                addItemFragment2.showDateEditor(DateKind.RemindDate);
                return Unit.INSTANCE;
            }
            case 25: {
                AddItemFragment2 addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                addItemFragment2.showDateEditor(DateKind.MadeDate);
                return Unit.INSTANCE;
            }
            case 26:
                return this.fragment.getSpacingRect((Integer) obj, true);
            case 27: {
                AddItemFragment2 addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                addItemFragment2.showDateEditor(DateKind.ExpireDate);
                return Unit.INSTANCE;
            }
            case 28: {
                AddItemFragment2 addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                addItemFragment2.showDateEditor(DateKind.OpenDate);
                return Unit.INSTANCE;
            }
            default: {
                // Any caseIndex outside 0 to 28 lands here. A null argument makes
                // checkNotNullParameter throw before the view model is touched.
                BoxItemViewModel boxItemViewModel = (BoxItemViewModel) obj;
                Intrinsics.checkNotNullParameter(boxItemViewModel, "it");
                long boxId = boxItemViewModel.boxId;
                // A boxId of -1 clears the view model's boxId to null and passes an empty title to
                // titleData. Any other id is stored with the box's title.
                if (boxId == -1) {
                    BoxItemEditViewModel boxItemEditViewModel = this.fragment.viewModel;
                    if (boxItemEditViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    boxItemEditViewModel.boxId = null;
                    boxItemEditViewModel.titleData.j("");
                } else {
                    BoxItemEditViewModel boxItemEditViewModel = this.fragment.viewModel;
                    if (boxItemEditViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The box's title must not be null; checkNotNullParameter throws if it is, and
                    // then neither boxId nor titleData changes.
                    String title = boxItemViewModel.box.getTitle();
                    Intrinsics.checkNotNullParameter(title, "boxName");
                    // boxId is stored before the title is passed on, so code that reacts to
                    // titleData sees the new box id already in place.
                    boxItemEditViewModel.boxId = Long.valueOf(boxId);
                    boxItemEditViewModel.titleData.j(title);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
