/*
 * Holds the title and value text views of a simple row, together with the ItemViewModel that a
 * subclass binds into them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.ItemViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a title and value text pair bound to an ItemViewModel.
 */
public abstract class ItemItemTextOnlyBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    /**
     * Not set by this constructor, so it stays null until a model is assigned.
     */
    public ItemViewModel mViewModel;
    public final AppCompatTextView valueText;

    public ItemItemTextOnlyBinding(View root, AppCompatTextView appcompattextview, AppCompatTextView appcompattextview1) {
        // 3 observable slots are reserved for the subclass.
        super(null, root, 3);
        this.titleText = appcompattextview;
        this.valueText = appcompattextview1;
    }
}
