/*
 * Binds an ItemViewModel to a selectable card. The selection LiveData shows or hides an overlay
 * view and the card, and the title and subtitle LiveData fill two text views. Each LiveData sits
 * in its own slot, so a value change reaches onFieldChange, which sets one dirty bit and asks for
 * a rebind. executeBindings then updates only the views whose masks match. setVariable and
 * invalidateAll set bit 16, which every mask contains, so a new view model refreshes every view.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ItemViewModel;

import com.belralio.box.R;

public final class ItemEmptyStateBinding extends ItemItemTextOnlyBinding {
    public final View emptyStateView;
    public final CardView emptyStateCard;
    public long dirtyFlags;

    /**
     * Maps the selected_image id to slot 5 of the six-entry array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_image, 5);
    }

    public ItemEmptyStateBinding(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ItemEmptyStateBinding(View view, Object[] objArr) {
        super(view, (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1L;
        // Each view's binding tag is cleared once the view has been found, and setRootTag then
        // tags the root with this binding.
        this.titleText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        View view2 = (View) objArr[3];
        this.emptyStateView = view2;
        view2.setTag(null);
        CardView cardView = (CardView) objArr[4];
        this.emptyStateCard = cardView;
        cardView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 16 forces the first executeBindings() to pass the 31 mask and evaluate every branch.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // Slots 0, 1 and 2 match the registrations for selection, title and subtitle and set bits
        // 1, 2 and 4. Only field id 0, a change of the whole value, is handled; any other id
        // returns false, so no rebind is requested.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    LiveData liveData = (LiveData) obj;
                    if (i3 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                        return true;
                    }
                }
            } else {
                LiveData liveData = (LiveData) obj;
                if (i3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        } else {
            LiveData liveData = (LiveData) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j2;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits for the next pass.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemViewModel itemViewModel = this.mViewModel;
        int i2 = 0;
        String str2 = null;
        String str;
        if ((31 & j2) != 0) {
            // Mask 25 is bits 1, 8 and 16, meaning the selection value changed or a full refresh
            // was requested.
            long j3 = j2 & 25;
            if (j3 != 0) {
                MutableLiveData selectionState;
                if (itemViewModel != null) {
                    selectionState = itemViewModel.selectionState;
                } else {
                    selectionState = null;
                }
                // Registering the LiveData in slot 0 makes later selection changes arrive through
                // onFieldChange(0, ..., 0).
                updateLiveDataRegistration(0, selectionState);
                boolean selected = ViewDataBinding.N(selectionState != null ? (Boolean) selectionState.getValue() : null);
                if (j3 != 0) {
                    j2 |= selected ? 64L : 32L;
                }
                // When selected is false, i2 becomes 8 (View.GONE) and both views are hidden
                // below; otherwise it stays 0 (View.VISIBLE).
                if (!selected) {
                    i2 = 8;
                }
            }
            // Mask 26 is bits 2, 8 and 16. With a null view model or title, str stays null and the
            // text is cleared.
            if ((j2 & 26) != 0) {
                MutableLiveData title;
                if (itemViewModel != null) {
                    title = itemViewModel.title;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    str = (String) title.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // Mask 28 is bits 4, 8 and 16 and guards the subtitle read, whose text goes to
            // titleText below.
            if ((j2 & 28) != 0) {
                MutableLiveData subtitle;
                if (itemViewModel != null) {
                    subtitle = itemViewModel.subtitle;
                } else {
                    subtitle = null;
                }
                updateLiveDataRegistration(2, subtitle);
                if (subtitle != null) {
                    str2 = (String) subtitle.getValue();
                }
            }
        } else {
            str = null;
        }
        // Views are updated only for the masks that matched. For example, a title change sets bit
        // 2, passes only mask 26 and rewrites valueText alone.
        if ((j2 & 28) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str2);
        }
        if ((j2 & 25) != 0) {
            this.emptyStateView.setVisibility(i2);
            this.emptyStateCard.setVisibility(i2);
        }
        if ((j2 & 26) != 0) {
            TextViewBindingAdapter.setText(this.valueText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any flag being set until the next executeBindings clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing is enough here because bit 16 is in every mask.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.viewmodel.ItemViewModel) variable;
        invalidateAll();
        return true;
    }
}
