package app.binding;

import android.view.View;

import r0.h_2;

/**
 * Thin base that passes the observed-field count, root view and component straight to h_2.
 */
public abstract class IndexedBindingBase extends h_2 {
    public IndexedBindingBase(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
