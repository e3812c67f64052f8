/*
 * Renders a profile screen from viewModel.items, made of a header, a menu and placeholder rows.
 * The count, type and bind calls all read that list on every call, and no copy is kept here.
 * getItemViewType picks a code from each item's class, and onCreateViewHolder builds the matching
 * holder. onBindViewHolder pairs each tappable layout with a handler object that carries the view
 * model and a distinct index.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleLinearBinding
import app.box.holder.MineHeaderViewHolder
import app.box.holder.MineMenuViewHolder
import app.mine.MineViewModel
import app.box.holder.EmptyViewHolder
import com.bumptech.glide.d_2
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.ui.customviewmodels.MineHeaderViewModel
import com.belralio.box.ui.customviewmodels.MineMenuViewModel
import app.viewmodel.PlaceholderViewModel

class MineAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: MineViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Codes 0, 1 and 2 pair with the branches in onCreateViewHolder. Any other item class gets
        // 102 and falls through to EmptyViewHolder(parent, 7).
        return when (viewModel.items[position]) {
            is MineHeaderViewModel -> 0
            is MineMenuViewModel -> 1
            is PlaceholderViewModel -> 2
            else -> 102
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside viewModel.items binds nothing.
        if (viewModel.items.size <= position || position < 0) {
            return
        }
        val `object` = viewModel.items[position]
        when (holder) {
            is MineHeaderViewHolder -> {
                val viewModel = `object` as MineHeaderViewModel
                holder.binding.viewModel = viewModel

                // Each header area gets its own UserClickHandler built from the same view model.
                // The handlers differ only by their index, 0 to 3.
                d_2.u(holder.binding.headerLayout, UserClickHandler(viewModel, 0))
                d_2.u(holder.binding.followingLayout, UserClickHandler(viewModel, 1))
                d_2.u(holder.binding.followersLayout, UserClickHandler(viewModel, 2))
                d_2.u(holder.binding.itemsZanedLayout, UserClickHandler(viewModel, 3))
            }

            is MineMenuViewHolder -> {
                val viewModel = `object` as MineMenuViewModel
                // Menu entries pass ActionForwarder with indices 1 to 4 here, and index 0 for
                // statistics below. The grade, tutorial and box-setting entries get
                // TipClickHandler instead, which also receives the holder.
                d_2.u(holder.binding.messageLayout, ActionForwarder(viewModel, 1))
                d_2.u(holder.binding.homeLayout, ActionForwarder(viewModel, 2))
                d_2.u(holder.binding.boxLayout, ActionForwarder(viewModel, 3))
                d_2.u(holder.binding.itemLayout, ActionForwarder(viewModel, 4))
                d_2.u(holder.binding.gradeLayout, TipClickHandler(viewModel, holder, 0))
                d_2.u(holder.binding.statisticLayout, ActionForwarder(viewModel, 0))
                d_2.u(holder.binding.tutorialLayout, TipClickHandler(viewModel, holder, 1))
                d_2.u(holder.binding.boxSettingLayout, TipClickHandler(viewModel, holder, 2))
                // Each dot is hidden when its stored flag is true and shown otherwise. The flags
                // are read again on every bind, so a rebind picks up a changed setting.
                holder.binding.gradeDot.isGone = AppLocalDataSource.AppSettings.didClickGrade
                holder.binding.settingDot.isGone = AppLocalDataSource.AppSettings.didClickSetting
                holder.binding.tutorialDot.isGone = AppLocalDataSource.AppSettings.didClickTutorial
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 ->
                MineHeaderViewHolder(parent).apply {
                    // Only the header binding gets the lifecycle owner. The menu binding is
                    // created without one.
                    binding.lifecycleOwner = lifecycleOwner
                }
            1 -> MineMenuViewHolder(parent)
            2 -> {
                // Placeholder rows inflate item_none_24 with attachToRoot set to false, because
                // RecyclerView attaches item views itself.
                val binding: SimpleLinearBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_none_24,
                    parent,
                    false,
                )
                EmptyViewHolder(binding.root)
            }
            else -> EmptyViewHolder(parent, 7)
        }
    }
}
