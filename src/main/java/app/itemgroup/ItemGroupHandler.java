/*
 * Drives the add/edit item group screen through one Function1 type, whose int picks what it does
 * for the ItemGroupAddFragment it holds. Values 0 and 1 open the item and tag pickers, each with
 * the view model's current list and a value-3 or value-4 handler that copies the picked list back
 * and refreshes the adapter. Value 2 checks limits and sends the save request. Value 5 and the
 * default react to loading and saveEnabled, and 6 confirms a finished save and leaves the screen.
 * Each case throws UninitializedPropertyAccessException when the fragment's view model or binding
 * it needs is unset.
 */
package app.itemgroup;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;

import app.binding.ItemEditBindingBase;
import app.comment2.ItemGroupRepository;
import app.item.CreateItemGroupBody;
import app.model2.Item;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.belralio.box.ui.base.StackManageFragment;
import matching.ActivityUtils;
import app.viewmodel.ItemViewModel;
import app.viewmodel.TagViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.belralio.box.datasources.remote.ApiConvertor;
import com.belralio.box.datasources.remote.BoxClient;
import com.belralio.box.utils.MessageUtil;
import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroupHandler implements Function1 {
    public final int switching_field;
    /**
     * Holds the fragment; every case reaches the view model, binding and adapters through it.
     */
    public final ItemGroupAddFragment viewModel;

    public ItemGroupHandler(ItemGroupAddFragment itemGroupAddFragment, int i) {
        this.switching_field = i;
        this.viewModel = itemGroupAddFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case returns Unit; cases 0 to 2 receive a View and ignore it.
        Unit unit = Unit.INSTANCE;
        final ItemGroupAddFragment itemGroupAddFragment = this.viewModel;
        int i3 = this.switching_field;
        switch (i3) {
            case 0:
                View it = (View) obj;
                ActivityUtils.attachToHost(itemGroupAddFragment, null);
                ItemGroupViewModel itemGroupViewModel = itemGroupAddFragment.viewModel;
                if (itemGroupViewModel != null) {
                    List list = itemGroupViewModel.items;
                    // The picker gets the view model's items list and a value-3 handler, so its
                    // result replaces items and rebuilds the item rows.
                    ItemGroupHandler itemGroupHandler = new ItemGroupHandler(itemGroupAddFragment, 3);
                    ItemGroupItemViewModel itemGroupItemViewModel = new ItemGroupItemViewModel(list, itemGroupHandler);
                    ItemGroupItemSettingFragment itemGroupItemSettingFragment = new ItemGroupItemSettingFragment();
                    itemGroupItemSettingFragment.viewModel = itemGroupItemViewModel;
                    StackManageFragment findStackManager = ActivityUtils.findStackManager(itemGroupAddFragment);
                    if (findStackManager != null) {
                        // When no stack manager is found the picker is built but never shown.
                        findStackManager.pushFragment(itemGroupItemSettingFragment);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 1:
                View it2 = (View) obj;
                ActivityUtils.attachToHost(itemGroupAddFragment, null);
                ItemGroupViewModel itemGroupViewModel2 = itemGroupAddFragment.viewModel;
                if (itemGroupViewModel2 != null) {
                    List list2 = itemGroupViewModel2.tags;
                    // Same pattern for tags: the picker starts from the current tags and reports
                    // back through value 4.
                    ItemGroupTagSelectViewModel itemGroupTagSelectViewModel = new ItemGroupTagSelectViewModel(list2, new ItemGroupHandler(itemGroupAddFragment, 4));
                    ItemGroupTagSettingFragment itemGroupTagSettingFragment = new ItemGroupTagSettingFragment();
                    itemGroupTagSettingFragment.viewModel = itemGroupTagSelectViewModel;
                    StackManageFragment findStackManager2 = ActivityUtils.findStackManager(itemGroupAddFragment);
                    if (findStackManager2 != null) {
                        findStackManager2.pushFragment(itemGroupTagSettingFragment);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 2:
                View it3 = (View) obj;
                ActivityUtils.attachToHost(itemGroupAddFragment, null);
                final ItemGroupViewModel itemGroupViewModel3 = itemGroupAddFragment.viewModel;
                if (itemGroupViewModel3 != null) {
                    PublishRelay changeEvent = itemGroupViewModel3.closeEvent;
                    // Limits are checked in order, and only the first one broken is reported
                    // through closeEvent, with no request sent: at least 1 item, at most 9 items,
                    // at most 6 tags. For example, 10 items with 8 tags reports only the item
                    // limit.
                    if (itemGroupViewModel3.items.size() == 0) {
                        changeEvent.accept(BoxApplication.shared.getString(R.string.item_group_item_min_limit));
                    } else if (itemGroupViewModel3.items.size() > 9) {
                        changeEvent.accept(BoxApplication.shared.getString(R.string.item_group_item_limit));
                    } else if (itemGroupViewModel3.tags.size() > 6) {
                        changeEvent.accept(BoxApplication.shared.getString(R.string.item_group_tag_limit));
                    } else {
                        ItemGroupRepository itemGroupRepository = itemGroupViewModel3.repository;
                        Long l = itemGroupViewModel3.groupId;
                        String str = itemGroupViewModel3.groupTitle;
                        // The title is trimmed, or sent as null when unset; groupId is null when
                        // adding, so the same create request is used for both adding and editing.
                        String obj2 = str != null ? StringsKt.trim(str).toString() : null;
                        List list3 = itemGroupViewModel3.tags;
                        Iterable iterable = itemGroupViewModel3.items;
                        // Only item ids go into the body, in list order; items with ids 4 and 7
                        // send [4, 7].
                        ArrayList<Long> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Object obj3 : iterable) {
                            arrayList.add(Long.valueOf(((Item) obj3).getItemId()));
                        }
                        itemGroupRepository.getClass();
                        CreateItemGroupBody createItemGroupBody = new CreateItemGroupBody(l, obj2, list3, arrayList);
                        // The request runs on the background scheduler, and its result is
                        // delivered on the main scheduler through SchedulingObserver.
                        // The request runs on the background scheduler and its result is delivered
                        // on the main thread. GroupSaveCallback case 0 turns loading on when it
                        // starts, cases 1 and 2 handle success and error, and HideProgressAction
                        // turns loading off whether the save succeeds or fails. The subscription is
                        // kept in the view model's disposables, so it ends with the view model.
                        itemGroupViewModel3.disposables.add(ApiConvertor.INSTANCE.convertSingle(BoxClient.retrofit().createItemGroup(createItemGroupBody))
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(disposable -> new GroupSaveCallback(itemGroupViewModel3, 0).invoke(disposable))
                                .doFinally(new HideProgressAction(itemGroupViewModel3, 1)::run)
                                .subscribe(id -> new GroupSaveCallback(itemGroupViewModel3, 1).invoke(id),
                                        error -> new GroupSaveCallback(itemGroupViewModel3, 2).invoke(error)));
                        return unit;
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 3:
                // Result of the item picker: the view model takes the new list as given, and its
                // row models are rebuilt from scratch.
                List list4 = (List) obj;
                Intrinsics.checkNotNullParameter(list4, "it");
                ItemGroupViewModel itemGroupViewModel4 = itemGroupAddFragment.viewModel;
                if (itemGroupViewModel4 != null) {
                    itemGroupViewModel4.items = list4;
                    ArrayList arrayList2 = itemGroupViewModel4.itemViewModels;
                    // itemViewModels is final, so it is cleared and refilled in place rather than
                    // replaced.
                    arrayList2.clear();
                    Iterable itemList = itemGroupViewModel4.items;
                    // Sized from the list when it is a Collection, otherwise starting at 10.
                    ArrayList generateItemViewModel = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                    int index = 0;
                    for (Object element : itemList) {
                        int nextIndex = index + 1;
                        // index overflow guard
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each row model gets its position as index (0, 1, 2 and so on) and starts
                        // unselected.
                        ItemViewModel itemViewModel = new ItemViewModel(index, (Item) element, null, 12);
                        itemViewModel.setSelected(false);
                        generateItemViewModel.add(itemViewModel);
                        index = nextIndex;
                    }
                    arrayList2.addAll(generateItemViewModel);
                    BehaviorRelay stateSubject = itemGroupViewModel4.saveEnabled;
                    // Save is allowed only with at least one item, so an empty pick emits false;
                    // the upper limits are left to the check in value 2.
                    stateSubject.accept(Boolean.valueOf(itemGroupViewModel4.items.size() > 0));
                    RecyclerView.Adapter n0Var = itemGroupAddFragment.itemAdapter;
                    if (n0Var != null) {
                        // Every row is redrawn because the whole list was rebuilt; if itemAdapter
                        // is unset this throws after the view model has already changed.
                        n0Var.notifyDataSetChanged();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("itemRecyclerViewAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 4:
                // Result of the tag picker: each tag is trimmed before it is stored, so " red "
                // becomes "red". Empty strings and duplicates are kept as they are.
                List list5 = (List) obj;
                Intrinsics.checkNotNullParameter(list5, "it");
                ItemGroupViewModel itemGroupViewModel5 = itemGroupAddFragment.viewModel;
                if (itemGroupViewModel5 != null) {
                    ArrayList arrayList3 = itemGroupViewModel5.tagViewModels;
                    ArrayList trimmedTags = new ArrayList(CollectionsKt.collectionSizeOrDefault(list5, 10));
                    for (Object tag : list5) {
                        trimmedTags.add(StringsKt.trim((String) tag).toString());
                    }
                    itemGroupViewModel5.tags = trimmedTags;
                    arrayList3.clear();
                    Iterable iterable2 = itemGroupViewModel5.tags;
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    for (Object obj4 : iterable2) {
                        String it4 = (String) obj4;
                        // Rows are rebuilt from the trimmed tags, so the list shows exactly what a
                        // save would send.
                        arrayList4.add(new TagViewModel(it4, true));
                    }
                    arrayList3.addAll(arrayList4);
                    RecyclerView.Adapter n0Var2 = itemGroupAddFragment.tagAdapter;
                    if (n0Var2 != null) {
                        n0Var2.notifyDataSetChanged();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tagRecyclerViewAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 5:
                // Loading observer: shows the loading layout while the value is true and sets it
                // to GONE otherwise.
                Boolean bool = (Boolean) obj;
                ItemEditBindingBase itemEditBindingBase = itemGroupAddFragment.binding;
                if (itemEditBindingBase != null) {
                    itemEditBindingBase.layoutLoading.getRoot().setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                    ItemEditBindingBase itemEditBindingBase2 = itemGroupAddFragment.binding;
                    if (itemEditBindingBase2 != null) {
                        View saveButton = itemEditBindingBase2.saveButton;
                        // The save button is off while loading. Once loading ends it follows
                        // saveEnabled's latest value, or stays off if that relay holds none;
                        // loading false with saveEnabled true enables it.
                        boolean enabled = false;
                        if (!bool) {
                            ItemGroupViewModel itemGroupViewModel6 = itemGroupAddFragment.viewModel;
                            if (itemGroupViewModel6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Boolean bool2 = (Boolean) itemGroupViewModel6.saveEnabled.getValue();
                            if (bool2 != null) {
                                enabled = bool2;
                            }
                        }
                        saveButton.setEnabled(enabled);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                // Runs after a save and ignores its Unit value: shows a success message, then pops
                // the screen when a stack manager is found.
                final Unit unit2 = (Unit) obj;
                String string = itemGroupAddFragment.getString(R.string.save_succ);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                MessageUtil.INSTANCE.showSuccessMessage(string);
                StackManageFragment findStackManager3 = ActivityUtils.findStackManager(itemGroupAddFragment);
                if (findStackManager3 != null) {
                    findStackManager3.popFragment();
                    return unit;
                }
                return unit;
            default:
                // saveEnabled observer: the button mirrors the value directly, and a null value
                // fails checkNotNull.
                Boolean bool3 = (Boolean) obj;
                ItemEditBindingBase itemEditBindingBase3 = itemGroupAddFragment.binding;
                if (itemEditBindingBase3 != null) {
                    View saveButton2 = itemEditBindingBase3.saveButton;
                    Intrinsics.checkNotNull(bool3);
                    saveButton2.setEnabled(bool3.booleanValue());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
