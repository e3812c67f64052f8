/*
 * Holds typed references to a slider panel's views, a toolbar with back and menu buttons, a value
 * label, a reset button and a Material Slider, plus a public ProgressViewModel field; subclasses
 * supply the binding logic.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class SliderPanelBinding extends ViewDataBinding {

    public app.viewmodel.ProgressViewModel mViewModel;

    public SliderPanelBinding(android.view.View _root
        , androidx.appcompat.widget.AppCompatImageButton backButton, androidx.appcompat.widget.AppCompatImageButton menuButton, androidx.appcompat.widget.AppCompatTextView valueText
            , androidx.appcompat.widget.AppCompatButton resetButton, com.google.android.material.slider.Slider slider, androidx.appcompat.widget.Toolbar toolbar
    ) {
        // Views are assigned by parameter name, so callers must pass backButton, menuButton,
        // valueText, resetButton, slider and toolbar in that order, which differs from the field
        // order below.
        super(null, _root, 2);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.valueText = valueText;
        this.resetButton = resetButton;
        this.slider = slider;
        this.toolbar = toolbar;
    }
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatImageButton menuButton;
    public final androidx.appcompat.widget.AppCompatButton resetButton;
    public final com.google.android.material.slider.Slider slider;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.Toolbar toolbar;
}
