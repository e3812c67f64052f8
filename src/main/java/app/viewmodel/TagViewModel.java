package app.viewmodel;

import androidx.lifecycle.d0_2;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ReflectionsKt;
import com.belralio.box.R;

/**
 * Chip for one tag; the *View fields are the same objects as their counterparts, not copies.
 */
public final class TagViewModel extends BaseViewModel {
   public final String tag;
   public final d0_2 title;
   public final d0_2 backgroundColor;
   public final d0_2 backgroundColorView;
   public final d0_2 icon;
   public final d0_2 iconView;
   public final d0_2 textColor;
   public final d0_2 textColorView;
   public boolean selected;

   public TagViewModel(String tag, boolean selected) {
      super();
      this.tag = tag;
      this.title = new d0_2();
      this.backgroundColor = new d0_2();
      this.backgroundColorView = this.backgroundColor;
      this.icon = new d0_2();
      this.iconView = this.icon;
      this.textColor = new d0_2();
      this.textColorView = this.textColor;
      this.title.i(tag);
      // Sets the colors and icon once at creation so the chip never renders unstyled.
      this.updateSelected(selected);
   }

   /**
    * Uses j rather than the constructor's i for these three fields; selected switches to the main
    * color with a close icon, unselected to gray with an up icon.
    */
   public final void updateSelected(boolean selected) {
      this.selected = selected;
      if (selected) {
         this.backgroundColor.j(ReflectionsKt.getDrawable(R.color.main));
         this.textColor.j(ReflectionsKt.getColor(R.color.white));
         this.icon.j(ReflectionsKt.getDrawable(R.mipmap.icon_close_white_small));
      } else {
         this.backgroundColor.j(ReflectionsKt.getDrawable(R.color.image_bg));
         this.textColor.j(ReflectionsKt.getColor(R.color.text_gray));
         this.icon.j(ReflectionsKt.getDrawable(R.mipmap.icon_up_small));
      }

   }
}
