/*
 * Abstract binding holder exposing one child view, with no data component and no observed fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class SingleViewBinding extends ViewDataBinding
    {
        public final View itemView;

        public SingleViewBinding(View view, View itemView)
        {
            super(null, view, 0);

            this.itemView = itemView;
        }
    }
