/*
 * Abstract base that keeps the price-as dialog's button and list as public final fields for
 * DialogChoosePriceAsBindingImpl to fill, using no binding component and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a menu button and a recycler view; it tracks no observables.
 */
public abstract class DialogChoosePriceAsBinding extends ViewDataBinding
{

    public final AppCompatImageButton mMenuButton;

    public final RecyclerView mRecyclerView;

    public DialogChoosePriceAsBinding(final View view, final AppCompatImageButton mMenuButton, final RecyclerView mRecyclerView) {
        super(null, view, 0);
        this.mMenuButton = mMenuButton;
        this.mRecyclerView = mRecyclerView;
    }
}
