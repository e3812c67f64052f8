package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.g_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemStatisticHoriBarChartBinding
import app.box.holder.NoMoreDataHolder
import app.box.holder.PlaceholderViewHolder
import app.box.holder.SelectableItemSettingViewHolder
import app.box.holder.StatisticCountChartViewHolder
import app.box.holder.StatisticLineChartViewHolder
import app.box.holder.StatisticPriceLineChartHolder
import app.box.holder.StatisticPricePieChartHolder
import app.box.holder.StatisticPriceTypeSelectHolder
import app.box.holder.StatisticTypeHolder
import app.box.holder.TipsNullViewHolder
import app.box.holder.UserFromHolder
import app.box.holder.EmptyViewHolder
import app.core.TrigFunction
import app.events.ChangeEvent
import app.image.buildImageUrl
import app.itemselectable.TagListViewModel
import app.model.ImageType
import app.sampling.Observable
import app.sampling.loadImage
import app.search.FavoriteUserViewModel
import app.search.SearchUserViewModel
import app.ui.adapters.ItemListViewModel
import ui.widgets.LabeledPoint
import ui.widgets.ChartMarkerView
import upload.UploadClient
import com.bumptech.glide.d_2
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils
import com.belralio.box.ui.customviewmodels.ItemSelectableItemSettingItemViewModel
import app.viewmodel.StatisticCountViewModel as StatisticCountPieViewModel
import com.belralio.box.ui.customviewmodels.StatisticHorizontalBarViewModel
import app.viewmodel.StatisticNewCountViewModel as StatisticLineViewModel
import app.viewmodel.PriceTypeViewModel as StatisticPriceLineViewModel
import app.viewmodel.PriceGroupViewModel as StatisticPricePieViewModel
import app.viewmodel.PriceDisplayViewModel as StatisticPriceTypeViewModel
import app.viewmodel.GroupSummaryViewModel as StatisticTypeItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.UserViewModel

/**
 * Serves one RecyclerView for three different list view models. The constructor that is called
 * fixes `mode`, and every override then branches on it. `getItemCount` and `onBindViewHolder` read
 * the same list from `source`. A resolver object maps each item to a view type,
 * `onCreateViewHolder` turns that type into a holder, and `onBindViewHolder` casts the item to the
 * model that holder expects. Because of those casts, the resolver's view type and the item's real
 * class must agree, or binding throws `ClassCastException`.
 */
class ViewModelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>
{
   /**
    * Given to every data-binding binding this adapter touches, so bound views follow this owner's
    * lifecycle.
    */
   val lifecycleOwner : LifecycleOwner
   // 0: tag settings, 1: searched users, 2: statistics, 3: favorite users
   val mode : Int
   // Context in mode 2, otherwise the list view model
   val source : Any
   // List view model in mode 2, otherwise a third click stream
   val items : Any
   /**
    * Both click streams are created per adapter instance and are never reassigned, because they
    * are `val`.
    */
   val itemClicks = ChangeEvent()
   val actionClicks = ChangeEvent()


   /**
    * Mode 3 matches no explicit test, so it reaches every final `else` branch, which handles the
    * favorite-user list.
    */
   constructor(lifecycleOwner : LifecycleOwner, viewModel: FavoriteUserViewModel) {
      this.mode = 3
      this.source = viewModel
      this.lifecycleOwner = lifecycleOwner
      this.items = ChangeEvent()
   }

   /**
    * Mode 1 selects the search-user branches, which bind `SearchUserViewModel.users`.
    */
   constructor(lifecycleOwner: LifecycleOwner, viewModel: SearchUserViewModel) {
      this.mode = 1
      this.source = viewModel
      this.lifecycleOwner = lifecycleOwner
      this.items = ChangeEvent()
   }

   /**
    * Mode 0 selects the tag-setting branches, which bind `TagListViewModel.items`.
    */
   constructor(lifecycleOwner: LifecycleOwner, viewModel: TagListViewModel) {
      this.mode = 0
      this.source = viewModel
      this.lifecycleOwner = lifecycleOwner
      this.items = ChangeEvent()
   }

