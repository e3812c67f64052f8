/*
 * Abstract holder for a title and a NonTouchableRecyclerView bound to an ItemGroupRowViewModel;
 * ImageListBinding extends it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.belralio.box.ui.customviews.NonTouchableRecyclerView;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.ItemGroupRowViewModel;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final NonTouchableRecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public ItemGroupRowViewModel viewModel;

    public RecyclerPanelBinding(View convertView, NonTouchableRecyclerView recyclerView, AppCompatTextView titleView) {
        // One local field observer slot is reserved, and ImageListBinding uses it for its title
        // LiveData.
        super(null, convertView, 1);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
