package app.binding;

import android.view.View;

import r0.h_2;

/**
 * Shared base that only passes its arguments through to h_2.
 */
public abstract class BaseItemBinding
        extends h_2 {
    public BaseItemBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
