/*
 * Builds the flat row list for the box screen: an optional section with every unboxed item, a My
 * Boxes section, then the boxes either flat or split into tag groups, and a closing empty section.
 * The grouping mode is read from BoxSettings when the object is created, saved back there when
 * changed, and mirrored into the grouped state. Each call to buildItems rebuilds items from
 * scratch, then sends the group titles on groupsSubject and finally signals uiState.
 */
package app.boxlist

import androidx.lifecycle.MutableLiveData

import app.model.BoxGroupMode
import app.model.BoxType
import app.model.ListSource
import com.belralio.box.R
import com.belralio.box.datasources.local.ItemLocalDataSource as BoxRepository
import com.belralio.box.datasources.local.BoxSettings

import app.model2.Box
import app.model2.TitledItem

import app.rx.ChangeEvent
import app.rx.StateSubject
import app.util.localized

import app.viewmodel.BoxGroupTitleViewModel
import app.viewmodel.SectionViewModel
import app.viewmodel.ItemViewModel
import app.viewmodel.ContentViewModel
import app.viewmodel.TipsNullViewModel
import app.viewmodel.BoxItemViewModel

import com.belralio.box.ui.base.BaseViewModel

class BoxListViewModel : BaseViewModel() {
    /**
     * Holds rows of mixed view-model types; it stays empty until buildItems runs, because the
     * constructor only sets grouped.
     */
    val items = arrayListOf<Any>()
    val uiState = ChangeEvent<Unit>()

    val loading = StateSubject.createDefault(true)
    val grouped = StateSubject.createDefault(false)
    val hideChildItems = StateSubject.createDefault(false)

    val groupsSubject = ChangeEvent<List<TitledItem>>()

    private var groupMode: BoxGroupMode = BoxSettings.boxGroupMode

    val selectedBoxes = ChangeEvent<Unit>()

    init {
        // grouped is true for every mode except None.
        grouped.accept(groupMode!=BoxGroupMode.None)
    }

    fun setGroupMode(mode: BoxGroupMode){
        // Setting the current mode again returns early, so nothing is saved and the list is not
        // rebuilt.
        if(this.groupMode == mode) return

        groupMode = mode
        grouped.accept(groupMode != BoxGroupMode.None)

        BoxSettings.setBoxGroupMode(mode)

        buildItems()
    }



    fun buildItems(){
        // Cleared first so that each rebuild starts from an empty list and no rows from the last
        // build remain.
        items.clear()

        val groups = arrayListOf<TitledItem>()

        // 未装箱部分
        val unbox = BoxRepository.unboxItemsSorted
        if(unbox.isNotEmpty())
        {
            items.add(SectionViewModel(ListSource.StuffsUnbox, R.mipmap.section_arrow_right))
            items.add(ContentViewModel().apply {
                this.content = MutableLiveData()
                // All unboxed items are packed into one ContentViewModel row, with indexes
                // starting at 0.
                this.content.value = unbox.mapIndexed { index, item -> ItemViewModel(index,item) }
            })
        }

        items.add(SectionViewModel(ListSource.MyBoxes, R.mipmap.section_arrow_down))

        val boxes = BoxRepository.getBoxesSorted()

        // 按分类分组处理
        if(boxes.isNotEmpty())
        {
            if(groupMode != BoxGroupMode.None)
            {
                val noneTag = R.string.group_not.localized

                // 按标签分组
                val map = boxes.groupBy { if(it.tags.isNullOrEmpty()) R.string.group_not.localized else it.tags!! }

                // groupBy keeps keys in order of first appearance, so tag groups follow the sorted
                // box order; for example tags A, none, A, B give groups A (2) and B (1), and the
                // untagged group is then added last.
                map.keys.forEach { key ->
                    if(key == noneTag)
                        return@forEach

                    // 处理其余标签
                    val boxes = map.getOrDefault(key, emptyList<Box>())
                        .mapIndexed { index, item -> BoxItemViewModel(index, item, BoxType.Mine) }
                    val title = "$key (${boxes.count()})"

                    val group = BoxGroupTitleViewModel(title)
                    groups.add(TitledItem(key,group))

                    items.add(group)
                    items.addAll(boxes)
                }

                // 处理未分类
                if(map.keys.contains(noneTag))
                {
                    val boxes = map.getOrDefault(noneTag, emptyList<Box>())
                        .mapIndexed { index, item -> BoxItemViewModel(index, item, BoxType.Mine) }
                    val title = "$noneTag (${boxes.count()})"

                    val group = BoxGroupTitleViewModel(title)
                    groups.add(TitledItem(noneTag,group))

                    items.add(group)
                    items.addAll(boxes)
                }
            }
            else
            {
                items.addAll(boxes.mapIndexed { index, item -> BoxItemViewModel(index, item, BoxType.Mine) })
            }
        }
        else
        {
            // With no boxes at all, one tips row stands in place of the box rows.
            items.add(TipsNullViewModel(R.string.tips_box_null.localized))
        }

        items.add(SectionViewModel(ListSource.Null, null))

        // The group titles are sent before uiState, so listeners of the groups already have them
        // when the list refresh signal arrives.
        groupsSubject.accept(groups)
        uiState.accept(Unit)
    }
}
