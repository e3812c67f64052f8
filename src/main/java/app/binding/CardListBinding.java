/*
 * Abstract binding that stores the views of a card row (a card with an icon, an arrow and five
 * text views) plus a ReplyViewModel2 slot. It passes 4 as the observed-field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.viewmodel.ReplyViewModel2;

import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {
    public final AppCompatImageView arrowImage;
    public final CardView cardView;
    public final TextView detailText;
    public final AppCompatImageView iconImage;
    public final TextView priceText;
    public ReplyViewModel2 mViewModel2;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters come in a different order from the fields: the first image is the icon and the
     * second the arrow, followed by the card and then the subtitle, detail, price and status
     * texts.
     */
    public CardListBinding(View view, AppCompatImageView imageView, TextView textView, AppCompatImageView imageView2, CardView cardView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(null, view, 4);
        this.iconImage = imageView;
        this.titleText = textView;
        this.arrowImage = imageView2;
        this.cardView = cardView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.priceText = textView4;
        this.statusText = textView5;
    }
}
