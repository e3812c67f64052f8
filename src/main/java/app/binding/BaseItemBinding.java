package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base that only passes its arguments through to ViewDataBinding.
 */
public abstract class BaseItemBinding
        extends ViewDataBinding {
    public BaseItemBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
