/*
 * Runs one RecyclerView adapter for three screens, chosen by mode: a box category list, an item
 * detail page and an item list. Each callback switches on mode and reads the row list from host in
 * mode 0 or from model otherwise. getItemViewType maps each row's view-model class to an integer,
 * onCreateViewHolder turns that integer into a holder, and onBindViewHolder picks a binding by
 * holder class and casts the row to the matching view model. Taps are not handled here; the tapped
 * row is pushed into the shared ChangeEvent streams itemDisposables and viewDisposables, or in
 * mode 0 into the ChangeEvent held as model.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.databinding.ItemCellKeyValueLinkInMyDetailBinding
import com.belralio.box.databinding.ItemDetailSpaceBinding
import com.belralio.box.ui.customviewmodels.BoxCategorySettingItemViewModel
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.CellKeyValueLinkViewModel
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel
import com.belralio.box.ui.customviewmodels.DescriptionViewModel
import com.belralio.box.ui.customviewmodels.FooterViewModel
import com.belralio.box.ui.customviewmodels.ImagesViewModel
import com.belralio.box.ui.customviewmodels.ItemGroupViewModel
import com.belralio.box.ui.customviewmodels.ItemTitleLayoutViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.OtherImagesViewModel
import app.viewmodel.PlaceholderViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import app.boxcategory.BoxCategoryListViewModel
import app.box.holder.MultiImageViewHolder
import app.box.holder.OtherImagesViewHolder
import app.box.holder.BoxCategorySettingViewHolder
import app.box.holder.BoxViewHolder
import app.box.holder.SectionInMyStuffViewHolder
import app.box.holder.KeyValueCellViewHolder
import app.box.holder.KeyValueLinkCellViewHolder
import app.box.holder.EmptyViewHolder
import app.box.holder.TipsNullViewHolder
import app.box.holder.ItemGroupHolder
import app.box.holder.ItemImageTextHolder
import app.box.holder.DescriptionInDetailHolder
import app.box.holder.NoMoreDataHolder
import app.box.holder.TitleLayoutInDetailHolder
import app.detail.ItemDetailRows
import app.detail.ItemOfMineHandler
import app.feed.ItemOffsetDecoration
import app.search2.ItemListViewModel
import app.adapters.SimpleListAdapter
import app.adapters.ImagePagerAdapter
import app.adapters.ImageListAdapter2
import app.adapters.ItemSpacingDecoration
import app.adapters.GridItemDecorator
import app.viewmodel.ChangeEvent

// mode ごとに表示内容を切り替える一覧用アダプター
class DetailListAdapter private constructor(
    val mode: Int, // 0: BoxCategoryList, 2: ItemDetail, 3: ItemList (the item groups list is app.itemgroup.ItemGroupListAdapter)
    val host: Any,
    val model: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emits the row for title taps in mode 0 and item cell taps in list mode, and every value from
     * a detail image pager adapter's all stream.
     */
    val itemDisposables = ChangeEvent()
    /**
     * Emits the row for config button taps in mode 0 and box cell taps in list mode, and in detail
     * mode whatever the other-images grid adapter or its offset decoration reports.
     */
    val viewDisposables = ChangeEvent()

    // Secondary constructors
    constructor(viewModel: BoxCategoryListViewModel) : this(0, viewModel, ChangeEvent())
    /**
     * Mode 3 has no explicit branch in any callback; it is handled by each else branch, which
     * reads rows from model as an ItemListViewModel.
     */
    constructor(host: LifecycleOwner, viewModel: ItemListViewModel) : this(3, host, viewModel)
    /**
     * Stores viewModel as model and host as host, so detail rows and selectedIndex are read from
     * model while host serves only as the lifecycle owner of the title binding.
     */
    constructor(host: LifecycleOwner, viewModel: ItemDetailRows,ActionItem : ItemOfMineHandler ) : this(2, host, viewModel)

    /**
     * Counts rows from host in mode 0 but from model otherwise, because the mode-0 constructor
     * stores the category view model as host and a new ChangeEvent as model.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (host as BoxCategoryListViewModel).boxCategories.size
            2 -> (model as ItemDetailRows).rows.size
            else -> (model as ItemListViewModel).items.size
        }
    }



    /**
     * The returned codes only mean something within one mode: 2 is a tips row in mode 0, a title
     * layout in detail mode and a box cell in list mode. Any row class not listed yields 102,
     * which each mode's branch in onCreateViewHolder turns into EmptyViewHolder(parent, 7).
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            0 -> {
                val item = (host as BoxCategoryListViewModel).boxCategories[position]
                when(item){
                        is BoxCategorySettingItemViewModel -> 1
                        is TipsNullViewModel-> 2
                    else ->102
                }
            }
            2 -> {
                // These codes pair with the detail branch of onCreateViewHolder: 1 builds the
                // image pager, 6 the three-column image grid, 4 a spacer inflated from
                // item_detail_space and 7 an EmptyViewHolder(parent, 5).
                val item = (model as ItemDetailRows).rows[position]
                when(item){
                    is ImagesViewModel -> 1
                    is OtherImagesViewModel -> 6
                    is ItemTitleLayoutViewModel -> 2
                    is PlaceholderViewModel -> 4
                    is CellKeyValueViewModel -> 5
                    is FooterViewModel -> 7
                    else -> 102
                }
            }
            else -> {
                // Item and box cells get 1 and 2, a section header 3, and a tips row 4, which
                // onCreateViewHolder renders with NoMoreDataHolder rather than TipsNullViewHolder.
                when(val item = (model as ItemListViewModel).items[position]) {
                    is ItemViewModel -> 1
                    is BoxViewModel -> 2
                    is SectionViewModel -> 3
                    is TipsNullViewModel -> 4
                    else -> 102
                }
            }
        }
    }

    /**
     * Binding dispatches on the holder's class, not the view type, and then casts the row. It
     * relies on onCreateViewHolder having built the holder that getItemViewType chose for that
     * row's class; a row of another class would fail the cast with ClassCastException. Holders
     * with no branch, such as EmptyViewHolder, are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(mode) {
            0 -> {
                val boxCategories = (host as BoxCategoryListViewModel).boxCategories
                // A position outside the current list returns without binding; for example,
                // position 5 is skipped when boxCategories has 5 entries.
                if (boxCategories.size <= position || position < 0) {
                    return
                }
                val item = boxCategories[position]

                if (holder is BoxCategorySettingViewHolder) {
                    // The three click handlers below are attached again on every bind, so each
                    // lambda captures the row now at this position, not the one the holder was
                    // first bound to.
                    holder.binding.viewModel = (item as BoxCategorySettingItemViewModel)
                    holder.binding.title.apply {
                        onSafeClick {
                            itemDisposables.onNext(item)
                        }
                    }

                    holder.binding.configButton.apply {
                        onSafeClick {
                            viewDisposables.onNext(item)
                        }
                    }
                    // Delete taps go to model, which in mode 0 is the ChangeEvent created by the
                    // single-argument constructor, so they stay apart from the title and config
                    // streams.
                    holder.binding.deleteButton.apply {
                        onSafeClick{
                            (model as ChangeEvent).onNext(item)
                        }
                    }
                } else if (holder is TipsNullViewHolder) {
                    holder.binding.bind(item as TipsNullViewModel)
                }
            }
            2 -> {
                val rows = (model as ItemDetailRows).rows
                if (rows.size <= position || position < 0) {
                    return
                }
                val item = rows[position]

                if (holder is MultiImageViewHolder) {
                    item as ImagesViewModel
                    holder.binding.bind(item)
                    // Moves the pager to selectedIndex on each bind. The page listener set in
                    // onCreateViewHolder writes the index back on every page change, so the chosen
                    // page survives a rebind.
                    holder.binding.viewPager.setCurrentItem((model as ItemDetailRows).selectedIndex)
                    // The pager height comes from the row's view model and overrides the inflated
                    // layout height.
                    holder.binding.viewPager.layoutParams.height = item.height
                    // The page count falls back to 0 when the images value is null; three images
                    // give a count of 3.
                    holder.binding.pagingView.setCount(item.images.value?.size ?: 0)
                    holder.binding.pagingView.setSelectedIndex((model as ItemDetailRows).selectedIndex)
                } else if (holder is DescriptionInDetailHolder) {
                    holder.binding.bind(item as DescriptionViewModel)

                } else if (holder is KeyValueCellViewHolder) {
                    holder.binding.bind(item as CellKeyValueViewModel)
                } else if (holder is KeyValueLinkCellViewHolder) {
                    holder.binding.bind(item as CellKeyValueLinkViewModel)
                }else if(holder is OtherImagesViewHolder){
                    // Only the view model is assigned here; the grid's adapter, layout manager and
                    // decoration were set once when the holder was created.
                    holder.binding.viewModel = (item as OtherImagesViewModel)

                }else if(holder is TitleLayoutInDetailHolder){
                    holder.binding.bind(item as ItemTitleLayoutViewModel)
                }
            }
            else -> {
                val items = (model as ItemListViewModel).items
                if (items.size <= position || position < 0) {
                    return
                }
                val item = items[position]
                if (holder is ItemImageTextHolder) {
                    holder.binding.bind(item as ItemViewModel)
                    // The whole cell view takes the tap, and item taps and box taps go to separate
                    // streams, so a subscriber can tell the two row kinds apart by stream.
                    holder.itemView.onSafeClick {
                        itemDisposables.onNext(item)
                    }
                } else if (holder is BoxViewHolder) {
                    holder.binding.bind(item as BoxViewModel)
                    holder.itemView.onSafeClick {
                        viewDisposables.onNext(item)
                    }
                } else if (holder is SectionInMyStuffViewHolder) {
                    holder.binding.bind(item as SectionViewModel)
                } else if (holder is NoMoreDataHolder) {
                    holder.binding.bind(item as TipsNullViewModel)
                }
            }
        }
    }

    /**
     * Setup that runs once per holder lives here: nested adapters, layout managers, decorations,
     * lifecycle owners and page listeners. onBindViewHolder only pushes row data. Codes a mode's
     * branch does not list fall through to an EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(mode) {
            0 ->{
                if (viewType == 1) {
                    BoxCategorySettingViewHolder(parent)
                }else if(viewType == 2){
                    TipsNullViewHolder(parent)
                }
                else{
                    EmptyViewHolder(parent, 7)
                }
            }
    2 -> { // ItemDetail
                    // In detail mode, subscriptions to nested adapters are added to the rows
                    // object's disposables, so they follow its lifetime rather than the holder's.
                    val item = model as ItemDetailRows
                    if (viewType == 1) {
                        val vh = MultiImageViewHolder(parent)
                        val adapter = ImagePagerAdapter()
                        // Every value the pager adapter emits on all is re-emitted unchanged on
                        // itemDisposables.
                        item.disposables.add(adapter.all.subscribe { itemDisposables.onNext(it) })

                        vh.binding.viewPager.adapter = adapter
                        // ページ切り替え時に選択位置を反映する
                        vh.binding.viewPager.registerPageListener { position ->
                            item.selectedIndex = position
                            // Updates the paging indicator directly from the listener, because a
                            // page change does not rebind this row.
                            vh.binding.pagingView.setSelectedIndex(position)
                        }
                        vh.binding.pagingView.setTintColor(R.color.main.getColor())
                        vh
                    }else if(viewType == 2){
                        val vh = TitleLayoutInDetailHolder(parent)
                        // Title, item and box bindings get host as their lifecycle owner so that
                        // LiveData used in their layouts is observed. The cast holds in modes 2
                        // and 3 because those constructors take a LifecycleOwner as host.
                        vh.binding.setLifecycleOwner(host as LifecycleOwner)
                        vh
                    }else if(viewType == 3){
                        DescriptionInDetailHolder(parent)
                    }else if(viewType == 4){
                        // Placeholder rows become a bare spacer view inflated from
                        // item_detail_space; the binding object itself is not kept.
                        EmptyViewHolder(
                            DataBindingUtil.inflate<ItemDetailSpaceBinding>(
                                LayoutInflater.from(parent.context), R.layout.item_detail_space, parent, false
                            ).root
                        )
                    }else if(viewType == 5){
                        KeyValueCellViewHolder(parent)
                    }else if(viewType == 8){
                        KeyValueLinkCellViewHolder(
                            DataBindingUtil.inflate<ItemCellKeyValueLinkInMyDetailBinding>(
                                LayoutInflater.from(parent.context), R.layout.item_cell_key_value_link_in_my_detail, parent, false
                            ).root
                        )
                    }else if(viewType == 6){
                        val vh = OtherImagesViewHolder(parent)
                        val adapter = ImageListAdapter2()

                        // Three columns laid out top to bottom, built with the application context
                        // rather than parent.context.
                        val layoutManager = GridLayoutManager(BoxApplication.context, 3).apply {
                            this.orientation = RecyclerView.VERTICAL
                        }

                        vh.binding.recyclerView.apply {
                            this.layoutManager = layoutManager
                            // The decoration gets a callback that forwards into viewDisposables,
                            // along with the value 11.
                            this.addItemDecoration(ItemOffsetDecoration({ viewDisposables.onNext(it) }, 11))
                            this.adapter = adapter
                        }
                        // Grid adapter events join the same viewDisposables stream as the
                        // decoration callback, and the subscription is tied to the rows object's
                        // disposables.
                        item.disposables.add(adapter.all.subscribe { viewDisposables.onNext(it) })
                        vh
                    }else if(viewType == 7){
                        EmptyViewHolder(parent, 5)
                    }
                    else{
                        // Fallback for 102 and any other unhandled code in detail mode.
                        EmptyViewHolder(parent, 7)
                    }
    }
          else -> { // ItemList
                    if (viewType == 1) {
                        val vh = ItemImageTextHolder(parent)
                        vh.binding.setLifecycleOwner(host as LifecycleOwner)
                        vh
                    } else if (viewType == 3) {
                        SectionInMyStuffViewHolder(parent)
                    } else if (viewType == 2) {
                        val vh = BoxViewHolder(parent)
                        vh.binding.setLifecycleOwner(host as LifecycleOwner)
                        vh
                    } else if(viewType == 4){
                        NoMoreDataHolder(parent)
                    }
                else{
                    // Fallback for 102 and any other unhandled code in list mode.
                    EmptyViewHolder(parent, 7)
                }
    }
        }

    }

}
