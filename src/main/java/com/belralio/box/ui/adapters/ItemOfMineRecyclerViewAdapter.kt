/*
 * Shows one of the user's own items as a RecyclerView list of mixed rows, one row per entry in
 * viewModel.viewModels. getItemViewType maps each entry's class to an integer id,
 * onCreateViewHolder builds the matching holder and wires any nested pager or grid once, and
 * onBindViewHolder casts the entry and assigns it to that holder's binding. Image taps inside the
 * nested adapters are passed on through two relays, and their subscriptions go into the view
 * model's compositeDisposable. The pager's page is stored on the view model so a rebound image row
 * reopens on the same image.
 */
package com.belralio.box.ui.adapters

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.getColor
import com.belralio.box.extensions.dp
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.CellKeyValueLinkViewModel
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel
import com.belralio.box.ui.customviewmodels.DescriptionViewModel
import com.belralio.box.ui.customviewmodels.ImagesViewModel
import com.belralio.box.ui.customviewmodels.ItemNullViewModel
import com.belralio.box.ui.customviewmodels.ItemTitleLayoutViewModel
import com.belralio.box.ui.customviewmodels.ItemTitleViewModel
import com.belralio.box.ui.customviewmodels.OtherImagesViewModel
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import com.belralio.box.ui.customviews.holder.ItemCellKeyValueInMyDetailViewHolder
import com.belralio.box.ui.customviews.holder.ItemCellKeyValueLinkInMyDetailViewHolder
import com.belralio.box.ui.customviews.holder.ItemDescriptionInDetailViewHolder
import com.belralio.box.ui.customviews.holder.ItemDetailSpaceViewHolder
import com.belralio.box.ui.customviews.holder.ItemHolder64ViewHolder
import com.belralio.box.ui.customviews.holder.ItemTitleInDetailViewHolder
import com.belralio.box.ui.customviews.holder.ItemTitleLayoutInDetailViewHolder
import com.belralio.box.ui.customviews.holder.MulImageViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.OtherImagesViewHolder
import com.belralio.box.ui.fragments.item.ItemOfMineViewModel

/**
 * onLinkClick receives the tapped link's text; when it is null, tapping a link row does nothing.
 */
