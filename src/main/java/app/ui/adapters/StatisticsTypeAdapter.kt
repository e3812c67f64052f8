/*
 * Binds the statistics rows that ItemListViewModel builds. getItemViewType maps each row's view
 * model class to a code, and onCreateViewHolder builds a holder for each code. onBindViewHolder
 * picks its work by the holder's class and casts the row back to the matching model. Chart rows
 * are rebuilt on every bind from their model's key-to-items map: pies are sized by item counts or
 * price totals, and lines are plotted in key order. Taps leave through the two relays, and
 * getChartColors supplies the shared slice palette.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChartBinding
import app.box.holder.PlaceholderViewHolder
import app.box.holder.StatisticCountChartViewHolder
import app.box.holder.StatisticLineChartViewHolder
import app.box.holder.StatisticPriceLineChartHolder
import app.box.holder.StatisticPricePieChartHolder
import app.box.holder.StatisticPriceTypeSelectHolder
import app.box.holder.StatisticTypeHolder
import app.box.holder.EmptyViewHolder
import app.viewmodel.EmptyItemViewModel
import ui.widgets.LabeledPoint
import ui.widgets.ChartMarkerView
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
import com.belralio.box.extensions.getFenToMoneyFormatString
import com.belralio.box.extensions.setOnSafeClickListener
import app.viewmodel.StatisticCountViewModel
import com.belralio.box.ui.customviewmodels.StatisticHorizontalBarViewModel
import app.viewmodel.StatisticNewCountViewModel
import app.viewmodel.PriceTypeViewModel
import app.viewmodel.PriceGroupViewModel
import app.viewmodel.PriceDisplayViewModel
import app.viewmodel.GroupSummaryViewModel
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The statistics of one attribute (split out of the merged ViewModelAdapter, whose mode 2 it was):
 * the rows ItemListViewModel builds, as view types 1 value summary, 2 space, 3 count line chart,
 * 4 price pie chart, 5 count pie chart, 6 horizontal bars, 7 price type picker, 8 price line chart.
 */
