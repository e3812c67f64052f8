/*
 * Binds one feed card to a CoverItemState: four plain model fields set the menu, thumbnail and
 * placeholder image, and five LiveData values supply the thumbnail string, nickname, subtitle,
 * title text and title visibility. Changes travel as bits in dirtyFlags: observer callbacks and
 * invalidateAll set bits under a lock, and requestRebind schedules executeBindings. That method
 * takes and clears the bits, recomputes only the values whose mask they touch, and applies each
 * one to its view. setVariable supplies the model and forces a full pass.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.belralio.box.R;

import app.image.ImageBindingAdapter;
import app.util.DateFormatter;
import app.viewmodel.CoverItemState;

/**
 * Feed card binding. The first five flag bits (0x1 to 0x10) track the five observed values,
 * matching onFieldChange's localFieldId 0 to 4. 0x20 and 0x40 also appear in every mask.
 */
public final class FeedUserBinding extends BaseItemCardBinding {

    /**
     * Maps the ids of views that carry no binding expression to slots 7 to 10 of the views array;
     * mapBindings finds these by id, and finds the other slots through binding tags that the
     * constructor later clears.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    /**
     * The base class does not expose these two bound views, so this class keeps them: mboundView4
     * shows the nickname and mboundView5 the placeholderRes image.
     */
    public final TextView mboundView4;

    public final ImageView mboundView5;

    public long dirtyFlags = -1L;

    static {

        sparseIntArray.put(R.id.header_layout, 7);

        sparseIntArray.put(R.id.user_avatar, 8);

        sparseIntArray.put(R.id.avatar_image, 9);

        sparseIntArray.put(R.id.feed_user_nickname, 10);

    }

    public FeedUserBinding(View root) {

        // 11 is the size of the views array, covering index 0 (the root card) through 10.
        this(root, mapBindings(null, root, 11, null, sparseIntArray));

    }

    // views holds the bound views by index
    private FeedUserBinding(View root, Object[] views) {

        super(root, (AppCompatImageView) views[9], (AppCompatImageButton) views[6], (AppCompatImageView) views[1], (LinearLayoutCompat) views[10], (AppCompatTextView) views[3], (AppCompatTextView) views[2], (CardView) views[8]);

        // Each view found by tag has that tag cleared once it is mapped; setRootTag then marks the
        // root with this binding so the binding can be fetched from the view.
        this.actionMenu.setTag(null);

        this.itemThumb.setTag(null);

        this.cardTitle.setTag(null);

        this.cardSubtitle.setTag(null);

        ((CardView) views[0]).setTag(null);

        mboundView4 = (TextView) views[4];

        mboundView4.setTag(null);

        mboundView5 = (ImageView) views[5];

        mboundView5.setTag(null);

        setRootTag(root);

        synchronized (this) {

            // Set to 0x40, which is part of every mask in executeBindings. So the first pass recomputes and
            // applies every value.
            dirtyFlags = 0x40L;

        }

        // Schedules executeBindings rather than running it now, so the first values appear on the
        // next pass.
        requestRebind();

    }

