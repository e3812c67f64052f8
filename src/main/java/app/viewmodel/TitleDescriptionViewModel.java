/*
 * Holds a title and an optional description; a null description is passed on as an empty string.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;

public final class TitleDescriptionViewModel extends BaseViewModel {
   public final MutableLiveData titleData = new MutableLiveData();
   public final MutableLiveData descriptionData = new MutableLiveData();
   public final boolean hasDescription;
   public TitleDescriptionViewModel(String title, String description, boolean showDescription) {
      super();
      this.titleData.i(title);
      this.descriptionData.i(description != null ? description : "");
      // For example, ("T", "", true) and ("T", null, true) both give false; only a non-empty
      // description with showDescription true gives true.
      this.hasDescription = showDescription && description != null && description.length() != 0;
   }
}
