/*
 * Shows a CommentRepliedViewModel in the item_comment_replied row. Its four LiveData<String>
 * values go to TextViews: commented content to itemTitleText, comment to replyText, date to
 * dateText and nickname to nameText. Bits 0 to 3 of the dirty mask track those LiveData in that
 * order, bit 4 the view model reference and bit 5 a full invalidation. Setters and LiveData
 * callbacks only set bits and request a rebind, and executeBindings clears the mask and rewrites
 * just the matching TextViews.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class ItemCommentRepliedBindingImpl extends ItemCommentRepliedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known only by id take slots 5 to 9 of the 10-entry bindings array; tagDescription
        // in slot 8 is found this way, and no view model value is written to it here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image_layout, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.name_layout, 7);
        sViewsWithIds.put(R.id.tag_description, 8);
        sViewsWithIds.put(R.id.item_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentRepliedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor gathers all 10 views in one pass over root and passes the array
        // on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentRepliedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0 to 3, match the four LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the layout tags frees the bound views, and setRootTag links this binding to
        // root.
        this.dateText.setTag(null);
        this.itemTitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.replyText.setTag(null);
        setRootTag(root);
        // Schedules the first pass that fills the four TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is in all four masks, e.g. 0x20 & 0x34 is non-zero, so every text is read
                // and written again.
                mDirtyFlags = 0x20L;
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
        // Only variable id 1 is accepted; other ids return false, and a non-null value of another
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.CommentRepliedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.CommentRepliedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in all four masks, so a new or null model re-reads and re-registers every
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told that property id 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 commented content,
        // 1 comment, 2 date, 3 nickname.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentedContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onChangeViewModelCommentedContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelCommentedContent, int fieldId) {
        // Commented-content changes set 0x1, which matches only mask 0x31, so only itemTitleText
        // is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.LiveData<java.lang.String> ViewModelComment, int fieldId) {
        // Comment changes set 0x2, matching only 0x32 and therefore only replyText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        // Date changes set 0x4, matching only 0x34 and therefore only dateText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.LiveData<java.lang.String> ViewModelNickname, int fieldId) {
        // Nickname changes set 0x8, matching only 0x38 and therefore only nameText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values start as null, so a missing model or LiveData leaves null registrations and null
        // text.
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelCommentedContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCommentedContent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelComment = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        java.lang.String viewModelCommentGetValue = null;
        com.belralio.box.ui.customviewmodels.CommentRepliedViewModel viewModel = mViewModel;
        java.lang.String viewModelNicknameGetValue = null;

        // 0x3f spans bits 0 to 5, so reading is skipped only when the mask is empty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is commented content (bit 0) plus the model and invalidation bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentedContent
                        viewModelCommentedContent = viewModel.getCommentedContent();
                    }
                    // Registering a null LiveData still replaces slot 0, so an earlier model's
                    // LiveData stops driving this row.
                    updateLiveDataRegistration(0, viewModelCommentedContent);


                    // A LiveData with no value yet yields null here.
                    if (viewModelCommentedContent != null) {
                        // read viewModel.commentedContent.getValue()
                        viewModelCommentedContentGetValue = viewModelCommentedContent.getValue();
                    }
            }
            // 0x32 selects comment; 0x34 below selects date and 0x38 selects nickname, each
            // combined with bits 4 and 5.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    updateLiveDataRegistration(1, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(3, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.getValue()
                        viewModelNicknameGetValue = viewModelNickname.getValue();
                    }
            }
        }
        // Writes reuse the read masks, so each TextView is set only when its value was read in
        // this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateGetValue);
        }
        // The commented-content value is shown in itemTitleText.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleText, viewModelCommentedContentGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNicknameGetValue);
        }
        // The comment value is shown in replyText.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, viewModelCommentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentedContent
        flag 1 (0x2L): viewModel.comment
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.nickname
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
