/*
 * Shows one of several bottom-sheet choosers over a fragment: single-choice option lists backed by
 * an OptionAdapter, or a reminder sheet with repeat and time pickers. Each constructor fixes
 * `type` and fills `fragment`, `source`, `argument`, `adapter` and `binding`, and onCreate later
 * switches on `type` to inflate the matching layout, attach the list adapter or pickers, wire the
 * close button and subscribe to event streams. The list cases subscribe both to their view model's
 * `events` and to the adapter's `extra` stream, while the reminder case subscribes only to its
 * view model. Each subscription is added to the one `disposables` bag, and every handler object is
 * built from this dialog plus an index.
 */
package app.datepicker;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.OptionAdapter;
import app.binding.ActionListBinding;
import app.binding.ButtonListBinding;
import app.binding.DatePickerBinding;
import app.binding.EditScreenBinding;
import app.binding.ImageButtonRecyclerBinding;
import app.binding.DialogChooseViewModeBinding;
import app.binding.InputScreenBinding;
import app.binding.DialogChoosePriceAsBinding;
import app.binding.RecyclerButtonBinding;
import app.binding.ReminderBinding;
import app.binding.ToolbarListBaseBinding;
import bindingcore.BaseBinding;
import bindingcore.BindingInflater;
import callbacks.ResultCallback;
import app.comment.BindingTextWatcher;
import comment.SingletonNavigator;
import disposables.DisposableBag;
import events.ChangeEvent;
import kotlin.jvm.internal.Intrinsics;
import app.model.RemindRepeat;
import app.model.RemindTime;
import observers.CallbackObserver2;
import schedulers.AppSchedulers;
import app.settings.SettingsActionHandler;
import streams.EventStream;
import tasks.PostedTask;
import app.viewmodel.ItemStyleViewModel;
import app.viewmodel.ReminderFieldsViewModel;
import app.viewmodel.RemindSettingViewModel;
import app.viewmodel.SortOptionsViewModel;
import app.viewmodel.TagListViewModel;
import viewmodel.TriStateViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belralio.box.R;

import top.leefeng.datepicker.SimplePickerView;

/**
 * Extending BottomSheetDialog puts the content set in onCreate inside a Material bottom sheet,
 * whose sheet behavior the reminder case reaches through getBehavior().
 */
public final class OptionDialog extends BottomSheetDialog {

    /**
     * Fixed per constructor: 0 to 8 select the list dialogs in `onCreate`, 9 selects the reminder
     * date dialog through the `default` branch. The media picker type dialog (2) stands in
     * MediaPickerTypeDialog, the tag-as dialog (6) in TagAsDisplayTypeDialog, the attribute edit
     * dialog (8) in EditItemsAttributeDialog.
     */
    public final int type;

    /**
     * Used twice: its context themes the sheet in every constructor, and its view lifecycle owner
     * is given to each inflated binding in onCreate.
     */
    public final Fragment fragment;

    /**
     * The view model whose `events` stream a list case subscribes to; the reminder constructor
     * stores a RemindRepeat here instead, and the default branch reads its `selected` value.
     */
    public final Object source;

    /**
     * Holds the handler or callback passed to a list constructor; onCreate reads it only in the
     * default branch, where it is the RemindTime whose `selected` value seeds the time picker.
     */
    public final Object argument;

    /**
     * Created with the argument 0 in every constructor; each observer subscribed in onCreate is
     * added here so all subscriptions of one dialog are kept in a single holder.
     */
    public final DisposableBag disposables;

    // Holds the list adapter; the reminder date dialog keeps its binding here instead.
    public Object adapter;

    // Holds the binding; the reminder date dialog keeps its view model here instead.
    public Object binding;

