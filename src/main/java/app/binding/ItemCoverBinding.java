/*
 * Abstract binding for a cover item card that holds an image view, a title text and the card, with
 * a state field the constructor leaves null.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.viewmodel.CoverItemState;

import com.belralio.box.ui.customviews.DynamicHeightImageView;

public abstract class ItemCoverBinding extends ViewDataBinding
{
    public final DynamicHeightImageView coverImage;
    public final TextView titleText;
    public final CardView cardView;
    public CoverItemState viewModel;

    public ItemCoverBinding(View v, DynamicHeightImageView imageView, TextView textView, CardView cardView)
    {
        // Reserves four local observable slots in the base binding.
        super(null, v, 4);
        this.coverImage = imageView;
        this.titleText = textView;
        this.cardView = cardView;
    }
}
