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
import ui.widgets.ContentTextView as ChartMarkerView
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

class ViewModelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>
{
   val lifecycleOwner : LifecycleOwner
   // 0: tag settings, 1: searched users, 2: statistics, 3: favorite users
   val mode : Int
   // Context in mode 2, otherwise the list view model
   val source : Any
   // List view model in mode 2, otherwise a third click stream
   val items : Any
   val itemClicks = ChangeEvent()
   val actionClicks = ChangeEvent()

   companion object {
      @JvmStatic
      fun getChartColors(): ArrayList<Int> {
         val list = ArrayList<Int>()
         val colorSet = ColorTemplate.VORDIPLOM_COLORS
         colorSet.forEach{
            list.add(it)
         }
         ColorTemplate.JOYFUL_COLORS.forEach{
            list.add(it)
         }
         ColorTemplate.COLORFUL_COLORS.forEach{
            list.add(it)
         }
         ColorTemplate.LIBERTY_COLORS.forEach{
            list.add(it)
         }
         ColorTemplate.PASTEL_COLORS.forEach{
            list.add(it)
         }
         list.add(Color.rgb(51, 181, 229))
         return list
      }
   }

   constructor(lifecycleOwner : LifecycleOwner, viewModel: FavoriteUserViewModel) {
      this.mode = 3
      this.source = viewModel
      this.lifecycleOwner = lifecycleOwner
      this.items = ChangeEvent()
   }

   constructor(lifecycleOwner: LifecycleOwner, viewModel: SearchUserViewModel) {
      this.mode = 1
      this.source = viewModel
      this.lifecycleOwner = lifecycleOwner
      this.items = ChangeEvent()
   }

   constructor(lifecycleOwner: LifecycleOwner, viewModel: TagListViewModel) {
      this.mode = 0
      this.source = viewModel
      this.lifecycleOwner = lifecycleOwner
      this.items = ChangeEvent()
   }

