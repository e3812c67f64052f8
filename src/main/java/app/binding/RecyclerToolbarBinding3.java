package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list and its toolbar, both supplied by the subclass.
 */
public abstract class RecyclerToolbarBinding3 extends ViewDataBinding
    {
        public final RecyclerView recyclerView;

        public final Toolbar toolbar;

        public RecyclerToolbarBinding3(View view, RecyclerView recyclerView, Toolbar toolbar)
        {
            super(null, view, 0);

            this.recyclerView = recyclerView;
            this.toolbar = toolbar;
        }
    }
