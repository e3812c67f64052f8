/*
 * Holds the views of a card-style item: two pairs of texts, an image, an image button and two
 * cards. It also holds a ReplyViewModel field and leaves setViewModel() to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.ReplyViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {

    public ItemBindingBase(View view, AppCompatImageView imageButton, AppCompatImageButton imageView, TextView subtitle, TextView title, CardView closeButton, TextView cardTop, TextView cardBottom, CardView saveButton) {
        // Reserves five observable slots for the LiveData that subclasses register.
        super(null, view, 5);
        // Each field takes the argument at its position, whatever the parameter is called. For
        // example, the imageButton argument fills imageView and subtitle fills titleText.
        this.imageView = imageButton;
        this.imageButton = imageView;
        this.titleText = subtitle;
        this.subtitleText = title;
        this.cardView = closeButton;
        this.detailText = cardTop;
        this.valueText = cardBottom;
        this.cardFooter = saveButton;
    }

    public final TextView titleText;

    public final CardView cardView;

    public final TextView detailText;

    public final AppCompatImageButton imageButton;

    public final AppCompatImageView imageView;

    public final TextView valueText;

    public final CardView cardFooter;

    public final TextView subtitleText;

    public ReplyViewModel viewModel;

    /**
     * Subclasses decide how the model is stored and which view updates it triggers.
     */
    public abstract void setViewModel(ReplyViewModel viewModel);
}
