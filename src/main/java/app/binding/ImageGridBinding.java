/*
 * Holds four DynamicHeightImageView slots, a title TextView and a CardView, plus a mutable
 * CoverItemState model. The constructor stores the views in final fields and passes 8 and a null
 * third argument to BindingBase.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.viewmodel.CoverItemState;

import com.belralio.box.ui.customviews.DynamicHeightImageView;

public abstract class ImageGridBinding extends BindingBase {


    public final DynamicHeightImageView imageOne;
    public final DynamicHeightImageView imageTwo;
    public final DynamicHeightImageView imageThree;
    public final DynamicHeightImageView imageFour;
    /**
     * Not final and not assigned by the constructor, so it is null until set from outside.
     */
    public CoverItemState model;

    public final CardView cardView;
    public final TextView titleText;

    public ImageGridBinding(final View view, final TextView titleText, final DynamicHeightImageView imageOne,
                            final DynamicHeightImageView imageTwo, final DynamicHeightImageView imageThree,
                            final DynamicHeightImageView imageFour, final CardView cardView) {
        super(8, view, null);
        this.titleText = titleText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.cardView = cardView;
    }
}
