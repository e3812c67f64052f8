/*
 * Binds an item layout's four text views to the LiveData texts of a CommentViewModel, using one
 * dirty-flag word so that only texts whose source changed are redrawn. The constructor resolves
 * views through mapBindings and marks a full pass pending. setVariable stores the view model and
 * invalidates. LiveData observers arrive in onFieldChange, which sets one bit per text.
 * executeBindings then snapshots and clears the flags, re-reads the matching LiveData and pushes
 * the values into the views. Every access to dirtyFlags holds the instance lock, since observers
 * and the binding pass can reach it at different times.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.CommentViewModel;

import com.belralio.box.R;


public final class AvatarItemBinding extends ItemInfoBinding {
    /**
     * Maps layout view ids to binding slots 5 to 9; slots 0 to 4 are the root and text views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 subtitle, 2 value, 4 title, 8 detail (one per observed LiveData slot), 32 full
     * rebind; the starting -1 is replaced by 32 in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.avatar_image_layout, 5);
        viewIds.put(R.id.avatar_image, 6);
        viewIds.put(R.id.name_layout, 7);
        viewIds.put(R.id.tag_description, 8);
        viewIds.put(R.id.item_layout, 9);
    }

    public AvatarItemBinding(View view) {
        // Ten slots, indexes 0 through 9, cover the highest index the private constructor reads.
        this(view, mapBindings(null, view, 10, null, viewIds));
    }

    // bindings holds the layout's views, indexed by their binding position
    private AvatarItemBinding(View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[8]);
        CardView cardView = (CardView) bindings[5];
        CardView cardView2 = (CardView) bindings[9];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[7];
        // Tags on these views are cleared once the views have been resolved into the bindings
        // array.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.detailView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only the initial-pass bit is set, and it lies inside every mask below, so the first
            // executeBindings binds all four texts.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommentViewModel commentViewModel = this.mViewModel;
        String subtitle = null;
        String value = null;
        String title = null;
        String detail = null;
        // 63 covers all six bits; when none is set nothing is read, and every setText below is
        // skipped too, because each mask is a subset of 63.
        if ((63 & flags) != 0) {
            // 49 is 32+16+1, so the subtitle is re-read on a full pass or when its own LiveData
            // changed. With flags 4 (title changed), 49&4 is 0 and this branch is skipped while
            // the title branch runs.
            if ((flags & 49) != 0) {
                MutableLiveData subtitleData;
                // With no view model set, the LiveData is null and the text stays null, so the
                // view is cleared.
                if (commentViewModel != null) {
                    subtitleData = commentViewModel.subtitleText;
                } else {
                    subtitleData = null;
                }
                // Slot 0 ties this LiveData to localFieldId 0 in onFieldChange, which sets bit 1;
                // the other texts use slots 1 to 3 and bits 2, 4 and 8 the same way.
                updateLiveDataRegistration(0, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                }
            }
            if ((flags & 50) != 0) {
                MutableLiveData valueData;
                if (commentViewModel != null) {
                    valueData = commentViewModel.valueText;
                } else {
                    valueData = null;
                }
                updateLiveDataRegistration(1, valueData);
                if (valueData != null) {
                    value = (String) valueData.getValue();
                }
            }
            if ((flags & 52) != 0) {
                MutableLiveData titleData;
                if (commentViewModel != null) {
                    titleData = commentViewModel.titleText;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
            if ((flags & 56) != 0) {
                MutableLiveData detailData;
                if (commentViewModel != null) {
                    detailData = commentViewModel.detailText;
                } else {
                    detailData = null;
                }
                updateLiveDataRegistration(3, detailData);
                if (detailData != null) {
                    detail = (String) detailData.getValue();
                }
            }
        }
        // Views are written with the same masks used for reading, so a text not re-read in this
        // pass keeps its shown value rather than being reset to the null default.
        if ((flags & 52) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((flags & 49) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((flags & 56) != 0) {
            TextViewBindingAdapter.setText(this.detailView, detail);
        }
        if ((flags & 50) != 0) {
            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1<<n.
        // Only fieldId 0 counts as a change; any other fieldId or slot returns false and marks
        // nothing dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3 && fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                } else if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flags are overwritten with 32 instead of OR-ed, which still covers any pending bit
            // because 32 lies in every mask.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel is refused with false; a non-null value that is not a
        // CommentViewModel fails the cast below.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.viewmodel.CommentViewModel) variable;
        invalidateAll();
        return true;
    }
}
