/*
 * Binds a feed card with a title, four grid images, a user name, a date with its own visibility
 * and a user avatar, all taken from a CoverItemState model. Eight MutableLiveData fields of the
 * model are observed in slots 0 to 7. A change reaches onFieldChange, whose helper ORs that
 * field's bit into dirtyFlags. executeBindings takes and clears the flags under the lock, rereads
 * only the sources whose masks match, and then writes only the matching views. The avatar is read
 * from model.feed's user with no observer, and the constructor sets the initial-bind bit and
 * requests a rebind so the first pass fills every view.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 imageFourUrl, 0x2 imageTwoUrl, 0x4 imageThreeUrl, 0x8 date, 0x10 imageOneUrl,
 * 0x20 title, 0x40 dateVisibility, 0x80 userName, and 0x200 initial bind. No code here sets 0x100,
 * but every mask includes it.
 */
public final class ItemFeedAddItemsBinding extends ImageGridBinding {

    /**
     * Pending-change bits, read and written only while holding this object's lock; any nonzero
     * value makes hasPendingBindings report work.
     */
    public long dirtyFlags;
    /**
     * Maps layout view ids to slots in the bound-view array that the public constructor builds.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only indices 9 to 13 are mapped. Indices 1 to 8 are still read from the array and 0 is
        // the root. The size 14 must exceed the highest index, 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 9);
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.user_avatar, 11);
        sViewsWithIds.put(R.id.image_12_layout, 12);
        sViewsWithIds.put(R.id.image_34_layout, 13);
    }

    public final AppCompatImageView avatarImage;
    public final AppCompatTextView dateText;
    public final AppCompatTextView nameText;

    public ItemFeedAddItemsBinding(View view) {
        // The array returned for 14 slots is handed to the private constructor, which casts each
        // slot to its view type.
        this(view, ViewDataBinding.I(view, 14, sViewsWithIds));
    }

    /**
     * Slot layout: 0 is the root ConstraintLayout, 1 the name, 2 the date, 3 the avatar image, 4
     * the title, 5 to 8 the four grid images, and 9 to 13 the layouts named in sViewsWithIds. Slot
     * 11, user_avatar, goes to the superclass as a CardView. A view of another type in any slot
     * makes its cast throw.
     */
    private ItemFeedAddItemsBinding(View view, Object[] objArr) {
        super(view,
                (TextView) objArr[4],
                (DynamicHeightImageView) objArr[5],
                (DynamicHeightImageView) objArr[6],
                (DynamicHeightImageView) objArr[7],
                (DynamicHeightImageView) objArr[8],
                (androidx.cardview.widget.CardView) objArr[11]
        );
        // Slots 9, 10, 12 and 13 are cast here but stored in no field.
        androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) objArr[9];
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[10];
        androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat12 = (androidx.appcompat.widget.LinearLayoutCompat) objArr[12];
        androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat13 = (androidx.appcompat.widget.LinearLayoutCompat) objArr[13];
        // Every bit is set while the views are tagged; the value is replaced by 0x200 below.
        this.dirtyFlags = -1L;
        // Tags on the bound views are cleared once they have been mapped into the array.
        this.titleText.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.nameText = (AppCompatTextView) objArr[1];
        this.nameText.setTag(null);
        this.dateText = (AppCompatTextView) objArr[2];
        this.dateText.setTag(null);
        this.avatarImage = (AppCompatImageView) objArr[3];
        this.avatarImage.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(view);
        synchronized (this) {
            // 0x200 lies in every 0x3xx mask, so the first pass reads every source and writes
            // every view.
            this.dirtyFlags = 0x200L;
        }

