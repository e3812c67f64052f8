package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds an action button and a list; the layout-specific subclass supplies the views.
 */
public abstract class ActionListBinding extends r0.h_2
    {
        public final AppCompatImageButton actionButton;
        public final RecyclerView recyclerView;

        public ActionListBinding(View view, AppCompatImageButton actionButton, RecyclerView recyclerView)
        {
            super(0, view, null);

            this.actionButton = actionButton;
            this.recyclerView = recyclerView;
        }
    }
