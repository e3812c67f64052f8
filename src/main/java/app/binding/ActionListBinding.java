/*
 * Abstract data-binding holder for a layout with an image action button and a RecyclerView;
 * subclasses pass in the views they found, and the base gets no data component and zero observed
 * fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionListBinding extends ViewDataBinding
    {
        public final AppCompatImageButton actionButton;
        public final RecyclerView recyclerView;

        public ActionListBinding(View view, AppCompatImageButton actionButton, RecyclerView recyclerView)
        {
            super(null, view, 0);

            this.actionButton = actionButton;
            this.recyclerView = recyclerView;
        }
    }
