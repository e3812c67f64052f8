package app.binding;

import android.view.View;

/**
 * Passes the field count, root and component straight to the base.
 */
public abstract class BindingBase extends r0.h_2 {

    public BindingBase(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
