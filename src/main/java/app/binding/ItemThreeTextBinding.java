package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.ToggleStateViewModel;
import r0.h_2;

/**
 * Holds three text views and the model; the three observable slots are declared here and used
 * elsewhere.
 */
public abstract class ItemThreeTextBinding extends h_2
{
    public ToggleStateViewModel mModel;
    
    public final AppCompatTextView mFirstView;
    public final AppCompatTextView mSecondView;
    public final AppCompatTextView mThirdView;
    
    public ItemThreeTextBinding(final View view, final AppCompatTextView mFirstView, final AppCompatTextView mSecondView, final AppCompatTextView mThirdView) {
        super(3, view, null);
        this.mFirstView = mFirstView;
        this.mSecondView = mSecondView;
        this.mThirdView = mThirdView;
    }
}
