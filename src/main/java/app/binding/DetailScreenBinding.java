/*
 * Abstract binding for a settings-style screen. It stores the views handed to its constructor: a
 * toolbar, several switches, a progress bar, a status text, row and section layouts and a nested
 * loading binding. It also holds a settings view model field. It has no binding logic of its own,
 * and its super call reserves three local observable slots.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.databinding.LayoutLoadingBinding;
import com.belralio.box.ui.fragments.setting.SettingViewModel;

public abstract class DetailScreenBinding extends ViewDataBinding
{
    /**
     * Not final and not set by the constructor, so it stays null until it is assigned elsewhere.
     */
    public SettingViewModel viewModel;
    public final ConstraintLayout container;
    public final Switch exportSwitch;
    public final ProgressBar exportProgress;
    public final AppCompatTextView statusText;
    public final ConstraintLayout exportLayout;
    public final ConstraintLayout optionLayout;
    public final ConstraintLayout reportLayout;
    public final Switch reportSwitch;
    public final ConstraintLayout row1Layout;
    public final ConstraintLayout row2Layout;
    public final ConstraintLayout row3Layout;
    public final ConstraintLayout row4Layout;
    /**
     * Nested binding for an included loading layout, received as the handler parameter.
     */
    public final LayoutLoadingBinding actionHandler;
    public final ConstraintLayout row5Layout;
    public final Switch firstSwitch;
    public final ConstraintLayout row6Layout;
    public final Switch secondSwitch;
    public final Switch thirdSwitch;
    public final Switch fourthSwitch;
    public final ConstraintLayout row7Layout;
    public final Toolbar toolbar;

    /**
     * Argument order must match what the caller passes. Many neighbours share a type, such as the
     * ConstraintLayout rows or the Switch fields, so a swapped argument still compiles but binds
     * the wrong view.
     */
    public DetailScreenBinding(View v, ConstraintLayout container, Switch exportSwitch, ProgressBar exportProgress, AppCompatTextView statusText, ConstraintLayout exportLayout,
                                ConstraintLayout optionLayout, ConstraintLayout reportLayout, Switch reportSwitch, ConstraintLayout row1Layout, ConstraintLayout row2Layout,
                                ConstraintLayout row3Layout, ConstraintLayout row4Layout, LayoutLoadingBinding handler, ConstraintLayout row5Layout, Switch firstSwitch,
                                ConstraintLayout row6Layout, Switch secondSwitch, Switch thirdSwitch, Switch fourthSwitch, ConstraintLayout row7Layout, Toolbar toolbar)
    {
        // The binding component is passed as null; the third argument is the number of local
        // observable slots the base class allocates.
        super(null, v, 3);
        this.container = container;
        this.exportSwitch = exportSwitch;
        this.exportProgress = exportProgress;
        this.statusText = statusText;
        this.exportLayout = exportLayout;
        this.optionLayout = optionLayout;
        this.reportLayout = reportLayout;
        this.reportSwitch = reportSwitch;
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.row3Layout = row3Layout;
        this.row4Layout = row4Layout;
        this.actionHandler = handler;
        this.row5Layout = row5Layout;
        this.firstSwitch = firstSwitch;
        this.row6Layout = row6Layout;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.row7Layout = row7Layout;
        this.toolbar = toolbar;
    }
}
