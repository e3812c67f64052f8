/*
 * Abstract holder for three text views and a toggle-state model field; it stores the views it is
 * given and passes three observable slots to the base binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.ToggleStateViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThreeTextBinding extends ViewDataBinding
{
    public ToggleStateViewModel mModel;
    
    public final AppCompatTextView mFirstView;
    public final AppCompatTextView mSecondView;
    public final AppCompatTextView mThirdView;
    
    public ItemThreeTextBinding(final View view, final AppCompatTextView mFirstView, final AppCompatTextView mSecondView, final AppCompatTextView mThirdView) {
        super(null, view, 3);
        this.mFirstView = mFirstView;
        this.mSecondView = mSecondView;
        this.mThirdView = mThirdView;
    }
}
