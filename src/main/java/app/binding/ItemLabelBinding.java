/*
 * Abstract holder for a label view, a value view and an item model field; it passes three
 * observable slots up to the base binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.ItemViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLabelBinding extends ViewDataBinding
{
    public final AppCompatTextView mLabelView;
    public final AppCompatTextView mValueView;

    public ItemViewModel mModel;

    public ItemLabelBinding(final View view, final AppCompatTextView mLabelView, final AppCompatTextView mValueView) {
        super(null, view, 3);
        this.mLabelView = mLabelView;
        this.mValueView = mValueView;
    }
}
