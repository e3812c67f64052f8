/*
 * Loads images into an ImageView from remote URLs through Glide or from local file paths, with a
 * data-binding adapter for the imageUrl attribute.
 */
package com.belralio.box.extensions

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.belralio.box.R
import java.io.File

@BindingAdapter("imageUrl")
fun ImageView.bindImageUrl(url: String?) {
    // Null or empty input clears the image so that a stale one is not left showing.
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    // Anything that does not start with "http" is treated as a file path. Https URLs still start
    // with "http" and go to Glide.
    if (url.startsWith("http").not()) {
        setImageViewFileUri(url)
        return
    }
    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    Glide.with(this).load(url)
        .placeholder(R.mipmap.image_placeholder)
        .apply(options)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * This overload has no http check, so any non-empty string goes to Glide. The given resource
 * serves both for empty input and as the placeholder.
 */
fun ImageView.bindImageUrl(url: String?, imageHolder: Int) {
    if (url.isNullOrEmpty()) {
        setImageResource(imageHolder)
        return
    }

    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    Glide.with(this).load(url)
        .placeholder(imageHolder)
        .apply(options)
        .into(this)
}

fun ImageView.setImageViewFileUri(resource: String?) {
    // A null path leaves the current image in place.
    if(resource == null) return
    setImageURI(Uri.fromFile(File(resource)))
}
