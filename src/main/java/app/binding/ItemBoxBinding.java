/*
 * Abstract binding base for a card item with five variable-height images, an icon image, a title
 * and a subtitle. The constructor takes the views by position and stores each in its named field;
 * a generated subclass resolves them from the layout and implements setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.belralio.box.ui.customviews.DynamicHeightImageView;

import app.viewmodel.BoxItemViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for card item layouts: holds the six image views, card and texts, and leaves the view-model
 * setter to the generated subclass.
 */
public abstract class ItemBoxBinding extends ViewDataBinding {
    public final DynamicHeightImageView bannerImage;
    public final CardView cardView;
    public final DynamicHeightImageView coverImage;
    public final AppCompatImageView iconImage;
    /**
     * Mutable and null after construction, unlike the final view fields.
     */
    public BoxItemViewModel mViewModel;
    public final DynamicHeightImageView posterImage;
    public final DynamicHeightImageView previewImage;
    public final AppCompatTextView subtitleText;
    public final DynamicHeightImageView thumbnailImage;
    public final AppCompatTextView titleText;

    /**
     * The parameter names carry no meaning; position decides the field. The first image becomes
     * coverImage, then previewImage, thumbnailImage, posterImage and bannerImage. Of the two
     * texts, the first becomes titleText and the last becomes subtitleText.
     */
    public ItemBoxBinding(View root, DynamicHeightImageView dynamicheightimageview, CardView cardview,
                            DynamicHeightImageView dynamicheightimageview1, DynamicHeightImageView dynamicheightimageview2,
                            DynamicHeightImageView dynamicheightimageview3, DynamicHeightImageView dynamicheightimageview4,
                            AppCompatTextView appcompattextview, AppCompatImageView appcompatimageview, AppCompatTextView appcompattextview1) {
        // 14 is the count of observable slots handed to ViewDataBinding; it has to match what the
        // subclass registers.
        super(null, root, 14);
        this.coverImage = dynamicheightimageview;
        this.cardView = cardview;
        this.previewImage = dynamicheightimageview1;
        this.thumbnailImage = dynamicheightimageview2;
        this.posterImage = dynamicheightimageview3;
        this.bannerImage = dynamicheightimageview4;
        this.titleText = appcompattextview;
        // The icon arrives between the two texts, so swapping the caller's last three arguments
        // would misassign views of different types.
        this.iconImage = appcompatimageview;
        this.subtitleText = appcompattextview1;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(BoxItemViewModel viewmodel);
}
