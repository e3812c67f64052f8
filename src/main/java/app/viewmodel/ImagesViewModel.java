/*
 * Holds a list of image view models and one display height for them. The height starts at 420 dp.
 * It is replaced by the thumbnail height that ImageUtils calculates for the first image's path at
 * the current activity's screen width, but only when that height is positive.
 */
package app.viewmodel;

import android.util.DisplayMetrics;
import android.util.Size;

import androidx.lifecycle.MutableLiveData;

import com.belralio.box.BoxApplication;

import app.image.DeviceUtil;
import app.image.ImageUtils;
import com.belralio.box.ui.base.BaseViewModel;
import kotlin.collections.CollectionsKt;
import matching.ActivityUtils;
import com.belralio.box.extensions.Int_ExtensionsKt;

import java.util.List;

public final class ImagesViewModel extends BaseViewModel {
    public final MutableLiveData<List<ImageViewModel>> images;
    public int height;

    public ImagesViewModel(List<ImageViewModel> images) {
        this.images = new MutableLiveData<>();
        this.height = Int_ExtensionsKt.getDp(420);
        this.images.setValue(images);
        // images must not be empty, because first throws NoSuchElementException on an empty list.
        // A current activity must also exist for the display metrics read below.
        String path = ((ImageViewModel) CollectionsKt.first(images)).path;
        int id = DeviceUtil.id;
        BoxApplication application = BoxApplication.shared;
        DisplayMetrics display_metrics = ActivityUtils.getCurrentActivity().getResources().getDisplayMetrics();
        Size thumbSize = ImageUtils.calculateThumbnailSize(display_metrics.widthPixels, path);
        if (thumbSize.getHeight() > 0) {
            this.height = thumbSize.getHeight();
        }
    }
}