   /**
    * View types follow one scheme in all modes: 1 is the regular row, 2 is the tip or no-more-data
    * row, and any other value falls back to `EmptyViewHolder` with argument 7.
    */
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      if (mode == 0) {
         when (viewType) {
            1 -> {
               return SelectableItemSettingViewHolder(parent)
            }
            2 -> {
               return TipsNullViewHolder(parent)
            }
            else -> {
               return EmptyViewHolder(parent, 7)
            }
         }
      }
      else if (mode == 1) {
         when (viewType) {
            1 -> {
               // The lifecycle owner is set once when the holder is created, so it persists while
               // the holder is recycled and rebound.
               val holder = UserFromHolder(parent)
               holder.binding.lifecycleOwner = lifecycleOwner
               return holder
            }
            2 -> {
               return NoMoreDataHolder(parent)
            }
            else -> {
               return EmptyViewHolder(parent, 7)
            }
         }
      }
      else {
         // Covers every mode except 0 and 1, and builds the same holders as the search-user
         // branch.
         when (viewType) {
            1 -> {
               val holder = UserFromHolder(parent)
               holder.binding.lifecycleOwner = lifecycleOwner
               return holder
            }
            2 -> {
               return NoMoreDataHolder(parent)
            }
            else -> {
               return EmptyViewHolder(parent, 7)
            }
         }
      }
   }

   /**
    * Each branch checks that `position` is in range before reading the list; for example, position
    * 3 in a three-item list binds nothing, and the holder keeps whatever it last showed. The
    * holder type then decides which model class the item is cast to.
    */
   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      if (mode == 0) {
         val v = source as TagListViewModel
         if (v.items.size > position && position >= 0) {
            val item = v.items[position]
            if (holder is SelectableItemSettingViewHolder) {
               // Also set here, because setting-item holders receive no lifecycle owner when they
               // are created.
               holder.binding.lifecycleOwner = lifecycleOwner
               holder.binding.viewModel = item as ItemSelectableItemSettingItemViewModel
               // The third argument tells the three views apart: 0 for the title, 1 for delete and
               // 2 for the tag colour. One item therefore produces three distinct click objects.
               d_2.u(holder.binding.title, SettingItemClick(this, item, 0))
               d_2.u(holder.binding.deleteButton, SettingItemClick(this, item, 1))
               d_2.u(holder.binding.tagColorView, SettingItemClick(this, item, 2))
            }
            else if (holder is TipsNullViewHolder) {
               holder.binding.viewModel = item as TipsNullViewModel
            }
         }
      }
      else if (mode == 1) {
         val v = source as SearchUserViewModel
         if (v.users.size > position && position >= 0) {
            val item = v.users[position]
            if (holder is UserFromHolder) {
               // Recycled holders may carry state from a previous row, so all three controls are
               // hidden again on every bind before the new model is set.
               holder.binding.followButton.visibility = View.GONE
               holder.binding.unfollowButton.visibility = View.GONE
               holder.binding.progressBar.visibility = View.GONE
               val vm = item as UserViewModel
               holder.binding.viewModel = vm
               // The avatar URL is built from the user's avatar with the `Avatar` image type and
               // loaded into the image view on each bind.
               holder.binding.avatarImage.loadImage(
                  vm.user.avatar.buildImageUrl(
                     ImageType.Avatar
                  )
               )
               // Index 0 is the whole row, 1 the follow button and 2 the unfollow button.
               d_2.u(holder.itemView, UserItemClick(this, item, 0))
               d_2.u(holder.binding.followButton, UserItemClick(this, item, 1))
               d_2.u(holder.binding.unfollowButton, UserItemClick(this, item, 2))
            }
            else if (holder is NoMoreDataHolder) {
               holder.binding.viewModel = item as TipsNullViewModel
            }
         }
      }
      else {
         val v = source as FavoriteUserViewModel
         if (v.users.size > position && position >= 0) {
            val item = v.users[position]
            if (holder is UserFromHolder) {
               holder.binding.followButton.visibility = View.GONE
               holder.binding.unfollowButton.visibility = View.GONE
               holder.binding.progressBar.visibility = View.GONE
               val vm = item as UserViewModel
               holder.binding.viewModel = vm
               holder.binding.avatarImage.loadImage(
                  vm.user.avatar.buildImageUrl(
                     ImageType.Avatar
                  )
               )
               // Same layout and indices as the search branch, but clicks are wrapped in
               // `FollowerItemClick` instead of `UserItemClick`.
               d_2.u(holder.itemView, FollowerItemClick(this, item, 0))
               d_2.u(holder.binding.followButton, FollowerItemClick(this, item, 1))
               d_2.u(holder.binding.unfollowButton, FollowerItemClick(this, item, 2))
            }
            else if (holder is NoMoreDataHolder) {
               holder.binding.viewModel = item as TipsNullViewModel
            }
         }
      }
   }

   /**
    * Counts the same list that `onBindViewHolder` and `getItemViewType` index, so every position
    * RecyclerView asks about maps to one of those items, provided the list changes only together
    * with adapter notifications.
    */
   override fun getItemCount(): Int {
      return if (mode == 0) {
         (source as TagListViewModel).items.size
      }
      else if (mode == 1) {
         (source as SearchUserViewModel).users.size
      }
      else {
         (source as FavoriteUserViewModel).users.size
      }
   }

   /**
    * The branch order differs from the other overrides: `mode != 1` is tested before the search
    * case, so modes 2 and 3 both read the favorite-user list.
    */
   override fun getItemViewType(position: Int): Int {
      return if (mode == 0) {
         val clazz = (source as TagListViewModel).items[position]
         // Returns 1, 2 or another value, which `onCreateViewHolder` then turns into the item, tip
         // or empty holder.
         SettingTypeResolver.viewType(clazz)
      }
      else if (mode != 1) {
            val clazz = (source as FavoriteUserViewModel).users[position]
            FollowerTypeResolver.viewType(clazz)
      }
      else {
         val clazz = (source as SearchUserViewModel).users[position]
         ListTypeResolver.viewType(clazz)
      }
   }

}
