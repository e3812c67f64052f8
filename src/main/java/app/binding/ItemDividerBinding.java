/*
 * Abstract binding that holds a label text and a leading view, built through one of two
 * constructors that differ in which view becomes the leading view.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemDividerBinding extends ViewDataBinding
{
    public final AppCompatTextView labelText;
    public final View leadingView;

    public ItemDividerBinding(View v, AppCompatTextView labelText, AppCompatTextView dividerLine)
    {
        super(null, v, 3);
        this.labelText = labelText;
        this.leadingView = dividerLine;
    }

    public ItemDividerBinding(View v, AppCompatImageView avatarImage, AppCompatTextView titleText, int type)
    {
        // A type of 1 reserves three observable slots, and any other value reserves five.
        super(null, v, type == 1 ? 3 : 5);
        this.leadingView = avatarImage;
        this.labelText = titleText;
    }
}
