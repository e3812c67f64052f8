/*
 * Binds one reply row. It maps the inflated views into slots, observes five LiveData values of the
 * item (content, date text, reply-to text, top-level flag, nickname), and copies their current
 * values into four text views and the visibility of one card. Observers call onFieldChange(),
 * which sets one bit per source in dirtyFlags, while setItem(), invalidateAll() and the
 * constructor set wider bits. executeBindings() takes and clears the bits under the object's lock.
 * For each target it then tests a mask that joins that target's source bit with the item bit 0x20
 * and the full-refresh bit 0x40, so a change in one source touches only its own view.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;

import app.viewmodel.ReplyViewModel;

/**
 * The view fields and the item it reads are inherited from ItemBindingBase, since they are used
 * through this but not declared here.
 */
public final class CommentItemBinding extends ItemBindingBase {

    /**
     * Maps layout view ids to their index in the bindings array; ids fill indexes 6 to 11, below
     * the total of 12 passed to mapBindings().
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.avatar_image_layout, 6);
        viewIndexes.put(R.id.avatar_image, 7);
        viewIndexes.put(R.id.name_layout, 8);
        viewIndexes.put(R.id.reply_count_button, 9);
        viewIndexes.put(R.id.reply_count_text, 10);
        viewIndexes.put(R.id.close_button, 11);
    }

    public long dirtyFlags = -1L;

    public CommentItemBinding(View view) {
        // mapBindings() builds a 12-entry array of the layout's views, using viewIndexes for the
        // views found by id; the private constructor then picks entries by index.
        this(view, mapBindings(null, view, 12, null, viewIndexes));
    }

    private CommentItemBinding(View view, Object[] bindings) {
        // The casts must match the view types in the layout; a mismatch throws ClassCastException
        // while the row is being created.
        super(view, (AppCompatImageView) bindings[7], (AppCompatImageButton) bindings[11], (TextView) bindings[4],
                (TextView) bindings[5], (CardView) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (CardView) bindings[9]);
        // Clears the tag of each view the code writes to, and of the root layout held in slot 0.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        this.detailText.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.valueText.setTag(null);
        final View root = view;
        // setRootTag() stores this binding on the root view, so it can be looked up from that view
        // later.
        setRootTag(root);
        synchronized (this) {
            // 0x40 makes the first executeBindings() pass, since every mask below includes 64.
            this.dirtyFlags = 0x40L;
        }
        // Schedules the first executeBindings() pass rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings() and the setters use; any
        // nonzero bit means a pass is pending.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = false;
        final int changedId = fieldId;
        // Slots match the updateLiveDataRegistration calls in executeBindings(): 0 content, 1 date text, 2 reply-to text, 3 top-level
        // flag, 4 nickname.
        switch (localFieldId) {
            // Only fieldId 0 sets the slot's bit and returns true; any other id falls through to
            // return false without marking anything dirty.
            case 0:
                androidx.lifecycle.LiveData variable = (androidx.lifecycle.LiveData) object;
                if (changedId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x1L;
                    }
                    retVal = true;
                    return retVal;
                }
                break;
            case 1:
                variable = (androidx.lifecycle.LiveData) object;
                if (changedId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x2L;
                    }
                    retVal = true;
                    return retVal;
                }
                break;
            case 2:
                variable = (androidx.lifecycle.LiveData) object;
                if (changedId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x4L;
                    }
                    retVal = true;
                    return retVal;
                }
                break;
            case 3:
                variable = (androidx.lifecycle.LiveData) object;
                if (changedId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x8L;
                    }
                    retVal = true;
                    return retVal;
                }
                break;
            case 4:
                variable = (androidx.lifecycle.LiveData) object;
                if (changedId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x10L;
                    }
                    retVal = true;
                    return retVal;
                }
                break;
            default:
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies the flags and resets them to zero in one locked step, so a bit set by an observer
        // during this pass stays set for the next one.
        long eitherDirty = 0L;
        synchronized (this) {
            eitherDirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        androidx.lifecycle.MutableLiveData viewModelIsTopLevel = null;
        androidx.lifecycle.MutableLiveData viewModelDateText = null;
        String viewModelContentD = null;
        Boolean viewModelIsTopLevelD = null;
        androidx.lifecycle.MutableLiveData viewModelNickname = null;
        String viewModelNicknameD = null;
        androidx.lifecycle.MutableLiveData viewModelContent = null;
        String viewModelDateTextD = null;
        int isTopLevelBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData viewModelReplyToText = null;
        String viewModelReplyToTextD = null;
        boolean isTopLevelBoolean = false;
        // With no item, each LiveData stays null and null is still passed to
        // updateLiveDataRegistration, so the slot stops following the old item's data; each view
        // then gets null, and the flag becomes false.
        ReplyViewModel viewModel = this.item;
        // 127 (0x7F) is the union of every bit below 0x80, so this outer test is true whenever any
        // source, the item or a full refresh is dirty.
        if ((127L & eitherDirty) != 0) {
            // 97 is 0x40 | 0x20 | 0x1. Example: if only the date text changed, the flags are 0x2;
            // 0x2 & 97 is 0 and 0x2 & 98 is 2, so only the date is re-read and only subtitleText
            // is set.
            if ((97L & eitherDirty) != 0) {
                if (viewModel != null) {
                    viewModelContent = viewModel.content;
                }
                // Registering again on each pass keeps slot 0 on the current item's content, also
                // after setItem() swaps the item.
                updateLiveDataRegistration(0, viewModelContent);

                if (viewModelContent != null) {
                    viewModelContentD = (String) viewModelContent.getValue();
                }
            }
            if ((98L & eitherDirty) != 0) {
                if (viewModel != null) {
                    viewModelDateText = viewModel.dateText;
                }
                updateLiveDataRegistration(1, viewModelDateText);

                if (viewModelDateText != null) {
                    viewModelDateTextD = (String) viewModelDateText.getValue();
                }
            }
            if ((100L & eitherDirty) != 0) {
                if (viewModel != null) {
                    viewModelReplyToText = viewModel.replyToText;
                }
                updateLiveDataRegistration(2, viewModelReplyToText);

                if (viewModelReplyToText != null) {
                    viewModelReplyToTextD = (String) viewModelReplyToText.getValue();
                }
            }
            if ((104L & eitherDirty) != 0) {
                if (viewModel != null) {
                    viewModelIsTopLevel = viewModel.isTopLevel;
                }
                updateLiveDataRegistration(3, viewModelIsTopLevel);

                if (viewModelIsTopLevel != null) {
                    viewModelIsTopLevelD = (Boolean) viewModelIsTopLevel.getValue();
                }
                // A null or missing flag goes through ViewDataBinding.safeUnbox before the branch, so the branch
                // always gets a plain boolean.
                isTopLevelBoolean = safeUnbox(viewModelIsTopLevelD);
                if ((104L & eitherDirty) != 0) {
                    if (isTopLevelBoolean) {
                        eitherDirty |= 0x100L;
                    } else {
                        eitherDirty |= 0x80L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a top-level reply hides cardView, and
                // any other reply, including one whose flag is null, shows it.
                isTopLevelBooleanViewVISIBLEViewGONE = isTopLevelBoolean ? 8 : 0;
            }
            if ((112L & eitherDirty) != 0) {
                if (viewModel != null) {
                    viewModelNickname = viewModel.nickname;
                }
                updateLiveDataRegistration(4, viewModelNickname);

                if (viewModelNickname != null) {
                    viewModelNicknameD = (String) viewModelNickname.getValue();
                }
            }
        }
        // The writes reuse the same masks as the reads above, so a view is only written when its
        // value was just re-read.
        if ((97L & eitherDirty) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelContentD);
        }
        if ((98L & eitherDirty) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDateTextD);
        }
        if ((104L & eitherDirty) != 0) {
            this.cardView.setVisibility(isTopLevelBooleanViewVISIBLEViewGONE);
        }
        if ((100L & eitherDirty) != 0) {
            TextViewBindingAdapter.setText(this.detailText, viewModelReplyToTextD);
        }
        if ((112L & eitherDirty) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelNicknameD);
        }
    }

    @Override
    public final void setItem(ReplyViewModel item) {
        this.item = item;
        synchronized (this) {
            // 0x20 rebinds every value from the new item; z() and requestRebind() follow after the flag is set
            // so that they see it.
            this.dirtyFlags = this.dirtyFlags | 0x20L;
        }
        z();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x40 rather than adding to them; that bit alone satisfies
            // every mask in executeBindings().
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // item unchanged.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // setItem() sets bit 0x20, and invalidateAll() then overwrites the flags with 0x40, so the
        // next pass refreshes every view.
        setItem((app.viewmodel.ReplyViewModel) variable);
        invalidateAll();
        return true;
    }
}
