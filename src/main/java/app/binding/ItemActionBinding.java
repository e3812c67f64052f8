/*
 * Base binding for an action row: it keeps three text views plus an action text view, and a public
 * ItemViewModel field that subclasses fill through setViewModel.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.ItemViewModel;

public abstract class ItemActionBinding extends ViewDataBinding {
    public final AppCompatTextView actionView;

    public final TextView firstView;

    public final TextView secondView;

    public final TextView thirdView;

    /**
     * Starts as null; nothing in this class assigns it.
     */
    public ItemViewModel mViewModel;

    /**
     * firstView, secondView and thirdView share one type, so their argument order must be kept by
     * hand.
     */
    public ItemActionBinding(View _root,
            TextView firstView, TextView secondView, TextView thirdView, AppCompatTextView actionView
    ) {
        // The 12 is passed on to ViewDataBinding unchanged; its meaning is set by that class.
        super(null, _root, 12);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.actionView = actionView;
    }

    public abstract void setViewModel(ItemViewModel viewModel);
}
