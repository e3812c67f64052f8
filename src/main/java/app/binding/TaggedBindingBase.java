package app.binding;

import android.view.View;

import r0.h_2;

/**
 * Empty base that forwards the field count, view and object to h_2 unchanged.
 */
public abstract class TaggedBindingBase extends h_2 {

    public TaggedBindingBase(int fieldCount, View view, Object object) {
        super(fieldCount, view, object);
    }
}
