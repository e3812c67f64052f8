/*
 * Shows a bottom sheet that lists tag display types and reports the one the user picks. The
 * constructor builds the adapter from the view model. onCreate inflates the layout, attaches the
 * adapter and subscribes on the main thread to two streams, both held in disposables. A row picked
 * through the adapter's extra stream reaches the callback and closes the sheet. The action button
 * instead pushes an event into the view model, and the sheet's own subscription to that event
 * dismisses it.
 */
package app.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.TagAsDisplayTypeAdapter;
import app.binding.ButtonListBinding;
import app.viewmodel.TagAsListViewModel;
import com.belralio.box.R;
import com.belralio.box.extensions.View_ExtensionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;

/**
 * The "show tag as" sheet (one row per tag type), the `type` 6 branch of the R8-merged OptionDialog
 * split out on its own. Fields keep OptionDialog's meaning, as TagAsDisplayTypeDialogAction reads them:
 * `source` is the list's view model, `argument` the callback that gets the chosen row.
 */
public final class TagAsDisplayTypeDialog extends BottomSheetDialog {

    public final Fragment fragment;

    public final Object source;

    public final Object argument;

    public final CompositeDisposable disposables;

    public Object adapter;

    public Object binding;

    public TagAsDisplayTypeDialog(Fragment fragment, TagAsListViewModel viewModel, Function1 callback) {
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // sheet can only be built from an attached fragment.
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.fragment = fragment;
        this.source = viewModel;
        this.argument = callback;
        this.disposables = new CompositeDisposable();
        this.adapter = new TagAsDisplayTypeAdapter(viewModel);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        TagAsDisplayTypeAdapter adapter7 = (TagAsDisplayTypeAdapter) this.adapter;
        super.onCreate(bundle);
        ButtonListBinding created = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_choose_tag_as, null, false);
        this.binding = created;
        // getViewLifecycleOwner throws while the fragment has no view, so the sheet must be shown
        // only while that view exists.
        created.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
        setContentView(created.getRoot());
        // A grid with one span lays the rows out as a single vertical column.
        LinearLayoutManager linearLayoutManager7 = new GridLayoutManager(getContext(), 1);
        linearLayoutManager7.setOrientation(LinearLayoutManager.VERTICAL);
        created.listView.setLayoutManager(linearLayoutManager7);
        created.listView.setAdapter(adapter7);
        // The button does not dismiss the sheet itself: mode 2 only emits on the view model's
        // events, and the mode 0 subscriber below then closes the sheet.
        View_ExtensionsKt.setOnSafeClickListener(created.actionButton, new TagAsDisplayTypeDialogAction(this, 2));
        this.disposables.add(((TagAsListViewModel) this.source).events.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TagAsDisplayTypeDialogAction(this, 0)::invoke));
        this.disposables.add(adapter7.getExtra().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TagAsDisplayTypeDialogAction(this, 1)::invoke));
    }
}