    /**
     * Sets `type` to 9, so onCreate takes its default branch. `fragment` is dereferenced by
     * requireContext() before any check runs, so a null fragment fails there, and a fragment not
     * attached to a context makes requireContext() throw IllegalStateException.
     */
    public OptionDialog(RemindRepeat remindRepeat, RemindTime remindTime, Fragment fragment, RemindSettingViewModel viewModel) {
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.type = 9;
        // These Kotlin checks run after the super call, so they guard only the two model values
        // and throw a NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(remindRepeat, "remindRepeat");
        Intrinsics.checkNotNullParameter(remindTime, "remindTime");
        this.source = remindRepeat;
        this.argument = remindTime;
        this.fragment = fragment;
        // The view model is parked in `binding` because the default branch reads it back from
        // there, and that branch keeps the inflated layout in `adapter`, so it never overwrites
        // this value.
        this.binding = viewModel;
        this.disposables = new DisposableBag(0);
    }

    /**
     * Called by Dialog when the dialog is first created, so the layout and subscriptions are set
     * up once per instance. The constructors set `type` to 0, 1, 3, 4, 5, 7 or 9; every one of
     * these except 9 has its own case, and 9 reaches the default branch. Each branch calls
     * super.onCreate before inflating and calling setContentView.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        switch (type) {
            case 0: {
                // The adapter is read into a local before anything else; the type-0 constructor
                // placed an OptionAdapter here, and the cast fails with ClassCastException if the
                // field held anything else.
                OptionAdapter adapter = (OptionAdapter) this.adapter;
                super.onCreate(bundle);
                // Inflated with a null parent; the cast below requires the layout's binding to be
                // a RecyclerButtonBinding.
                BaseBinding inflated = BindingInflater.inflate(null, LayoutInflater.from(getContext()), R.layout.dialog_choose_count_as);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                RecyclerButtonBinding created = (RecyclerButtonBinding) inflated;
                // From here on `binding` holds the layout binding; the list constructors leave it
                // null, so no view model is lost.
                this.binding = created;
                // getViewLifecycleOwner() throws IllegalStateException when the fragment has no
                // view, so the dialog must be shown while the fragment's view exists.
                created.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
                RecyclerButtonBinding recyclerButtonBinding = (RecyclerButtonBinding) this.binding;
                // The value was just assigned from a checked non-null result, so this guard cannot
                // trigger here; if it did, the Kotlin call throws
                // UninitializedPropertyAccessException and the following throw is never reached.
                if (recyclerButtonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(recyclerButtonBinding.root);
                // Orientation 1 is RecyclerView.VERTICAL, giving a top-to-bottom list of options.
                LinearLayoutManager linearLayoutManager = new GridLayoutManager(1);
                linearLayoutManager.setOrientation(1);
                Object obj = this.binding;
                if (obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerButtonBinding) obj).recyclerView.setLayoutManager(linearLayoutManager);
                Object obj2 = this.binding;
                if (obj2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerButtonBinding) obj2).recyclerView.setAdapter(adapter);
                Object obj3 = this.binding;
                if (obj3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton closeButton = ((RecyclerButtonBinding) obj3).closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
                // The close button is passed to the helper together with a DismissAction carrying
                // this dialog and index 2; the same action class with indices 0 and 1 serves the
                // two subscriptions below.
                com.bumptech.glide.d_2.u(closeButton, new DismissAction(this, 2));
                // The view model's events are observed on the scheduler from
                // AppSchedulers.mainThread() before subscribing; the cast requires the type-0
                // constructor's TriStateViewModel in `source`.
                EventStream sourceEvents = ((TriStateViewModel) this.source).events.observeOn(AppSchedulers.mainThread());
                // ConsumerDispatch pairs the action with its own integer, and each subscription in
                // onCreate uses a different one, from 4 here to 23 in case 7.
                CallbackObserver2 sourceObserver = new CallbackObserver2(new ConsumerDispatch(new DismissAction(this, 0), 4));
                sourceEvents.subscribe(sourceObserver);
                // Adding the observer right after subscribing keeps every live subscription of
                // this dialog in the bag.
                this.disposables.add(sourceObserver);
                // The adapter's `extra` must be a non-null ChangeEvent; a null value makes
                // observeOn throw a NullPointerException, and any other type fails the cast.
                EventStream adapterEvents = ((ChangeEvent) adapter.extra).observeOn(AppSchedulers.mainThread());
                CallbackObserver2 adapterObserver = new CallbackObserver2(new ConsumerDispatch(new DismissAction(this, 1), 5));
                adapterEvents.subscribe(adapterObserver);
                this.disposables.add(adapterObserver);
                return;
            }
            case 1: {
                // Type 1 follows the same steps as type 0 with an ActionListBinding, a
                // ReminderFieldsViewModel source and CloseAction handlers.
                OptionAdapter adapter2 = (OptionAdapter) this.adapter;
                super.onCreate(bundle);
                // The group-mode layout must produce an ActionListBinding, or the cast below
                // throws.
                BaseBinding inflated = BindingInflater.inflate(null, LayoutInflater.from(getContext()), R.layout.dialog_choose_group_mode);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                ActionListBinding created = (ActionListBinding) inflated;
                this.binding = created;
                // As in every branch, the fragment's view lifecycle owner drives the binding's
                // LiveData updates, so those updates follow the fragment view rather than the
                // dialog.
                created.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
                ActionListBinding actionListBinding = (ActionListBinding) this.binding;
                if (actionListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(actionListBinding.root);
                LinearLayoutManager linearLayoutManager2 = new GridLayoutManager(1);
                linearLayoutManager2.setOrientation(1);
                Object obj4 = this.binding;
                if (obj4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActionListBinding) obj4).recyclerView.setLayoutManager(linearLayoutManager2);
                Object obj5 = this.binding;
                if (obj5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActionListBinding) obj5).recyclerView.setAdapter(adapter2);
                Object obj6 = this.binding;
                if (obj6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton closeButton2 = ((ActionListBinding) obj6).closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton2, "closeButton");
                // CloseAction uses index 0 for the close button and 1 and 2 for the view model and
                // adapter subscriptions, a different assignment from the DismissAction indices of
                // type 0.
                com.bumptech.glide.d_2.u(closeButton2, new CloseAction(this, 0));
                // `source` must be the ReminderFieldsViewModel given to the type-1 constructor.
                EventStream sourceEvents = ((ReminderFieldsViewModel) this.source).events.observeOn(AppSchedulers.mainThread());
                CallbackObserver2 sourceObserver = new CallbackObserver2(new ConsumerDispatch(new CloseAction(this, 1), 6));
                sourceEvents.subscribe(sourceObserver);
                this.disposables.add(sourceObserver);
                EventStream adapterEvents = ((ChangeEvent) adapter2.extra).observeOn(AppSchedulers.mainThread());
                // Tag 7 pairs with tag 6 above, continuing the per-subscription numbering.
                CallbackObserver2 adapterObserver = new CallbackObserver2(new ConsumerDispatch(new CloseAction(this, 2), 7));
                adapterEvents.subscribe(adapterObserver);
                this.disposables.add(adapterObserver);
                return;
            }
            case 3: {
                // Type 3 is the only list type built with a ResultCallback instead of a
                // SettingsActionHandler; that callback stays in `argument` and is not read in this
                // branch.
                OptionAdapter adapter4 = (OptionAdapter) this.adapter;
                super.onCreate(bundle);
                BaseBinding inflated = BindingInflater.inflate(null, LayoutInflater.from(getContext()), R.layout.dialog_choose_price_as);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                // This binding exposes its list as `mRecyclerView`, unlike the `recyclerView`
                // field the other list bindings use, so the two accesses below name it
                // differently.
                DialogChoosePriceAsBinding created = (DialogChoosePriceAsBinding) inflated;
                this.binding = created;
                created.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
                DialogChoosePriceAsBinding listToolbarBinding2 = (DialogChoosePriceAsBinding) this.binding;
                if (listToolbarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(listToolbarBinding2.root);
                LinearLayoutManager linearLayoutManager4 = new GridLayoutManager(1);
                linearLayoutManager4.setOrientation(1);
                Object obj10 = this.binding;
                if (obj10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DialogChoosePriceAsBinding) obj10).mRecyclerView.setLayoutManager(linearLayoutManager4);
                Object obj11 = this.binding;
                if (obj11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DialogChoosePriceAsBinding) obj11).mRecyclerView.setAdapter(adapter4);
                Object obj12 = this.binding;
                if (obj12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton closeButton4 = ((DialogChoosePriceAsBinding) obj12).closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton4, "closeButton");
                // SelectionClickListener takes index 2 for the close button and 0 and 1 for the
                // subscriptions.
                com.bumptech.glide.d_2.u(closeButton4, new SelectionClickListener(this, 2));
                // The type-3 constructor stores a TriStateViewModel, the same view model type as
                // types 0 and 5.
                EventStream sourceEvents = ((TriStateViewModel) this.source).events.observeOn(AppSchedulers.mainThread());
                CallbackObserver2 sourceObserver = new CallbackObserver2(new ConsumerDispatch(new SelectionClickListener(this, 0), 10));
                sourceEvents.subscribe(sourceObserver);
                this.disposables.add(sourceObserver);
                // Subscribing to the adapter's stream after the view model's stream fixes the
                // order in which the two observers join the bag.
                EventStream adapterEvents = ((ChangeEvent) adapter4.extra).observeOn(AppSchedulers.mainThread());
                CallbackObserver2 adapterObserver = new CallbackObserver2(new ConsumerDispatch(new SelectionClickListener(this, 1), 11));
                adapterEvents.subscribe(adapterObserver);
                this.disposables.add(adapterObserver);
                return;
            }
            case 4: {
                // Type 4 repeats the list setup with a sort-mode layout and a SortOptionsViewModel
                // source.
                OptionAdapter adapter5 = (OptionAdapter) this.adapter;
                super.onCreate(bundle);
                BaseBinding inflated = BindingInflater.inflate(null, LayoutInflater.from(getContext()), R.layout.dialog_choose_sort_mode);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                // The sort-mode layout must inflate to a ToolbarListBaseBinding.
                ToolbarListBaseBinding created = (ToolbarListBaseBinding) inflated;
                this.binding = created;
                created.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
                ToolbarListBaseBinding toolbarListBaseBinding = (ToolbarListBaseBinding) this.binding;
                if (toolbarListBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(toolbarListBaseBinding.root);
                LinearLayoutManager linearLayoutManager5 = new GridLayoutManager(1);
                linearLayoutManager5.setOrientation(1);
                Object obj13 = this.binding;
                if (obj13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ToolbarListBaseBinding) obj13).recyclerView.setLayoutManager(linearLayoutManager5);
                Object obj14 = this.binding;
                if (obj14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ToolbarListBaseBinding) obj14).recyclerView.setAdapter(adapter5);
                Object obj15 = this.binding;
                if (obj15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton closeButton5 = ((ToolbarListBaseBinding) obj15).closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton5, "closeButton");
                // SelectionClickListener2 mirrors the index scheme of type 3: 2 for the close
                // button, 0 and 1 for the streams.
                com.bumptech.glide.d_2.u(closeButton5, new SelectionClickListener2(this, 2));
                // `source` must be the SortOptionsViewModel from the type-4 constructor.
                EventStream sourceEvents = ((SortOptionsViewModel) this.source).events.observeOn(AppSchedulers.mainThread());
                CallbackObserver2 sourceObserver = new CallbackObserver2(new ConsumerDispatch(new SelectionClickListener2(this, 0), 12));
                sourceEvents.subscribe(sourceObserver);
                this.disposables.add(sourceObserver);
                EventStream adapterEvents = ((ChangeEvent) adapter5.extra).observeOn(AppSchedulers.mainThread());
                CallbackObserver2 adapterObserver = new CallbackObserver2(new ConsumerDispatch(new SelectionClickListener2(this, 1), 13));
                adapterEvents.subscribe(adapterObserver);
                this.disposables.add(adapterObserver);
                return;
            }
            case 5: {
                // Type 5 reuses the TriStateViewModel and handler parameters of type 0; its
                // adapter comes from the char-argument OptionAdapter constructor.
                OptionAdapter adapter6 = (OptionAdapter) this.adapter;
                super.onCreate(bundle);
                BaseBinding inflated = BindingInflater.inflate(null, LayoutInflater.from(getContext()), R.layout.dialog_choose_subtitle_display_type);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                // The subtitle display type layout must inflate to an ImageButtonRecyclerBinding.
                ImageButtonRecyclerBinding created = (ImageButtonRecyclerBinding) inflated;
                this.binding = created;
                created.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
                ImageButtonRecyclerBinding imageButtonRecyclerBinding = (ImageButtonRecyclerBinding) this.binding;
                if (imageButtonRecyclerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(imageButtonRecyclerBinding.root);
                LinearLayoutManager linearLayoutManager6 = new GridLayoutManager(1);
                linearLayoutManager6.setOrientation(1);
                Object obj16 = this.binding;
                if (obj16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageButtonRecyclerBinding) obj16).recyclerView.setLayoutManager(linearLayoutManager6);
                Object obj17 = this.binding;
                if (obj17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageButtonRecyclerBinding) obj17).recyclerView.setAdapter(adapter6);
                Object obj18 = this.binding;
                if (obj18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton closeButton6 = ((ImageButtonRecyclerBinding) obj18).closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton6, "closeButton");
                // ResultClickListener uses index 0 for the close button and 1 and 2 for the
                // subscriptions.
                com.bumptech.glide.d_2.u(closeButton6, new ResultClickListener(this, 0));
                EventStream sourceEvents = ((TriStateViewModel) this.source).events.observeOn(AppSchedulers.mainThread());
                CallbackObserver2 sourceObserver = new CallbackObserver2(new ConsumerDispatch(new ResultClickListener(this, 1), 14));
                sourceEvents.subscribe(sourceObserver);
                this.disposables.add(sourceObserver);
                EventStream adapterEvents = ((ChangeEvent) adapter6.extra).observeOn(AppSchedulers.mainThread());
                // Tags 14 and 15 belong to this case's two subscriptions.
                CallbackObserver2 adapterObserver = new CallbackObserver2(new ConsumerDispatch(new ResultClickListener(this, 2), 15));
                adapterEvents.subscribe(adapterObserver);
                this.disposables.add(adapterObserver);
                return;
            }
            case 7: {
                // Type 7 repeats the list setup with a view-mode layout and an ItemStyleViewModel
                // source.
                OptionAdapter adapter8 = (OptionAdapter) this.adapter;
                super.onCreate(bundle);
                BaseBinding inflated = BindingInflater.inflate(null, LayoutInflater.from(getContext()), R.layout.dialog_choose_view_mode);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                // The view-mode layout must inflate to a DialogChooseViewModeBinding.
                DialogChooseViewModeBinding created = (DialogChooseViewModeBinding) inflated;
                this.binding = created;
                created.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
                DialogChooseViewModeBinding imageButtonRecyclerBinding2 = (DialogChooseViewModeBinding) this.binding;
                if (imageButtonRecyclerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(imageButtonRecyclerBinding2.root);
                LinearLayoutManager linearLayoutManager8 = new GridLayoutManager(1);
                linearLayoutManager8.setOrientation(1);
                Object obj22 = this.binding;
                if (obj22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DialogChooseViewModeBinding) obj22).recyclerView.setLayoutManager(linearLayoutManager8);
                Object obj23 = this.binding;
                if (obj23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DialogChooseViewModeBinding) obj23).recyclerView.setAdapter(adapter8);
                Object obj24 = this.binding;
                if (obj24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton closeButton8 = ((DialogChooseViewModeBinding) obj24).closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton8, "closeButton");
                // ResultClickListener3 follows the same pattern as ResultClickListener: 0 for the
                // close button, 1 and 2 for the streams.
                com.bumptech.glide.d_2.u(closeButton8, new ResultClickListener3(this, 0));
                // `source` must be the ItemStyleViewModel from the type-7 constructor.
                EventStream sourceEvents = ((ItemStyleViewModel) this.source).events.observeOn(AppSchedulers.mainThread());
                CallbackObserver2 sourceObserver = new CallbackObserver2(new ConsumerDispatch(new ResultClickListener3(this, 1), 22));
                sourceEvents.subscribe(sourceObserver);
                this.disposables.add(sourceObserver);
                EventStream adapterEvents = ((ChangeEvent) adapter8.extra).observeOn(AppSchedulers.mainThread());
                CallbackObserver2 adapterObserver = new CallbackObserver2(new ConsumerDispatch(new ResultClickListener3(this, 2), 23));
                adapterEvents.subscribe(adapterObserver);
                this.disposables.add(adapterObserver);
                return;
            }
            default: {
                // The reminder branch swaps the field roles: the inflated layout goes into
                // `adapter`, while `binding` still holds the RemindSettingViewModel set by the
                // type-9 constructor.
                super.onCreate(bundle);
                BaseBinding inflated = BindingInflater.inflate(null, LayoutInflater.from(getContext()), R.layout.dialog_remind_date);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                // The remind-date layout must inflate to a DatePickerBinding.
                DatePickerBinding created = (DatePickerBinding) inflated;
                this.adapter = created;
                created.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
                DatePickerBinding obj34 = (DatePickerBinding) this.adapter;
                if (obj34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The cast works only because the type-9 constructor stored its view model in
                // `binding`.
                RemindSettingViewModel remindSettingViewModel = (RemindSettingViewModel) this.binding;
                // The same binding object is also cast to ReminderBinding, so the object the
                // layout produces must be both types, or this throws ClassCastException.
                ReminderBinding reminderBinding = (ReminderBinding) obj34;
                reminderBinding.mViewModel = remindSettingViewModel;
                // The flag update is done under the binding's own lock; OR-ing 2 sets that bit and
                // keeps any bits already pending, so flags of 1 become 3.
                synchronized (reminderBinding) {
                    reminderBinding.mDirtyFlags |= 2L;
                }
                // After the view model and its dirty bit are set, the binding is notified and a
                // rebind is requested so the new view model reaches the views.
                reminderBinding.notifyViewModelChanged();
                reminderBinding.requestRebind();
                DatePickerBinding obj36 = (DatePickerBinding) this.adapter;
                if (obj36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(obj36.root);
                // setCancelable(false) stops the back key and outside touches from closing the
                // sheet; the two behavior calls below also stop it from being hidden or dragged,
                // so it can only close through the code the buttons run.
                setCancelable(false);
                getBehavior().setHideable(false);
                getBehavior().setDraggable(false);
                DatePickerBinding obj37 = (DatePickerBinding) this.adapter;
                if (obj37 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The repeat picker receives the RemindRepeat option list, the currently selected
                // value from `source`, and a RemindDateDialogAction with index 1.
                SimplePickerView repeatPicker = obj37.repeatPicker;
                RemindRepeat.Companion.getClass();
                // `source` must be the RemindRepeat given to the type-9 constructor.
                repeatPicker.r(RemindRepeat.options, ((RemindRepeat) this.source).selected, new RemindDateDialogAction(this, 1));
                DatePickerBinding obj38 = (DatePickerBinding) this.adapter;
                if (obj38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SimplePickerView timePicker = obj38.timePicker;
                RemindTime.Companion.getClass();
                // The time picker is set up the same way, from the RemindTime options and the
                // selection stored in `argument`, with index 2.
                timePicker.r(RemindTime.options, ((RemindTime) this.argument).selected, new RemindDateDialogAction(this, 2));
                DatePickerBinding obj39 = (DatePickerBinding) this.adapter;
                if (obj39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageButton closeButton10 = obj39.closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton10, "closeButton");
                // RemindDateDialogAction uses index 3 for the close button, 4 for the save button,
                // 0 for the event subscription, and 1 and 2 for the pickers.
                com.bumptech.glide.d_2.u(closeButton10, new RemindDateDialogAction(this, 3));
                DatePickerBinding obj40 = (DatePickerBinding) this.adapter;
                if (obj40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton saveButton2 = obj40.saveButton;
                Intrinsics.checkNotNullExpressionValue(saveButton2, "saveButton");
                com.bumptech.glide.d_2.u(saveButton2, new RemindDateDialogAction(this, 4));
                // Only the view model's stream is observed here; this branch has no adapter
                // stream, so the bag receives one observer instead of two.
                EventStream sourceEvents = ((RemindSettingViewModel) this.binding).events.observeOn(AppSchedulers.mainThread());
                // This branch wraps its action in MatisseCallback with the integer 1 instead of a
                // ConsumerDispatch.
                CallbackObserver2 sourceObserver = new CallbackObserver2(new MatisseCallback(new RemindDateDialogAction(this, 0), 1));
                sourceEvents.subscribe(sourceObserver);
                this.disposables.add(sourceObserver);
                return;
            }
        }
    }

    /**
     * Type 3 constructor. The fragment is dereferenced by the super call before its null check
     * runs, so that check cannot catch a null fragment, which fails earlier in requireContext().
     */
    public OptionDialog(Fragment fragment, TriStateViewModel viewModel, ResultCallback callback) {
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.type = 3;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.source = viewModel;
        this.argument = callback;
        this.disposables = new DisposableBag(0);
        // The byte argument selects a different OptionAdapter constructor from the one used for
        // types 0, 1, 4 and 7.
        this.adapter = new OptionAdapter(viewModel, (byte) 0);
    }

