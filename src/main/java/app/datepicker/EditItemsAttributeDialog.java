/*
 * Bottom sheet that shows TagListViewModel's options in a single-column list, copies typed text
 * into the view model's filter, and routes the close button, the save button and adapter emissions
 * to TextActionListener. The constructor builds the OptionAdapter on the same view model. onCreate
 * inflates the layout, binds the view model into it and sets the content, then wires the list, the
 * text watcher and the listeners in that order. The adapter subscription is kept in disposables.
 */
package app.datepicker;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.TextViewKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.OptionAdapter;
import app.binding.EditScreenBinding;
import app.binding.InputScreenBinding;
import app.viewmodel.TagListViewModel;
import com.belralio.box.R;
import com.belralio.box.extensions.View_ExtensionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import tasks.PostedTask;

/**
 * The attribute edit sheet (the new value of one field for the selected items), the `type` 8
 * branch of the R8-merged OptionDialog split out on its own. Fields keep OptionDialog's meaning, as
 * TextActionListener reads them: `source` is the TagListViewModel, `argument` the callback that
 * gets the value.
 */
public final class EditItemsAttributeDialog extends BottomSheetDialog {

    /**
     * Supplies the context in the constructor and the view lifecycle owner in onCreate, so the
     * fragment must be attached and must have a view when onCreate runs.
     */
    public final Fragment fragment;

    public final Object source;

    public final Object argument;

    /**
     * Collects the adapter subscription made at the end of onCreate.
     */
    public final CompositeDisposable disposables;

    /**
     * Held as Object and cast to OptionAdapter wherever it is used.
     */
    public Object adapter;

    /**
     * Null until onCreate assigns the inflated binding; each access checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public Object binding;

    /**
     * Builds the attribute edit dialog (`type` 8), with the value's callback as its `argument`.
     */
    public EditItemsAttributeDialog(Fragment fragment, TagListViewModel viewModel, Function1 callback) {
        // requireContext throws if the fragment is not attached, so the dialog can only be built
        // from an attached fragment.
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.fragment = fragment;
        this.source = viewModel;
        this.argument = callback;
        this.disposables = new CompositeDisposable();
        // The adapter is built on the same view model instance that source holds.
        this.adapter = new OptionAdapter(viewModel);
    }

    @Override
    public final void onCreate(Bundle bundle) {
                super.onCreate(bundle);
                // Inflated without a parent and not attached; setContentView later places the root
                // in the dialog.
                InputScreenBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit_items_attribute, null, false);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                // Branch 8 is the attribute edit dialog. It binds the `TagListViewModel` into the
                // layout before showing it and, unlike the other list branches, subscribes only to
                // adapter events, not to view model events.
                this.binding = inflated;
                // LiveData in the layout is observed through the fragment's view lifecycle, so
                // updates stop once that view is destroyed.
                inflated.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
                InputScreenBinding obj25 = (InputScreenBinding) this.binding;
                if (obj25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TagListViewModel tagListViewModel = (TagListViewModel) this.source;
                // The inflated object is treated both as `InputScreenBinding` and as
                // `EditScreenBinding`, so the generated binding for this layout must be of both
                // types.
                EditScreenBinding editScreenBinding = (EditScreenBinding) obj25;
                // The view model is written straight into the binding's field rather than through
                // a setter, which is why the dirty bit, notification and invalidation below are
                // done by hand.
                editScreenBinding.viewModel = tagListViewModel;
                // Sets dirty bit 1, the view model bit, under the binding's own lock, because the
                // binding may read `dirtyBits` during a rebind on another thread. Then the
                // change is announced and a rebind is queued so the layout picks up the new view
                // model.
                synchronized (editScreenBinding) {
                    editScreenBinding.dirtyBits |= 1L;
                }
                editScreenBinding.notifyChange();
                editScreenBinding.invalidateAll();
                // Each read repeats the null check because binding is a public Object field rather
                // than a typed local.
                InputScreenBinding obj27 = (InputScreenBinding) this.binding;
                if (obj27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(obj27.getRoot());
                // Runs task 12 on this dialog 100 ms after the content is set, giving the view
                // time to attach before it is touched. Moving this before `setContentView` would
                // run it against a dialog with no content.
                new Handler(Looper.getMainLooper()).postDelayed(new PostedTask(this, 12), 100L);
                // A one-span GridLayoutManager lays rows out like a vertical LinearLayoutManager.
                LinearLayoutManager linearLayoutManager9 = new GridLayoutManager(getContext(), 1);
                linearLayoutManager9.setOrientation(LinearLayoutManager.VERTICAL);
                Object obj28 = this.binding;
                if (obj28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((InputScreenBinding) obj28).resultsList.setLayoutManager(linearLayoutManager9);
                Object obj29 = this.binding;
                if (obj29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((InputScreenBinding) obj29).resultsList.setAdapter((OptionAdapter) this.adapter);
                Object obj30 = this.binding;
                if (obj30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Runs after every edit of inputEdit and writes the whole current text into the
                // view model's filter; nothing here refreshes the list, so any reaction to the new
                // filter depends on code that reads that field.
                TextViewKt.doAfterTextChanged(((InputScreenBinding) obj30).inputEdit, editable -> {
                    TagListViewModel viewModel = (TagListViewModel) this.source;
                    // Stored untrimmed, unlike most other fields set here.
                    viewModel.filter = String.valueOf(editable);
                    return Unit.INSTANCE;
                });
                Object obj31 = this.binding;
                if (obj31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The layout's clearButton serves as the close button; the null-check message
                // calls it closeButton.
                AppCompatImageButton closeButton9 = ((InputScreenBinding) obj31).clearButton;
                Intrinsics.checkNotNullExpressionValue(closeButton9, "closeButton");
                // `TextActionListener` indices: 1 for close, 2 for save and 0 for adapter events.
                View_ExtensionsKt.setOnSafeClickListener(closeButton9, new TextActionListener(this, 1));
                Object obj32 = this.binding;
                if (obj32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton saveButton = ((InputScreenBinding) obj32).submitButton;
                Intrinsics.checkNotNullExpressionValue(saveButton, "saveButton");
                View_ExtensionsKt.setOnSafeClickListener(saveButton, new TextActionListener(this, 2));
                // Adapter emissions are moved to the main thread before TextActionListener index 0
                // handles them.
                this.disposables.add(((OptionAdapter) this.adapter).getExtra().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TextActionListener(this, 0)::invoke));
    }
}
