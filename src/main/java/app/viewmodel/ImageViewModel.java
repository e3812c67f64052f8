/*
 * Wraps one image path. The constructor builds the URL for the requested ImageType once and
 * publishes it through imageUrl. toString always rebuilds the URL for the Original type from the
 * same path, so it can differ from imageUrl.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.image.ImageUtils;
import app.model.ImageType;
import com.belralio.box.ui.base.BaseViewModel;
import com.jakewharton.rxrelay2.PublishRelay;

public final class ImageViewModel extends BaseViewModel {
    public final String path;

    public final MutableLiveData<String> imageUrl;
    public final boolean clickable;
    public final PublishRelay clickEvents;

    public ImageViewModel(String path, ImageType imageType, boolean clickable) {
        // Created and never used.
        new MutableLiveData<String>();
        imageUrl = new MutableLiveData<>();
        clickEvents = PublishRelay.create();

        this.path = path;
        this.clickable = clickable;

        MutableLiveData<Boolean> clickableX = new MutableLiveData<>();

        // Only path is stored, so this is the one place imageType is used. The published URL is
        // not recomputed for another type later.
        String imageUrlValue = ImageUtils.buildImageUrl(path, imageType);
        this.imageUrl.setValue(imageUrlValue);
        clickableX.setValue(imageUrlValue.length() > 0);
    }

    @Override
    public final String toString() {
        return ImageUtils.buildImageUrl(this.path, ImageType.Original);
    }
}
