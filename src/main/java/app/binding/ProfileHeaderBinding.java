/*
 * Shows a UserProfileViewModel's eight LiveData fields in the profile header: an avatar image,
 * five text views, and a cover image whose visibility and drawable come from gradeText and
 * gradeIcon. Each LiveData is registered under local field id 0 to 7. When one changes,
 * onFieldChange routes to a handler that sets dirty bit 1 << id, and executeBindings re-reads only
 * the fields whose bits are set. setVariable replaces the model and sets bit 0x200, which makes
 * every block re-read and re-register. LiveData updates only reach the binding once a lifecycle
 * owner has been set on it.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;
import app.image.ImageBindingAdapter;
import androidx.databinding.ViewDataBinding;
import util.ViewUtils;

public final class ProfileHeaderBinding extends ProfileBinding{
  /**
   * Slots 8 to 18 are views found by id alone; the lower slots are cast by position in the
   * constructor.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.header_layout, 8);
    VIEWS_WITH_IDS.put(R.id.avatar_image_layout, 9);
    VIEWS_WITH_IDS.put(R.id.arrow_image, 10);
    VIEWS_WITH_IDS.put(R.id.username_layout, 11);
    VIEWS_WITH_IDS.put(R.id.header_menu_layout, 12);
    VIEWS_WITH_IDS.put(R.id.following_layout, 13);
    VIEWS_WITH_IDS.put(R.id.follow_text, 14);
    VIEWS_WITH_IDS.put(R.id.followers_layout, 15);
    VIEWS_WITH_IDS.put(R.id.followers_text, 16);
    VIEWS_WITH_IDS.put(R.id.items_zaned_layout, 17);
    VIEWS_WITH_IDS.put(R.id.items_zaned_text, 18);
  }
  // bits 0x1..0x80 mark the view model's LiveData fields, 0x200 a full rebind
  public long dirtyFlags = -1L;
  public ProfileHeaderBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 19, VIEWS_WITH_IDS));
  }

  private ProfileHeaderBinding(View view, Object[] os) {
    // Each cast depends on the view type at that slot, and the superclass argument order decides
    // which field each slot lands in; slot 0 is the ConstraintLayout whose tag is cleared below.
    super(view, (AppCompatImageView)os[1], (LinearLayoutCompat)os[15], (AppCompatTextView)os[6], (LinearLayoutCompat)os[13], (AppCompatTextView)os[5], (ImageView)os[3], (ConstraintLayout)os[8], (LinearLayoutCompat)os[17], (AppCompatTextView)os[7], (AppCompatTextView)os[4], (AppCompatTextView)os[2]);
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    this.titleText.setTag(null);
    this.coverImage.setTag(null);
    this.replyCountText.setTag(null);
    ((ConstraintLayout)os[0]).setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(view);
    synchronized(this) {
      // 0x200 alone is enough for the first pass because every mask in executeBindings includes
      // it.
      this.dirtyFlags = 0x200L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and resets the flags under the lock, so a LiveData change arriving during the pass
    // sets new bits for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Locals stay null, false or 0 unless their block runs. Each view is written under the same
    // mask as its read, so an unchanged field never overwrites its view with these defaults.
    String favoritedCount = null;
    String avatar = null;
    String favoriteUses = null;
    String likedCount = null;
    String nickname = null;
    String slogan = null;
    androidx.lifecycle.MutableLiveData gradeText = null;
    androidx.lifecycle.MutableLiveData favoriteUsesData = null;
    androidx.lifecycle.MutableLiveData favoritedCountData = null;
    androidx.lifecycle.MutableLiveData avatarData = null;
    androidx.lifecycle.MutableLiveData nicknameData = null;
    androidx.lifecycle.MutableLiveData sloganData = null;
    androidx.lifecycle.MutableLiveData likedCountData = null;
    java.lang.Boolean gradeTextValue = null;
    boolean gradeTextVisible = false;
    androidx.lifecycle.MutableLiveData gradeIcon = null;
    java.lang.Integer gradeIconValue = null;
    int gradeIconResource = 0;
    app.viewmodel.UserProfileViewModel userProfileViewModel = this.mViewModel;

    // 0x3ff spans bits 0x1 through 0x200, so the whole read phase is skipped when nothing is
    // dirty.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // Masks such as 0x301 join the field's own bit with 0x100 and the full-rebind bit 0x200.
        // For example, a gradeText change sets 0x1: this block runs, and the blocks for 0x302 to
        // 0x380 are skipped.
        if ((dirtyFlags & 0x301L) != 0) {

                gradeText = (userProfileViewModel != null) ? userProfileViewModel.gradeText : null;
            // Registering under id 0 moves the observer to the current LiveData, or drops it when
            // the model or field is null; the id must match the case in onFieldChange.
            updateLiveDataRegistration(0, gradeText);


                gradeTextValue = (gradeText != null) ? (java.lang.Boolean) gradeText.getValue() : null;

                // safeUnbox turns a null value into false, so an unset gradeText hides coverImage.
                gradeTextVisible = ViewDataBinding.safeUnbox(gradeTextValue);
            if((dirtyFlags & 0x301L) != 0) {
                if(gradeTextVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                favoriteUsesData = (userProfileViewModel != null) ? userProfileViewModel.favoriteUses : null;
            updateLiveDataRegistration(1, favoriteUsesData);


                favoriteUses = (favoriteUsesData != null) ? (String) favoriteUsesData.getValue() : null;
        }
        if ((dirtyFlags & 0x304L) != 0) {

                gradeIcon = (userProfileViewModel != null) ? userProfileViewModel.gradeIcon : null;
            updateLiveDataRegistration(2, gradeIcon);


                gradeIconValue = (gradeIcon != null) ? (java.lang.Integer) gradeIcon.getValue() : null;

                // A null gradeIcon value unboxes to 0, which is then passed on as the resource id.
                gradeIconResource = ViewDataBinding.safeUnbox(gradeIconValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                favoritedCountData = (userProfileViewModel != null) ? userProfileViewModel.favoritedCount : null;
            updateLiveDataRegistration(3, favoritedCountData);


                favoritedCount = (favoritedCountData != null) ? (String) favoritedCountData.getValue() : null;
        }
        if ((dirtyFlags & 0x310L) != 0) {

                avatarData = (userProfileViewModel != null) ? userProfileViewModel.avatar : null;
            updateLiveDataRegistration(4, avatarData);


                avatar = (avatarData != null) ? (String) avatarData.getValue() : null;
        }
        if ((dirtyFlags & 0x320L) != 0) {

                nicknameData = (userProfileViewModel != null) ? userProfileViewModel.nickname : null;
            updateLiveDataRegistration(5, nicknameData);


                nickname = (nicknameData != null) ? (String) nicknameData.getValue() : null;
        }
        if ((dirtyFlags & 0x340L) != 0) {

                sloganData = (userProfileViewModel != null) ? userProfileViewModel.slogan : null;
            updateLiveDataRegistration(6, sloganData);


                slogan = (sloganData != null) ? (String) sloganData.getValue() : null;
        }
        if ((dirtyFlags & 0x380L) != 0) {

                likedCountData = (userProfileViewModel != null) ? userProfileViewModel.likedCount : null;
            updateLiveDataRegistration(7, likedCountData);


                likedCount = (likedCountData != null) ? (String) likedCountData.getValue() : null;
        }
    }
    if ((dirtyFlags & 0x310L) != 0) {

            ImageBindingAdapter.loadImage(this.avatarImage, avatar);
    }
    if ((dirtyFlags & 0x308L) != 0) {

            // Views and data are paired by code, not by name: nameText gets favoritedCount, and
            // below titleText gets favoriteUses, replyCountText likedCount, dateText nickname and
            // statusText slogan.
            TextViewBindingAdapter.setText(this.nameText, favoritedCount);
    }
    if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, favoriteUses);
    }
    // coverImage takes its visibility from gradeText and its drawable from gradeIcon, so either
    // bit updates it on its own.
    if ((dirtyFlags & 0x301L) != 0) {

            this.coverImage.setVisibility(gradeTextVisible ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x304L) != 0) {

            ViewUtils.setImageResource(this.coverImage, gradeIconResource);
    }
    if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.replyCountText, likedCount);
    }
    if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, nickname);
    }
    if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, slogan);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelGradeText((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onChangeViewModelFavoriteUses((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeViewModelGradeIcon((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onChangeViewModelFavoritedCount((androidx.lifecycle.LiveData) object, fieldId);
        case 4 :
            return onChangeViewModelAvatar((androidx.lifecycle.LiveData) object, fieldId);
        case 5 :
            return onChangeViewModelNickname((androidx.lifecycle.LiveData) object, fieldId);
        case 6 :
            return onChangeViewModelSlogan((androidx.lifecycle.LiveData) object, fieldId);
        case 7 :
            return onChangeViewModelLikedCount((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGradeText(androidx.lifecycle.LiveData ViewModelGradeText, int fieldId) {
    // fieldId 0 means the whole LiveData value changed. The bit is set under the lock so a
    // concurrent executeBindings cannot lose it, and returning true lets the caller request a
    // rebind.
    switch (fieldId) {
        case 0:
        {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Same pattern as the other handlers, each owning one bit: 0x2 favoriteUses, 0x4 gradeIcon, 0x8
   * favoritedCount, 0x10 avatar, 0x20 nickname, 0x40 slogan, 0x80 likedCount.
   */
  private boolean onChangeViewModelFavoriteUses(androidx.lifecycle.LiveData ViewModelFavoriteUses, int fieldId) {
    switch (fieldId) {
        case 0:
        {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelGradeIcon(androidx.lifecycle.LiveData ViewModelGradeIcon, int fieldId) {
    switch (fieldId) {
        case 0:
        {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelFavoritedCount(androidx.lifecycle.LiveData ViewModelFavoritedCount, int fieldId) {
    switch (fieldId) {
        case 0:
        {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData ViewModelAvatar, int fieldId) {
    switch (fieldId) {
        case 0:
        {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelNickname(androidx.lifecycle.LiveData ViewModelNickname, int fieldId) {
    switch (fieldId) {
        case 0:
        {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelSlogan(androidx.lifecycle.LiveData ViewModelSlogan, int fieldId) {
    switch (fieldId) {
        case 0:
        {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelLikedCount(androidx.lifecycle.LiveData ViewModelLikedCount, int fieldId) {
    switch (fieldId) {
        case 0:
        {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
    }
    return false;
  }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them, since 0x200 already reaches every
        // block.
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. The model is swapped, and invalidateAll then re-reads and
        // re-registers all eight LiveData against the new one, dropping the observers on the old.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.viewmodel.UserProfileViewModel) variable;
        invalidateAll();
        return true;
    }
}
