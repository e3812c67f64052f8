/*
 * Abstract holder that keeps a card's cover image, selection image, three text views, footer and
 * CardView as final fields, with a CommentDetailViewModel slot left for a concrete binding to
 * fill; it binds nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.CommentDetailViewModel;

public abstract class CardDetailBinding extends ViewDataBinding {
    public final AppCompatImageView coverImage;
    public final CardView cardView;
    public final TextView detailView;
    public final TextView footerView;
    public final AppCompatImageView selectedImage;
    public final TextView subtitleView;
    public final TextView titleView;
    public CommentDetailViewModel viewModel;

    /**
     * Arguments come in a different order from the fields, so callers must follow this signature;
     * the 4 passed up reserves four local field observer slots in ViewDataBinding.
     */
    public CardDetailBinding(View convertView, AppCompatImageView coverImage, TextView titleView, AppCompatImageView selectedImage, TextView subtitleView, TextView detailView, CardView cardView, TextView footerView) {
        super(null, convertView, 4);
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.selectedImage = selectedImage;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.cardView = cardView;
        this.footerView = footerView;
    }
}
