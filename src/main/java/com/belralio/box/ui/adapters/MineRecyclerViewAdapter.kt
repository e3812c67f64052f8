/*
 * Shows MineViewModel.viewModels as a list, one row per entry. getItemViewType maps each entry's
 * class to a type id, onCreateViewHolder turns that id into a holder, and onBindViewHolder casts
 * the entry back and sends each layout's clicks to that entry's handlers. Menu rows also show
 * three notification dots, driven by flags in AppLocalDataSource.App. The list is only redrawn
 * when update() is called, so callers must call it after changing viewModels.
 */
package com.belralio.box.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ItemNullViewModel
import com.belralio.box.ui.customviewmodels.MineHeaderViewModel
import com.belralio.box.ui.customviewmodels.MineMenuViewModel
import com.belralio.box.ui.customviews.holder.ItemNull24ViewHolder
import com.belralio.box.ui.customviews.holder.MineHeaderViewHolder
import com.belralio.box.ui.customviews.holder.MineMenuViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.mine.MineViewModel

class MineRecyclerViewAdapter(val lifecycleOwner: LifecycleOwner,
                              val viewModel: MineViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ids 0, 1 and 2 are what onCreateViewHolder switches on, so each id must stay distinct
     * from the others and from ViewHolderType.None.value.
     */
    enum class ViewType(val id: Int) {
        UserInfo(0), Menu(1), Null(2);

        companion object {
            /**
             * Checks the entry's runtime class. Any class other than the three listed gets
             * ViewHolderType.None.value, which onCreateViewHolder handles in its else branch.
             */
            fun idOf(viewModel: Any): Int {
                return if (viewModel is MineHeaderViewModel) {
                    MineRecyclerViewAdapter.ViewType.UserInfo.id
                } else if (viewModel is MineMenuViewModel) {
                    MineRecyclerViewAdapter.ViewType.Menu.id
                } else if (viewModel is ItemNullViewModel) {
                    MineRecyclerViewAdapter.ViewType.Null.id
                } else {
                    ViewHolderType.None.value
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MineRecyclerViewAdapter.ViewType.UserInfo.id -> MineHeaderViewHolder(parent).apply {
                // Only the header binding gets a lifecycle owner, which lets its data-binding
                // expressions observe lifecycle-aware values.
                binding.lifecycleOwner = lifecycleOwner
            }
            MineRecyclerViewAdapter.ViewType.Menu.id -> MineMenuViewHolder(parent)
            MineRecyclerViewAdapter.ViewType.Null.id -> ItemNull24ViewHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions bind nothing and leave the holder as it was. For example, with 3
        // entries, position 3 or -1 returns here.
        if (viewModel.viewModels.size <= position || position < 0) return
        val viewModel = viewModel.viewModels[position]
        // The holder's class picks the branch. ItemNull24ViewHolder and NoneViewHolder match no
        // branch and get no data.
        when (holder) {
            is MineHeaderViewHolder -> {
                // This cast holds because getItemViewType picked this holder from the same entry's
                // class. The click lambdas below capture the cast entry.
                viewModel as MineHeaderViewModel
                holder.binding.apply {
                    this.viewModel = viewModel
                    // Listeners are set again on every bind and replace the earlier ones. A
                    // recycled holder therefore calls the entry at its current position.
                    headerLayout.setOnSafeClickListener {
                        viewModel.onUserInfoClick()
                    }
                    followingLayout.setOnSafeClickListener {
                        viewModel.onFollowingClick()
                    }
                    followersLayout.setOnSafeClickListener {
                        viewModel.onFollowersClick()
                    }
                    itemsZanedLayout.setOnSafeClickListener {
                        viewModel.onItemsZanedClick()
                    }
                }
            }
            is MineMenuViewHolder -> {
                viewModel as MineMenuViewModel
                holder.binding.apply {
                    messageLayout.setOnSafeClickListener {
                        viewModel.onMessageClick()
                    }
                    homeLayout.setOnSafeClickListener {
                        viewModel.onHomeClick()
                    }
                    boxLayout.setOnSafeClickListener {
                        viewModel.onBoxFavoriteClick()
                    }
                    itemLayout.setOnSafeClickListener {
                        viewModel.onItemFavoriteClick()
                    }
                    gradeLayout.setOnSafeClickListener {
                        viewModel.onGradeClick()
                        // The dot is hidden right away on click, so the change shows without
                        // waiting for a rebind that reads AppLocalDataSource again.
                        holder.binding.gradeNotification.visibility = View.GONE
                    }
                    statisticLayout.setOnSafeClickListener {
                        viewModel.onStatisticClick()
                    }
                    tutorialLayout.setOnSafeClickListener {
                        viewModel.onTutorialClick()
                        // Hidden at once, for the same reason as the grade dot.
                        holder.binding.tutorialNotification.visibility = View.GONE
                    }
                    boxSettingLayout.setOnSafeClickListener {
                        viewModel.onBoxItemSettingClick()
                        // Same immediate hiding for the box-setting dot. A later bind reads
                        // didClickSetting again.
                        holder.binding.boxItemSettingNotification.visibility = View.GONE
                    }

                    // Notification dots stay visible until the matching entry has been clicked once
                    gradeNotification.visibility =
                        if (AppLocalDataSource.App.didClickGrade) View.GONE else View.VISIBLE
                    // The flags are read on every bind, so a rebind after update() syncs all three
                    // dots with stored state.
                    boxItemSettingNotification.visibility =
                        if (AppLocalDataSource.App.didClickSetting) View.GONE else View.VISIBLE
                    tutorialNotification.visibility =
                        if (AppLocalDataSource.App.didClickTutorial) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // No bounds check is done here. RecyclerView only asks for positions below getItemCount.
        val viewModel = viewModel.viewModels[position]
        return MineRecyclerViewAdapter.ViewType.idOf(viewModel)
    }

    override fun getItemCount(): Int {
        return viewModel.viewModels.size
    }

    /**
     * Rebinds every visible row. Click handlers, header data and notification dots are all
     * refreshed from current state.
     */
    fun update() = notifyDataSetChanged()

}
