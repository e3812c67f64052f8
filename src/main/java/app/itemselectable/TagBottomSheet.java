/*
 * A bottom-sheet dialog with two modes, fixed by the constructor used. Kind 0 is a colour grid for
 * one tag backed by TagColorViewModel, and kind 1 is a form for adding a box category backed by
 * AppConfigViewModel. onCreate inflates the matching layout, wires buttons to ColorPickerCallback
 * or BoxCategoryAction, and subscribes to view-model relays on the main thread. Every subscription
 * goes into one DisposableBag that onStop disposes. The untyped fields binding and state change
 * meaning with the mode, so any cast on them must match kind.
 */
package app.itemselectable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;

import adapters.MultiTypeAdapter;
import app.binding.InputDialogBinding;
import app.binding.ToolbarRecyclerBaseBinding;
import app.boxcategory.AppConfigViewModel;
import app.boxcategory.BoxCategoryAction;
import app.boxcategory.BoxCategoryListener;
import app.boxes.byfrom.BoxEditEventConsumer;
import app.comment.BindingTextWatcher;
import app.additem.DispatchingConsumer;
import app.feed.SpacingDecoration;
import ui.settings.SettingsCallbacks;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

import databinding.BindingUtil;
import databinding.DataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.BehaviorRelay;

import rx.android.MainSchedulers;
import rx.core.Observable;
import rx.disposables.DisposableBag;
import rx.observers.CallbackObserver2;

public final class TagBottomSheet extends BottomSheetDialog {
    /**
     * Kind 0 stores its MultiTypeAdapter here and kind 1 its InputDialogBinding; casting to the
     * other mode's type throws ClassCastException.
     */
    public Object binding;
    /**
     * Set by the constructor and never changed: 0 for the colour picker, 1 for the category form.
     * onCreate treats any non-zero value as the form.
     */
    public final int kind;
    /**
     * Supplies the dialog's context and the view lifecycle owner for data binding. In kind 1 it
     * also supplies the InputMethodManager.
     */
    public final Fragment fragment;
    public final BaseViewModel viewModel;
    /**
     * Collects every subscription made in onCreate so onStop can dispose them together.
     */
    public final DisposableBag disposables = new DisposableBag(0);
    /**
     * Kind 0 stores its ToolbarRecyclerBaseBinding here; kind 1 keeps the BoxCategoryListener
     * given to its constructor, which onCreate never overwrites.
     */
    public Object state;

    public TagBottomSheet(Fragment fragment, AppConfigViewModel appConfigViewModel, BoxCategoryListener listener) {
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.kind = 1;
        this.fragment = fragment;
        this.viewModel = appConfigViewModel;
        this.state = listener;
    }

