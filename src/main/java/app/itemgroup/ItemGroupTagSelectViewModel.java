package app.itemgroup;

import app.model.ListSource;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.SectionTitleViewModel;
import app.viewmodel.TagViewModel;
import com.belralio.box.R;
import com.belralio.box.datasources.local.ItemLocalDataSource;
import com.jakewharton.rxrelay2.PublishRelay;
import androidx.recyclerview.widget.RecyclerView;
import com.belralio.box.BoxApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Builds a list with two sections, selected tags and then all other known tags. It passes the
 * final choice to the callback.
 */
public final class ItemGroupTagSelectViewModel extends BaseViewModel {
    public final ArrayList<Object> items;
    public final SectionTitleViewModel notSelectedTag;
    public final ItemGroupHandler callback;
    public final List<String> allTags;

    public final PublishRelay<String> errorSubject = PublishRelay.create();
    /** A row that was pressed long, to be dragged by the screen. */
    public final PublishRelay<RecyclerView.ViewHolder> dragEvent = PublishRelay.create();
    /** The list was rebuilt or rows moved, so the screen redraws it. */
    public final PublishRelay<Object> changeEvent = PublishRelay.create();

    public ItemGroupTagSelectViewModel(List<String> tags, ItemGroupHandler callback) {
        this.callback = callback;
        items = new ArrayList<>();
        notSelectedTag = new SectionTitleViewModel(ListSource.NotSelected, null);
        // allTags comes from the local store, and tags in it that are not selected end up in the
        // not-selected section.
        allTags = ItemLocalDataSource.INSTANCE.getItemGroupTags();

        // 构建标签列表
        List<String> selectedTags = tags != null ? tags : Collections.emptyList();
        
        // 计算未选择的标签
        List<String> notSelectedTags = new ArrayList<>();
        // This is a nested scan, so the cost is allTags times selectedTags. Null entries match
        // each other through Objects.equals.
        for (String tag : allTags) {
            boolean found = false;
            for (String selectedTag : selectedTags) {
                if (Objects.equals(selectedTag, tag)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                notSelectedTags.add(tag);
            }
        }

        // 添加 "Selected tags" 标题和已选标签
        items.add(new SectionTitleViewModel(ListSource.Selected, null));
        // Passing true marks these rows as selected. The section order of title, selected, title,
        // not selected is what ItemGroupAddTagAction's insert at index 1 depends on.
        items.addAll(tagRows(selectedTags, true));
        
        // 添加 "Not selected tags" 标题和未选标签
        items.add(notSelectedTag);
        items.addAll(tagRows(notSelectedTags, false));
    }

    /**
     * 提交已选中的标签，验证数量限制
     * Returns whether the tags were accepted, so the screen closes only then.
     */
    public final boolean submitSelectedTags() {
        // 过滤出 TagViewModel 类型，然后筛选出 selected=true
        ArrayList<Object> tagViewModels = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof TagViewModel) {
                tagViewModels.add(item);
            }
        }
        
        ArrayList<Object> selected = new ArrayList<>();
        for (Object item : tagViewModels) {
            TagViewModel tag = (TagViewModel) item;
            if (tag.selected) {
                selected.add(item);
            }
        }

        // 将 TagViewModel 转换为字符串标签列表
        List<String> selectedTags = new ArrayList<>();
        for (Object item : selected) {
            TagViewModel tag = (TagViewModel) item;
            selectedTags.add(tag.tag);
        }
        
        // More than 6 selected tags, for example 7, reports the limit message and does not call
        // the callback. Exactly 6 is accepted.
        if (selectedTags.size() > 6) {
            String message = BoxApplication.shared.getString(R.string.item_group_tag_limit);
            errorSubject.accept(message);
            return false;
        }

        callback.invoke(selectedTags);
        return true;
    }

    private static List<TagViewModel> tagRows(List<String> tags, boolean selected) {
        List<TagViewModel> rows = new ArrayList<>();
        for (String tag : tags) {
            rows.add(new TagViewModel(tag, selected));
        }
        return rows;
    }

    /** A tap moves the tag to the other section: to the end of the chosen ones, or back. */
    public final void selectTag(TagViewModel tag) {
        items.remove(tag);
        if (tag.selected) {
            items.add(items.indexOf(notSelectedTag) + 1, tag);
        } else {
            items.add(items.indexOf(notSelectedTag), tag);
        }
        tag.updateSelected(!tag.selected);
        changeEvent.accept(tag);
    }

    /** A long press lifts the tag's row, to drag it between or within the sections. */
    public final void askDelete(TagViewModel tag, RecyclerView.ViewHolder holder) {
        dragEvent.accept(holder);
    }

    /** Shows, below the chosen tags, the other tags that contain the text (all for no text). */
    public final void search(String text) {
        List<String> selectedTags = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof TagViewModel && ((TagViewModel) item).selected) {
                selectedTags.add(((TagViewModel) item).tag);
            }
        }
        List<String> notSelectedTags = new ArrayList<>();
        for (String tag : allTags) {
            if (!selectedTags.contains(tag) && tag.contains(text)) {
                notSelectedTags.add(tag);
            }
        }
        items.clear();
        items.add(new SectionTitleViewModel(ListSource.Selected, null));
        items.addAll(tagRows(selectedTags, true));
        items.add(notSelectedTag);
        items.addAll(tagRows(notSelectedTags, false));
        changeEvent.accept(text);
    }
}
