package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(View view, ConstraintLayout rootLayout) {
        // 0 is passed to ViewDataBinding for the observed slots, so this binding watches no sources.
        super(null, view, 0);
        this.rootLayout = rootLayout;
    }
}