    /**
     * Colour mode leaves state null until onCreate puts the binding there.
     */
    public TagBottomSheet(Fragment fragment, TagColorViewModel tagColorViewModel) {
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.kind = 0;
        this.fragment = fragment;
        this.viewModel = tagColorViewModel;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 0:
                TagColorViewModel tagColorViewModel = (TagColorViewModel) this.viewModel;
                super.onCreate(bundle);
                // Inflates dialog_item_tag_colors with no parent. The binding then follows the
                // fragment's view lifecycle, so LiveData-bound views stop observing once that view
                // is destroyed.
                DataBinding inflated = BindingUtil.inflate(null, LayoutInflater.from(getContext()), R.layout.dialog_item_tag_colors);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                ToolbarRecyclerBaseBinding toolbarRecyclerBaseBinding = (ToolbarRecyclerBaseBinding) inflated;
                this.state = toolbarRecyclerBaseBinding;
                toolbarRecyclerBaseBinding.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
                ToolbarRecyclerBaseBinding toolbarRecyclerBaseBinding2 = (ToolbarRecyclerBaseBinding) this.state;
                // Each re-read of state is null-checked in Kotlin lateinit style; state was
                // assigned just above, so in this method these checks pass.
                if (toolbarRecyclerBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(toolbarRecyclerBaseBinding2.root);
                ToolbarRecyclerBaseBinding toolbarRecyclerBaseBinding3 = (ToolbarRecyclerBaseBinding) this.state;
                if (toolbarRecyclerBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                toolbarRecyclerBaseBinding3.toolBar.setTitle(ResourceUtils.getString(R.string.input_dialog_choose_tag_color));
                // The adapter takes the view model, whose items list already holds every
                // ColorChoice entry.
                this.binding = new MultiTypeAdapter(tagColorViewModel);
                ToolbarRecyclerBaseBinding toolbarRecyclerBaseBinding4 = (ToolbarRecyclerBaseBinding) this.state;
                if (toolbarRecyclerBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton closeButton = toolbarRecyclerBaseBinding4.closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
                // The close button is paired with ColorPickerCallback kind 0. That callback emits
                // on dismissSubject rather than dismissing directly, so closing goes through the
                // subscription set up below.
                com.bumptech.glide.d_2.u(closeButton, new ColorPickerCallback(this, 0));
                Object spanSizeLookup = GridLayoutManager.l;
                getContext();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(8);
                ToolbarRecyclerBaseBinding toolbarRecyclerBaseBinding5 = (ToolbarRecyclerBaseBinding) this.state;
                if (toolbarRecyclerBaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                toolbarRecyclerBaseBinding5.recyclerView.addItemDecoration(new SpacingDecoration(this, 6));
                // Orientation 1 is vertical, so the grid scrolls top to bottom.
                gridLayoutManager.setOrientation(1);
                gridLayoutManager.g = new t_2(3);
                ToolbarRecyclerBaseBinding toolbarRecyclerBaseBinding6 = (ToolbarRecyclerBaseBinding) this.state;
                if (toolbarRecyclerBaseBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                toolbarRecyclerBaseBinding6.recyclerView.setLayoutManager(gridLayoutManager);
                ToolbarRecyclerBaseBinding toolbarRecyclerBaseBinding7 = (ToolbarRecyclerBaseBinding) this.state;
                if (toolbarRecyclerBaseBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = toolbarRecyclerBaseBinding7.recyclerView;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.binding;
                if (multiTypeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerView.setAdapter(multiTypeAdapter);
                // dismissSubject emissions are delivered on the main thread and close the sheet
                // through ColorPickerCallback kind 1.
                Observable dismissEvents = tagColorViewModel.dismissSubject.observeOn(MainSchedulers.mainThread());
                CallbackObserver2 dismissObserver = new CallbackObserver2(new DispatchingConsumer(new ColorPickerCallback(this, 1), 23));
                dismissEvents.subscribe(dismissObserver);
                this.disposables.add(dismissObserver);
                MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) this.binding;
                if (multiTypeAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The adapter's extra relay carries the ColorChoice the user picks;
                // ColorPickerCallback kind 2 stores it for the tag, updates its colour and
                // dismisses.
                Observable colorEvents = ((PublishRelay) multiTypeAdapter2.extra).observeOn(MainSchedulers.mainThread());
                CallbackObserver2 colorObserver = new CallbackObserver2(new DispatchingConsumer(new ColorPickerCallback(this, 2), 24));
                colorEvents.subscribe(colorObserver);
                this.disposables.add(colorObserver);
                return;
            default:
                AppConfigViewModel appConfigViewModel = (AppConfigViewModel) this.viewModel;
                super.onCreate(bundle);
                // Form mode inflates dialog_add_box_category and, unlike kind 0, keeps the binding
                // in the binding field.
                DataBinding inflated2 = BindingUtil.inflate(null, LayoutInflater.from(getContext()), R.layout.dialog_add_box_category);
                Intrinsics.checkNotNullExpressionValue(inflated2, "inflate(...)");
                InputDialogBinding inputDialogBinding = (InputDialogBinding) inflated2;
                this.binding = inputDialogBinding;
                inputDialogBinding.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
                InputDialogBinding inputDialogBinding2 = (InputDialogBinding) this.binding;
                if (inputDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(inputDialogBinding2.root);
                InputDialogBinding inputDialogBinding3 = (InputDialogBinding) this.binding;
                if (inputDialogBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A BindingTextWatcher tied to this dialog sees every edit to titleEdit.
                inputDialogBinding3.titleEdit.addTextChangedListener(new BindingTextWatcher(this, 19));
                InputDialogBinding inputDialogBinding4 = (InputDialogBinding) this.binding;
                if (inputDialogBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton saveButton = inputDialogBinding4.saveButton;
                Intrinsics.checkNotNullExpressionValue(saveButton, "saveButton");
                // Save goes through BoxCategoryAction kind 0 and the close button through kind 3.
                com.bumptech.glide.d_2.u(saveButton, new BoxCategoryAction(this, 0));
                InputDialogBinding inputDialogBinding5 = (InputDialogBinding) this.binding;
                if (inputDialogBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton closeButton2 = inputDialogBinding5.closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton2, "closeButton");
                com.bumptech.glide.d_2.u(closeButton2, new BoxCategoryAction(this, 3));
                InputDialogBinding inputDialogBinding6 = (InputDialogBinding) this.binding;
                if (inputDialogBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View titleEdit = inputDialogBinding6.titleEdit;
                Intrinsics.checkNotNullExpressionValue(titleEdit, "titleEdit");
                // The keyboard is requested only if titleEdit actually took focus. Flag 1 is
                // SHOW_IMPLICIT, a request the system may decline.
                if (titleEdit.requestFocus()) {
                    InputMethodManager systemService = (InputMethodManager) this.fragment.requireContext().getSystemService("input_method");
                    if (systemService != null) {
                        systemService.showSoftInput(titleEdit, 1);
                    }
                }
                BehaviorRelay nameSubject = (BehaviorRelay) appConfigViewModel.nameSubject;
                // nameSubject goes through HashUtils.observe, and the resulting Observable reaches
                // BoxCategoryAction kind 4 on the main thread.
                Observable nameEvents = HashUtils.observe(nameSubject, nameSubject).observeOn(MainSchedulers.mainThread());
                CallbackObserver2 nameObserver = new CallbackObserver2(new BoxEditEventConsumer(new BoxCategoryAction(this, 4), 25));
                nameEvents.subscribe(nameObserver);
                this.disposables.add(nameObserver);
                // configSubject feeds BoxCategoryAction kind 6; tagsSubject feeds
                // SettingsCallbacks 25 instead of a callback on this dialog. categorySubject,
                // boxesSubject and selectedSubject feed kinds 1, 2 and 5. Each is observed on the
                // main thread and added to disposables.
                Observable configEvents = appConfigViewModel.configSubject.observeOn(MainSchedulers.mainThread());
                CallbackObserver2 configObserver = new CallbackObserver2(new BoxEditEventConsumer(new BoxCategoryAction(this, 6), 26));
                configEvents.subscribe(configObserver);
                this.disposables.add(configObserver);
                Observable tagsEvents = appConfigViewModel.tagsSubject.observeOn(MainSchedulers.mainThread());
                CallbackObserver2 tagsObserver = new CallbackObserver2(new BoxEditEventConsumer(new SettingsCallbacks(25), 27));
                tagsEvents.subscribe(tagsObserver);
                this.disposables.add(tagsObserver);
                Observable categoryEvents = appConfigViewModel.categorySubject.observeOn(MainSchedulers.mainThread());
                CallbackObserver2 categoryObserver = new CallbackObserver2(new BoxEditEventConsumer(new BoxCategoryAction(this, 1), 22));
                categoryEvents.subscribe(categoryObserver);
                this.disposables.add(categoryObserver);
                Observable boxesEvents = appConfigViewModel.boxesSubject.observeOn(MainSchedulers.mainThread());
                CallbackObserver2 boxesObserver = new CallbackObserver2(new BoxEditEventConsumer(new BoxCategoryAction(this, 2), 23));
                boxesEvents.subscribe(boxesObserver);
                this.disposables.add(boxesObserver);
                Observable selectedEvents = ((BehaviorRelay) appConfigViewModel.selectedSubject).observeOn(MainSchedulers.mainThread());
                CallbackObserver2 selectedObserver = new CallbackObserver2(new BoxEditEventConsumer(new BoxCategoryAction(this, 5), 24));
                selectedEvents.subscribe(selectedObserver);
                this.disposables.add(selectedObserver);
                return;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing here ends every relay subscription from onCreate, so emissions after the
        // dialog stops no longer reach it.
        this.disposables.dispose();
    }
}
