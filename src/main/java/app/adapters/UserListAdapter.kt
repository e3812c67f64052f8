/*
 * Renders a profile page as a RecyclerView over a mixed items list made of a user header, boxes,
 * section rows and an empty-state tip. getItemViewType picks a code from each item's class,
 * onCreateViewHolder turns the code into a holder, and onBindViewHolder binds the model and
 * forwards user actions to public ChangeEvent fields. Box taps go to disposables, header avatar
 * taps go to sectionDisposables, and follow and unfollow each go to their own field. Only outside
 * code replaces items; the adapter just reads them.
 */
package app.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.BoxViewHolder
import app.box.holder.SectionViewHolder
import app.box.holder.TipsNullViewHolder
import app.box.holder.UserIndexHeaderHolder
import app.common.ChangeEvent
import app.box.holder.EmptyViewHolder
import app.common.ImageViewBindAdapter
import app.image.ImageUtils
import app.model.ImageType
import app.search.ProfileViewModel
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.UserIndexHeaderViewModel

class UserListAdapter(private val lifecycleOwner: LifecycleOwner, viewModel: ProfileViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * items starts empty, so the list shows nothing until it is set; assigning it does not notify
     * RecyclerView, so the caller must do that afterwards.
     */
    var items = emptyList<Any>()
    @JvmField val disposables = ChangeEvent()
    @JvmField val followDisposables = ChangeEvent()
    @JvmField val unfollowDisposables = ChangeEvent()
    @JvmField val sectionDisposables = ChangeEvent()
    override fun getItemCount(): Int {
        return items.count()
    }

    // 0: header, 1: box, 2: tips, 3: section, 102: fallback
    override fun getItemViewType(position: Int): Int {
        // Example: [UserIndexHeaderViewModel, SectionViewModel, BoxViewModel] gives 0, 3 and 1;
        // any other class gives 102 and is shown with EmptyViewHolder.
        return when (items[position]) {
            is UserIndexHeaderViewModel -> {
                0
            }
            is BoxViewModel -> {
                1
            }
            is TipsNullViewModel -> {
                2
            }
            is SectionViewModel -> {
                3
            }
            else -> {
                102
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The box and header bindings get lifecycleOwner once at creation, which data binding
        // needs in order to observe LiveData; the owner stays in place across rebinds.
        return when (viewType) {
            1 -> {
                BoxViewHolder(parent).also {
                    it.binding.lifecycleOwner = lifecycleOwner
                }
            }
            2 -> {
                TipsNullViewHolder(parent)
            }
            0 -> {
                UserIndexHeaderHolder(parent).also {
                    it.binding.lifecycleOwner = lifecycleOwner
                }
            }
            3 -> {
                SectionViewHolder(parent)
            }
            else -> {
                EmptyViewHolder(parent, 7)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the current items binds nothing.
        if (items.count() > position && position >= 0) {
            val item = items[position]
            when (holder) {
                is BoxViewHolder -> {
                    holder.binding.bind(item as BoxViewModel)

                    com.bumptech.glide.d_2.u(holder.itemView) {
                        disposables.accept(item)
                    }
                }
                is UserIndexHeaderHolder -> {
                    // The buttons and slogan are hidden before bind, so a reused header starts
                    // hidden and only what bind shows afterwards is visible.
                    holder.binding.followButton.isVisible = false
                    holder.binding.unfollowButton.isVisible = false
                    holder.binding.slogan.isVisible = false

                    holder.binding.bind(item as UserIndexHeaderViewModel)
                    var item_avatar =
                        ImageUtils.get(item.user.avatar, ImageType.Avatar)
                    ImageViewBindAdapter.load(holder.binding.avatarImage, item_avatar)

                    // Avatar taps go to sectionDisposables, carrying the header model.
                    com.bumptech.glide.d_2.u(holder.binding.avatarImageLayout) {
                        sectionDisposables.accept(item)
                    }

                    com.bumptech.glide.d_2.u(holder.binding.followButton) {
                        followDisposables.accept(item)
                    }

                    com.bumptech.glide.d_2.u(holder.binding.unfollowButton) {
                        unfollowDisposables.accept(item)
                    }
                }
                is TipsNullViewHolder -> {
                    // Tip and section rows are bound only and get no handlers.
                    holder.binding.bind(item as TipsNullViewModel)
                }
                is SectionViewHolder -> {
                    holder.binding.bind(item as SectionViewModel)
                }
            }
        }
    }
}
