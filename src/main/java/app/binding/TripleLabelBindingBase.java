/*
 * Abstract holder for a binding over three AppCompatTextView labels and an ItemStatusViewModel;
 * the constructor only stores the views, leaving the binding logic to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.ItemStatusViewModel;

public abstract class TripleLabelBindingBase extends ViewDataBinding {
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public ItemStatusViewModel viewModel;

    public TripleLabelBindingBase(View root, AppCompatTextView one, AppCompatTextView two, AppCompatTextView three) {
        // Reserves five observable slots for subclass registrations.
        super(null, root, 5);
        labelOne = one;
        labelTwo = two;
        labelThree = three;
    }
}
