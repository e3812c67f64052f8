/*
 * Keeps the rows of the item-picking screen in one flat list: a chosen title, the chosen items, a
 * shared unchosen title, then the remaining items. The list is built at construction, rebuilt by
 * search and reordered by taps, and each change is announced on searchEvent. notifySelection reads
 * the final choice back from the rows and hands it to the handler.
 */
package app.itemgroup

import app.model.SearchSubMode
import app.model.ListSource
import androidx.recyclerview.widget.RecyclerView
import app.model2.Item
import com.belralio.box.ui.base.BaseViewModel
import app.viewmodel.ItemViewModel
import app.viewmodel.SectionTitleViewModel

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.datasources.local.ItemLocalDataSource

class ItemGroupItemViewModel(
    selectedList: List<Item>?,
    val listener: ItemGroupHandler
) : BaseViewModel() {

    // ✅ 主列表：包含 "已选择" 区域和 "未选择" 区域
    val items = ArrayList<Any>()
    val selectionState = PublishRelay.create<List<Int>>()

    init {
        BehaviorRelay.createDefault(false)
    }

    val searchEvent = PublishRelay.create<Unit>()
    /** A row that was pressed long, to be dragged by the screen. */
    val dragEvent = PublishRelay.create<RecyclerView.ViewHolder>()
    /**
     * The same instance is reused on every rebuild, so sortItem can always find the section
     * boundary with indexOf.
     */
    val unselectedHeader = SectionTitleViewModel(ListSource.NotSelected, null)
    val allItems = ItemLocalDataSource.getAllItems()

    var searchScope = SearchSubMode.All
    val categories: List<SearchSubMode> = SearchSubMode.allModes()
    var query: String = ""
    /**
     * A null selection starts with an empty chosen section. Items are matched to the catalogue by
     * itemId, so none appears in both sections.
     */
    init {
        // ✅ 数据加载完后初始化 UI 列表
        val selectedItems = selectedList.orEmpty()

        // ✅ 搜索/过滤 allItems 中未被选中的
        val unselectedItems = allItems
            .filterNot { item ->
                selectedItems.any { it.itemId == item.itemId }
            }

        items.add(SectionTitleViewModel(ListSource.Selected, null))
        items.addAll(rows(selectedItems, true))

        items.add(unselectedHeader)
        items.addAll(rows(unselectedItems, false))
    }

    fun notifySelection() {
        // The choice is read from each row's selection flag, not from its section, and is kept in
        // list order.
        val selectedItems = items.filterIsInstance<ItemViewModel>().filter {
            it.selectionState.value == true
        }.map { it.item }
        listener.invoke(selectedItems)
    }

    fun search(key: String) {
        query = key
        // The chosen rows are read before the list is rebuilt, so a search keeps the choice. The
        // query filters only the unchosen section.
        val selectedItems = items.filterIsInstance<ItemViewModel>().filter { it.selectionState.value == true }.map { it.item }

        val allItems = if (query.isEmpty()) {
            ItemLocalDataSource.getAllItems()
        } else {
            ItemLocalDataSource.searchItems(key, searchScope)
        }

        val unselectedItems = allItems
            .filterNot { item ->
                selectedItems.any { it.itemId == item.itemId }
            }

        // 初始化：已选择区 + 未选择区
        val newItems = ArrayList<Any>().apply {
            // 已选择区
            add(SectionTitleViewModel(ListSource.Selected, null))
            addAll(rows(selectedItems, true))

            // 未选择区
            add(unselectedHeader)
            addAll(rows(unselectedItems, false))
        }

        items.clear()
        items.addAll(newItems)

        searchEvent.accept(Unit)
    }

    /**
     * Indexes restart at zero in each section: chosen [X, Y] get 0 and 1, and unchosen [Z] gets 0.
     */
    private fun rows(items: List<Item>, selected: Boolean) =
        items.mapIndexed { index, item -> ItemViewModel(index, item, null, 12).apply { setSelected(selected) } }

    /** A tap moves the item to the other section: to the end of the chosen ones, or back. */
    fun sortItem(itemViewModel: ItemViewModel) {
        val selected = itemViewModel.selectionState.value == true
        items.remove(itemViewModel)
        // The row is removed first because removing it shifts the title's index. With [chosen
        // title, A, B, unchosen title, C], tapping chosen A puts the title at 2 and inserts A at
        // 3, the top of the unchosen part. Tapping unchosen C inserts it at the title's index 3,
        // just after B.
        items.add(items.indexOf(unselectedHeader) + if (selected) 1 else 0, itemViewModel)
        itemViewModel.setSelected(!selected)
        searchEvent.accept(Unit)
    }

    /** A long press lifts the item's row, to drag it between or within the sections. */
    fun askDelete(itemViewModel: ItemViewModel, holder: RecyclerView.ViewHolder) {
        dragEvent.accept(holder)
    }
}
