package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Passes the field count, root and component straight to the base.
 */
public abstract class BindingBase extends ViewDataBinding {

    public BindingBase(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Finds a layout's bound views (by root tag, "binding_N" tags and the given ids) for callers
     * outside a binding class, such as the layout mapper.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }
}
