/*
 * Derives a card thumbnail URL, a title and an id from one Item, using only its first image.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.image.ImageUtils;
import com.belralio.box.constants.ImageType;
import app.model2.Item;
import com.belralio.box.ui.base.BaseViewModel;

import java.util.Collection;
import java.util.List;

public final class ItemImageViewModel extends BaseViewModel {
   public final MutableLiveData images = new MutableLiveData();
   public final MutableLiveData title = new MutableLiveData();
   public final boolean hasNoImages;
   public final long itemId;

   public ItemImageViewModel(Item item) {
      super();
      Collection imageList = item.getImages();
      // True for both a null and an empty image list.
      this.hasNoImages = imageList == null || imageList.isEmpty();
      List<String> imageUrls = item.getImages();
      // With no images, null is passed to buildImageUrl, so images holds whatever that call
      // returns for a null path.
      String firstImage = imageUrls != null && !imageUrls.isEmpty() ? imageUrls.get(0) : null;
      this.images.setValue(ImageUtils.Companion.buildImageUrl(firstImage, ImageType.Card));
      this.title.setValue(item.getTitle());
      this.itemId = item.getItemId();
   }
}
