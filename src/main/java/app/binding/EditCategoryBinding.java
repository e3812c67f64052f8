/*
 * Binds the category edit form to a BoxEditViewModel. Two observed LiveData strings fill nameInput
 * and emailInput, and the model's draft Box supplies the toggle state and the noteInput text.
 * onFieldChange() marks bit 0x1 or 0x2 when the tags or the category title change, and
 * invalidateAll() and setVariable() mark 0x8. executeBindings() takes and clears the bits under
 * the lock, and each target is refreshed only when its mask meets them. The draft is read directly
 * rather than observed, so a change inside it appears only in a pass that has bit 0x4 or 0x8 set,
 * such as after invalidateAll().
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belralio.box.R;

import app.boxes.byfrom.BoxEditViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;
import app.model2.Box;

/**
 * The view fields and the viewModel field come from SettingsFormBindingBase.
 */
public final class EditCategoryBinding extends SettingsFormBindingBase {

    /**
     * Maps ids to bindings indexes 5 to 14, out of the 15 slots passed to mapBindings().
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.layout_loading, 5);
        viewIndexes.put(R.id.app_bar, 6);
        viewIndexes.put(R.id.tool_bar, 7);
        viewIndexes.put(R.id.bottom_layout, 8);
        viewIndexes.put(R.id.save_button, 9);
        viewIndexes.put(R.id.category_input_layout, 10);
        viewIndexes.put(R.id.tag_input_layout, 11);
        viewIndexes.put(R.id.recycler_view, 12);
        viewIndexes.put(R.id.public_layout, 13);
        viewIndexes.put(R.id.tip_text, 14);
    }

    public long dirtyFlags = -1L;

    public EditCategoryBinding(View view) {
        this(view, mapBindings(null, view, 15, null, viewIndexes));
    }

    // Views are looked up once and then handed to the base constructor.
    private EditCategoryBinding(View view, Object[] bindings) {
        // The loading slot may be absent in some layouts, so it is only wrapped by LayoutLoadingBinding
        // when present.
        super(view, (AppBarLayout) bindings[6], (FrameLayout) bindings[8], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[10],
                bindings[5] != null ? LayoutLoadingBinding.bind((View) bindings[5]) : null, (Switch) bindings[4],
                (RecyclerView) bindings[12], (AppCompatButton) bindings[9], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[11], (TextInputEditText) bindings[1], (Toolbar) bindings[7]);
        // Clears the tags on the four bound views and on the root layout in slot 0.
        this.nameInput.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.toggle.setTag(null);
        this.emailInput.setTag(null);
        this.noteInput.setTag(null);
        final View root = view;
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        synchronized (this) {
            // Bit 0x8 forces the first executeBindings() pass, since 0x8 falls inside every mask tested there.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit, including the initial 0x8, reports pending work.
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
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings(): 0 is tagsLive, 1 is boxCategoryTitleLive.
        // Only fieldId 0 marks the binding dirty.
        switch (localFieldId) {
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
            default:
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long eitherDirty = 0L;
        // Takes and clears the flags in one locked step; bits that observers set during the pass
        // remain for the next one.
        synchronized (this) {
            eitherDirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelTagsLive = null;
        String viewModelBoxCategoryTitleLive = null;
        boolean viewModelDraftIsPublic = false;
        String viewModelDraftTitle = null;
        BoxEditViewModel viewModel = this.viewModel;
        // 15 covers bits 0x1 to 0x8. The masks are 13 = 0x1|0x4|0x8 for the tags, 14 = 0x2|0x4|0x8
        // for the title and 12 = 0x4|0x8 for the draft. Example: a tags change sets 0x1; 13 & 0x1
        // is 1 while 14 & 0x1 and 12 & 0x1 are 0, so only emailInput is rewritten.
        if ((15L & eitherDirty) != 0) {
            if ((13L & eitherDirty) != 0) {
                androidx.lifecycle.MutableLiveData viewModelTagsLive1 = null;
                if (viewModel != null) {
                    viewModelTagsLive1 = viewModel.tagsLive;
                } else {
                    viewModelTagsLive1 = null;
                }
                // Registering null when there is no view model drops the slot's previous LiveData;
                // registering the same LiveData again keeps it observed.
                updateLiveDataRegistration(0, viewModelTagsLive1);

                if (viewModelTagsLive1 != null) {
                    viewModelTagsLive = (String) viewModelTagsLive1.getValue();
                }
            }
            if ((14L & eitherDirty) != 0) {
                androidx.lifecycle.MutableLiveData viewModelBoxCategoryTitleLive1 = null;
                if (viewModel != null) {
                    viewModelBoxCategoryTitleLive1 = viewModel.boxCategoryTitleLive;
                } else {
                    viewModelBoxCategoryTitleLive1 = null;
                }
                updateLiveDataRegistration(1, viewModelBoxCategoryTitleLive1);

                if (viewModelBoxCategoryTitleLive1 != null) {
                    viewModelBoxCategoryTitleLive = (String) viewModelBoxCategoryTitleLive1.getValue();
                }
            }
            if ((12L & eitherDirty) != 0) {
                Box viewModelDraft = null;
                if (viewModel != null) {
                    viewModelDraft = viewModel.draft;
                } else {
                    viewModelDraft = null;
                }
                // A null draft leaves the defaults, so the toggle is turned off and noteInput gets
                // null.
                if (viewModelDraft != null) {
                    viewModelDraftIsPublic = viewModelDraft.isPublic();
                    viewModelDraftTitle = viewModelDraft.getTitle();
                }
            }
        }
        if ((14L & eitherDirty) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelBoxCategoryTitleLive);
        }
        if ((12L & eitherDirty) != 0) {
            // Comparing first means setChecked() is only called when the state really differs.
            if (this.toggle.isChecked() != viewModelDraftIsPublic) {
                this.toggle.setChecked(viewModelDraftIsPublic);
            }
            TextViewBindingAdapter.setText(this.noteInput, viewModelDraftTitle);
        }
        if ((13L & eitherDirty) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelTagsLive);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the view model as it is.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // Assigned directly; the invalidateAll() that follows sets 0x8, so every value, the draft
        // included, is read again.
        this.viewModel = (app.boxes.byfrom.BoxEditViewModel) variable;
        invalidateAll();
        return true;
    }
}
