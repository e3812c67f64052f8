/*
 * Drives many small RecyclerView lists with one adapter class, where the integer kind fixed at
 * construction picks the model held in source, the row view types and the holders. Each
 * RecyclerView callback switches on kind. getItemCount reads the size of the matching list,
 * getItemViewType maps element classes to 1 or 2 with 102 for anything else, onCreateViewHolder
 * turns that type into a holder, and onBindViewHolder casts the same element again to fill the
 * holder's binding. Click actions built during binding get this adapter and the row's element or
 * holder. Kind 13 gives each row a child kind-12 adapter and subscribes a handler on this adapter
 * to the child's ChangeEvent.
 */
package adapters

import actions.BoundItemAction
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.v_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t_2
import app.boxcategory.BoxCategorySettingViewModel
import app.boxlist.ForwardingHandler
import com.bumptech.glide.d_2
import com.google.android.material.snackbar.a_2
import com.belralio.box.R
import app.box.holder.EmptyViewHolder
import customviewmodels.BoxCategoryConfigItemViewModel
import customviewmodels.CountAsDisplayTypeViewModel
import customviewmodels.GroupModeViewModel
import customviewmodels.ItemGroupTagViewModel
import app.viewmodel.ItemImageViewModel
import app.viewmodel.ItemListViewModel
import customviewmodels.ItemSelectableSettingItemViewModel
import app.viewmodel.ItemStyleViewModel
import customviewmodels.PriceAsDisplayTypeViewModel
import app.viewmodel.PriceShowViewModel
import app.viewmodel.ReminderFieldsViewModel
import customviewmodels.SortModeViewModel
import app.viewmodel.SortOptionsViewModel
import customviewmodels.StatisticItemViewModel
import customviewmodels.StatisticPlaceholderViewModel
import customviewmodels.SubTitleDisplayTypeViewModel
import app.viewmodel.TagListViewModel
import customviewmodels.TagViewModel
import customviewmodels.TipsNullViewModel
import customviewmodels.ViewModeViewModel
import events.ChangeEvent
import functions.ConsumerAdapter
import gallery.ImageItem
import graphics.Reflection
import history.CategoryGridViewModel
import app.box.holder.BoxCategoryConfigViewHolder
import app.box.holder.CountAsDisplayTypeHolder
import app.box.holder.GroupModeHolder
import app.box.holder.GroupTagViewHolder
import app.box.holder.HistoryImageItemViewHolder
import app.box.holder.HistoryItemViewHolder
import app.box.holder.PriceAsDisplayTypeHolder
import app.box.holder.SelectableSettingViewHolder
import app.box.holder.SortModeViewHolder
import app.box.holder.StatisticHolder
import app.box.holder.SubtitleDisplayTypeHolder
import app.box.holder.TagColorHolder
import app.box.holder.TagHolder
import app.box.holder.TipsNullViewHolder
import app.box.holder.ViewModeHolder
import imageloading.DateFormatter
import imageoptions.ImageScaleType
import imageoptions.ImageTransformation
import imagerequest.ImageRequestBuilder
import app.itemgroup.ItemGroupDetailViewModel
import app.itemselectable.TagColorViewModel
import app.itemselectable.TypeListViewModel
import me.minetsh.imaging.IMGGalleryActivity
import app.model.ColorChoice
import observers.CallbackObserver2
import app.adapters.DepositToggleListener
import recycler.ItemClickAction
import app.adapters.ItemSpacingDecoration
import app.ui.adapters.StatisticListViewModel

