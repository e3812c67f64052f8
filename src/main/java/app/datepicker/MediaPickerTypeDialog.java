/*
 * Bottom sheet that lists FilterListViewModel's media picker types in a single-column
 * MediaPickerTypeAdapter, with one button. ConfirmClickListener receives three sources, told apart
 * by index: the button (0), the view model's events (1) and the adapter's emissions (2). The last
 * two are delivered on the main thread and kept in disposables.
 */
package app.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.MediaPickerTypeAdapter;
import app.binding.RecyclerButtonBinding;
import app.viewmodel.FilterListViewModel;
import com.belralio.box.R;
import com.belralio.box.extensions.View_ExtensionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;

/**
 * The media-picker type sheet (one row per type), the `type` 2 branch of the R8-merged OptionDialog
 * split out on its own: OptionDialog's other branches are the option pickers of screens built
 * elsewhere. Fields keep OptionDialog's meaning, as ConfirmClickListener reads them: `source` is
 * the list's view model, `argument` the callback that gets the chosen row.
 */
public final class MediaPickerTypeDialog extends BottomSheetDialog {

    public final Fragment fragment;

    public final Object source;

    public final Object argument;

    public final CompositeDisposable disposables;

    public Object adapter;

    public Object binding;

    /**
     * requireContext in the super call throws if the fragment is not attached.
     */
    public MediaPickerTypeDialog(Fragment fragment, FilterListViewModel viewModel, Function1 callback) {
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.fragment = fragment;
        this.source = viewModel;
        this.argument = callback;
        this.disposables = new CompositeDisposable();
        // The adapter is built on the same view model instance that source holds.
        this.adapter = new MediaPickerTypeAdapter(viewModel);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Read into a local before super.onCreate; it was set in the constructor, so it is already
        // non-null here.
        MediaPickerTypeAdapter adapter3 = (MediaPickerTypeAdapter) this.adapter;
        super.onCreate(bundle);
        // Inflated without a parent; setContentView then places it in the dialog before the list
        // is configured.
        RecyclerButtonBinding created = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_choose_media_picker_type, null, false);
        this.binding = created;
        // getViewLifecycleOwner throws if the fragment has no view, so the dialog must be created
        // while the fragment's view exists.
        created.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
        setContentView(created.getRoot());
        // One span makes the grid behave as a plain vertical list.
        LinearLayoutManager linearLayoutManager3 = new GridLayoutManager(getContext(), 1);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        created.recyclerView.setLayoutManager(linearLayoutManager3);
        created.recyclerView.setAdapter(adapter3);
        View_ExtensionsKt.setOnSafeClickListener(created.button, new ConfirmClickListener(this, 0));
        // The media picker type dialog listens to a `FilterListViewModel`, matching the
        // constructor that also stores the callback.
        this.disposables.add(((FilterListViewModel) this.source).events.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfirmClickListener(this, 1)::invoke));
        this.disposables.add(adapter3.getExtra().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfirmClickListener(this, 2)::invoke));
    }
}
