/*
 * Abstract holder for a toolbar screen's action button, content layout and toolbar. A subclass
 * finds the views, and the constructor stores them in final fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a toolbar layout with one action button.
 */
public abstract class FragmentAccountManagerBinding
        extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;


    public FragmentAccountManagerBinding(View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, Toolbar toolbar) {
        // The 0 passed to ViewDataBinding means no observable slots.
        super(null, view, 0);
        // Assigned in parameter order: button, layout, toolbar. Each has a distinct type, so
        // passing them in the wrong order would not compile.
        this.actionButton = appCompatButton;
        this.contentLayout = constraintLayout;
        this.toolbar = toolbar;
    }
}
