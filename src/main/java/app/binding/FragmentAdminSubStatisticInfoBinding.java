/*
 * Abstract holder for a single list screen. Its constructor takes the recycler view before the
 * root view and stores the list in a final field.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the recycler view; passes zero observed fields up.
 */
public abstract class FragmentAdminSubStatisticInfoBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public FragmentAdminSubStatisticInfoBinding(RecyclerView recyclerView, View view) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
    }
}
