package app.image

import android.widget.ImageView
import com.belralio.box.R
import com.belralio.box.extensions.bindImageUrl

/**
 * The image loading the bindings and view holders call: each member shows the picture at the
 * address (a web address through Glide, else a local file path) in the view, through
 * com.belralio.box.extensions.bindImageUrl.
 */
object ImageBindingAdapter {
    /**
     * These five behave the same and differ only in name. None passes a placeholder, unlike the
     * two below.
     */
    @JvmStatic fun loadImage(view: ImageView, url: String?) = view.bindImageUrl(url)
    @JvmStatic fun bindImage(view: ImageView, url: String?) = view.bindImageUrl(url)
    @JvmStatic fun setImage(view: ImageView, url: String?) = view.bindImageUrl(url)
    @JvmStatic fun setImageUrl(view: ImageView, url: String?) = view.bindImageUrl(url)
    @JvmStatic fun setImageLiveData(view: ImageView, url: String?) = view.bindImageUrl(url)
    /**
     * Covers fall back to the image placeholder.
     */
    @JvmStatic fun loadCover(view: ImageView, url: String?) = view.bindImageUrl(url, R.mipmap.image_placeholder)
    /** An empty address shows the default avatar. */
    @JvmStatic fun loadAvatar(view: ImageView, url: String?) = view.bindImageUrl(url, R.mipmap.user_avatar_placeholder)
}