class ItemOfMineRecyclerViewAdapter(
    val lifecycleOwner: LifecycleOwner, val viewModel: ItemOfMineViewModel,
    private val onLinkClick: ((String) -> Unit)? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Outside code subscribes to these relays. The holders' lambdas read the property each time an
     * event arrives, so replacing the relay sends later taps to the new one.
     */
    var onImageClick: PublishRelay<ItemImageAdapter.ImageSelect> = PublishRelay.create()
    var onOtherImageClick: PublishRelay<ItemImageAdapter.ImageSelect> = PublishRelay.create()

    /**
     * Read on every offset calculation, so 2.dp is converted again each time.
     */
    private val itemMargin: Int
        get() = 2.dp

    enum class ViewType(val id: Int) {
        Images(1),
        Title(2),
        Description(3),
        Section(4),
        Cell(5),
        OtherImages(6),
        Holder(7),
        CellLink(8);

        companion object {
            /**
             * The first matching `is` branch wins. Any other class gets ViewHolderType.None.value,
             * which onCreateViewHolder turns into a NoneViewHolder.
             */
            fun idOf(viewModel: Any): Int {
                return when (viewModel) {
                    is ImagesViewModel -> Images.id
                    is OtherImagesViewModel -> OtherImages.id
                    is ItemTitleLayoutViewModel -> Title.id
                    is DescriptionViewModel -> Description.id
                    is ItemNullViewModel -> Section.id
                    is CellKeyValueViewModel -> Cell.id
                    is CellKeyValueLinkViewModel -> CellLink.id
                    is PlaceholderViewModel -> Holder.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    /**
     * Runs only when a new holder is needed, not on every bind, so listeners and nested adapters
     * set up here stay with the holder through later binds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.Images.id) {
            MulImageViewHolder(parent).apply {
                val imageAdapter = ItemImageAdapter()
                // Every image holder created adds one more subscription to compositeDisposable,
                // forwarding its taps into onImageClick.
                imageAdapter.onItemClick.subscribe { onImageClick.accept(it) }.apply {
                    viewModel.compositeDisposable.add(this)
                }
                binding.viewPager.adapter = imageAdapter
                // Writing the page to the shared view model lets the bind step restore it after
                // the row is recycled or rebound.
                binding.viewPager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        binding.pagingControl.selectedIndex = position
                        viewModel.currentImageIndex = position
                    }
                })
                binding.pagingControl.tintColor = getColor(R.color.main)
            }
        }
        else if (viewType == ViewType.Title.id) {
            ItemTitleLayoutInDetailViewHolder(parent).apply {
                binding.lifecycleOwner = lifecycleOwner
            }
        }
        else if (viewType == ViewType.Description.id) ItemDescriptionInDetailViewHolder(parent)
        else if (viewType == ViewType.Section.id) ItemDetailSpaceViewHolder(parent)
        else if (viewType == ViewType.Cell.id) ItemCellKeyValueInMyDetailViewHolder(parent)
        else if (viewType == ViewType.CellLink.id) ItemCellKeyValueLinkInMyDetailViewHolder(parent)
        else if (viewType == ViewType.OtherImages.id) {
            OtherImagesViewHolder(parent).apply {
                val adapter = ItemOtherImageRecyclerViewAdapter()
                // Three spans, matching the position % 3 columns that calcOffset assumes.
                val gridLayoutManager = GridLayoutManager(BoxApplication.shared, 3)
                gridLayoutManager.orientation = RecyclerView.VERTICAL

                binding.otherImageRecyclerView.layoutManager = gridLayoutManager
                binding.otherImageRecyclerView.addItemDecoration(ItemOffsetDecoration { calcOffset(it) })
                binding.otherImageRecyclerView.adapter = adapter

                // Same forwarding as for the main images, into onOtherImageClick.
                adapter.onImageClick.subscribe { onOtherImageClick.accept(it) }.apply {
                    viewModel.compositeDisposable.add(this)
                }
            }
        }
        else if (viewType == ViewType.Holder.id) ItemHolder64ViewHolder(parent)
        else NoneViewHolder(parent)
    }

    override fun getItemCount(): Int { return viewModel.viewModels.size }
    /**
     * Indexes viewModels directly, so the list must not change without update() being called.
     */
    override fun getItemViewType(position: Int): Int { return ViewType.idOf(viewModel.viewModels[position]) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position leaves the holder as it was instead of throwing.
        if (viewModel.viewModels.size > position && position >= 0) {
            // This local hides the adapter's viewModel property, which is why the adapter's view
            // model is reached through this@ItemOfMineRecyclerViewAdapter below.
            val viewModel = viewModel.viewModels[position]
            // Space, placeholder and none holders fall through with nothing to bind.
            when(holder) {
                is MulImageViewHolder -> {
                    with(holder.binding) {
                        this.viewModel = viewModel as ImagesViewModel
                        viewPager.currentItem = this@ItemOfMineRecyclerViewAdapter.viewModel.currentImageIndex
                        // Dot count comes from the item's images, or 0 when the list is null.
                        pagingControl.count = this@ItemOfMineRecyclerViewAdapter.viewModel.item.images?.size ?: 0
                    }
                }
                is ItemTitleInDetailViewHolder -> {
                    holder.binding.viewModel = viewModel as ItemTitleViewModel
                }
                is ItemDescriptionInDetailViewHolder -> {
                    holder.binding.viewModel = viewModel as DescriptionViewModel
                }
                is ItemCellKeyValueInMyDetailViewHolder -> {
                    holder.binding.viewModel = viewModel as CellKeyValueViewModel
                }
                is ItemCellKeyValueLinkInMyDetailViewHolder -> {
                    holder.binding.viewModel = viewModel as CellKeyValueLinkViewModel
                    // Both branches set the underline and the click listener, so a recycled view
                    // never keeps the other state.
                    val hasLink = viewModel.hasLink
                    if (hasLink) {
                        // OR adds only the underline bit and keeps the view's other paint flags.
                        holder.binding.valueText.paintFlags = holder.binding.valueText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        holder.binding.valueText.setOnSafeClickListener {
                            // The value is cast to String?, and null becomes an empty string
                            // before it reaches onLinkClick.
                            onLinkClick?.invoke(viewModel.value.value as String? ?: "")
                        }
                    }
                    else {
                        // AND with the inverted flag clears only the underline bit.
                        holder.binding.valueText.paintFlags = holder.binding.valueText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                        // Replaces any link listener left from a recycled view
                        holder.binding.valueText.setOnSafeClickListener { }
                    }
                }
                is OtherImagesViewHolder -> {
                    holder.binding.viewModel = viewModel as OtherImagesViewModel
                }
                is ItemTitleLayoutInDetailViewHolder -> {
                    holder.binding.viewModel = viewModel as ItemTitleLayoutViewModel
                }
            }
        }
    }

    // Spacing for a three-column grid: full margin on the outer edges, half between columns
    private fun calcOffset(position: Int): Rect {
        // With itemMargin = 4 px, position 0 gets left 4 and right 2, position 1 gets 2 and 2, and
        // position 2 gets 2 and 4. Every cell gets top 0 and bottom 4. An odd margin such as 5
        // halves to 2 through integer division.
        return when (position % 3) {
            0 -> Rect(itemMargin, 0, itemMargin / 2, itemMargin)
            1 -> Rect(itemMargin / 2, 0, itemMargin / 2, itemMargin)
            else -> Rect(itemMargin / 2, 0, itemMargin, itemMargin)
        }
    }

    /**
     * Rebinds every row without item animations. Call it after viewModels or currentImageIndex
     * changes.
     */
    fun update() { notifyDataSetChanged() }

    /**
     * The offset rule is passed in as a lambda, so this decoration holds no spacing logic of its
     * own.
     */
    inner class ItemOffsetDecoration(private val calcOffset: (Int) -> Rect): RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // For a view being removed, getChildAdapterPosition returns -1, and -1 % 3 is -1 in
            // Kotlin, so calcOffset takes its else branch.
            outRect.set(calcOffset(parent.getChildAdapterPosition(view)))
        }
    }
}
