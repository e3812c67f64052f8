/*
 * Immutable row for one ItemTagType with a selection flag and a label read once from
 * getDisplayName.
 */
package app.viewmodel;

import app.model.ItemTagType;
import com.belralio.box.ui.base.BaseViewModel;

public final class TypeLabelViewModel extends BaseViewModel {
   public final ItemTagType type;
   public final boolean selected;
   public final String label;


   public TypeLabelViewModel(ItemTagType type, boolean selected) {
      super();
      this.type = type;
      this.selected = selected;
      this.label = type.getDisplayName();
   }
}