class StatisticsTypeAdapter(val source: Context, val lifecycleOwner: LifecycleOwner, val items: ItemListViewModel) :
   RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
   /** The tapped value's key. */
   val itemClicks = PublishRelay.create<String>()
   /** The price type picker that was tapped, the anchor of its menu. */
   val actionClicks = PublishRelay.create<View>()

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

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         val lifecycleOwner = lifecycleOwner
         // The codes come from getItemViewType. Code 0, which is given to unknown models, falls to
         // the else branch.
         when (viewType) {
            1 -> {
               val holder = StatisticTypeHolder(parent)
               // Types 1, 4, 7 and 8 get the lifecycle owner on their binding. The count pie and
               // count line holders are built without it.
               holder.binding.lifecycleOwner = lifecycleOwner
               return holder
            }
            2 -> {
               // The space row's holder gets no binding, because onBindViewHolder has no branch
               // for EmptyViewHolder.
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
               // The horizontal bar row is inflated into a plain PlaceholderViewHolder, so
               // onBindViewHolder can only recognise it by that class.
               return PlaceholderViewHolder(
                  DataBindingUtil.inflate<ChartBinding>(
                     LayoutInflater.from(parent.context),
                     R.layout.item_statistic_hori_bar_chart,
                     parent,
                     false
                  ).root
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

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         val item = items.items
         // A position outside the list binds nothing, and the holder keeps what it showed before.
         if (item.size > position && position >= 0) {
            val vm = item[position]
            // Each branch casts the row to the model that getItemViewType paired with this
            // holder's code. A row whose class and holder disagree throws ClassCastException.
            if (holder is StatisticPriceTypeSelectHolder) {
               holder.binding.viewModel = vm as PriceDisplayViewModel
               holder.binding.priceSelectLayout.setOnSafeClickListener { actionClicks.accept(it) }
            }
            else if (holder is StatisticTypeHolder) {
               holder.binding.groupSummary = vm as GroupSummaryViewModel
               // The lambda captures this bind's vm, so a recycled holder emits the group name of
               // the row it currently shows.
               holder.itemView.setOnSafeClickListener { itemClicks.accept(vm.groupName) }
            }
            else if (holder is StatisticCountChartViewHolder) {
               holder.binding.countViewModel = vm as StatisticCountViewModel
               val chart = holder.binding.chart
               // With percent values, each slice shows its share of the sum. Example: counts 3 and
               // 1 show as 75% and 25%.
               chart.setUsePercentValues(true)
               chart.isDrawHoleEnabled = true
               chart.setHoleColor(Color.WHITE)
               chart.setTransparentCircleColor(Color.WHITE)
               chart.setTransparentCircleAlpha(110)
               // The hole and translucent ring radii are percentages of the pie radius, which
               // leaves a band of 3 between them.
               chart.holeRadius = 58f
               chart.transparentCircleRadius = 61f

               // There is one slice per key, in the map's key order, sized by how many items the
               // key has. A key whose list is null gives a slice of 0.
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
               // The formatter is given the chart so that it follows the chart's percent setting.
               data.setValueFormatter(PercentFormatter(chart))
               data.setValueTextSize(10f)
               chart.data = data
               chart.description.isEnabled = false
               chart.setEntryLabelTextSize(10f)
            }
            else if (holder is StatisticPricePieChartHolder) {
               vm as PriceGroupViewModel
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
                  // A key whose prices sum to 0 gets no slice. Example: totals 1200, 0 and 300
                  // give two slices, shown as 80% and 20%.
                  val entries = keyAndItems.keys.mapNotNull {
                     var price = 0
                     keyAndItems[it]?.forEach {
                        // A missing price adds 0, the same as in StatisticGroupComparator.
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
                  countViewModel = vm as StatisticNewCountViewModel

                  chart.apply {

                     // The visible y range follows the data whenever the shown x range changes.
                     setAutoScaleMinMaxEnabled(true)

                     val keyAndItems = vm.keyAndItems
                     val entries = keyAndItems.keys.map {
                        // x is the key's index in iteration order, so the points run left to right
                        // in key order; for example, the third key sits at x 2. indexOf walks the
                        // keys again for each point.
                        val dateIndex = keyAndItems.keys.indexOf(it)
                        val count = vm.keyAndItems[it]?.size?.toFloat() ?: 0f
                        Entry((dateIndex).toFloat(), count)
                     }
                     val dataSet = LineDataSet(entries, "").apply {
                        setDrawValues(false)
                        setMode(LineDataSet.Mode.CUBIC_BEZIER)
                        cubicIntensity = .15f
                        // The set is drawn against the right axis, so the right axis settings
                        // below scale it.
                        axisDependency = YAxis.AxisDependency.RIGHT
                        val color = Color.rgb(255, 255, 255)
                        // colors returns the set's own list, which is cleared and given one white
                        // entry so that the whole line is white.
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
                        // The fill uses the fade_blue drawable from the adapter's Context. Because
                        // source is already a Context, the cast always holds.
                        fillDrawable = (source as Context).getDrawable(R.drawable.fade_blue)
                     }

                     val data = LineData(dataSet).apply {
                        dataSets.forEach {
                           // Highlighting is turned off for every set, so a tap on the line
                           // highlights no point.
                           it.isHighlightEnabled = false
                        }
                     }
                     chart.data = data
                     chart.description.isEnabled = false
                     chart.legend.isEnabled = false
                     // A new marker is made on each bind and linked to this chart through
                     // chartView.
                     val marker = ChartMarkerView(source as Context).also {
                        it.chartView = chart
                     }
                     chart.marker = marker
                     val xAxis = chart.xAxis
                     xAxis.apply {
                        // The x axis is hidden. Its minimum of 0 lines up with the first key's x
                        // of 0.
                        isEnabled = false
                        axisMinimum = 0f
                     }
                     val yAxis = chart.axisLeft
                     yAxis.run {
                        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                        setDrawLabels(true)
                        setDrawAxisLine(false)
                        setEnabled(false)
                        // Granularity 1 keeps the axis steps at whole units, and the minimum of 0
                        // stops the range from starting above zero. The right axis below gets the
                        // same settings.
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
               vm as PriceTypeViewModel
               holder.binding.apply {
                  chart.apply {

                     setAutoScaleMinMaxEnabled(true)

                     val priceType = vm.priceType
                     val keyAndItems = vm.keyAndItems
                     // A key with a total of 0 still gets a point, at y 0, so x stays equal to the
                     // key's index.
                     val entries = keyAndItems.keys.mapNotNull {
                        var price = 0
                        keyAndItems[it]?.forEach {
                           price += it.getPriceByType(priceType) ?: 0
                        }
                        val dateIndex = keyAndItems.keys.indexOf(it)

                        // y is the total divided by 100 in whole-number arithmetic, so 1250 plots
                        // at 12. The label text is made from the undivided total.
                        val fRaw = if (price == 0) 0f else (price / 100).toFloat()
                        val string = price.getFenToMoneyFormatString()
                        // LabeledPoint takes the label text first, then x and y.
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

   override fun getItemCount(): Int {
      // This counts the same list that onBindViewHolder and getItemViewType read.
      return items.items.size
   }

   override fun getItemViewType(position: Int): Int {
      // Unknown model classes get 0, which onCreateViewHolder turns into a blank EmptyViewHolder
      // that no bind branch matches.
      return when (items.items[position]) {
         is GroupSummaryViewModel -> 1
         is EmptyItemViewModel -> 2
         is StatisticNewCountViewModel -> 3
         is PriceGroupViewModel -> 4
         is StatisticCountViewModel -> 5
         is StatisticHorizontalBarViewModel -> 6
         is PriceDisplayViewModel -> 7
         is PriceTypeViewModel -> 8
         else -> 0
      }
   }
}
