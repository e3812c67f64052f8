/*
 * Abstract data-binding base that keeps three text views as final fields, together with a settable
 * vm field, for subclasses to bind.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.ItemStatusViewModel;

public abstract class TextViewsBinding extends ViewDataBinding {

    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public ItemStatusViewModel vm;

    public TextViewsBinding(View _root, AppCompatTextView first_text_view, AppCompatTextView second_text_view, AppCompatTextView third_text_view) {
        // Passes no binding component and reserves five local field slots, which lets a subclass
        // register observed values under ids 0 to 4.
        super(null, _root, 5);
        this.firstTextView = first_text_view;
        this.secondTextView = second_text_view;
        this.thirdTextView = third_text_view;
    }
}
