/*
 * Connects the settings screen's texts to a SettingViewModel, observing status, exportPath and
 * cacheSize in slots 0, 1 and 2. All other views found in the layout are only passed to the
 * superclass constructor. Dirty bits 1, 2 and 4 mark a change in slot 0, 1 or 2, and bit 16 marks
 * a full refresh from the constructor, invalidateAll or setVariable. executeBindings takes and
 * clears the bits under the lock, then rereads and rewrites only the texts whose bits are set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;
import com.belralio.box.ui.fragments.setting.SettingViewModel;

/**
 * Binds the settings screen: three LiveData fields of SettingViewModel drive the status, export
 * path and cache size texts.
 */
public final class SettingsFragmentBinding extends DetailScreenBinding {
    public static final SparseIntArray sViewIds;
    public final AppCompatTextView cacheSizeText;
    /**
     * Starts with every bit set; the constructor resets it to 16, so the first pass refreshes all
     * three texts.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView exportPathText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_loading, 4);
        sparseIntArray.put(R.id.app_bar, 5);
        sparseIntArray.put(R.id.tool_bar, 6);
        sparseIntArray.put(R.id.show_feed_switch, 7);
        sparseIntArray.put(R.id.box_public_switch, 8);
        sparseIntArray.put(R.id.item_add_show_scan_switch, 9);
        sparseIntArray.put(R.id.set_union_title_when_add_muti_item_switch, 10);
        sparseIntArray.put(R.id.media_picker_type_layout, 11);
        sparseIntArray.put(R.id.setting_set_media_picker_type_text, 12);
        sparseIntArray.put(R.id.media_picker_type_arrow_image, 13);
        sparseIntArray.put(R.id.box_category_setting_layout, 14);
        sparseIntArray.put(R.id.item_selectable_items_rename_layout, 15);
        sparseIntArray.put(R.id.item_selectable_items_setting_layout, 16);
        sparseIntArray.put(R.id.item_list_display_layout, 17);
        sparseIntArray.put(R.id.sync_data_layout, 18);
        sparseIntArray.put(R.id.export_layout, 19);
        sparseIntArray.put(R.id.clear_cache_layout, 20);
        sparseIntArray.put(R.id.clear_cache_layout_arrow, 21);
        sparseIntArray.put(R.id.cache_loading, 22);
        sparseIntArray.put(R.id.import_layout, 23);
        sparseIntArray.put(R.id.recommend_layout, 24);
        sparseIntArray.put(R.id.recommend_text, 25);
        sparseIntArray.put(R.id.recommend_switch, 26);
        sparseIntArray.put(R.id.notification_layout, 27);
        sparseIntArray.put(R.id.notification_text, 28);
        sparseIntArray.put(R.id.notification_switch, 29);
        sparseIntArray.put(R.id.language_layout, 30);
        sparseIntArray.put(R.id.language_text, 31);
        sparseIntArray.put(R.id.language_layout_arrow, 32);
    }

    public SettingsFragmentBinding(View root) {
        // 33 slots: indices 4 to 32 come from sViewIds, and 0 to 3 are the root layout and three
        // text views.
        this(root, ViewDataBinding.I(root, 33, sViewIds));
    }

    // includes holds the layout's views, indexed as in sViewIds
    private SettingsFragmentBinding(View root, Object[] includes) {
        // Many of these arguments share a type, so a swapped pair would still compile but bind the
        // wrong view; includes[4] is wrapped in LayoutLoadingBinding only when that view was
        // found, otherwise null is passed.
        super(root,
                (ConstraintLayout) includes[14],
                (Switch) includes[8],
                (ProgressBar) includes[22],
                (AppCompatTextView) includes[2],
                (ConstraintLayout) includes[20],
                (ConstraintLayout) includes[19],
                (ConstraintLayout) includes[23],
                (Switch) includes[9],
                (ConstraintLayout) includes[17],
                (ConstraintLayout) includes[15],
                (ConstraintLayout) includes[16],
                (ConstraintLayout) includes[30],
                includes[4] != null ? LayoutLoadingBinding.bind((View) includes[4]) : null,
                (ConstraintLayout) includes[11],
                (Switch) includes[29],
                (ConstraintLayout) includes[24],
                (Switch) includes[26],
                (Switch) includes[10],
                (Switch) includes[7],
                (ConstraintLayout) includes[18],
                (Toolbar) includes[6]
        );
        // statusText is inherited from the superclass; its tag is cleared, as are the tags of the
        // root and the two texts set up below.
        this.statusText.setTag(null);
        ((ConstraintLayout) includes[0]).setTag(null);
        this.cacheSizeText = (AppCompatTextView) includes[1];
        this.cacheSizeText.setTag(null);
        this.exportPathText = (AppCompatTextView) includes[3];
        this.exportPathText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each case matches the slot number that executeBindings passes to
        // updateLiveDataRegistration; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatus((LiveData) obj, fieldId);
            case 1:
                return onChangeViewModelExportPath((LiveData) obj, fieldId);
            case 2:
                return onChangeViewModelCacheSize((LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 marks this LiveData's bit and returns true (1 here, 2 and 4 in the next two
     * handlers); any other field id leaves the flags alone.
     */
    private boolean onChangeViewModelStatus(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExportPath(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCacheSize(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a change that arrives during the view updates leave a
            // fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        SettingViewModel settingsFragmentViewModel = this.viewModel;
        String str4 = null;
        String str2;
        String str3;
        // 25 is 16|8|1, 26 is 16|8|2 and 28 is 16|8|4, so a full refresh (16) rereads all three
        // texts, while one LiveData change rereads only its own. For example, a cache size change
        // gives flags 4: only 28 matches, so status and export path are neither re-registered nor
        // rewritten.
        if ((31 & dirtyFlags) != 0) {
            String str1;
            if ((dirtyFlags & 25) != 0) {
                MutableLiveData statusLiveData;
                if (settingsFragmentViewModel != null) {
                    statusLiveData = settingsFragmentViewModel.status;
                } else
                    statusLiveData = null;
                // Registering here ties later status changes to onFieldChange slot 0; a null view
                // model registers null and leaves the status text null.
                updateLiveDataRegistration(0, statusLiveData);
                if (statusLiveData != null)
                    str1 = (String) statusLiveData.getValue();
                else
                    str1 = null;
            } else
                str1 = null;

            if ((dirtyFlags & 26) != 0) {
                MutableLiveData exportPathLiveData;
                if (settingsFragmentViewModel != null) {
                    exportPathLiveData = settingsFragmentViewModel.exportPath;
                } else
                    exportPathLiveData = null;
                updateLiveDataRegistration(1, exportPathLiveData);
                if (exportPathLiveData != null)
                    str2 = (String) exportPathLiveData.getValue();
                else
                    str2 = null;
            } else
                str2 = null;

            if ((dirtyFlags & 28) != 0) {
                MutableLiveData cacheSizeLiveData;
                if (settingsFragmentViewModel != null) {
                    cacheSizeLiveData = settingsFragmentViewModel.cacheSize;
                } else
                    cacheSizeLiveData = null;
                updateLiveDataRegistration(2, cacheSizeLiveData);
                if (cacheSizeLiveData != null)
                    str4 = (String) cacheSizeLiveData.getValue();
            }
            // str4 held the cache size up to here; it moves to str3, and str4 takes the status,
            // which the status text is set from below.
            str3 = str4;
            str4 = str1;
        } else {
            // With none of the five bits set, no text is written below, so these nulls are never
            // shown.
            str3 = null;
            str2 = null;
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.statusText, str4);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.cacheSizeText, str3);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.exportPathText, str2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (SettingViewModel) variable;
        // Replacing the model forces a full refresh through bit 16, which also re-registers all
        // three slots against the new model's LiveData.
        invalidateAll();
        return true;
    }
}
