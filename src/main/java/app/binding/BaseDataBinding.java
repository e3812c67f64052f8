/*
 * Abstract ViewDataBinding base whose constructor only reorders its three arguments into the
 * superclass call.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    public BaseDataBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
