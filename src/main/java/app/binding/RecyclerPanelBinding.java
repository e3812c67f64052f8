package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.belralio.box.ui.customviews.NonTouchableRecyclerView;
import r0.h_2;
import app.viewmodel.ItemEditViewModel2;

/**
 * Abstract holder for a recycler and a title view. Subclasses do the binding to viewModel.
 */
public abstract class RecyclerPanelBinding extends h_2 {
    public final NonTouchableRecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public ItemEditViewModel2 viewModel;

    public RecyclerPanelBinding(View convertView, NonTouchableRecyclerView recyclerView, AppCompatTextView titleView) {
        super(1, convertView, null);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
