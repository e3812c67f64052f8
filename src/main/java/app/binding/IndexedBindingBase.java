package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Thin base that passes the observed-field count, root view and component straight to ViewDataBinding.
 */
public abstract class IndexedBindingBase extends ViewDataBinding {
    public IndexedBindingBase(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
