/*
 * Holds a screen's content layout, footer layout and toolbar, passed in ready-made with no
 * observed fields. Unlike the views, includedBinding is not final and the constructor never sets
 * it, so it stays null until something assigns it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.language.ToggleState;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBarBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final Toolbar toolbar;
    public ToggleState includedBinding;

    public FooterBarBinding(final View root, final ConstraintLayout contentLayout, final Toolbar toolbar, final ConstraintLayout footerLayout) {
        super(null, root, 0);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
    }

}
