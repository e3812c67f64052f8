/*
 * Holds final references to a profile item's views and a UserProfileViewModel field. The views are
 * avatar and cover images, name, title, reply count, date and status texts, and four layouts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.UserProfileViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {

    public final AppCompatImageView avatarImage;
    public final ImageView coverImage;
    public final LinearLayoutCompat itemLayout;
    public final AppCompatTextView nameText;
    public final LinearLayoutCompat nameLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView dateText;
    public final AppCompatTextView replyCountText;
    public final LinearLayoutCompat replyLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleText;

    /**
     * It is public and the constructor does not set it, so it is null until something outside
     * assigns it.
     */
    public UserProfileViewModel mViewModel;

    /**
     * Each view argument is stored in the final field of the same name. The parameter order
     * differs from the declaration order, so callers must follow the parameter list.
     */
    public ProfileBinding(View view, AppCompatImageView avatarImage, LinearLayoutCompat nameLayout, AppCompatTextView nameText, LinearLayoutCompat itemLayout, AppCompatTextView titleText, ImageView coverImage, ConstraintLayout rootLayout, LinearLayoutCompat replyLayout, AppCompatTextView replyCountText, AppCompatTextView dateText, AppCompatTextView statusText) {
        // 8 is the number of observed slots given to ViewDataBinding.
        super(null, view, 8);
        this.avatarImage = avatarImage;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.replyLayout = replyLayout;
        this.replyCountText = replyCountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }
}
