/*
 * Builds a section header from a ListSource and an optional count. The title is looked up from
 * string resources by the section's ordinal. The count both fills its own LiveData and decides the
 * visibility value.
 */
package app.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;

import app.model.ListSource;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.extensions.Context_ExtensionKt;

public final class SectionTitleViewModel extends BaseViewModel {
    public final ListSource section;

    public final MutableLiveData<String> title;
    public final MutableLiveData<Integer> count;
    public final MutableLiveData<Integer> visibility;

    public SectionTitleViewModel(ListSource section, Integer count) {
        this.section = section;

        this.title = new MutableLiveData<>();
        this.count = new MutableLiveData<>();
        this.visibility = new MutableLiveData<>();

        // title is null only until the switch below, where every branch either assigns it or
        // throws.
        String title = null;
        // Titles by the section's position in ListSource.
        switch (section.ordinal()) {
            // Cases are not in ordinal order, and each maps one ordinal to one title; for example,
            // ordinal 5 maps to the my-groups title and 0 to the people-you-may-like title.
            case 5:
                title = Context_ExtensionKt.getString(R.string.section_title_my_groups);
                break;
            case 6:
                title = Context_ExtensionKt.getString(R.string.section_title_groups_joined);
                break;
            case 8:
                title = Context_ExtensionKt.getString(R.string.section_title_groups_hot);
                break;
            case 7:
                title = Context_ExtensionKt.getString(R.string.section_title_groups_top);
                break;
            case 0:
                title = Context_ExtensionKt.getString(R.string.section_title_people_you_may_like);
                break;
            case 4:
                title = Context_ExtensionKt.getString(R.string.section_title_boxes_you_may_like);
                break;
            case 3:
                title = Context_ExtensionKt.getString(R.string.section_title_moments_you_may_like);
                break;
            case 1:
                title = Context_ExtensionKt.getString(R.string.section_title_items_you_may_like);
                break;
            case 2:
                title = Context_ExtensionKt.getString(R.string.section_title_groups_you_may_like);
                break;

            case 9:
                title = Context_ExtensionKt.getString(R.string.section_title_stuffs_unbox);
                break;

            case 14:
                title = Context_ExtensionKt.getString(R.string.selected);
                break;
            case 15:
                title = Context_ExtensionKt.getString(R.string.not_selected);
                break;

            case 10:
                title = Context_ExtensionKt.getString(R.string.section_title_box);
                break;
            case 11:
                title = Context_ExtensionKt.getString(R.string.section_title_item);
                break;
            case 12:
                title = Context_ExtensionKt.getString(R.string.section_title_my_boxes);
                break;
            // Ordinals 13 and 16 get an empty title rather than a resource string.
            case 13:
            case 16:
                title = "";
                break;

            // Any ordinal outside 0 to 16 throws NoWhenBranchMatchedException, so a new ListSource
            // constant needs a case here before it is used.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        this.title.setValue(title);

        this.count.setValue(count);
        // Only a null count gives INVISIBLE, so a count of 0 is still VISIBLE. INVISIBLE, unlike
        // GONE, keeps the view's space in the layout.
        this.visibility.setValue(count != null ? View.VISIBLE : View.INVISIBLE);
    }
}