class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 负责管理当前Adapter的数据来源，当kind为0时，source为用于显示图片的List
    var source: Any? = null
    /**
     * Holds a fresh ChangeEvent for most kinds, the IMGGalleryActivity for kind 0 and the
     * ItemGroupDetailViewModel for kind 11, so code reading it must cast according to kind.
     */
    var extra: Any? = null

    /**
     * Set once by a constructor and never changed. Each of the four RecyclerView callbacks
     * branches on it, so one adapter instance serves exactly one list shape for its lifetime.
     */
    val kind: Int

    /**
     * Sets only kind and leaves source and extra null. The caller must assign source, and extra
     * where a branch reads it, before the RecyclerView queries the adapter; bindNestedGrid does
     * this for kind 12. The kind-0 count tolerates a null source, but every other branch casts it
     * to a non-null type.
     */
    constructor(kind: Int) : super() {
        this.kind = kind
    }

    // 一个适配器只会有一个用处
    constructor(source: PriceShowViewModel?) : super() {
        // The nullable parameter is stored as given. A null source makes the kind-2 cast in
        // getItemCount fail, so it must be non-null once the adapter is attached.
        this.kind = 2
        this.source = source
        this.extra = ChangeEvent<Any>()
    }

    /**
     * The PriceShowViewModel constructors differ only by an unused second parameter type; that
     * type alone picks kind 2, 5 or 7, so passing a Byte or Char changes which row type is accepted.
     * Kind 8 (the Int one, tag-as rows) stands in TagAsDisplayTypeAdapter.
     */
    constructor(source: PriceShowViewModel?, flag: Byte) : super() {
        this.kind = 5
        this.source = source
        this.extra = ChangeEvent<Any>()
    }

    constructor(source: PriceShowViewModel?, marker: Char) : super() {
        this.kind = 7
        this.source = source
        this.extra = ChangeEvent<Any>()
    }

    /**
     * Kind 3 rows come from the fields list rather than an items list, and only GroupModeViewModel
     * elements get a real holder.
     */
    constructor(source: ReminderFieldsViewModel?) : super() {
        this.kind = 3
        this.source = source
        this.extra = ChangeEvent<Any>()
    }

    /**
     * Kind 6 rows come from the options list of the SortOptionsViewModel.
     */
    constructor(source: SortOptionsViewModel?) : super() {
        this.kind = 6
        this.source = source
        this.extra = ChangeEvent<Any>()
    }

    constructor(source: ItemStyleViewModel?) : super() {
        this.kind = 9
        this.source = source
        this.extra = ChangeEvent<Any>()
    }

    constructor(source: TagColorViewModel) : super() {
        this.kind = 15
        this.source = source
        this.extra = ChangeEvent<Any>()
    }

    constructor(source: TypeListViewModel) : super() {
        this.kind = 14
        this.source = source
        this.extra = ChangeEvent<Any>()
    }

    constructor(source: BoxCategorySettingViewModel) : super() {
        this.kind = 1
        this.source = source
        this.extra = ChangeEvent<Any>()
    }

    /**
     * Kind 11 reverses the usual roles of the two fields. The rows live in extra (the detail
     * model's tags), while source keeps the v_2 value that onCreateViewHolder passes to each
     * GroupTagViewHolder binding. No ChangeEvent is created for this kind.
     */
    constructor(owner: v_2?, detail: ItemGroupDetailViewModel) : super() {
        this.kind = 11
        this.source = owner
        this.extra = detail
    }

    constructor(source: TagListViewModel?) : super() {
        this.kind = 10
        this.source = source
        this.extra = ChangeEvent<Any>()
    }

    // kind=0 与其对应
    constructor(activity: IMGGalleryActivity?) : super() {
        // Leaves source null, so getItemCount returns 0 until a List of ImageItem is assigned to
        // source.
        this.kind = 0
        this.extra = activity
    }

    /**
     * The context argument is not stored, and only the statistic list and a new ChangeEvent are
     * kept.
     */
    constructor(context: Context?, source: StatisticListViewModel) : super() {
        this.kind = 16
        this.source = source
        this.extra = ChangeEvent<Any>()
    }

    /**
     * The size must match the list that getItemViewType and onBindViewHolder index for the same
     * kind; each branch reads the same property those methods use.
     */
    override fun getItemCount(): Int {
        return when (this.kind) {
            // The safe call and elvis make a null kind-0 source count as an empty list. For
            // example, before the gallery list is assigned the RecyclerView sees 0 rows and never
            // binds.
            0 -> {
                (this.source as List<*>?)?.size ?: 0
            }

            9 -> {
                (source as ItemStyleViewModel).styles.size
            }

            14 -> {
                (source as TypeListViewModel).items.size
            }

            3 -> {
                (source as ReminderFieldsViewModel).fields.size
            }

            1 -> {
                (source as BoxCategorySettingViewModel).items.size
            }

            5 -> {
                (source as PriceShowViewModel).items.size
            }

            // Kinds 2, 5 and 7 all count the same PriceShowViewModel items list and differ only in
            // which element class they render.
            2 -> {
                (source as PriceShowViewModel).items.size
            }

            6 -> {
                (source as SortOptionsViewModel).options.size
            }

            7 -> {
                (source as PriceShowViewModel).items.size
            }

            10 -> {
                (source as TagListViewModel).items.size
            }

            // Counts tags on extra, not source, matching the kind-11 constructor layout.
            11 -> {
                (extra as ItemGroupDetailViewModel).tags.size
            }

            // Kind 12 has no dedicated constructor and is only reached through
            // MultiTypeAdapter(12) with source set to an ItemListViewModel.
            12 -> {
                (source as ItemListViewModel).itemViewModels.size
            }

            15 -> {
                (source as TagColorViewModel).items.size
            }

            13 -> {
                (source as CategoryGridViewModel).items.size
            }

            else -> {
                (source as StatisticListViewModel).items.size
            }
        }
    }

    // 未识别的条目返回102，对应空白的占位ViewHolder
    override fun getItemViewType(position: Int): Int {
        // Returns 1 for the primary element class of the kind and 2 for a secondary class where
        // one exists. For example, in kind 10 a TipsNullViewModel row yields 2, so
        // onCreateViewHolder builds a TipsNullViewHolder for it.
        return when (this.kind) {
            1 -> {
                val item = (source as BoxCategorySettingViewModel).items.get(position)
                if (item is BoxCategoryConfigItemViewModel) 1
                else 102
            }

            5 -> {
                val item = (source as PriceShowViewModel).items.get(position)
                if (item is PriceAsDisplayTypeViewModel) 1
                else 102
            }

            3 -> {
                val item = (source as ReminderFieldsViewModel).fields.get(position)
                if (item is GroupModeViewModel) 1
                else 102
            }

            6 -> {
                val item = (source as SortOptionsViewModel).options.get(position)
                if (item is SortModeViewModel) 1
                else 102
            }

            2 -> {
                val item = (source as PriceShowViewModel).items.get(position)
                if (item is CountAsDisplayTypeViewModel) 1
                else 102
            }

            7 -> {
                val item = (source as PriceShowViewModel).items.get(position)
                if (item is SubTitleDisplayTypeViewModel) 1
                else 102
            }

            14 -> {
                val item = (source as TypeListViewModel).items.get(position)
                if (item is ItemSelectableSettingItemViewModel) 1
                else 102
            }

            9 -> {
                val item = (source as ItemStyleViewModel).styles.get(position)
                if (item is ViewModeViewModel) 1
                else 102
            }

            11 -> {
                // Every kind-11 row reports type 1. The cast is evaluated first, so a tag that is
                // not an ItemGroupTagViewModel throws ClassCastException instead of getting a
                // placeholder type.
                val tag = (extra as ItemGroupDetailViewModel).tags[position] as ItemGroupTagViewModel
                1
            }

            10 -> {
                val item = (source as TagListViewModel).items.get(position)
                when (item) {
                    is TagViewModel -> 1
                    is TipsNullViewModel -> 2
                    else -> 102
                }
            }

            // Statistic rows get 1, placeholders 2, and any other element 102. onCreateViewHolder
            // turns 2 into an EmptyViewHolder created with 5 and 102 into one created with 7.
            16 -> {
                val item = (source as StatisticListViewModel).items.get(position)
                when (item) {
                    is StatisticItemViewModel -> 1
                    is StatisticPlaceholderViewModel -> 2
                    else -> 102
                }
            }

            else -> {
                // Kinds 0, 12, 13 and 15 land here and get the base adapter's default type. Their
                // onCreateViewHolder branches ignore viewType and always build one holder class.
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Each branch must build the holder class that onBindViewHolder tests with is-checks for the
     * same kind. A mismatched holder makes the bind silently skip the row, because the when blocks
     * there have no else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.kind) {
            9 -> {
                if (viewType == 1) {
                    ViewModeHolder(parent)
                } else {
                    EmptyViewHolder(parent, 7)
                }
            }

            14 -> {
                if (viewType == 1) {
                    SelectableSettingViewHolder(parent)
                } else {
                    EmptyViewHolder(parent, 7)
                }
            }

            1 -> {
                if (viewType == 1) {
                    BoxCategoryConfigViewHolder(parent)
                } else {
                    EmptyViewHolder(parent, 7)
                }
            }

            3 -> {
                if (viewType == 1) {
                    GroupModeHolder(parent)
                } else {
                    EmptyViewHolder(parent, 7)
                }
            }

            6 -> {
                if (viewType == 1) {
                    SortModeViewHolder(parent)
                } else {
                    EmptyViewHolder(parent, 7)
                }
            }

            5 -> {
                if (viewType == 1) {
                    PriceAsDisplayTypeHolder(parent)
                } else {
                    EmptyViewHolder(parent, 7)
                }
            }

            2 -> {
                if (viewType == 1) {
                    CountAsDisplayTypeHolder(parent)
                } else {
                    EmptyViewHolder(parent, 7)
                }
            }

            7 -> {
                if (viewType == 1) {
                    SubtitleDisplayTypeHolder(parent)
                } else {
                    EmptyViewHolder(parent, 7)
                }
            }

            0 -> {
                // Inflates the gallery image layout with the activity's own layoutInflater, not
                // attached to parent, and wraps it in a DeleteImageListener holder that also keeps
                // this adapter.
                DeleteImageListener(
                    (extra as IMGGalleryActivity).layoutInflater.inflate(
                        R.layout.image_layout_image,
                        parent,
                        false
                    ), this@MultiTypeAdapter
                )
            }

            10 -> {
                if (viewType == 1) {
                    TagHolder(parent)
                } else if (viewType == 2) {
                    TipsNullViewHolder(parent)
                } else {
                    EmptyViewHolder(parent, 7)
                }
            }

            11 -> {
                if (viewType == 1) {
                    // Passes the v_2 value stored in source to the binding once per created
                    // holder, not per bind, so recycled holders keep it.
                    GroupTagViewHolder(parent).also { holder ->
                        holder.binding.O(source as v_2?)
                    }
                } else {
                    EmptyViewHolder(parent, 7)
                }
            }

            12 -> {
                HistoryImageItemViewHolder(parent)
            }

            15 -> {
                TagColorHolder(parent)
            }

            13 -> {
                // The nested grid's layout manager and spacing decoration are set up here, once
                // per holder. Rebinding a recycled holder therefore does not stack extra
                // decorations; bindNestedGrid only swaps the adapter.
                HistoryItemViewHolder(parent).also {
                    it.binding.list.let {
                        // Builds a vertical GridLayoutManager with 3 passed to its constructor and
                        // a t_2 created with 2 assigned to its g field.
                        val layoutManager = GridLayoutManager(3)
                        layoutManager.g = t_2(2)
                        layoutManager.orientation = RecyclerView.VERTICAL
                        it.layoutManager = layoutManager
                        it.addItemDecoration(ItemSpacingDecoration())
                    }
                }
            }

            else -> {
                if (viewType == 1) {
                    StatisticHolder(parent)
                } else if (viewType == 2) {
                    // The placeholder holder is created with 5 and any unrecognised row with 7,
                    // unlike the other kinds, which use 7 for every non-primary row.
                    EmptyViewHolder(parent, 5)
                } else {
                    EmptyViewHolder(parent, 7)
                }
            }
        }
    }

    /**
     * Shares its shape with bindViewMode, bindSortMode, bindPriceAsDisplayType,
     * bindItemSelectableSetting and bindStatistic: range check, fetch the element, then bind only
     * if the holder is the expected class. A holder of any other class, such as a placeholder, is
     * left untouched.
     */
    private fun bindSubTitleDisplayType(holder: RecyclerView.ViewHolder, position: Int) {
        val size = (source as PriceShowViewModel).items.size
        // Positions outside 0 until size return early without binding. For example, with 3 items a
        // position of 3 or -1 leaves the holder showing whatever it was last bound to.
        if (size <= position || position < 0) {
            return
        }
        val item = (source as PriceShowViewModel).items.get(position)
        with(holder) {
            when (this) {
                is SubtitleDisplayTypeHolder -> {
                    binding.apply {
                        viewModel = item as SubTitleDisplayTypeViewModel
                        // The ItemClickAction carries this adapter, the element and 4. The other
                        // bind steps pass different integers here (7, 3, 2, 14, 19, 0, 8, 15), so
                        // each list's actions can be told apart by that value.
                        d_2.u(itemView, ItemClickAction(this@MultiTypeAdapter, item, 4))
                    }
                }
            }
        }
    }

    private fun bindViewMode(holder: RecyclerView.ViewHolder, position: Int) {
        val size = (source as ItemStyleViewModel).styles.size
        if (size <= position || position < 0) {
            return
        }
        val item = (source as ItemStyleViewModel).styles.get(position)
        with(holder) {
            when (this) {
                is ViewModeHolder -> {
                    binding.apply {
                        viewModel = item as ViewModeViewModel
                        // The cast on the line above throws if a ViewModeHolder is ever paired
                        // with an element that is not a ViewModeViewModel. The paths through
                        // getItemViewType keep that pairing.
                        d_2.u(itemView, ItemClickAction(this@MultiTypeAdapter, item, 7))
                    }
                }
            }
        }
    }

    private fun bindSortMode(holder: RecyclerView.ViewHolder, position: Int) {
        val size = (source as SortOptionsViewModel).options.size
        if (size <= position || position < 0) {
            return
        }
        val item = (source as SortOptionsViewModel).options.get(position)
        with(holder) {
            when (this) {
                is SortModeViewHolder -> {
                    binding.apply {
                        viewModel = item as SortModeViewModel
                        d_2.u(itemView, ItemClickAction(this@MultiTypeAdapter, item, 3))
                    }
                }
            }
        }
    }

    private fun bindPriceAsDisplayType(holder: RecyclerView.ViewHolder, position: Int) {
        val size = (source as PriceShowViewModel).items.size
        if (size <= position || position < 0) {
            return
        }
        val item = (source as PriceShowViewModel).items.get(position)
        with(holder) {
            when (this) {
                is PriceAsDisplayTypeHolder -> {
                    binding.apply {
                        viewModel = item as PriceAsDisplayTypeViewModel
                        d_2.u(itemView, ItemClickAction(this@MultiTypeAdapter, item, 2))
                    }
                }
            }
        }
    }

    /**
     * Binds through the binding's mModel property instead of viewModel, otherwise following the
     * same pattern as the other small bind helpers.
     */
    private fun bindItemSelectableSetting(holder: RecyclerView.ViewHolder, position: Int) {
        val size = (source as TypeListViewModel).items.size
        if (size <= position || position < 0) {
            return
        }
        val item = (source as TypeListViewModel).items.get(position)
        with(holder) {
            when (this) {
                is SelectableSettingViewHolder -> {
                    binding.apply {
                        mModel = item as ItemSelectableSettingItemViewModel
                        d_2.u(itemView, ItemClickAction(this@MultiTypeAdapter, item, 14))
                    }
                }
            }
        }
    }

    /**
     * Binds one image cell of a kind-12 child list created by bindNestedGrid. Every element is
     * cast to ItemImageViewModel, so that list must contain only those.
     */
    private fun bindCategoryEntry(holder: RecyclerView.ViewHolder, position: Int) {
        val size = (source as ItemListViewModel).itemViewModels.size
        if (size <= position || position < 0) {
            return
        }
        val image =
            (source as ItemListViewModel).itemViewModels.get(position) as ItemImageViewModel
        with(holder) {
            when (this) {
                is HistoryImageItemViewHolder -> {
                    // Clears the element's disposables before rebinding, so collections held from
                    // an earlier bind of the same element are emptied first.
                    image.disposables.clear()
                    binding.apply {
                        viewModel = image

                        // Uses a plain setOnClickListener with an a_2 built from this adapter, the
                        // image and 1, instead of the d_2.u call the other lists use.
                        itemView.setOnClickListener(a_2(this@MultiTypeAdapter, image, 1))
                    }
                }
            }
        }
    }

    /**
     * Gives each grid row its own kind-12 child adapter over that row's ItemListViewModel. Events
     * from the child reach this adapter through the ChangeEvent subscription set up below.
     */
    private fun bindNestedGrid(holder: RecyclerView.ViewHolder, position: Int) {
        val size = (source as CategoryGridViewModel).items.size
        if (size <= position || position < 0) {
            return
        }
        val item = (source as CategoryGridViewModel).items.get(position) as ItemListViewModel
        with(holder) {
            when (this) {
                is HistoryItemViewHolder -> {
                    // Runs before a new observer is added below, so after each bind the item's
                    // disposables hold only the observer from this bind. A recycled or rebound row
                    // then does not keep the earlier subscription in that collection.
                    item.disposables.clear()
                    binding.apply {
                        viewModel = item

                        // A new child adapter is built on every bind. It uses the kind-only
                        // constructor, so source and extra are filled in by hand right after.
                        val type = MultiTypeAdapter(12)
                        type.source = item
                        val changeEvent = ChangeEvent<Any>()
                        type.extra = changeEvent
                        // Wraps a ForwardingHandler for this outer adapter with 13, inside a
                        // ConsumerAdapter with 28 and then a CallbackObserver2, and subscribes it
                        // to the child's ChangeEvent.
                        val callbackObserver2 = CallbackObserver2(
                            ConsumerAdapter(
                                ForwardingHandler(this@MultiTypeAdapter, 13),
                                28
                            )
                        )
                        changeEvent.subscribe(callbackObserver2)
                        // Stores the observer on the row's model, which is where the clear call
                        // above finds it the next time this item is bound.
                        item.disposables.add(
                            callbackObserver2
                        )
                        // Replaces whatever adapter the nested list held from a previous bind. The
                        // layout manager set in onCreateViewHolder stays in place.
                        list.adapter = type
                        type.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Only StatisticHolder rows are bound. Placeholder rows made as EmptyViewHolder are skipped by
     * the is-check.
     */
    private fun bindStatistic(holder: RecyclerView.ViewHolder, position: Int) {
        val size = (source as StatisticListViewModel).items.size
        if (size <= position || position < 0) {
            return
        }
        val item = (source as StatisticListViewModel).items.get(position)
        with(holder) {
            when (this) {
                is StatisticHolder -> {
                    binding.apply {
                        viewModel = item as StatisticItemViewModel
                        d_2.u(itemView, ItemClickAction(this@MultiTypeAdapter, item, 19))
                    }
                }
            }
        }
    }

    /**
     * Dispatches by kind to an inline block or a bind helper. Every branch except kind 0
     * range-checks the position before indexing its list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.kind) {
            1 -> {
                val size = (source as BoxCategorySettingViewModel).items.size
                if (size <= position || position < 0) {
                    return
                }
                // Kind 1 binds the switch and the icon separately from the row data, as the steps
                // below show.
                val item = (source as BoxCategorySettingViewModel).items.get(position)
                with(holder) {
                    when (this) {
                        is BoxCategoryConfigViewHolder -> {
                            binding.apply {
                                val data = item as BoxCategoryConfigItemViewModel
                                itemData = data

                                toggleSwitch.also {
                                    // The old listener is removed before setChecked. On a recycled
                                    // row, setting the checked state would otherwise fire the
                                    // listener left by the previous row, acting on that row's
                                    // item.
                                    it.setOnCheckedChangeListener(null)
                                }.also {
                                    it.setChecked(data.selected)
                                }.also {
                                    // A new DepositToggleListener is attached only after the state
                                    // is set, so it reacts only to user toggles of this row.
                                    it.setOnCheckedChangeListener(
                                        DepositToggleListener(
                                            item,
                                            this@MultiTypeAdapter
                                        )
                                    )
                                }

                                // Unlike most rows, this action gets the holder rather than the
                                // element, with 24, and is attached through d_2.v to iconHold
                                // instead of the whole itemView.
                                d_2.v(iconHold, BoundItemAction(this@MultiTypeAdapter, holder, 24))
                            }
                        }
                    }
                }
            }

            9 -> {
                bindViewMode(holder, position)
            }

            5 -> {
                bindPriceAsDisplayType(holder, position)
            }

            2 -> {
                val size = (source as PriceShowViewModel).items.size
                if (size <= position || position < 0) {
                    return
                }
                val item = (source as PriceShowViewModel).items.get(position)
                with(holder) {
                    when (this) {
                        is CountAsDisplayTypeHolder -> {
                            binding.apply {
                                viewModel = item as CountAsDisplayTypeViewModel
                                // Kind 2 uses BoundItemAction with the element and 29, where the
                                // sibling price kinds 5 and 7 use ItemClickAction.
                                d_2.u(itemView, BoundItemAction(this@MultiTypeAdapter, item, 29))
                            }
                        }
                    }
                }
            }

            6 -> {
                bindSortMode(holder, position)
            }

            7 -> {
                bindSubTitleDisplayType(holder, position)
            }

            3 -> {
                val size = (source as ReminderFieldsViewModel).fields.size
                if (size <= position || position < 0) {
                    return
                }
                val item = (source as ReminderFieldsViewModel).fields.get(position)
                with(holder) {
                    when (this) {
                        is GroupModeHolder -> {
                            binding.apply {
                                viewModel = item as GroupModeViewModel
                                d_2.u(itemView, ItemClickAction(this@MultiTypeAdapter, item, 0))
                            }
                        }
                    }
                }
            }

            14 -> {
                bindItemSelectableSetting(holder, position)
            }

            11 -> {
                val size = (extra as ItemGroupDetailViewModel).tags.size
                if (size <= position || position < 0) {
                    return
                }
                // Binds through setModel on the binding and attaches no click action for kind-11
                // rows.
                val item = (extra as ItemGroupDetailViewModel).tags.get(position) as ItemGroupTagViewModel
                with(holder) {
                    when (this) {
                        is GroupTagViewHolder -> {
                            binding.setModel(item)
                        }
                    }
                }
            }

            10 -> {
                val size = (source as TagListViewModel).items.size
                if (size <= position || position < 0) {
                    return
                }
                val item = (source as TagListViewModel).items.get(position)
                with(holder) {
                    when (this) {
                        is TagHolder -> {
                            binding.apply {
                                // The element reached this holder only because getItemViewType saw
                                // a TagViewModel, so the cast matches the type chosen earlier.
                                this.setModel(item as TagViewModel)
                                d_2.u(itemView, ItemClickAction(this@MultiTypeAdapter, item, 8))
                            }
                        }

                        is TipsNullViewHolder -> {
                            binding.apply {
                                this.setModel(item as TipsNullViewModel)
                            }
                        }
                    }
                }
            }

            0 -> {
                // There is no range check here, unlike the other branches, and source is cast to a
                // List of ImageItem.
                var imgItem = (source as List<ImageItem>).get(position)
                // Reads the activity's z field, whose hideSelection flag decides the checkbox
                // visibility below.
                var listener = (extra as IMGGalleryActivity).z
                (holder as DeleteImageListener).apply {
                    var imgView = imageView;

                    var checkBoxView = checkBox
                    // The checked state is set every bind from imgItem.selected, so a recycled
                    // cell never shows the previous image's selection.
                    checkBoxView.setChecked(imgItem.selected)
                    checkBoxView.setVisibility(
                        if (listener.hideSelection) View.GONE
                        else View.VISIBLE
                    )

                    val uri = imgItem.uri
                    // The request is built from the image's uri with enabled set to true, a new
                    // ImageTransformation and the DEFAULT scale type.
                    val with: ImageRequestBuilder = ImageRequestBuilder.fromUri(uri)
                    with.enabled = true
                    with.transformation = ImageTransformation()
                    with.scaleType = ImageScaleType.DEFAULT
                    var imgRequest = with.build()
                    imgView.setController(
                        DateFormatter.builderSupplier.get()
                            .apply {
                                // The controller builder gets the view's current controller
                                // together with the new request, and the built controller replaces
                                // it on the view.
                                this.oldController = imgView.getController()
                                this.imageRequest = imgRequest
                            }
                            .build()
                    )
                }
            }

            15 -> {
                val size = (source as TagColorViewModel).items.size
                if (size <= position || position < 0) {
                    return
                }
                // Every kind-15 element is cast to ColorChoice, whose color becomes the swatch
                // background below.
                val item = (source as TagColorViewModel).items.get(position) as ColorChoice
                with(holder) {
                    when (this) {
                        is TagColorHolder -> {
                            binding.apply {
                                colorView.background = Reflection.colorDrawable(item.color)

                                // The click action is attached to colorView, not itemView, so only
                                // the swatch responds, with 15 passed along.
                                d_2.u(colorView, ItemClickAction(this@MultiTypeAdapter, item, 15))
                            }
                        }
                    }
                }
            }

            13 -> {
                // Rebuilds the row's child adapter and subscription; see bindNestedGrid.
                bindNestedGrid(holder, position)
            }

            12 -> {
                // Reached by child adapters created in bindNestedGrid.
                bindCategoryEntry(holder, position)
            }

            else -> {
                // Covers kind 16 and any kind without its own branch, always casting source to
                // StatisticListViewModel.
                bindStatistic(holder, position)
            }
        }
    }
}
