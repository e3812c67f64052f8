package app.binding;

import android.view.View;

/**
 * Holds a single child view supplied by the subclass.
 */
public abstract class SingleViewBinding extends r0.h_2
    {
        public final View itemView;

        public SingleViewBinding(View view, View itemView)
        {
            super(0, view, null);

            this.itemView = itemView;
        }
    }
