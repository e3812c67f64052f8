/*
 * Drives one RecyclerView list for any of several screens, with the integer `kind` picked by
 * whichever constructor runs. Each constructor puts its view model, and for some kinds a
 * LifecycleOwner, into the untyped slots source, model and state, and every override casts the
 * right slot back to its concrete type. getItemCount and getItemViewType read the view model's
 * list, onCreateViewHolder turns that view type into a holder for the kind, and onBindViewHolder
 * fetches the item again by position, hands it to the holder's binding and wires taps back to the
 * view model. onItemMove is separate: it reorders a CategoryViewModel list after a drag and writes
 * the selected order into FeedCache.
 */
package app.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.databinding.SectionLineBinding
import app.box.holder.AddTextViewHolder
import app.box.holder.ChooseBoxCategoryHolder
import app.box.holder.ChooseBoxHolder
import app.box.holder.GroupItemSettingHolder
import app.box.holder.GroupTagSettingViewHolder
import app.box.holder.ImageAddViewHolder
import app.box.holder.ImageOrTitleViewHolder
import app.box.holder.ImageViewHolder
import app.box.holder.NoMoreDataHolder
import app.box.holder.RemindExpiredDateHolder
import app.box.holder.RemindRemindDateHolder
import app.box.holder.RemindResidualQuantityHolder
import app.box.holder.ReviewItemViewHolder
import app.box.holder.SectionViewHolder
import app.box.holder.SelectableRenameViewHolder
import app.box.holder.SortModelViewHolder
import app.box.holder.SubCategoryHolder
import app.box.holder.TagHolder
import app.box.holder.TipsNullViewHolder
import app.box.holder.TutorialHolder
import app.box.holder.EmptyViewHolder
import app.event.ChangeEvent
import app.feed.CategoryViewModel
import app.itemgroup.ItemGroupItemViewModel
import app.itemgroup.ItemGroupTagSelectViewModel
import app.model.ImageType
import app.model.ListSource
import app.boxes.byfrom.ChooseBoxViewModel
import app.boxes.byfrom.ImageListViewModel
import app.boxcategory.BoxCategorySelectViewModel
import app.admin.ui.ReviewViewModel
import app.remind.RemindListViewModel
import app.detail.SortItemsViewModel
import app.rename.RenameListViewModel
import app.tutorial.TutorialViewModel
import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.ui.customviewmodels.AddTextViewModel
import com.belralio.box.ui.customviewmodels.BoxCategoryViewModel
import com.belralio.box.ui.customviewmodels.BoxViewModel
import app.viewmodel.ChoiceViewModel
import com.belralio.box.ui.customviewmodels.ImageAddViewModel
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.ui.customviewmodels.ItemGroupTagViewModel
import com.belralio.box.ui.customviewmodels.ItemSelectableRenameItemViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.SubCategoryViewModel
import app.viewmodel.TagSelectViewModel
import com.belralio.box.ui.customviewmodels.TagViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.TutorialItemViewModel
import unnamed.FeedCache

/**
 * One adapter serves many screens. `kind` is fixed by the constructor and picks which object each
 * slot holds and how every override below behaves. The no-argument constructor gives kind 10, and
 * every kind other than 0 to 12 is handled by the tutorial branches.
 * Kind 5, an item group's items on its detail screen, is app.itemgroup.ItemGroupDetailItemsAdapter.
 */
class MultiTypeAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the screen's view model for kinds 0 to 4 and 10, and the LifecycleOwner for kinds 8,
     * 9, 11, 12 and 13. Holders for those kinds get the owner from here, either in
     * onCreateViewHolder or, for kind 8, on every bind.
     */
    var source: Any? = null
    /**
     * Holds the view model for kinds 8, 9, 12 and 13, an empty ArrayList for kind 11, and a fresh
     * ChangeEvent for kinds 0 to 4, whose overrides read only source.
     */
    var model: Any? = null
    /**
     * Holds the ReviewViewModel for kind 11, and every kind 11 path casts it back from here; the
     * other constructors, except the no-argument one, put a fresh ChangeEvent in it.
     */
    var state: Any? = null

    /**
     * Leaves source, model and state null. Every kind 10 path casts source to RemindListViewModel,
     * so one must be assigned there before getItemCount first runs.
     */
    constructor(): super() {
        kind = 10
    }

    /**
     * Kind 0 lists images; source is the ImageListViewModel and the two other slots each get their
     * own ChangeEvent.
     */
    constructor(viewModel: ImageListViewModel): super() {
        kind = 0
        source = viewModel
        state = ChangeEvent()
        model = ChangeEvent()
    }

    /**
     * Kinds 1 to 4 follow the kind 0 pattern with a nullable view model. A null one is stored as
     * is and only throws when an override applies !! to source.
     */
    constructor(viewModel: BoxCategorySelectViewModel?): super() {
        kind = 1
        source = viewModel
        state = ChangeEvent()
        model = ChangeEvent()
    }
    constructor(viewModel: ChooseBoxViewModel?): super() {
        kind = 2
        source = viewModel
        state = ChangeEvent()
        model = ChangeEvent()
    }

    constructor(viewModel: ChoiceViewModel?): super() {
        kind = 3
        source = viewModel
        state = ChangeEvent()
        model = ChangeEvent()
    }

    constructor(viewModel: TagSelectViewModel?): super() {
        kind = 4
        source = viewModel
        state = ChangeEvent()
        model = ChangeEvent()
    }





    /**
     * Kinds 8, 9, 12 and 13 keep the owner in source and the view model in model, the reverse of
     * kinds 0 to 4.
     */
    constructor(owner: LifecycleOwner?, viewModel : RenameListViewModel): super() {
        kind = 8
        source = owner
        model = viewModel
        state = ChangeEvent()
    }

    constructor(owner: LifecycleOwner?, viewModel: SortItemsViewModel): super() {
        kind = 9
        source = owner
        model = viewModel
        state = ChangeEvent()
    }

    /**
     * Kind 11 is the only kind that keeps its view model in state.
     */
    constructor(owner: LifecycleOwner?, viewModel: ReviewViewModel): super() {
        kind = 11
        source = owner
        state = viewModel
        model = ArrayList<Any>()
    }

    constructor(owner: LifecycleOwner?, viewModel: CategoryViewModel): super() {
        kind = 12
        model = viewModel
        source = owner
        state = ChangeEvent()
    }

    constructor(owner: LifecycleOwner?, viewModel: TutorialViewModel): super() {
        kind = 13
        source = owner
        model = viewModel
        state = ChangeEvent()
    }

    /**
     * Assigned once by whichever constructor runs. Kotlin accepts this val without an initializer
     * because every secondary constructor assigns it.
     */
    val kind: Int

    /**
     * Takes adapter positions after a drag step. It ignores kind and always casts model to
     * CategoryViewModel, so callers must use it only on a kind 12 adapter.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        when (kind) {
            else -> {

                val viewModel = model!! as CategoryViewModel

                viewModel.focusFeed = true

                val items = viewModel.items

                // Removing and then inserting shifts every item between the two positions by one.
                // With [A, B, D, C] and D as the default item, moving 0 to 2 gives [B, D, A, C].
                val item = items[fromPosition]
                items.removeAt(fromPosition)
                items.add(toPosition, item)

                // Subcategories above the default item become selected and those below it do not.
                // In the example D sits at 1, so B becomes selected and A and C unselected. If the
                // default item is not in the list, indexOf gives -1 and every subcategory is
                // unselected.
                val defaultTitlePos = items.indexOf(viewModel.defaultItem)
                items.forEachIndexed { index, tagViewModel ->

                    if (tagViewModel is SubCategoryViewModel) tagViewModel.updateSelected(index < defaultTitlePos)
                }
                // Fired after the list and the selection flags are updated, so the moved row
                // animates to its new place.
                notifyItemMoved(fromPosition, toPosition)

                // 儲存排序順序
                val orderedList = items.filterIsInstance<SubCategoryViewModel>().filter { it.isSelected }.map { it.subType }

                // The cache is replaced, not merged: it is cleared and refilled with the selected
                // subtypes in their new list order, which is B alone in the example.
                FeedCache.interestFeedSubTypes.clear()
                FeedCache.interestFeedSubTypes.addAll(orderedList)
                // The same order is stored as a JSON array of each subtype's value. If Gson
                // throws, the string becomes an empty array while interestFeedSubTypes keeps the
                // new list.
                val interestFeedSubTypeString = try {
                    Gson().toJson(FeedCache.interestFeedSubTypes.map { it.value })
                } catch (e: java.lang.Exception) {
                    "[]"
                }
                FeedCache.interestFeedSubTypeString = interestFeedSubTypeString
            }
        }

    }

    /**
     * Counts the rows of the list that the kind's view model exposes; a null slot throws here
     * through !!.
     */
    override fun getItemCount(): Int {
        return when(kind) {
            0 -> { (source!! as ImageListViewModel).images.size }
            1 -> { (source!! as BoxCategorySelectViewModel).items.size }
            2 -> { (source!! as ChooseBoxViewModel).items.size }
            3 -> { (source!! as ChoiceViewModel).items.size }
            4 -> { (source!! as TagSelectViewModel).selectionItems.size }
            8 -> { (model!! as RenameListViewModel).items.size }
            9 -> { (model!! as SortItemsViewModel).items.size }
            10 -> { (source!! as RemindListViewModel).items.size }
            11 -> { (state!! as ReviewViewModel).items.size }
            12 -> { (model!! as CategoryViewModel).items.size }
            else -> { (model!! as TutorialViewModel).items.size }
        }
    }

    /**
     * View types mean something only within one kind: 1 is the add button for kind 0 but a
     * category row for kind 1. Each kind maps the item's class to a small number and sends unknown
     * classes to 102, which onCreateViewHolder turns into its fallback holder. Kind 9 has no case
     * and takes the final else, where the base adapter returns 0 for every row, and
     * onCreateViewHolder ignores the type for kind 9.
     */
    override fun getItemViewType(position: Int): Int {
        return when(kind) {
            0 -> {
                val item = (source!! as ImageListViewModel).images[position]
                when(item) {
                    is ImageAddViewModel -> 1

                    is ImageViewModel -> 2
                    else -> 102
                }
            }
            1 -> {
                val item = (source!! as BoxCategorySelectViewModel).items[position]
                when(item) {
                    is BoxCategoryViewModel -> 1

                    is TipsNullViewModel -> 2

                    is AddTextViewModel -> 3
                    else -> 102
                }
            }
            2 -> {
                val item = (source!! as ChooseBoxViewModel).items[position]
                when(item) {
                    is BoxViewModel -> 1

                    is TipsNullViewModel -> 2

                    is AddTextViewModel -> 3
                    else -> 102
                }
            }
            3 -> {
                val item = (source!! as ChoiceViewModel).items[position]
                when(item) {
                    is TagViewModel -> 1

                    is TipsNullViewModel -> 2

                    is AddTextViewModel -> 3
                    else -> 102
                }
            }
            4 -> {
                val item = (source!! as TagSelectViewModel).selectionItems[position]
                when(item) {
                    is TagViewModel -> 1

                    is TipsNullViewModel -> 2

                    is AddTextViewModel -> 3
                    else -> 102
                }
            }
            8 -> {
                val item = (model!! as RenameListViewModel).items[position]
                when(item) {
                    is ItemSelectableRenameItemViewModel -> 1

                    else -> 102
                }
            }

            // The list's type value is used directly as the view type for every row.
            // onCreateViewHolder maps 1 to the expired date holder, 2 to the remind date holder,
            // and 3 or 4 to the residual quantity holder.
            10 -> {
                // every remind row uses the list's current type
                (source!! as RemindListViewModel).type.value
            }
            11 -> {
                val item = (state!! as ReviewViewModel).items[position]
                // The review list may hold null entries; type 100 keeps them away from
                // ReviewItemViewHolder.
                if (item == null) { 100 } else { 1 }
            }
            // Section rows get 4, which onCreateViewHolder matches with the section_line layout.
            12 -> {
                val item = (model!! as CategoryViewModel).items[position]
                when(item) {
                    is SubCategoryViewModel -> 1
                    is SectionViewModel -> 4
                    else -> 102
                }
            }
            13 -> {
                val item = (model!! as TutorialViewModel).items[position]
                when(item) {
                    is TutorialItemViewModel -> 1
                    is TipsNullViewModel -> 2
                    else -> 102
                }
            }
            else -> { super.getItemViewType(position) }
        }
    }

    /**
     * Every branch reads its list again and returns without binding when the position is out of
     * range, so a stale position leaves the holder as it was. The casts assume getItemViewType
     * picked the holder from the same item's class, and a holder of a class the branch doesn't
     * match stays unbound. Tap lambdas cast the slot again when they run instead of capturing the
     * view model.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(kind) {
            0 -> {
                val viewModel = source!! as ImageListViewModel
                if (viewModel.images.size <= position || position < 0) {
                    return
                }

                val item = viewModel.images[position]

                when (viewHolder) {
                    is ImageViewHolder -> {
                        val image = item as ImageViewModel
                        // Reset on every bind, also when a recycled holder receives a different
                        // image, before the binding gets the view model.
                        image.loader.reset()
                        viewHolder.binding.viewModel = image

                        // The delete and open handlers get this row's ImageViewModel, not its
                        // position, and look up source only when tapped.
                        d_2.u(viewHolder.binding.deleteButton) { (source!! as ImageListViewModel).deleteImage(image) }
                        d_2.u(viewHolder.itemView) { (source!! as ImageListViewModel).showImage(image) }
                    }

                    is ImageAddViewHolder -> {
                        val imageAdd = item as ImageAddViewModel
                        d_2.u(viewHolder.binding.addButton) { imageAdd.click() }
                    }
                }
            }

            1 -> {
                if ((source!! as BoxCategorySelectViewModel).items.size <= position || position < 0) {
                    return
                }

                val item = (source!! as BoxCategorySelectViewModel).items[position]

                when (viewHolder) {
                    is ChooseBoxCategoryHolder -> {
                        val boxCategoryItem = item as BoxCategoryViewModel
                        viewHolder.binding.viewModel = boxCategoryItem

                        // A tapped category row hands its own view model to selectCategory; the
                        // add text row calls openKeyboard instead.
                        d_2.u(viewHolder.itemView) { (source!! as BoxCategorySelectViewModel).selectCategory(boxCategoryItem) }
                    }

                    is AddTextViewHolder -> {
                        viewHolder.binding.viewModel = item as AddTextViewModel
                        d_2.u(viewHolder.itemView) { (source!! as BoxCategorySelectViewModel).openKeyboard() }
                    }

                    is TipsNullViewHolder -> {
                        viewHolder.binding.viewModel = item as TipsNullViewModel
                    }
                }
            }


            2 -> {

                if ((source!! as ChooseBoxViewModel).items.size <= position || position < 0) {
                    return
                }

                val item = (source!! as ChooseBoxViewModel).items[position]

                when (viewHolder) {
                    is ChooseBoxHolder -> {
                        val boxItem = item as BoxViewModel
                        viewHolder.binding.viewModel = boxItem

                        d_2.u(viewHolder.itemView) { (source!! as ChooseBoxViewModel).selectBox(boxItem) }
                    }

                    is AddTextViewHolder -> {
                        viewHolder.binding.viewModel = item as AddTextViewModel
                        d_2.u(viewHolder.itemView) { (source!! as ChooseBoxViewModel).openKeyboard() }
                    }

                    is TipsNullViewHolder -> {
                        viewHolder.binding.viewModel = item as TipsNullViewModel
                    }
                }
            }

            3 -> {
                if ((source!! as ChoiceViewModel).items.size <= position || position < 0) {
                    return
                }

                val item = (source!! as ChoiceViewModel).items[position]

                when (viewHolder) {
                    is TagHolder -> {
                        val tag = item as TagViewModel
                        viewHolder.binding.viewModel = tag
                        // Kinds 3 and 4 share TagHolder and differ only in which view model
                        // receives the tapped tag.
                        d_2.u(viewHolder.itemView) { (source!! as ChoiceViewModel).selectTag(tag) }
                    }

                    is AddTextViewHolder -> {
                        viewHolder.binding.viewModel = item as AddTextViewModel
                        d_2.u(viewHolder.itemView) { (source!! as ChoiceViewModel).openKeyboard() }
                    }

                    is TipsNullViewHolder -> {
                        viewHolder.binding.viewModel = item as TipsNullViewModel
                    }
                }
            }

            4 -> {

                // Kind 4 reads selectionItems instead of items, matching getItemCount and
                // getItemViewType.
                if ((source!! as TagSelectViewModel).selectionItems.size <= position || position < 0) {
                    return
                }

                val item = (source!! as TagSelectViewModel).selectionItems[position]

                when (viewHolder) {
                    is TagHolder -> {
                        val pp = item as TagViewModel
                        viewHolder.binding.viewModel = pp


                        d_2.u(viewHolder.itemView) {
                            (source!! as TagSelectViewModel).selectTag(pp)
                        }
                    }

                    is AddTextViewHolder -> {
                        viewHolder.binding.viewModel = item as AddTextViewModel
                        d_2.u(viewHolder.itemView) { (source!! as TagSelectViewModel).openKeyboard() }
                    }

                    is TipsNullViewHolder -> {
                        viewHolder.binding.viewModel = item as TipsNullViewModel
                    }
                }
            }


            8 -> {
                val size = (model!! as RenameListViewModel).items.size
                if (size <= position || position < 0) {
                    return
                }
                val item = (model!! as RenameListViewModel).items[position]

                when(viewHolder) {

                    is SelectableRenameViewHolder -> {
                        val renameItem = item as ItemSelectableRenameItemViewModel
                        viewHolder.binding.viewModel = renameItem

                        // Data binding observes LiveData only once it has a lifecycle owner. Here
                        // the owner is set on every bind, while kinds 9, 11, 12 and 13 set it once
                        // in onCreateViewHolder.
                        viewHolder.binding.lifecycleOwner = source as LifecycleOwner?

                        d_2.u(viewHolder.itemView) { (model!! as RenameListViewModel).selectItem(renameItem) }
                    }

                    is TipsNullViewHolder -> {
                        viewHolder.binding.viewModel = item as TipsNullViewModel
                    }
                }

            }

            9 -> {
                val size = (model!! as SortItemsViewModel).items.size
                if (size <= position || position < 0) {
                    return
                }
                val item = (model!! as SortItemsViewModel).items[position]

                when(viewHolder) {

                    is SortModelViewHolder -> {
                        // The item goes to the binding without a cast, unlike the other kinds.
                        viewHolder.binding.viewModel = item

                        d_2.x(viewHolder.itemView)
                        // Returning true consumes the long press, so startDrag receives this
                        // holder and no click follows.
                        viewHolder.itemView.setOnLongClickListener {
                            (model!! as SortItemsViewModel).startDrag(viewHolder)
                            true
                        }
                    }
                }

            }

            10 -> {
                val size = (source!! as RemindListViewModel).items.size
                if (size <= position || position < 0) {
                    return
                }
                val item = (source!! as RemindListViewModel).items[position]

                when(viewHolder) {

                    is RemindExpiredDateHolder -> {
                        // Kind 10's three holder branches are identical: a tap opens the item and
                        // a consumed long press shows its options.
                        viewHolder.binding.viewModel = item

                        d_2.x(viewHolder.itemView)
                        d_2.u(viewHolder.itemView) { (source!! as RemindListViewModel).openItem(item) }
                        viewHolder.itemView.setOnLongClickListener {
                            (source!! as RemindListViewModel).showOptions(item)
                            true
                        }
                    }

                    is RemindRemindDateHolder -> {
                        viewHolder.binding.viewModel = item

                        d_2.x(viewHolder.itemView)
                        d_2.u(viewHolder.itemView) { (source!! as RemindListViewModel).openItem(item) }
                        viewHolder.itemView.setOnLongClickListener {
                            (source!! as RemindListViewModel).showOptions(item)
                            true
                        }
                    }

                    is RemindResidualQuantityHolder -> {
                        viewHolder.binding.viewModel = item

                        d_2.x(viewHolder.itemView)
                        d_2.u(viewHolder.itemView) { (source!! as RemindListViewModel).openItem(item) }
                        viewHolder.itemView.setOnLongClickListener {
                            (source!! as RemindListViewModel).showOptions(item)
                            true
                        }
                    }


                }

            }

            11 -> {
                val size = (state!! as ReviewViewModel).items.size
                if (size <= position || position < 0) {
                    return
                }
                val item = (state!! as ReviewViewModel).items[position]

                when(viewHolder) {

                    is ReviewItemViewHolder -> {
                        // Guards against the null entries the list may hold; getItemViewType gives
                        // those another holder, so this matters only if types and items disagree.
                        if (item == null) {
                            return
                        }
                        viewHolder.binding.viewModel = item


                        // The labels are built in code. A null description prints as an empty
                        // string after its label.
                        viewHolder.binding.userIdTextView.text = "user id: ${item.data.getUserId()}"
                        viewHolder.binding.itemIdTextView.text = "item id: ${item.itemId}"
                        viewHolder.binding.titleTextView.text = "title: ${item.data.getTitle()}"
                        viewHolder.binding.descriptionTextView.text = "desc: ${item.data.getDescription() ?: ""}"

                        // Tapping the card passes the whole item to reviewItem.
                        viewHolder.itemView.setOnClickListener {
                            (state!! as ReviewViewModel).reviewItem(item)
                        }


                        val binding = viewHolder.binding

                        // A new horizontal layout manager and a new image adapter are made on
                        // every bind, so a recycled holder never keeps the previous item's images.
                        // The application context is used, not the parent's.
                        val layoutManager = LinearLayoutManager(BoxApplication.context(), RecyclerView.HORIZONTAL, false)
                        binding.imagesRecyclerView.layoutManager = layoutManager

                        // config rv
                        binding.imagesRecyclerView.adapter = ItemLambdaWrap(1).also {
                            // Each image string becomes a card-type ImageViewModel with false as
                            // its third argument; a null image list gives no rows.
                            it.items = item.data.getImages()?.map { str -> ImageViewModel(str, ImageType.Card, false) } ?: emptyList<ImageViewModel>()
                        }
                    }


                }

            }

            12 -> {

                val items = (model!! as CategoryViewModel).items
                if (items.size <= position || position < 0) {
                    return
                }
                val item = items[position]

                when (viewHolder) {
                    is SubCategoryHolder -> {
                        val subCategory = item as SubCategoryViewModel
                        viewHolder.binding.viewModel = subCategory

                        d_2.x(viewHolder.itemView)
                        // A tap passes the subcategory to updateSelection. A long press gives both
                        // the item and its holder to askDelete and is consumed.
                        d_2.u(viewHolder.itemView) { (model!! as CategoryViewModel).updateSelection(subCategory) }

                        viewHolder.itemView.setOnLongClickListener {
                            (model!! as CategoryViewModel).askDelete(subCategory, viewHolder)
                            true
                        }
                    }

                    is TipsNullViewHolder -> {
                        viewHolder.binding.viewModel = item as TipsNullViewModel
                    }

                    else -> {}
                }
            }

            else -> {

                // Reached by kind 13 and by any kind not listed above, matching getItemCount and
                // onCreateViewHolder.
                val items = (model!! as TutorialViewModel).items
                if (items.size <= position || position < 0) {
                    return
                }
                val item = items[position]

                when(viewHolder) {
                    is TutorialHolder -> {
                        val tutorialItem = item as TutorialItemViewModel
                        viewHolder.binding.viewModel = tutorialItem

                        viewHolder.itemView.setOnClickListener {
                            (model!! as TutorialViewModel).openTutorial(tutorialItem)
                        }

                        // OR adds the underline flag to the text view's existing flags, so
                        // repeating it on every rebind changes nothing further.
                        viewHolder.binding.linkTextView.paintFlags = viewHolder.binding.linkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }

                    is NoMoreDataHolder -> {
                        // The end-of-list row: getItemViewType gives a TipsNullViewModel type 2,
                        // which is created as NoMoreDataHolder.
                        viewHolder.binding.viewModel = item as TipsNullViewModel
                    }
                }

            }

        }
    }

    /**
     * Builds a holder from the view type for the adapter's kind. Any type a kind does not expect,
     * including 102, gets EmptyViewHolder(parent, 7), so an unknown item is shown through that
     * holder instead of causing an exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(kind) {

            0 -> {
                when(viewType) {
                    1 -> {
                        ImageAddViewHolder(parent)
                    }
                    2 -> {
                        ImageViewHolder(parent)
                    }
                    else -> { EmptyViewHolder(parent, 7) }
                }
            }

            1 -> {
                when(viewType) {
                    1 -> {
                        ChooseBoxCategoryHolder(parent)
                    }
                    2 -> {
                        TipsNullViewHolder(parent)
                    }
                    3 -> {
                        AddTextViewHolder(parent)
                    }
                    else -> { EmptyViewHolder(parent, 7) }
                }
            }

            2 -> {
                when(viewType) {
                    1 -> {
                        ChooseBoxHolder(parent)
                    }
                    2 -> {
                        TipsNullViewHolder(parent)
                    }
                    3 -> {
                        AddTextViewHolder(parent)
                    }
                    else -> { EmptyViewHolder(parent, 7) }
                }
            }


            3 -> {
                when(viewType) {
                    1 -> {
                        TagHolder(parent)
                    }
                    2 -> {
                        TipsNullViewHolder(parent)
                    }
                    3 -> {
                        AddTextViewHolder(parent)
                    }
                    else -> { EmptyViewHolder(parent, 7) }
                }
            }


            4 -> {
                when(viewType) {
                    1 -> {
                        TagHolder(parent)
                    }
                    2 -> {
                        TipsNullViewHolder(parent)
                    }
                    3 -> {
                        AddTextViewHolder(parent)
                    }
                    else -> { EmptyViewHolder(parent, 7) }
                }
            }


            8 -> {

                when(viewType) {

                    1 -> {
                        SelectableRenameViewHolder(parent)
                    }

                    else -> { EmptyViewHolder(parent, 7) }
                }
            }

            9 -> {
                // Kind 9 ignores viewType and always creates a sort row, setting the owner once
                // because the holder is reused across binds.
                SortModelViewHolder(parent).also { it.binding.lifecycleOwner = source as LifecycleOwner? }
            }

            10 -> {

                when(viewType) {

                    1 -> {
                        RemindExpiredDateHolder(parent)
                    }

                    2 -> {
                        RemindRemindDateHolder(parent)
                    }

                    3 -> {
                        RemindResidualQuantityHolder(parent)
                    }

                    // Types 3 and 4 share the residual quantity layout.
                    4 -> {
                        RemindResidualQuantityHolder(parent)
                    }

                    else -> {
                        EmptyViewHolder(parent, 7)
                    }
                }
            }

            11 -> {

                when(viewType) {

                    1 -> {
                        ReviewItemViewHolder(parent).also { it.binding.lifecycleOwner = source as LifecycleOwner? }

                    }

                    //loading view when try to load more data in end of recycler view
                    100 -> {
                        EmptyViewHolder(parent, 8)
                    }


                    else -> { EmptyViewHolder(parent, 7) }
                }
            }

            12 -> {
                when(viewType) {
                    1 -> {
                        // Subcategory rows created for type 1 get the owner; type 2 builds the
                        // same holder without one.
                        SubCategoryHolder(parent).also { it.binding.lifecycleOwner = source as LifecycleOwner? }
                    }

                    2 -> {
                        SubCategoryHolder(parent)
                    }

                    4 -> {
                        // The section line is inflated with attachToRoot false, since RecyclerView
                        // attaches item views itself, and wrapped through EmptyViewHolder's view
                        // constructor. The kind 12 bind falls to its empty else for this holder,
                        // so nothing is bound.
                        EmptyViewHolder(DataBindingUtil.inflate<SectionLineBinding>(LayoutInflater.from(parent.context), R.layout.section_line, parent, false).root)
                    }

                    else -> { EmptyViewHolder(parent, 7) }
                }
            }

            else -> {
                when(viewType) {
                    1 -> {
                        // Tutorial rows get the owner when created; type 2 makes the end-of-list
                        // holder that onBindViewHolder binds to a TipsNullViewModel.
                        TutorialHolder(parent).also { it.binding.lifecycleOwner = source as LifecycleOwner? }
                    }

                    2 -> {
                        NoMoreDataHolder(parent)
                    }

                    else -> { EmptyViewHolder(parent, 7) }
                }
            }


        }
    }

}