        // Schedules executeBindings instead of running it now, so the first fill happens on a
        // later pass.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change flagged while this pass
            // runs sets bits again and is picked up by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every step of this pass uses the same model, even if it is replaced
        // meanwhile.
        app.viewmodel.CoverItemState model = this.model;
        // Locals left at null or 0 by a skipped branch are never written to views, because each
        // write below tests the same mask as its read.
        java.lang.String modelImageOneUrlValue = null;
        java.lang.String modelFeedUserAvatar = null;
        java.lang.String modelUserNameValue = null;
        java.lang.String modelImageTwoUrlValue = null;
        int modelDateVisibilityValue = 0;
        java.lang.String modelDateValue = null;
        java.lang.String modelImageFourUrlValue = null;
        java.lang.String modelImageThreeUrlValue = null;
        java.lang.String modelTitleValue = null;
        androidx.lifecycle.MutableLiveData modelImageFourUrl = null;
        androidx.lifecycle.MutableLiveData modelImageTwoUrl = null;
        androidx.lifecycle.MutableLiveData modelImageThreeUrl = null;
        androidx.lifecycle.MutableLiveData modelDate = null;
        androidx.lifecycle.MutableLiveData modelImageOneUrl = null;
        androidx.lifecycle.MutableLiveData modelTitle = null;
        androidx.lifecycle.MutableLiveData modelDateVisibility = null;
        androidx.lifecycle.MutableLiveData modelUserName = null;
        app.model2.Feed modelFeed = null;
        app.model2.User2 modelFeedUser = null;

