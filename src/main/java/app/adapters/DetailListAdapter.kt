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
import app.itemgroup.ItemGroupListViewModel
import app.search2.ItemListViewModel
import app.adapters.SimpleListAdapter
import app.adapters.ImagePagerAdapter
import app.adapters.ImageListAdapter2
import app.adapters.ItemSpacingDecoration
import app.adapters.GridItemDecorator
import app.viewmodel.ChangeEvent

// mode ごとに表示内容を切り替える一覧用アダプター
class DetailListAdapter private constructor(
    val mode: Int, // 0: BoxCategoryList, 1: ItemGroupList, 2: ItemDetail, 3: ItemList
    val host: Any,
    val model: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val itemDisposables = ChangeEvent()
    val viewDisposables = ChangeEvent()

    // Secondary constructors
    constructor(viewModel: BoxCategoryListViewModel) : this(0, viewModel, ChangeEvent())
    constructor(host: LifecycleOwner, viewModel: ItemListViewModel) : this(3, host, viewModel)
    constructor(host: LifecycleOwner, viewModel: ItemDetailRows,ActionItem : ItemOfMineHandler ) : this(2, host, viewModel)
    constructor(context: Context, host: LifecycleOwner, viewModel: ItemGroupListViewModel) : this(1, host, viewModel)

    override fun getItemCount(): Int {
        return when (mode) {
            // Mode 0 reads its list from host, not model, matching the constructor that stores the
            // view model in host.
            0 -> (host as BoxCategoryListViewModel).boxCategories.size
            1 -> (model as ItemGroupListViewModel).items.size
            2 -> (model as ItemDetailRows).rows.size
            else -> (model as ItemListViewModel).items.size
        }
    }



    /**
     * View-type numbers are only meaningful within one mode: the same value maps to different
     * holders per mode, and onCreateViewHolder must branch on mode first for the same reason. Any
     * unmatched row yields 102, which falls through to an EmptyViewHolder.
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
            1 -> {
                val item = (model as ItemGroupListViewModel).items[position]
                when(item) {
                    is ItemGroupViewModel -> 1
                    is TipsNullViewModel -> 2
                    else -> 102
                }
            }
            // In detail mode no row type returns 3 or 8, so the DescriptionInDetailHolder and
            // KeyValueLinkCellViewHolder branches in onCreateViewHolder are reached only if this
            // mapping changes.
            2 -> {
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(mode) {
            0 -> {
                val boxCategories = (host as BoxCategoryListViewModel).boxCategories
                // Out-of-range positions return without binding, so a holder keeps its previous
                // content if the list shrinks before the bind runs.
                if (boxCategories.size <= position || position < 0) {
                    return
                }
                val item = boxCategories[position]

                if (holder is BoxCategorySettingViewHolder) {
                    // The cast succeeds because getItemViewType maps only
                    // BoxCategorySettingItemViewModel to the type that creates this holder.
                    holder.binding.viewModel = (item as BoxCategorySettingItemViewModel)
                    holder.binding.title.apply {
                        // Title, config and delete taps emit the same item on three separate
                        // channels, letting the subscriber tell the actions apart by stream.
                        onSafeClick {
                            itemDisposables.onNext(item)
                        }
                    }

                    holder.binding.configButton.apply {
                        onSafeClick {
                            viewDisposables.onNext(item)
                        }
                    }
                    holder.binding.deleteButton.apply {
                        onSafeClick{
                            (model as ChangeEvent).onNext(item)
                        }
                    }
                } else if (holder is TipsNullViewHolder) {
                    holder.binding.bind(item as TipsNullViewModel)
                }
            }
            1 -> {
                val items = (model as ItemGroupListViewModel).items
                if (items.size <= position || position < 0) {
                    return
                }
                val item = items[position]

                if (holder is ItemGroupHolder) {
                    holder.binding.viewModel = (item as ItemGroupViewModel)
                    // Listeners are set again on every bind, replacing those from the previous row
                    // so a recycled holder reports the current item.
                    holder.itemView.applyPressEffect()
                    holder.itemView.onSafeClick {
                        itemDisposables.onNext(item)
                    }
                    holder.itemView.setOnLongClickListener {
                        // Long press emits the holder rather than the item, unlike a normal tap,
                        // so subscribers receive the view as well.
                        viewDisposables.onNext(holder)
                        true // LongClickListener は通常 true を返す (イベントを消費したことを示す)
                    }
                        val items = item.itemGroup.items.mapTo(ArrayList()){
                            val image = it.cover
                            if(image?.isNotEmpty() == true){
                                // Only a non-null, non-empty cover is decompressed into images;
                                // other items keep their existing images.
                                it.images = image.decompress()
                            }
                            ItemViewModel(0, it)
                        }
                        //数が足りない場合の対応
                        val cp = items.toMutableList<Any>()
                        // Pads the thumbnail grid to a full square: up to 4 items give a 2x2 grid
                        // of 4 cells, more give 3x3 of 9. For example 2 items get 2 spacers, 6
                        // items get 3. Beyond 9 nothing is trimmed, so all items are shown.
                        val nv = if(items.size > 4)9 else 4
                        val gsize = if(items.size > 4)3 else 2
                        if(cp.size < nv){
                            repeat(nv - cp.size){
                                cp.add(SpaceInThumbViewModel())
                            }
                        }
                        // A new layout manager is set on each bind because the column count can
                        // differ between the recycled row and the current one.
                        val gridLayoutManager = GridLayoutManager(holder.itemView.context, gsize)
                        holder.binding.recyclerView.layoutManager = gridLayoutManager
                        // 既存のItemDecorationを削除(重複追加を防ぐため)
                        if(holder.binding.recyclerView.itemDecorationCount > 0) {
                            // Only index 0 is removed, so this keeps a single grid decoration only
                            // while no more than one decoration is present on the inner list.
                            holder.binding.recyclerView.removeItemDecorationAt(0)
                        }
                        val horizontalSpacing = 2.dpToPx()
                        holder.binding.recyclerView.addItemDecoration(
                            GridItemDecorator(
                                gsize, // GridLayoutManagerの列数
                                horizontalSpacing
                            )

                        )

                        (holder.binding.recyclerView.adapter as? SimpleListAdapter)?.apply {
                            // The adapter was created in onCreateViewHolder; the safe cast skips
                            // the update if another adapter was attached.
                            this.items = cp
                            this.notifyDataSetChanged()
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
                    // The pager and the page dots both restore the stored selectedIndex, so
                    // scrolling the row off screen and back keeps the same page.
                    holder.binding.viewPager.setCurrentItem((model as ItemDetailRows).selectedIndex)
                    holder.binding.viewPager.layoutParams.height = item.height
                    // Uses zero pages when the images value is not yet set.
                    holder.binding.pagingView.setCount(item.images.value?.size ?: 0)
                    holder.binding.pagingView.setSelectedIndex((model as ItemDetailRows).selectedIndex)
                } else if (holder is DescriptionInDetailHolder) {
                    holder.binding.bind(item as DescriptionViewModel)

                } else if (holder is KeyValueCellViewHolder) {
                    holder.binding.bind(item as CellKeyValueViewModel)
                } else if (holder is KeyValueLinkCellViewHolder) {
                    holder.binding.bind(item as CellKeyValueLinkViewModel)
                }else if(holder is OtherImagesViewHolder){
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
     * The view type returned by getItemViewType must have a matching branch here for the same
     * mode, or the row falls back to an EmptyViewHolder and its bind does nothing.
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
    1 -> {
                    if (viewType == 1) {
                        val vh = ItemGroupHolder(parent)
                        // The nested binding needs the lifecycle owner so its live data updates
                        // while the row is on screen.
                        vh.binding.setLifecycleOwner(host as LifecycleOwner)
                        vh.binding.recyclerView.apply {
                            // Starts with an empty list; onBindViewHolder fills it with padded
                            // thumbnails.
                            val adapter = SimpleListAdapter()
                            adapter.items = emptyList()
                            this.adapter = adapter
                            val spacing = 2.dpToPx()
                            // This spacing decoration is added once per holder, but at index 0, so
                            // the first bind's removeItemDecorationAt(0) removes it before
                            // GridItemDecorator is added.
                            this.addItemDecoration(
                                ItemSpacingDecoration(
                                    horizontal = spacing,
                                    vertical = 0,
                                )
                            )
                        }
                        vh
                    }else if(viewType == 2){
                        TipsNullViewHolder(parent)
                    }
                    else{
                        EmptyViewHolder(parent, 7)
                    }
    }
    2 -> { // ItemDetail
                    val item = model as ItemDetailRows
                    if (viewType == 1) {
                        val vh = MultiImageViewHolder(parent)
                        val adapter = ImagePagerAdapter()
                        // The subscription is kept in the detail model's disposables rather than
                        // the holder, so it outlives holder recycling and ends only when those
                        // disposables are cleared; each new holder adds another.
                        item.disposables.add(adapter.all.subscribe { itemDisposables.onNext(it) })

                        vh.binding.viewPager.adapter = adapter
                        // ページ切り替え時に選択位置を反映する
                        vh.binding.viewPager.registerPageListener { position ->
                            item.selectedIndex = position
                            vh.binding.pagingView.setSelectedIndex(position)
                        }
                        vh.binding.pagingView.setTintColor(R.color.main.getColor())
                        vh
                    }else if(viewType == 2){
                        val vh = TitleLayoutInDetailHolder(parent)
                        vh.binding.setLifecycleOwner(host as LifecycleOwner)
                        vh
                    }else if(viewType == 3){
                        DescriptionInDetailHolder(parent)
                    }else if(viewType == 4){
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

                        // Uses the application context instead of the parent's, and a fixed
                        // three-column vertical grid for the other images.
                        val layoutManager = GridLayoutManager(BoxApplication.context, 3).apply {
                            this.orientation = RecyclerView.VERTICAL
                        }

                        vh.binding.recyclerView.apply {
                            this.layoutManager = layoutManager
                            // Offset-decoration events and adapter events both go to
                            // viewDisposables, so subscribers receive both on one stream.
                            this.addItemDecoration(ItemOffsetDecoration({ viewDisposables.onNext(it) }, 11))
                            this.adapter = adapter
                        }
                        item.disposables.add(adapter.all.subscribe { viewDisposables.onNext(it) })
                        vh
                    }else if(viewType == 7){
                        // Footer rows in detail mode are plain empty holders created with 5,
                        // unlike the 7 used for unmatched types.
                        EmptyViewHolder(parent, 5)
                    }
                    else{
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
                    EmptyViewHolder(parent, 7)
                }
    }
        }

    }

}
