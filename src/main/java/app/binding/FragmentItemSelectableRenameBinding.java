/*
 * Abstract base that stores a RecyclerView and a Toolbar supplied by a subclass, and registers no
 * binding component and zero observed fields with ViewDataBinding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list and its toolbar, both supplied by the subclass.
 */
public abstract class FragmentItemSelectableRenameBinding extends ViewDataBinding
    {
        public final RecyclerView recyclerView;

        public final Toolbar toolbar;

        public FragmentItemSelectableRenameBinding(View view, RecyclerView recyclerView, Toolbar toolbar)
        {
            // The list comes before the toolbar in the parameters, so subclasses must pass them in
            // that order.
            super(null, view, 0);

            this.recyclerView = recyclerView;
            this.toolbar = toolbar;
        }
    }
