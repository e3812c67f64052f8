/*
 * Holds the views of a card layout (two images, a menu button, an actions row, title and subtitle
 * texts, and the card itself) plus a CoverItemState view model for concrete subclasses to bind.
 * The constructor only stores the views it is given and never reads or sets mViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CoverItemState;

public abstract class BaseItemCardBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatImageButton menuButton;
    public final AppCompatImageView thumbnailImage;
    public final LinearLayoutCompat actionsLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final CardView cardView;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public CoverItemState mViewModel;

    public BaseItemCardBinding(View view, AppCompatImageView appCompatImageView, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView2, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CardView cardView) {
        // The 5 is the local field count: the number of observable registration slots that
        // subclasses may fill through calls such as updateLiveDataRegistration.
        super(null, view, 5);
        this.imageView = appCompatImageView;
        this.menuButton = appCompatImageButton;
        this.thumbnailImage = appCompatImageView2;
        this.actionsLayout = linearLayoutCompat;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.cardView = cardView;
    }
}
