package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.viewmodel.ActionViewModel;

/**
 * The base for bindings that show two text views driven by an ActionViewModel.
 */
public abstract class TextBindingBase2 extends ViewDataBinding {

    public final TextView primaryText;

    public final TextView secondaryText;

    public ActionViewModel viewModel;

    public TextBindingBase2(View view, TextView textView, TextView textView2) {
        // The first argument is passed to ViewDataBinding together with the root view.
        super(null, view, 2);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
