package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.language.ToggleState;

import r0.h_2;

/**
 * Base for layouts with a toolbar and a footer area. includedBinding is not final and is not set
 * by this constructor.
 */
public abstract class FooterBarBinding extends h_2 {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final Toolbar toolbar;
    public ToggleState includedBinding;

    /**
     * Zero is passed as the local field count, so this base observes nothing itself.
     */
    public FooterBarBinding(final View root, final ConstraintLayout contentLayout, final Toolbar toolbar, final ConstraintLayout footerLayout) {
        super(0, root, null);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
    }

}