        // 0x3ff is true when any bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each per-field mask is that field's own bit plus 0x100 and 0x200. For example, 0x301
            // = 0x1 | 0x100 | 0x200.
            if ((dirtyFlags & 0x301L) != 0) {
                if (model != null) {
                    // read model.imageFourUrl
                    modelImageFourUrl = model.imageFourUrl;
                }
                // The slot numbers 0 to 7 used in these calls must match the cases in onFieldChange and the
                // bits set by the matching onChange method.
                updateLiveDataRegistration(0, modelImageFourUrl);

                // A null source leaves the value null, and null is then passed to loadImage.
                if (modelImageFourUrl != null) {
                    modelImageFourUrlValue = (java.lang.String) modelImageFourUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (model != null) {
                    // read model.imageTwoUrl
                    modelImageTwoUrl = model.imageTwoUrl;
                }
                updateLiveDataRegistration(1, modelImageTwoUrl);

                if (modelImageTwoUrl != null) {
                    modelImageTwoUrlValue = (java.lang.String) modelImageTwoUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (model != null) {
                    // read model.imageThreeUrl
                    modelImageThreeUrl = model.imageThreeUrl;
                }
                updateLiveDataRegistration(2, modelImageThreeUrl);

                if (modelImageThreeUrl != null) {
                    modelImageThreeUrlValue = (java.lang.String) modelImageThreeUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (model != null) {
                    // read model.date
                    modelDate = model.date;
                }
                updateLiveDataRegistration(3, modelDate);

                if (modelDate != null) {
                    modelDateValue = (java.lang.String) modelDate.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (model != null) {
                    // read model.imageOneUrl
                    modelImageOneUrl = model.imageOneUrl;
                }
                updateLiveDataRegistration(4, modelImageOneUrl);

                if (modelImageOneUrl != null) {
                    modelImageOneUrlValue = (java.lang.String) modelImageOneUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                updateLiveDataRegistration(5, modelTitle);

                if (modelTitle != null) {
                    modelTitleValue = (java.lang.String) modelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (model != null) {
                    // read model.dateVisibility
                    modelDateVisibility = model.dateVisibility;
                }
                updateLiveDataRegistration(6, modelDateVisibility);

                // A null model, source or value unboxes to 0, which is View.VISIBLE, so the date
                // shows by default.
                modelDateVisibilityValue = ViewDataBinding.safeUnbox(modelDateVisibility != null ? (java.lang.Integer) modelDateVisibility.getValue() : null);
            }
            // Feed is read directly, not observed. Mask 0x300 has no field bit, so the avatar
            // refreshes only on the initial bind or 0x100; changes inside the feed or its user are
            // not picked up.
            if ((dirtyFlags & 0x300L) != 0) {
                if (model != null) {
                    // read model.feed
                    modelFeed = model.feed;
                }
                // A null model, feed or user leaves the avatar URL null, and null is then passed
                // to loadImage.
                if (modelFeed != null) {
                    modelFeedUser = modelFeed.getUser();
                }
                if (modelFeedUser != null) {
                    modelFeedUserAvatar = modelFeedUser.getAvatar();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (model != null) {
                    // read model.userName
                    modelUserName = model.userName;
                }
                updateLiveDataRegistration(7, modelUserName);

                if (modelUserName != null) {
                    modelUserNameValue = (java.lang.String) modelUserName.getValue();
                }
            }
        }

        // Example: after only onChangeModelTitle runs, the snapshot is 0x20. Only mask 0x320
        // matches, so the title is reread and set, while the images, name, date and avatar stay
        // untouched.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelTitleValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Each grid image is reloaded only for its own bit, so one URL change leaves the other
            // three images alone.
            imaging.ImageBindingAdapter.loadImage(this.imageOne, modelImageOneUrlValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.imageTwo, modelImageTwoUrlValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.imageThree, modelImageThreeUrlValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.imageFour, modelImageFourUrlValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, modelUserNameValue);
        }
        // Visibility and text use separate bits, so a date change alone does not reset the
        // visibility.
        if ((dirtyFlags & 0x340L) != 0) {
            this.dateText.setVisibility(modelDateVisibilityValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, modelDateValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.avatarImage, modelFeedUserAvatar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports only this binding's own flags, read under the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Each case number is the slot given to updateLiveDataRegistration in executeBindings.
        // Unknown slots report no change.
        switch (variableId) {
            // Slots 0 to 7 map to bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 in that
            // order. The bits do not follow field order; for example, slot 4, imageOneUrl, sets
            // 0x10.
            case 0:
                return onChangeModelImageFourUrl((androidx.lifecycle.LiveData) variable, fieldId);
            case 1:
                return onChangeModelImageTwoUrl((androidx.lifecycle.LiveData) variable, fieldId);
            case 2:
                return onChangeModelImageThreeUrl((androidx.lifecycle.LiveData) variable, fieldId);
            case 3:
                return onChangeModelDate((androidx.lifecycle.LiveData) variable, fieldId);
            case 4:
                return onChangeModelImageOneUrl((androidx.lifecycle.LiveData) variable, fieldId);
            case 5:
                return onChangeModelTitle((androidx.lifecycle.LiveData) variable, fieldId);
            case 6:
                return onChangeModelDateVisibility((androidx.lifecycle.LiveData) variable, fieldId);
            case 7:
                return onChangeModelUserName((androidx.lifecycle.LiveData) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeModelImageFourUrl(androidx.lifecycle.LiveData ModelImageFourUrl, int fieldId) {
        // Each onChange method marks its field only for fieldId 0 and returns false for any other
        // field id.
        if (fieldId == 0) {
            synchronized (this) {
                // ORing keeps bits from earlier changes: a title change followed by a date change
                // before the next pass leaves 0x28, and both views are rewritten together.
                this.dirtyFlags |= 0x1L;
            }
            // A true result tells the caller that this binding now has work pending.
            return true;
        }
        return false;
    }

    private boolean onChangeModelImageTwoUrl(androidx.lifecycle.LiveData ModelImageTwoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is read under mask 0x302 and reloads only imageTwo.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImageThreeUrl(androidx.lifecycle.LiveData ModelImageThreeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 reloads only imageThree, through mask 0x304.
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDate(androidx.lifecycle.LiveData ModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 rewrites only the date text; the date's visibility waits for bit 0x40.
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImageOneUrl(androidx.lifecycle.LiveData ModelImageOneUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 belongs to imageOneUrl, so it reloads imageOne through mask 0x310.
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(androidx.lifecycle.LiveData ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 resets only the title text.
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDateVisibility(androidx.lifecycle.LiveData ModelDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 reapplies only the date view's visibility.
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUserName(androidx.lifecycle.LiveData ModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80 resets only the name text.
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


}