    /**
     * Type 0 constructor; it has the same first two parameter types as the type-3 constructor, and
     * the type of the third argument, SettingsActionHandler rather than ResultCallback, decides
     * which one is called.
     */
    public OptionDialog(Fragment fragment, TriStateViewModel viewModel, SettingsActionHandler handler) {
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.type = 0;
        this.fragment = fragment;
        this.source = viewModel;
        this.argument = handler;
        this.disposables = new DisposableBag(0);
        // The adapter is built from the same view model kept in `source`, so the list and the
        // stream onCreate subscribes to come from one object.
        this.adapter = new OptionAdapter(viewModel);
    }

    /**
     * Type 5 constructor; `marker` is never read and only gives this constructor a signature
     * distinct from the type-0 one.
     */
    public OptionDialog(Fragment fragment, TriStateViewModel viewModel, SettingsActionHandler handler, byte marker) {
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.type = 5;
        this.fragment = fragment;
        this.source = viewModel;
        this.argument = handler;
        this.disposables = new DisposableBag(0);
        // The char argument selects yet another OptionAdapter constructor, distinct from both the
        // byte form of type 3 and the single-argument form.
        this.adapter = new OptionAdapter(viewModel, '\0');
    }

    /**
     * Type 1 constructor; `source` and the adapter share the ReminderFieldsViewModel that
     * onCreate's case 1 casts back.
     */
    public OptionDialog(Fragment fragment, ReminderFieldsViewModel viewModel, SettingsActionHandler handler) {
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.type = 1;
        this.fragment = fragment;
        this.source = viewModel;
        this.argument = handler;
        this.disposables = new DisposableBag(0);
        this.adapter = new OptionAdapter(viewModel);
    }

    /**
     * Type 4 constructor; onCreate's case 4 later casts `source` back to SortOptionsViewModel.
     */
    public OptionDialog(Fragment fragment, SortOptionsViewModel viewModel, SettingsActionHandler handler) {
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.type = 4;
        this.fragment = fragment;
        this.source = viewModel;
        this.argument = handler;
        this.disposables = new DisposableBag(0);
        this.adapter = new OptionAdapter(viewModel);
    }

    /**
     * Type 7 constructor; onCreate's case 7 later casts `source` back to ItemStyleViewModel.
     */
    public OptionDialog(Fragment fragment, ItemStyleViewModel viewModel, SettingsActionHandler handler) {
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.type = 7;
        this.fragment = fragment;
        this.source = viewModel;
        this.argument = handler;
        this.disposables = new DisposableBag(0);
        this.adapter = new OptionAdapter(viewModel);
    }
}
