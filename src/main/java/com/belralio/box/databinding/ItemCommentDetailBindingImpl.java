/*
 * Binds a comment-detail row to an ItemCommentDetailViewModel by copying four LiveData<String>
 * values (message, date, item title, nickname) into four TextViews. The constructor finds every
 * view once through mapBindings. After that, setViewModel and the LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads
 * only the affected LiveData and writes only the matching TextViews. Bits 0 to 3 stand for the
 * four LiveData, bit 4 for the view model reference and bit 5 for a full invalidation, so bits 4
 * and 5 refresh every text.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class ItemCommentDetailBindingImpl extends ItemCommentDetailBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known only by android:id get fixed slots 5 to 11 of the 12-entry bindings array;
        // slot 0 is the root ConstraintLayout and slots 1 to 4 are the TextViews that receive view
        // model text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image_layout, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.name_layout, 7);
        sViewsWithIds.put(R.id.item_layout, 8);
        sViewsWithIds.put(R.id.item_cover_image, 9);
        sViewsWithIds.put(R.id.reply_count_button, 10);
        sViewsWithIds.put(R.id.reply_count_text, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor collects all 12 views in one pass over root and hands the array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding uses, one per LiveData registered
        // in executeBindings under ids 0 to 3; the views are passed in the order the
        // ItemCommentDetailBinding constructor takes them.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the layout tags on the bound views and the root leaves them free, and
        // setRootTag then attaches this binding to root so it can be found again from that view.
        this.fromText.setTag(null);
        this.itemTitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.replyText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; no text is set until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing replaces the all-ones starting value with bit 5 alone, which
        // is enough because 0x20 is in every mask executeBindings tests, e.g. 0x20 & 0x31 is
        // non-zero, so message is read again.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until the next executeBindings clears the mask.
     */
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
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set, and a non-null value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.ItemCommentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.ItemCommentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in all four masks, so a new or null model makes executeBindings re-read
            // every LiveData and move each observer registration to the new one.
            mDirtyFlags |= 0x10L;
        }
        // Id 1 is the same viewModel id that setVariable accepts, so observers of this binding
        // learn that its model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so 0 to 3 mean message,
     * date, item title and nickname; any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // A LiveData change is reported with fieldId 0; setting bit 0 and returning true asks for
        // a rebind in which only the message mask 0x31 matches.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        // A date update leaves the flags at 0x2, which matches only mask 0x32, so fromText alone
        // is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemTitle, int fieldId) {
        // Bit 2 matches only mask 0x34, so only itemTitleText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.LiveData<java.lang.String> ViewModelNickname, int fieldId) {
        // Bit 3 matches only mask 0x38, so only nameText is rewritten.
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
        // Reading and clearing the flags under one lock means a change that arrives while this
        // method runs sets new bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null view model or null LiveData ends as a null
        // registration and null text.
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelNicknameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
        com.belralio.box.ui.customviewmodels.ItemCommentDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelItemTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;

        // 0x3f covers bits 0 to 5, so this block is skipped only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 (message) plus bits 4 and 5.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Registering even a null LiveData replaces whatever slot 0 held, so the
                    // LiveData of an earlier model stops triggering this binding.
                    updateLiveDataRegistration(0, viewModelMessage);


                    // A LiveData with no value yet returns null here, and replyText then gets
                    // null.
                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTitle
                        viewModelItemTitle = viewModel.getItemTitle();
                    }
                    updateLiveDataRegistration(2, viewModelItemTitle);


                    if (viewModelItemTitle != null) {
                        // read viewModel.itemTitle.getValue()
                        viewModelItemTitleGetValue = viewModelItemTitle.getValue();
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
        // The writes use the same masks as the reads above, so each TextView is touched only when
        // its value was just read.
        if ((dirtyFlags & 0x32L) != 0) {

            // The date value is shown in fromText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromText, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleText, viewModelItemTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The message value is shown in replyText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, viewModelMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.itemTitle
        flag 3 (0x8L): viewModel.nickname
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
