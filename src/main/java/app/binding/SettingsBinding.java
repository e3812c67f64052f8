/*
 * Holds final references to a toolbar and five ConstraintLayouts named top, bottom, left, right
 * and content, plus a ContactViewModel field that the constructor leaves null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.contact.ContactViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final ConstraintLayout topLayout;
    public final Toolbar toolbar;

    public ContactViewModel mViewModel;

    /**
     * Each argument goes to the field of the same name, and 0 observed slots are given to
     * ViewDataBinding.
     */
    public SettingsBinding(View view, ConstraintLayout topLayout, ConstraintLayout bottomLayout, Toolbar toolbar, ConstraintLayout leftLayout, ConstraintLayout rightLayout, ConstraintLayout contentLayout) {
        super(null, view, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.contentLayout = contentLayout;
    }
}
