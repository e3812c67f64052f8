package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Empty base that forwards the field count, view and object to ViewDataBinding unchanged.
 */
public abstract class TaggedBindingBase extends ViewDataBinding {

    public TaggedBindingBase(int fieldCount, View view, Object object) {
        super(object, view, fieldCount);
    }
}
