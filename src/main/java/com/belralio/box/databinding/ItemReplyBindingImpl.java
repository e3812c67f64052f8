/*
 * Binds the reply item layout by finding its twelve views once and keeping five of them in step
 * with ReplyViewModel's LiveData for message, date, replyToMessage, replyToHidden and nickname.
 * Pending work is a bit set in mDirtyFlags: LiveData changes set bits 0x1 to 0x10, setViewModel
 * sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears the bits under the lock
 * and re-reads and re-registers the matching LiveData. It then writes text or visibility to the
 * matching views. The avatar, name layout, reply count and close button views are exposed as
 * fields but never written here.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class ItemReplyBindingImpl extends ItemReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 11 are looked up by id and carry no bound values. Slots 0 to 5 are found by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image_layout, 6);
        sViewsWithIds.put(R.id.avatar_image, 7);
        sViewsWithIds.put(R.id.name_layout, 8);
        sViewsWithIds.put(R.id.reply_count_button, 9);
        sViewsWithIds.put(R.id.reply_count_text, 10);
        sViewsWithIds.put(R.id.close_button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are: 0 the root layout, 1 nameText, 2 the itemLayout card, 3 itemTitleText,
        // 4 commentText, 5 fromText, and 6 to 11 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields, one for each LiveData slot 0 to 4.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the markers used to find the data-bound views, including the root layout.
        this.commentText.setTag(null);
        this.fromText.setTag(null);
        this.itemLayout.setTag(null);
        this.itemTitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        // Links the root view to this binding for later lookup.
        setRootTag(root);
        // The first pass fills every bound view, even while there is no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every branch mask, so it forces all five reads and writes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is viewModel. Any other id returns false without changing anything.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.ReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.ReplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so swapping or clearing the model re-reads and
            // re-registers all five LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to properties as 0 message, 1 date, 2 replyToMessage, 3 replyToHidden and 4
        // nickname. Each handler sets bit 1 << slot and returns true so that a rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReplyToMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReplyToHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        // Only fieldId 0, which LiveData changes use, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyToMessage(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyToHidden(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. Changes that arrive while the views are being
            // written set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelReplyToMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReplyToMessage = null;
        com.belralio.box.ui.customviewmodels.ReplyViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReplyToHidden = null;
        int viewModelReplyToHiddenViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMessageGetValue = null;
        java.lang.Boolean viewModelReplyToHiddenGetValue = null;
        java.lang.String viewModelNicknameGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is message (0x1), viewModel (0x20) and invalidate (0x40) together. A nickname
            // change (0x10) skips this branch.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Called even with null, so the observer on any previous message LiveData is
                    // dropped.
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyToMessage
                        viewModelReplyToMessage = viewModel.getReplyToMessage();
                    }
                    updateLiveDataRegistration(2, viewModelReplyToMessage);


                    if (viewModelReplyToMessage != null) {
                        // read viewModel.replyToMessage.getValue()
                        viewModelReplyToMessageGetValue = viewModelReplyToMessage.getValue();
                    }
            }
            // 0x68 covers replyToHidden. Its Boolean is turned into a visibility constant inside
            // this branch.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyToHidden
                        viewModelReplyToHidden = viewModel.getReplyToHidden();
                    }
                    updateLiveDataRegistration(3, viewModelReplyToHidden);


                    // safeUnbox then maps a null Boolean to false. A missing model or value
                    // therefore leaves itemLayout VISIBLE, and only true gives GONE.
                    if (viewModelReplyToHidden != null) {
                        // read viewModel.replyToHidden.getValue()
                        viewModelReplyToHiddenGetValue = viewModelReplyToHidden.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.replyToHidden.getValue())
                    viewModelReplyToHiddenViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReplyToHiddenGetValue)? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x70 covers nickname, which fills nameText.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(4, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.getValue()
                        viewModelNicknameGetValue = viewModelNickname.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Text writes reuse the read masks, so with flags 0x2 only fromText is set, and it
            // gets the date value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromText, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Applies the value computed in the replyToHidden branch: true gives GONE, and false
            // or null gives VISIBLE.
            this.itemLayout.setVisibility(viewModelReplyToHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleText, viewModelReplyToMessageGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNicknameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.replyToMessage
        flag 3 (0x8L): viewModel.replyToHidden
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
