/*
 * Builds the rows of the item-group list screen, filtered by tag tabs. refresh can rebuild tabTags
 * from an all entry plus the stored group tags, keeping the chosen tag selected when it still
 * exists, then calls loadItems and signals updateSubject, and reloadSubject too when tabs were
 * rebuilt. loadItems keeps the groups carrying the selected tab's tag, or every group for tab 0,
 * and turns them into numbered rows followed by one empty row, or a single text row when none
 * match. The constructor runs a full refresh, so tabs and rows are filled on creation.
 */
package app.itemgroup;

import androidx.lifecycle.MutableLiveData;

import app.model2.ItemGroup;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.ItemGroupRowViewModel;
import app.viewmodel.TextViewModel;
import com.belralio.box.R;
import com.belralio.box.datasources.local.ItemLocalDataSource;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.belralio.box.BoxApplication;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroupListViewModel extends BaseViewModel {
	
	public final BehaviorRelay<Boolean> visibleSubject = BehaviorRelay.createDefault(true);
	public final PublishRelay<Unit> updateSubject = PublishRelay.create();
	public final PublishRelay<Unit> reloadSubject = PublishRelay.create();
	
	public final ArrayList<Object> items = new ArrayList<>();
	
	public ArrayList<String> tabTags = new ArrayList<>();
	/**
	 * Index into tabTags where 0 is the all tab; it must stay within tabTags, since loadItems
	 * reads the tag at this index.
	 */
	public int selectedTabIndex;
	
	public ItemGroupListViewModel() {
		refresh(true);
	}
	
	public final void loadItems() {
		List<ItemGroup> itemGroups = ItemLocalDataSource.INSTANCE.getItemGroupSorted();
		ArrayList<ItemGroup> filtered = new ArrayList<>();
		for (ItemGroup itemGroup : itemGroups) {
			// Tab 0 shows every group; other tabs only groups carrying that tag.
			if (selectedTabIndex != 0) {
				List<String> tags = itemGroup.getTags();
				if (tags == null || !tags.contains(tabTags.get(selectedTabIndex))) {
					continue;
				}
			}
			filtered.add(itemGroup);
		}
		
		items.clear();
		
		if (filtered.isEmpty()) {
			String message = BoxApplication.shared.getString(R.string.tips_item_group_null);
			items.add(new TextViewModel(message));
			return;
		}
		
		ArrayList<ItemGroupRowViewModel> itemGroupVMs = new ArrayList<>();
		// Positions count within the filtered list, so they restart at 0 for each tab.
		int position = 0;
		for (ItemGroup itemGroup : filtered) {
			ItemGroupRowViewModel vm = new ItemGroupRowViewModel();
			vm.position = position;
			vm.item = itemGroup;
			MutableLiveData liveData = vm.title = new MutableLiveData();
			String title = itemGroup.getTitle();
			if (title == null) title = "";
			liveData.setValue(title);
			itemGroupVMs.add(vm);
			position++;
		}
		
		items.addAll(itemGroupVMs);
		// The trailing empty row is added only when at least one group matched.
		items.add(new EmptyItemViewModel());
	}
	
	public final void refresh(boolean refreshTabs) {
		if (refreshTabs) {
			// The chosen tag's text is read before tabTags is replaced, so the selection can
			// follow it to its new index. E.g. tabs [all, A, B] with B chosen (2) become [all, B]
			// and the index becomes 1; if B is gone the index falls back to 0.
			String selectedTag = !tabTags.isEmpty()
					? tabTags.get(selectedTabIndex)
					: null;
			
			ArrayList<String> tags = CollectionsKt.arrayListOf(
					new String[]{BoxApplication.shared.getString(R.string.all_tag)}
			);
			// The all entry comes first, which keeps index 0 meaning no tag filter.
			tags.addAll(ItemLocalDataSource.INSTANCE.getItemGroupTags());
			
			tabTags = tags;
			
			if (selectedTag != null) {
				selectedTabIndex = tabTags.indexOf(selectedTag) != -1
						? tabTags.indexOf(selectedTag)
						: 0;
			} else {
				selectedTabIndex = 0;
			}
		}
		
		loadItems();
		updateSubject.accept(Unit.INSTANCE);
		
		if (refreshTabs) {
			// Fired after updateSubject and only when the tabs were rebuilt, so the screen
			// repopulates its tab strip just then.
			reloadSubject.accept(Unit.INSTANCE);
		}
	}
}
