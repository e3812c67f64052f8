/*
 * Holds one tag row: the tag text and a visibility value in LiveData, both fixed at construction.
 */
package app.viewmodel;

import android.view.View;

import com.belralio.box.ui.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * 标签项 ViewModel
 */
public final class TagItemViewModel extends BaseViewModel {
    public final String tag;
    public final MutableLiveData tagText;
    public final MutableLiveData tagVisibility;

    public TagItemViewModel(String tag, boolean isSelected) {
        super();
        Intrinsics.checkNotNullParameter(tag, "tagValue");
        this.tag = tag;
        this.tagText = new MutableLiveData();
        this.tagVisibility = new MutableLiveData();
        this.tagText.setValue(tag);
        // A selected tag gets View.VISIBLE and an unselected one gets View.GONE, so the bound view
        // takes no layout space when unselected.
        this.tagVisibility.setValue(isSelected ? View.VISIBLE : View.GONE);
    }
}
