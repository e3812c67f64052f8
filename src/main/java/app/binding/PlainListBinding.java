package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list and a toolbar, both supplied by the subclass.
 */
public abstract class PlainListBinding extends r0.h_2
    {
        public final RecyclerView recyclerView;
        public final Toolbar toolbar;

        public PlainListBinding(View view, RecyclerView recyclerView, Toolbar toolbar)
        {
            super(0, view, null);

            this.recyclerView = recyclerView;
            this.toolbar = toolbar;
        }
    }