    @Override
    public final void executeBindings() {

        long __dataBindingDirtyFlags;

        synchronized (this) {

            // Reading and clearing the bits in one locked step means a change that arrives while
            // the views are being updated sets a fresh bit for the next pass instead of being
            // lost.
            __dataBindingDirtyFlags = dirtyFlags;

            dirtyFlags = 0L;

        }

        // The model is read once into a local, so every value in this pass comes from the same
        // object even if setVariable swaps it meanwhile.
        CoverItemState itemModel = mViewModel;

        String itemModelTitle = null;
        int itemModelAvatarVisibility;
        int modelPlaceholderRes;
        int thumbVisibility;
        String value;
        String subtitle;
        String nickname;
        int variableIntTrueVariableIntFalse;
        int titleVisibility;

        // 0x7f covers every tracked bit; when none is set, all values keep their defaults and no
        // setter below runs, because each apply mask lies inside 0x7f.
        if ((__dataBindingDirtyFlags & 0x7fL) != 0L) {

            long itemModelFlags = __dataBindingDirtyFlags & 0x60L;

            if (itemModelFlags != 0L) {

                boolean itemModelMenuHidden;
                boolean itemModelThumbVisible;

                // A null model yields avatar visibility 0, menu not hidden, thumbnail not visible
                // and placeholder 0, which the lines below turn into a visible menu and a gone
                // thumbnail.
                if (itemModel != null) {

                    itemModelAvatarVisibility = itemModel.avatarVisibility;

                    itemModelMenuHidden = itemModel.menuHidden;

                    itemModelThumbVisible = itemModel.thumbVisible;

                    modelPlaceholderRes = itemModel.placeholderRes;

                } else {

                    itemModelAvatarVisibility = 0;

                    itemModelMenuHidden = false;

                    itemModelThumbVisible = false;

                    modelPlaceholderRes = 0;

                }

                if (itemModelFlags != 0L) {

                    __dataBindingDirtyFlags |= itemModelMenuHidden ? 0x100L : 0x80L;

                }

                if ((__dataBindingDirtyFlags & 0x60L) != 0L) {

                    __dataBindingDirtyFlags |= itemModelThumbVisible ? 0x400L : 0x200L;

                }

                // 0x8 is View.GONE and 0 is View.VISIBLE: the thumbnail starts gone and becomes
                // visible only when thumbVisible is true, and the menu is gone exactly when
                // menuHidden is true.
                thumbVisibility = 0x8;

                variableIntTrueVariableIntFalse = itemModelMenuHidden ? 0x8 : 0;

                if (itemModelThumbVisible) {

                    thumbVisibility = 0;

                }

            } else {

                // These defaults are not applied, because the setters that would use them test the
                // same 0x60 bits.
                thumbVisibility = 0;

                itemModelAvatarVisibility = 0;

                variableIntTrueVariableIntFalse = 0;

                modelPlaceholderRes = 0;

            }

            // Example: onFieldChange(0, x, 0) sets 0x1, so only this block and the image load below rerun.
            if ((__dataBindingDirtyFlags & 0x61L) != 0L) {

                androidx.lifecycle.MutableLiveData itemModelThumbnailLive;

                if (itemModel != null) {

                    itemModelThumbnailLive = itemModel.thumbnailLive;

                } else {

                    itemModelThumbnailLive = null;

                }

                // Registers slot 0 on this LiveData and replaces any earlier registration, so once
                // a lifecycle owner is set, a later change calls onFieldChange(0, ...) and sets
                // 0x1; passing null drops the registration, which is how swapping the model stops
                // updates from the old LiveData.
                updateLiveDataRegistration(0, itemModelThumbnailLive);

                if (itemModelThumbnailLive != null) {

                    value = (String) itemModelThumbnailLive.getValue();

                } else {

                    value = null;

                }

            } else {

                value = null;

            }

            if ((__dataBindingDirtyFlags & 0x62L) != 0L) {

                androidx.lifecycle.MutableLiveData itemModelNicknameLive;

                if (itemModel != null) {

                    itemModelNicknameLive = itemModel.nicknameLive;

                } else {

                    itemModelNicknameLive = null;

                }

                updateLiveDataRegistration(1, itemModelNicknameLive);

                if (itemModelNicknameLive != null) {

                    nickname = (String) itemModelNicknameLive.getValue();

                } else {

                    nickname = null;

                }

            } else {

                nickname = null;

            }

            if ((__dataBindingDirtyFlags & 0x64L) != 0L) {

                androidx.lifecycle.MutableLiveData itemModelSubtitleLive;

                if (itemModel != null) {

                    itemModelSubtitleLive = itemModel.subtitleLive;

                } else {

                    itemModelSubtitleLive = null;

                }

                updateLiveDataRegistration(2, itemModelSubtitleLive);

                if (itemModelSubtitleLive != null) {

                    subtitle = (String) itemModelSubtitleLive.getValue();

                } else {

                    subtitle = null;

                }

            } else {

                subtitle = null;

            }

            if ((__dataBindingDirtyFlags & 0x68L) != 0L) {

                androidx.lifecycle.MutableLiveData itemModelTitleVisibilityLive;

                if (itemModel != null) {

                    itemModelTitleVisibilityLive = itemModel.titleVisibilityLive;

                } else {

                    itemModelTitleVisibilityLive = null;

                }

                updateLiveDataRegistration(3, itemModelTitleVisibilityLive);

                // safeUnbox turns a missing model, LiveData or value into 0, so the title defaults
                // to visible.
                titleVisibility = safeUnbox(itemModelTitleVisibilityLive != null ? (Integer) itemModelTitleVisibilityLive.getValue() : null);

            } else {

                titleVisibility = 0;

            }

            if ((__dataBindingDirtyFlags & 0x70L) != 0L) {

                androidx.lifecycle.MutableLiveData itemModelTitleLive;

                if (itemModel != null) {

                    itemModelTitleLive = itemModel.titleLive;

                } else {

                    itemModelTitleLive = null;

                }

                updateLiveDataRegistration(4, itemModelTitleLive);

                // When the model or the LiveData is missing, itemModelTitle keeps its declared
                // null, and null is what setText receives below.
                if (itemModelTitleLive != null) {

                    itemModelTitle = (String) itemModelTitleLive.getValue();

                }

            }

        } else {

            itemModelTitle = null;

            value = null;

            subtitle = null;

            nickname = null;

            titleVisibility = 0;

            variableIntTrueVariableIntFalse = 0;

            thumbVisibility = 0;

            itemModelAvatarVisibility = 0;

            modelPlaceholderRes = 0;

        }

        // Values from plain model fields are applied only on the 0x60 bits, because no observer
        // watches those fields; a change to them shows only after invalidateAll or setVariable.
        if ((__dataBindingDirtyFlags & 0x60L) != 0L) {

            this.actionMenu.setVisibility(variableIntTrueVariableIntFalse);

            this.itemThumb.setVisibility(thumbVisibility);

            // Receives placeholderRes, which is 0 when the model is null.
            DateFormatter.setImageResource(mboundView5, modelPlaceholderRes);

            mboundView5.setVisibility(itemModelAvatarVisibility);

        }

        if ((__dataBindingDirtyFlags & 0x61L) != 0L) {

            // Receives null whenever the model, its thumbnailLive or the LiveData's value is
            // missing.
            ImageBindingAdapter.loadImage(this.itemThumb, value);

        }

        // The title's visibility (0x8) and its text (0x10) are separate bits, so a new title
        // string does not reapply visibility, and a visibility change does not reset the text.
        if ((__dataBindingDirtyFlags & 0x68L) != 0L) {

            this.cardTitle.setVisibility(titleVisibility);

        }

        if ((__dataBindingDirtyFlags & 0x70L) != 0L) {

            TextViewBindingAdapter.setText(this.cardTitle, itemModelTitle);

        }

        if ((__dataBindingDirtyFlags & 0x64L) != 0L) {

            TextViewBindingAdapter.setText(this.cardSubtitle, subtitle);

        }

        if ((__dataBindingDirtyFlags & 0x62L) != 0L) {

            TextViewBindingAdapter.setText(mboundView4, nickname);

        }

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) {

                return true;

            }

        }

        return false;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId matches the slot used with updateLiveDataRegistration in executeBindings. Only fieldId 0 marks the bit, and any
        // other fieldId returns false.
        switch (localFieldId) {

            case 0 : {

                if (fieldId == 0) {

                    synchronized (this) {

                        dirtyFlags |= 0x1L;

                        return true;

                    }

                }

                break;

            }

            case 1 : {

                if (fieldId == 0) {

                    synchronized (this) {

                        dirtyFlags |= 0x2L;

                        return true;

                    }

                }

                break;

            }

            case 2 : {

                if (fieldId == 0) {

                    synchronized (this) {

                        dirtyFlags |= 0x4L;

                        return true;

                    }

                }

                break;

            }

            case 3 : {

                if (fieldId == 0) {

                    synchronized (this) {

                        dirtyFlags |= 0x8L;

                        return true;

                    }

                }

                break;

            }

            case 4 : {

                if (fieldId == 0) {

                    synchronized (this) {

                        dirtyFlags |= 0x10L;

                        return true;

                    }

                }

                break;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing discards pending field bits, which loses nothing,
            // because 0x40 alone makes every block recompute and apply.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException if the value is not a CoverItemState; null is
        // accepted and makes every value fall back to its default.
        this.mViewModel = (app.viewmodel.CoverItemState) variable;
        invalidateAll();
        return true;
    }
}
