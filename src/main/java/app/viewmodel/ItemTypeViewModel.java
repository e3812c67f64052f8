/*
 * Immutable row for one SubTitleDisplayType with a selection flag. The label is read from
 * getDisplayName once, so showing a new selection means building a new instance.
 */
package app.viewmodel;

import app.model.SubTitleDisplayType;
import com.belralio.box.ui.base.BaseViewModel;

public final class ItemTypeViewModel extends BaseViewModel {
   public final SubTitleDisplayType type;
   public final boolean selected;
   public final String label;
   public ItemTypeViewModel(SubTitleDisplayType type, boolean selected) {
      super();
      this.type = type;
      this.selected = selected;
      this.label = type.getDisplayName();
   }
}
