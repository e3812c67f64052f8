/*
 * Abstract holder for a comment card: an avatar, an action button, four text views and the card
 * itself, with four observed slots reserved for a subclass's LiveData. The constructor only stores
 * the views, and setItem is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.CommentItemViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final AppCompatImageButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView infoText;
    public final CardView cardView;
    public final TextView tagText;
    /**
     * Not set in this class, so it is null until a subclass or caller assigns it.
     */
    public CommentItemViewModel item;

    public ItemCardBinding(View root, AppCompatImageView avatarImage, AppCompatImageButton actionButton, TextView titleText, TextView subtitleText, TextView infoText, CardView cardView, TextView tagText) {
        // 4 must be at least the highest slot passed to updateLiveDataRegistration plus one.
        super(null, root, 4);
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.cardView = cardView;
        this.tagText = tagText;
    }

    public abstract void setItem(CommentItemViewModel item);
}
