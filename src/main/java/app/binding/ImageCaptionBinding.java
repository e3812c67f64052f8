/*
 * Abstract binding holder for an image with title and subtitle text views; subclasses supply the
 * views they found, and the base reserves six observed fields for subclass LiveData values.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.belralio.box.ui.customviews.DynamicHeightImageView;

public abstract class ImageCaptionBinding extends ViewDataBinding
    {
        public final DynamicHeightImageView imageView;

        public final TextView titleView;
        public final AppCompatTextView subtitleView;

        public ImageCaptionBinding(View view, DynamicHeightImageView imageView, TextView textView, AppCompatTextView subtitleView)
        {
            super(null, view, 6);

            this.imageView = imageView;
            this.titleView = textView;
            this.subtitleView = subtitleView;
        }
    }