   constructor(context: Context, lifecycleOwner: LifecycleOwner, viewModel: ItemListViewModel) {
      this.mode = 2
      this.source = context
      this.lifecycleOwner = lifecycleOwner
      this.items = viewModel
   }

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
      else if (mode == 2) {
         val lifecycleOwner = lifecycleOwner
         when (viewType) {
            1 -> {
               val holder = StatisticTypeHolder(parent)
               holder.binding.lifecycleOwner = lifecycleOwner
               return holder
            }
            2 -> {
               return EmptyViewHolder(parent, 5)
            }
            5 -> {
               return StatisticCountChartViewHolder(parent)
            }
            4 -> {
               val holder = StatisticPricePieChartHolder(parent)
               holder.binding.lifecycleOwner = lifecycleOwner
               return holder
            }
            3 -> {
               return StatisticLineChartViewHolder(parent)
            }
            8 -> {
               val holder = StatisticPriceLineChartHolder(parent)
               holder.binding.lifecycleOwner = lifecycleOwner
               return holder
            }
            6 -> {
               return PlaceholderViewHolder(
                  (HashUtils.inflate(
                     parent,
                     R.layout.item_statistic_hori_bar_chart,
                     parent,
                     "inflate(...)"
                  ) as ItemStatisticHoriBarChartBinding).root
               )
            }
            7 -> {
               val holder = StatisticPriceTypeSelectHolder(parent)
               holder.binding.lifecycleOwner = lifecycleOwner
               return holder
            }
            else -> {
               return EmptyViewHolder(parent, 7)
            }
         }
      }
      else {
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

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      if (mode == 0) {
         val v = source as TagListViewModel
         if (v.items.size > position && position >= 0) {
            val item = v.items[position]
            if (holder is SelectableItemSettingViewHolder) {
               holder.binding.lifecycleOwner = lifecycleOwner
               holder.binding.viewModel = item as ItemSelectableItemSettingItemViewModel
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
               d_2.u(holder.itemView, UserItemClick(this, item, 0))
               d_2.u(holder.binding.followButton, UserItemClick(this, item, 1))
               d_2.u(holder.binding.unfollowButton, UserItemClick(this, item, 2))
            }
            else if (holder is NoMoreDataHolder) {
               holder.binding.viewModel = item as TipsNullViewModel
            }
         }
      }
      else if (mode == 2) {
         val item = (items as ItemListViewModel).items
         if (item.size > position && position >= 0) {
            val vm = item[position]
            if (holder is StatisticPriceTypeSelectHolder) {
               holder.binding.viewModel = vm as StatisticPriceTypeViewModel
               d_2.u(holder.binding.priceSelectLayout, PriceSelectClick(this, holder, 20))
            }
            else if (holder is StatisticTypeHolder) {
               holder.binding.groupSummary = vm as StatisticTypeItemViewModel
               d_2.u(holder.itemView, PriceSelectClick(this, vm, 21))
            }
            else if (holder is StatisticCountChartViewHolder) {
               holder.binding.countViewModel = vm as StatisticCountPieViewModel
               val chart = holder.binding.chart
               chart.setUsePercentValues(true)
               chart.isDrawHoleEnabled = true
               chart.setHoleColor(Color.WHITE)
               chart.setTransparentCircleColor(Color.WHITE)
               chart.setTransparentCircleAlpha(110)
               chart.holeRadius = 58f
               chart.transparentCircleRadius = 61f

               val entries = vm.keyAndItems.keys.map {
                  val count = vm.keyAndItems[it]?.size?.toFloat() ?: 0f
                  PieEntry(count, it)
               }
               val dataSet = PieDataSet(entries, "")
               dataSet.setDrawValues(false)
               dataSet.sliceSpace = 1f
               dataSet.iconsOffset.x = 0f
               dataSet.iconsOffset.y = 40f
               dataSet.selectionShift = 8f
               dataSet.colors = getChartColors()
               dataSet.valueTextSize = 10f
               dataSet.valueLinePart1OffsetPercentage = 80f
               dataSet.valueLinePart1Length = .2f
               dataSet.valueLinePart2Length = .4f
               dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
               val data = PieData(dataSet)
               data.setValueFormatter(PercentFormatter(chart))
               data.setValueTextSize(10f)
               chart.data = data
               chart.description.isEnabled = false
               chart.setEntryLabelTextSize(10f)
            }
            else if (holder is StatisticPricePieChartHolder) {
               vm as StatisticPricePieViewModel
               holder.binding.run {

                  val chart = holder.binding.chart
                  chart.setUsePercentValues(true)
                  chart.isDrawHoleEnabled = true
                  chart.setHoleColor(Color.WHITE)
                  chart.setTransparentCircleColor(Color.WHITE)
                  chart.setTransparentCircleAlpha(110)
                  chart.holeRadius = 58f
                  chart.transparentCircleRadius = 61f

                  val priceType = vm.priceType
                  val keyAndItems = vm.itemsByKey
                  val entries = keyAndItems.keys.mapNotNull {
                     var price = 0
                     keyAndItems[it]?.forEach {
                        price += it.getPriceByType(priceType) ?: 0
                     }
                     if (price != 0) {
                        PieEntry(price.toFloat(), it)
                     }
                     else {
                        null
                     }
                  }
                  val dataSet = PieDataSet(entries, "")
                  dataSet.setDrawValues(false)
                  dataSet.sliceSpace = 1f
                  dataSet.iconsOffset.x = 0f
                  dataSet.iconsOffset.y = 40f
                  dataSet.selectionShift = 8f
                  dataSet.colors = getChartColors()
                  dataSet.valueTextSize = 10f
                  dataSet.valueLinePart1OffsetPercentage = 80f
                  dataSet.valueLinePart1Length = .2f
                  dataSet.valueLinePart2Length = .4f
                  dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                  val data = PieData(dataSet)
                  data.setValueFormatter(PercentFormatter(chart))
                  data.setValueTextSize(10f)
                  chart.data = data
                  chart.description.isEnabled = false
                  chart.setEntryLabelTextSize(10f)
               }
            }
            else if (holder is StatisticLineChartViewHolder) {
               holder.binding.apply {
                  countViewModel = vm as StatisticLineViewModel

                  chart.apply {

                     setAutoScaleMinMaxEnabled(true)
                     post(g_2(this, 14))

                     val keyAndItems = vm.keyAndItems
                     val entries = keyAndItems.keys.map {
                        val dateIndex = keyAndItems.keys.indexOf(it)
                        val count = vm.keyAndItems[it]?.size?.toFloat() ?: 0f
                        Entry((dateIndex).toFloat(), count)
                     }
                     val dataSet = LineDataSet(entries, "").apply {
                        setDrawValues(false)
                        setMode(LineDataSet.Mode.CUBIC_BEZIER)
                        cubicIntensity = .15f
                        axisDependency = YAxis.AxisDependency.RIGHT
                        val color = Color.rgb(255, 255, 255)
                        colors = colors.apply {
                           clear()
                           add(color)
                        }
                        val cColor = Color.rgb(108, 158, 198)
                        circleColors = circleColors.apply {
                           clear()
                           add(cColor)
                        }
                        highLightColor = Color.rgb(255, 255, 255)
                        lineWidth = 2f
                        setDrawFilled(true)
                        fillDrawable = (source as Context).getDrawable(R.drawable.fade_blue)
                     }

                     val data = LineData(dataSet).apply {
                        dataSets.forEach {
                           it.isHighlightEnabled = false
                        }
                     }
                     chart.data = data
                     chart.description.isEnabled = false
                     chart.legend.isEnabled = false
                     chart.setOnChartValueSelectedListener(TrigFunction(17))
                     val marker = ChartMarkerView(source as Context).also {
                        it.chartView = chart
                     }
                     chart.marker = marker
                     val xAxis = chart.xAxis
                     xAxis.apply {
                        isEnabled = false
                        axisMinimum = 0f
                     }
                     val yAxis = chart.axisLeft
                     yAxis.run {
                        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                        setDrawLabels(true)
                        setDrawAxisLine(false)
                        setEnabled(false)
                        granularity = 1f
                        axisMinimum = 0f
                     }

                     val rightAxis = chart.axisRight
                     rightAxis.run {
                        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                        setDrawLabels(true)
                        setDrawAxisLine(false)
                        isEnabled = false
                        granularity = 1f
                        axisMinimum = 0f
                     }
                  }
               }
            }
            else if (holder is StatisticPriceLineChartHolder) {
               vm as StatisticPriceLineViewModel
               holder.binding.apply {
                  chart.apply {

                     setAutoScaleMinMaxEnabled(true)
                     post(g_2(this, 14))

                     val priceType = vm.priceType
                     val keyAndItems = vm.keyAndItems
                     val entries = keyAndItems.keys.mapNotNull {
                        var price = 0
                        keyAndItems[it]?.forEach {
                           price += it.getPriceByType(priceType) ?: 0
                        }
                        val dateIndex = keyAndItems.keys.indexOf(it)

                        val fRaw = if (price == 0) 0f else (price / 100).toFloat()
                        val string = Observable.formatCount(price)
                        LabeledPoint(string, dateIndex.toFloat(), fRaw)
                     }
                     val dataSet = LineDataSet(entries, "").apply {
                        setDrawValues(false)
                        setMode(LineDataSet.Mode.CUBIC_BEZIER)
                        cubicIntensity = .15f
                        axisDependency = YAxis.AxisDependency.RIGHT
                        val color = Color.rgb(255, 255, 255)
                        colors = colors.apply {
                           clear()
                           add(color)
                        }
                        val cColor = Color.rgb(108, 158, 198)
                        circleColors = circleColors.apply {
                           clear()
                           add(cColor)
                        }
                        highLightColor = Color.rgb(255, 255, 255)
                        lineWidth = 2f
                        setDrawFilled(true)
                        fillDrawable = (source as Context).getDrawable(R.drawable.fade_blue)
                     }

                     val data = LineData(dataSet).apply {
                        dataSets.forEach {
                           it.isHighlightEnabled = false
                        }
                     }
                     chart.data = data
                     chart.description.isEnabled = false
                     chart.legend.isEnabled = false
                     chart.setOnChartValueSelectedListener(UploadClient(17))
                     val marker = ChartMarkerView(source as Context).also {
                        it.chartView = chart
                     }
                     chart.marker = marker
                     val xAxis = chart.xAxis
                     xAxis.apply {
                        isEnabled = false
                        axisMinimum = 0f
                     }
                     val yAxis = chart.axisLeft
                     yAxis.run {
                        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                        setDrawLabels(true)
                        setDrawAxisLine(false)
                        setEnabled(false)
                        granularity = 1f
                        axisMinimum = 0f
                     }

                     val rightAxis = chart.axisRight
                     rightAxis.run {
                        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                        setDrawLabels(true)
                        setDrawAxisLine(false)
                        isEnabled = false
                        granularity = 1f
                        axisMinimum = 0f
                     }
                  }
               }
            }
            else if (holder is PlaceholderViewHolder) {
               vm as StatisticHorizontalBarViewModel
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

   override fun getItemCount(): Int {
      return if (mode == 0) {
         (source as TagListViewModel).items.size
      }
      else if (mode == 1) {
         (source as SearchUserViewModel).users.size
      }
      else if (mode == 2) {
         (items as ItemListViewModel).items.size
      }
      else {
         (source as FavoriteUserViewModel).users.size
      }
   }

   override fun getItemViewType(position: Int): Int {
      return if (mode == 0) {
         val clazz = (source as TagListViewModel).items[position]
         SettingTypeResolver.viewType(clazz)
      }
      else if (mode != 1) {
         if (mode == 2) {
            val clazz = (items as ItemListViewModel).items[position]
            StatisticTypeResolver.viewType(clazz)
         }
         else {
            val clazz = (source as FavoriteUserViewModel).users[position]
            FollowerTypeResolver.viewType(clazz)
         }
      }
      else {
         val clazz = (source as SearchUserViewModel).users[position]
         ListTypeResolver.viewType(clazz)
      }
   }

}
