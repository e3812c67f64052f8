/*
 * Turns one Box into display values for a box card, all computed in the constructor: title, public
 * flag, price label, a subtitle whose content depends on the BoxType, an elevation, the main cover
 * URL and up to four preview slots from the box's cover list. The main cover URL is always built
 * with the Card image type, while the preview slots use ItemInCard unless the type is Mine. Each
 * filled preview slot holds either a title text or an image URL, not both. displayCover falls back
 * to the first slot URL when the box has no cover of its own.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.image.ImageUtils;
import app.model.BoxType;
import app.model.ImageType;
import app.model.SpacingSize;
import app.model2.Box;
import app.model2.User2;
import app.paging.TextUtilsKt;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.PriceUtils;
import app.util.ReflectionsKt;
import com.belralio.box.R;
import com.belralio.box.datasources.local.BoxSettings;

import java.util.List;

public final class BoxItemViewModel extends BaseViewModel {
   public final MutableLiveData title;
   /**
    * Holds the subtitle chosen by the type switch in the constructor, which for some types is a
    * count rather than a name.
    */
   public final MutableLiveData nickname;
   public final MutableLiveData isPublic;
   /**
    * The Card URL for the box's own cover, or the empty string when the box has none.
    */
   public final MutableLiveData cover;
   /**
    * Set only when the covers list is non-null: the box's own cover URL, or the first slot URL
    * when cover is empty.
    */
   public final MutableLiveData displayCover;
   /**
    * cover0Url to cover3Url hold image URLs for the first four cover entries, and the empty string
    * for a title entry or a slot past the end of the list.
    */
   public final MutableLiveData cover0Url;
   public final MutableLiveData cover1Url;
   public final MutableLiveData cover2Url;
   public final MutableLiveData cover3Url;
   /**
    * cover0Image to cover3Image hold the extracted title text for entries with a title tag, and
    * the empty string otherwise.
    */
   public final MutableLiveData cover0Image;
   public final MutableLiveData cover1Image;
   public final MutableLiveData cover2Image;
   public final MutableLiveData cover3Image;
   public final MutableLiveData priceText;
   /**
    * True only when the box cover path is non-null and non-empty; the same test decides whether
    * cover gets a built URL or the empty string.
    */
   public final boolean hasCover;
   public final MutableLiveData elevationStyle;
   public final Box box;
   public final long boxId;
   public int kind;
   /**
    * Each flag is true when the matching cover entry carries a title tag, so that slot shows text.
    * It is false for image slots and for slots past the list size, and all four keep their default
    * false when the covers list is null.
    */
   public boolean hasImage0;
   public boolean hasImage1;
   public boolean hasImage2;
   public boolean hasImage3;

   public BoxItemViewModel(int kind, Box box, BoxType type) {
      super();
      this.kind = kind;
      this.box = box;
      this.title = new MutableLiveData();
      this.nickname = new MutableLiveData();
      this.isPublic = new MutableLiveData();
      this.cover = new MutableLiveData();
      this.displayCover = new MutableLiveData();
      this.cover0Url = new MutableLiveData();
      this.cover1Url = new MutableLiveData();
      this.cover2Url = new MutableLiveData();
      this.cover3Url = new MutableLiveData();
      this.cover0Image = new MutableLiveData();
      this.cover1Image = new MutableLiveData();
      this.cover2Image = new MutableLiveData();
      this.cover3Image = new MutableLiveData();
      this.priceText = new MutableLiveData();
      String boxCover = box.getCover();
      this.hasCover = !(boxCover == null || boxCover.length() == 0);
      this.elevationStyle = new MutableLiveData();
      this.boxId = box.getBoxId();
      box.getUserId();
      String coverPath = box.getCover();
      // Card is used for the main cover URL just below. The same variable is reassigned for the
      // preview slots further down, so that URL must be built before the switch.
      ImageType imageType = ImageType.Card;
      this.cover.setValue(coverPath != null && coverPath.length() != 0 ? ImageUtils.buildImageUrl(box.getCover(), imageType) : "");
      this.title.setValue(box.getTitle());
      this.isPublic.setValue(box.isPublic());
      // BoxType ordinals 1, 2, 3, 4 and 8 get the card elevation and every other ordinal gets zero
      // spacing, so reordering the enum changes which types match.
      int ordinal = type.ordinal();
      this.elevationStyle.setValue(ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 8
              ? SpacingSize.Zero.value
              : SpacingSize.BoxCardElevation.value);

      String price;
      // The label appears only when the per-box setting is on and the total is non-null and
      // positive. A total of 0, a negative total or a null total all give the empty string;
      // otherwise the formatPrice result is substituted into the number_of_price resource.
      if (BoxSettings.INSTANCE.getBoxShowTotalPrice(box.getBoxId()) && box.getItemTotalPrice() != null) {
         Integer itemTotalPrice = box.getItemTotalPrice();
         if (itemTotalPrice.intValue() > 0) {
            Integer totalPrice = box.getItemTotalPrice();
            price = ReflectionsKt.getFormattedString(R.string.number_of_price, PriceUtils.formatPrice(totalPrice));
         } else {
            price = "";
         }
      } else {
         price = "";
      }

      this.priceText.setValue(price);
      String nickText;
      // By ordinal: 1 shows the formatted favorite count, 2 and 4 show the nickname prefixed with
      // @, 3 shows the item count, and all others show the bare nickname.
      switch (type.ordinal()) {
      case 1:
         nickText = ReflectionsKt.formatCount(box.getFavoritedCount());
         break;
      case 2: {
         User2 user = box.getUser();
         String nick;
         // A missing user or a null nickname still yields "@" on its own, not an empty string.
         if (user == null || (nick = user.getNickname()) == null) {
            nick = "";
         }
         nickText = "@".concat(nick);
         break;
      }
      case 3: {
         Integer itemsCount = box.getItemsCount();
         // A null item count is shown as "0".
         nickText = String.valueOf(itemsCount != null ? itemsCount.intValue() : 0);
         break;
      }
      case 4: {
         User2 user = box.getUser();
         String nick;
         if (user == null || (nick = user.getNickname()) == null) {
            nick = "";
         }
         nickText = "@".concat(nick);
         break;
      }
      default: {
         User2 user = box.getUser();
         String nick = user != null ? user.getNickname() : null;
         // Here a missing user or nickname gives the empty string, with no @ prefix.
         nickText = nick != null ? nick : "";
      }
      }

      this.nickname.setValue(nickText);
      List<String> list = box.getCovers();
      // With a null covers list, no slot or displayCover is set, so they keep whatever an unset
      // MutableLiveData holds rather than "".
      if (list != null) {
         // Only non-Mine types switch the slot image type; for Mine the slots keep Card, the same
         // type as the main cover.
         if (type != BoxType.Mine) {
            imageType = ImageType.ItemInCard;
         }

         // A cover that carries a title tag shows its title text instead of an image.
         switch (list.size()) {
         // The list size picks how many slots to fill, and the slots past it get empty text and an
         // empty URL; an empty list clears all four slots and flags.
         case 0:
            this.hasImage0 = false;
            this.hasImage1 = false;
            this.hasImage2 = false;
            this.hasImage3 = false;
            this.cover0Image.setValue("");
            this.cover1Image.setValue("");
            this.cover2Image.setValue("");
            this.cover3Image.setValue("");
            this.cover0Url.setValue("");
            this.cover1Url.setValue("");
            this.cover2Url.setValue("");
            this.cover3Url.setValue("");
            break;
         case 1: {
            boolean first = TextUtilsKt.containsTitleTag(list.get(0));
            this.hasImage0 = first;
            this.hasImage1 = false;
            this.hasImage2 = false;
            this.hasImage3 = false;
            this.cover0Image.setValue(first ? TextUtilsKt.extractTitle(list.get(0)) : "");
            this.cover1Image.setValue("");
            this.cover2Image.setValue("");
            this.cover3Image.setValue("");
            this.cover0Url.setValue(first ? "" : ImageUtils.buildImageUrl(list.get(0), imageType));
            this.cover1Url.setValue("");
            this.cover2Url.setValue("");
            this.cover3Url.setValue("");
            break;
         }
         case 2: {
            boolean first = TextUtilsKt.containsTitleTag(list.get(0));
            this.hasImage0 = first;
            boolean second = TextUtilsKt.containsTitleTag(list.get(1));
            this.hasImage1 = second;
            this.hasImage2 = false;
            this.hasImage3 = false;
            this.cover0Image.setValue(first ? TextUtilsKt.extractTitle(list.get(0)) : "");
            this.cover1Image.setValue(second ? TextUtilsKt.extractTitle(list.get(1)) : "");
            this.cover2Image.setValue("");
            this.cover3Image.setValue("");
            this.cover0Url.setValue(first ? "" : ImageUtils.buildImageUrl(list.get(0), imageType));
            this.cover1Url.setValue(second ? "" : ImageUtils.buildImageUrl(list.get(1), imageType));
            this.cover2Url.setValue("");
            this.cover3Url.setValue("");
            break;
         }
         case 3: {
            boolean first = TextUtilsKt.containsTitleTag(list.get(0));
            this.hasImage0 = first;
            boolean second = TextUtilsKt.containsTitleTag(list.get(1));
            this.hasImage1 = second;
            boolean third = TextUtilsKt.containsTitleTag(list.get(2));
            this.hasImage2 = third;
            this.hasImage3 = false;
            this.cover0Image.setValue(first ? TextUtilsKt.extractTitle(list.get(0)) : "");
            this.cover1Image.setValue(second ? TextUtilsKt.extractTitle(list.get(1)) : "");
            this.cover2Image.setValue(third ? TextUtilsKt.extractTitle(list.get(2)) : "");
            this.cover3Image.setValue("");
            this.cover0Url.setValue(first ? "" : ImageUtils.buildImageUrl(list.get(0), imageType));
            this.cover1Url.setValue(second ? "" : ImageUtils.buildImageUrl(list.get(1), imageType));
            this.cover2Url.setValue(third ? "" : ImageUtils.buildImageUrl(list.get(2), imageType));
            this.cover3Url.setValue("");
            break;
         }
         // Four or more covers fill all slots from the first four entries; with six covers,
         // entries 4 and 5 are ignored.
         default: {
            boolean first = TextUtilsKt.containsTitleTag(list.get(0));
            this.hasImage0 = first;
            boolean second = TextUtilsKt.containsTitleTag(list.get(1));
            this.hasImage1 = second;
            boolean third = TextUtilsKt.containsTitleTag(list.get(2));
            this.hasImage2 = third;
            boolean fourth = TextUtilsKt.containsTitleTag(list.get(3));
            this.hasImage3 = fourth;
            this.cover0Image.setValue(first ? TextUtilsKt.extractTitle(list.get(0)) : "");
            this.cover1Image.setValue(second ? TextUtilsKt.extractTitle(list.get(1)) : "");
            this.cover2Image.setValue(third ? TextUtilsKt.extractTitle(list.get(2)) : "");
            this.cover3Image.setValue(fourth ? TextUtilsKt.extractTitle(list.get(3)) : "");
            this.cover0Url.setValue(first ? "" : ImageUtils.buildImageUrl(list.get(0), imageType));
            this.cover1Url.setValue(second ? "" : ImageUtils.buildImageUrl(list.get(1), imageType));
            this.cover2Url.setValue(third ? "" : ImageUtils.buildImageUrl(list.get(2), imageType));
            this.cover3Url.setValue(fourth ? "" : ImageUtils.buildImageUrl(list.get(3), imageType));
         }
         }

         // cover was set to a String earlier in the constructor, so the cast and the length check
         // never see null. Example: box cover null and covers ["a.jpg"] with no title tag gives
         // cover "", so displayCover becomes the cover0Url built from a.jpg. If the first entry is
         // a title or the list is empty, that fallback is itself empty.
         Object currentCover = this.cover.getValue();
         this.displayCover.setValue((String) (((CharSequence) currentCover).length() == 0 ? this.cover0Url.getValue() : this.cover.getValue()));
      }
   }
}
