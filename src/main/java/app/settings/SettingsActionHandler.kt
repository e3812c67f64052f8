/*
 * Handles the clicks and choices on the item list settings screen, with the branch taken by the
 * `caseId` each instance was built with. Branches that receive a `View` open a bottom-sheet option
 * dialog and pass it a new handler with a different `caseId`, so the user's choice comes back into
 * this same `invoke`. Those choice branches cast the argument to a row view model and write its
 * `type` to `BoxSettings`, for every box or only the host's current `boxId`. They then refresh the
 * matching display source on `host.viewModel` and push `Unit` into its `changes`.
 */
package app.settings

import android.view.View
import app.datepicker.OptionDialog
import app.datepicker.TagAsDisplayTypeDialog
import app.model.CountType
import app.model.ListSection
import com.belralio.box.constants.Events.AllItemSortChangedEvent as RefreshEvent
import app.model.SubTitleDisplayType
import app.util.Reflection
import app.viewmodel.EmptyItemViewModel
import app.viewmodel.GroupModeItem
import app.viewmodel.GroupOptionsViewModel
import app.viewmodel.ItemState
import app.viewmodel.ItemStyleViewModel
import app.viewmodel.ItemTypeViewModel
import app.viewmodel.PriceShowViewModel
import app.viewmodel.SelectableTypeViewModel
import app.viewmodel.SortModeViewModel
import app.viewmodel.SortOptionsViewModel
import app.viewmodel.TagAsListViewModel
import app.viewmodel.TitleViewModel
import app.viewmodel.TypeLabelViewModel
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.ItemLocalDataSource as BoxRepository
import com.belralio.box.datasources.local.BoxSettings

/**
 * Click and selection handler of the item list settings screen; [caseId] picks the action.
 */
class SettingsActionHandler(val host: ItemListSettingFragment, val caseId: Int) : (Any?) -> Any {
    /**
     * Every branch starts by casting `p1` to the type it expects, so a handler given the wrong
     * kind of argument throws ClassCastException before any setting is written. After the cast,
     * Kotlin smart-casts `p1`, which makes `p1.type` usable below. The result is always `Unit`,
     * whichever branch ran.
     */
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            // Opening branches and the choice branch each one hands its handler to: 17→7, 16→12,
            // 14→9, 4→10, 3→13, 2→6, 1→8, 0→15, and any other id→11.
            17 -> {
                p1 as View
                val dialog = OptionDialog(host, ItemStyleViewModel(), SettingsActionHandler(host, 7))
                dialog.behavior.skipCollapsed = true
                // 3: expanded
                dialog.behavior.state = 3
                dialog.show()
            }
            16 -> {
                p1 as View
                // The chosen sort mode comes back to case 12.
                val dialog = OptionDialog(host, SortOptionsViewModel(), SettingsActionHandler(host, 12))
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = 3
                dialog.show()
            }
            15 -> {
                // Box price type choice from the sheet opened by case 0. With `allBoxes`, only
                // each existing box gets the value; unlike cases 13, 10, 9, 8 and 6, no entry is
                // written under the `null` id.
                p1 as ItemState
                with(host.viewModel) {
                    if (allBoxes) {
                        BoxRepository.boxes.forEach { box ->
                            BoxSettings.setBoxShowPriceType(box.boxId, p1.type)
                        }
                    } else {
                        BoxSettings.setBoxShowPriceType(boxId, p1.type)
                    }
                    // Called without a box id in both branches, after the settings writes, so the
                    // recalculation reads the new price type.
                    BoxRepository.updateBoxPrice()

                    boxShowPriceTypeSource.set(p1.type.describe)
                    changes.accept(Unit)
                }
            }
            14 -> {
                p1 as View
                // Same view model as cases 0 and 2; only the `ListSection` differs. Here it is the
                // group section, whose choice lands in case 9.
                val dialog = OptionDialog(
                        host,
                        PriceShowViewModel(host.viewModel.boxId, host.viewModel.allBoxes, ListSection.ItemGroupSection),
                        SettingsActionHandler(host, 9)
                )
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = 3
                dialog.show()
            }
            13 -> {
                p1 as SelectableTypeViewModel
                with(host.viewModel) {
                    if (allBoxes) {
                        BoxRepository.boxes.forEach { box ->
                            BoxSettings.setItemListDefaultShowCountType(box.boxId, p1.type)
                        }
                        // The extra write under a `null` id comes after the per-box loop. For
                        // boxes A and B, the order of writes is A, B, then `null`.
                        BoxSettings.setItemListDefaultShowCountType(null, p1.type)
                    } else {
                        BoxSettings.setItemListDefaultShowCountType(boxId, p1.type)
                    }
                }
                host.viewModel.itemCountTypeSource.set(p1.type.describe)
                host.viewModel.changes.accept(Unit)
            }
            12 -> {
                // Sort mode ignores `allBoxes`: every box and the `null` entry always get the
                // value, each call with the third argument `false`.
                p1 as SortModeViewModel
                with(host.viewModel) {
                    BoxRepository.boxes.forEach { box ->
                        BoxSettings.setItemSortMode(box.boxId, p1.type, false)
                    }
                    BoxSettings.setItemSortMode(null, p1.type, false)
                }
                host.viewModel.quantityDemoSource.set(p1.type.describe)
                // Cases 12 and 11 both pass a new `RefreshEvent` to `qg.d_2.b().e` before emitting
                // `changes`; cases 7 and 15 do not.
                qg.d_2.b().e(RefreshEvent())
                host.viewModel.changes.accept(Unit)
            }
            11 -> {
                // Group mode follows the same pattern as case 12: every box plus the `null` entry,
                // whatever `allBoxes` is.
                p1 as GroupModeItem
                with(host.viewModel) {
                    BoxRepository.boxes.forEach { box ->
                        BoxSettings.setItemGroupMode(box.boxId, p1.type, false)
                    }
                    BoxSettings.setItemGroupMode(null, p1.type, false)
                }
                host.viewModel.groupModeSource.set(p1.type.describe)
                qg.d_2.b().e(RefreshEvent())
                host.viewModel.changes.accept(Unit)
            }
            10 -> {
                // Tag display type choice from the sheet opened by case 4.
                p1 as TypeLabelViewModel
                with(host.viewModel) {
                    if (allBoxes) {
                        BoxRepository.boxes.forEach { box ->
                            BoxSettings.setItemListDefaultShowTagType(box.boxId, p1.type)
                        }
                        BoxSettings.setItemListDefaultShowTagType(null, p1.type)
                    } else {
                        BoxSettings.setItemListDefaultShowTagType(boxId, p1.type)
                    }
                }
                host.viewModel.itemTagTypeSource.set(p1.type.describe)
                host.viewModel.changes.accept(Unit)
            }
            9 -> {
                p1 as ItemState
                with(host.viewModel) {
                    // Reads `boxId` once, so the settings write and the price update in the
                    // single-box branch use the same id.
                    val currentBoxId = boxId
                    if (allBoxes) {
                        BoxRepository.boxes.forEach { box ->
                            BoxSettings.setItemGroupSectionDefaultShowPriceType(box.boxId, p1.type)
                        }
                        BoxSettings.setItemGroupSectionDefaultShowPriceType(null, p1.type)
                        // The all-boxes path recalculates with no id, while the single-box path
                        // passes the one changed box.
                        BoxRepository.updateBoxPrice()
                    } else {
                        BoxSettings.setItemGroupSectionDefaultShowPriceType(currentBoxId, p1.type)
                        BoxRepository.updateBoxPrice(currentBoxId)
                    }

                    groupPriceTypeSource.set(p1.type.describe)
                    // The group title demo gets `" - "` plus the description in front of it. For a
                    // description "X", the format argument is `" - X"`.
                    groupTitleSource.set(Reflection.formatString(R.string.setting_group_title_demo_with, " - " + p1.type.describe))
                    changes.accept(Unit)
                }
            }
            8 -> {
                // Subtitle type choice from the list built in case 1.
                p1 as ItemTypeViewModel
                with(host.viewModel) {
                    if (allBoxes) {
                        BoxRepository.boxes.forEach { box ->
                            BoxSettings.setSubTitleDisplayType(box.boxId, p1.type)
                        }
                        BoxSettings.setSubTitleDisplayType(null, p1.type)
                    } else {
                        BoxSettings.setSubTitleDisplayType(boxId, p1.type)
                    }
                }
                host.viewModel.subTitleSource.set(p1.type.describe)
                // The suffix is set along with the description, so the subtitle preview shows both
                // parts of the new type.
                host.viewModel.subTitleSuffixSource.set(p1.type.suffix)
                host.viewModel.changes.accept(Unit)
            }
            7 -> {
                p1 as TitleViewModel
                with(host.viewModel) {
                    // View mode is written for every box and the `null` entry regardless of
                    // `allBoxes`. The preview it updates is `priceDemoSource`.
                    BoxRepository.boxes.forEach { box ->
                        BoxSettings.setItemViewMode(box.boxId, p1.type)
                    }
                    BoxSettings.setItemViewMode(null, p1.type)

                    priceDemoSource.set(p1.type.describe)
                    changes.accept(Unit)
                }
            }
            6 -> {
                // Item list price type choice from the sheet opened by case 2.
                p1 as ItemState
                with(host.viewModel) {
                    if (allBoxes) {
                        BoxRepository.boxes.forEach { box ->
                            BoxSettings.setItemListDefaultShowPriceType(box.boxId, p1.type)
                        }
                        BoxSettings.setItemListDefaultShowPriceType(null, p1.type)
                    } else {
                        BoxSettings.setItemListDefaultShowPriceType(boxId, p1.type)
                    }

                    boxPriceTypeSource.set(p1.type.describe)
                    changes.accept(Unit)
                }
            }
            5 -> {
                // Takes `Unit`, not a view model. The message below is shown only when editing all
                // boxes; otherwise this branch does nothing.
                p1 as Unit
                if (host.viewModel.allBoxes) {
                    val message = host.getString(R.string.save_succ_no_matter_keep_state)
                    val application = BoxApplication.shared
                    v8.a_2.a(application, message, n4.c_2.p(application, R.drawable.ic_check_white_24dp),
                            application.getColor(R.color.successColor),
                            application.getColor(R.color.defaultTextColor)).show()
                }
            }
            4 -> {
                p1 as View
                with(host.viewModel) {
                    // The sheet lists the tag types and marks the box's current one (none when
                    // setting all boxes).
                    val dialog = TagAsDisplayTypeDialog(host, TagAsListViewModel(boxId, allBoxes), SettingsActionHandler(host, 10))
                    dialog.behavior.skipCollapsed = true
                    dialog.behavior.state = 3
                    dialog.show()
                }
            }
            3 -> {
                // Count type sheet, built row by row here rather than through a view model
                // constructor.
                p1 as View
                with(host.viewModel) {
                    val contents = PriceShowViewModel()
                    val items = ArrayList<Any>()
                    contents.items = items
                    contents.itemSelected = i5.d_2()
                    // Read for the host's `boxId` even when `allBoxes` is true. In that case no
                    // row is marked anyway, because of the `!allBoxes` check in the map.
                    val current = BoxSettings.getItemListDefaultCountType(boxId)
                    // Eleven count types, listed in the order the rows appear. A row is marked
                    // only when it equals `current` and a single box is being edited.
                    items.addAll(listOf(
                            CountType.Quantity,
                            CountType.Residual,
                            CountType.Used,
                            CountType.Total,
                            CountType.UsedAndTotal,
                            CountType.UsedAndTotalPercent,
                            CountType.Left,
                            CountType.LeftAndTotal,
                            CountType.LeftAndTotalPercent,
                            CountType.Rate,
                            CountType.UsedCount
                    ).map { item ->
                        SelectableTypeViewModel(item, item == current && !allBoxes)
                    })
                    // Added after the mapped rows, so the empty row is always the last row in the
                    // sheet.
                    contents.items.add(EmptyItemViewModel())
                    // The choice is handled by case 13.
                    val dialog = OptionDialog(host, contents, SettingsActionHandler(host, 13))
                    dialog.behavior.skipCollapsed = true
                    dialog.behavior.state = 3
                    dialog.show()
                }
            }
            2 -> {
                p1 as View
                // Item list price sheet; the chosen row lands in case 6.
                val dialog = OptionDialog(
                        host,
                        PriceShowViewModel(host.viewModel.boxId, host.viewModel.allBoxes, ListSection.ItemList),
                        SettingsActionHandler(host, 6)
                )
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = 3
                dialog.show()
            }
            1 -> {
                p1 as View
                with(host.viewModel) {
                    // Subtitle sheet, built like case 3's: one `ItemTypeViewModel` per
                    // `SubTitleDisplayType` in this order, with a row marked only for a single box
                    // whose current subtitle type matches.
                    val contents = PriceShowViewModel()
                    val items = ArrayList<Any>()
                    contents.items = items
                    contents.itemSelected = i5.d_2()
                    val current = BoxSettings.getSubTitleType(boxId)
                    items.addAll(listOf(
                            SubTitleDisplayType.Description,
                            SubTitleDisplayType.Tag,
                            SubTitleDisplayType.TagAndBrand,
                            SubTitleDisplayType.TagAndSize,
                            SubTitleDisplayType.Brand,
                            SubTitleDisplayType.BrandAndSize,
                            SubTitleDisplayType.Size,
                            SubTitleDisplayType.Author,
                            SubTitleDisplayType.ExpireDate,
                            SubTitleDisplayType.Manufacturer,
                            SubTitleDisplayType.RemindDate,
                            SubTitleDisplayType.TotalPrice,
                            SubTitleDisplayType.SinglePrice,
                            SubTitleDisplayType.OriPrice,
                            SubTitleDisplayType.DepositAndLeft,
                            SubTitleDisplayType.Backup1,
                            SubTitleDisplayType.Backup2,
                            SubTitleDisplayType.Backup3,
                            SubTitleDisplayType.Backup4,
                            SubTitleDisplayType.Backup5,
                            SubTitleDisplayType.Rate,
                            SubTitleDisplayType.UsedCount,
                            SubTitleDisplayType.BuyDate
                    ).map { item ->
                        ItemTypeViewModel(item, item == current && !allBoxes)
                    })
                    // Appended after the subtitle rows, so it is always the last row in the sheet.
                    contents.items.add(EmptyItemViewModel())
                    // This OptionDialog overload takes a byte argument, unlike the plain one.
                    val dialog = OptionDialog(host, contents, SettingsActionHandler(host, 8), 0.toByte())
                    dialog.behavior.skipCollapsed = true
                    dialog.behavior.state = 3
                    dialog.show()
                }
            }
            0 -> {
                p1 as View
                // Box price sheet with `ListSection.Box`; the choice goes to case 15.
                val dialog = OptionDialog(
                        host,
                        PriceShowViewModel(host.viewModel.boxId, host.viewModel.allBoxes, ListSection.Box),
                        SettingsActionHandler(host, 15)
                )
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = 3
                dialog.show()
            }
            else -> {
                // Reached by every `caseId` not listed above, such as 18 or a negative value. It
                // opens the group options sheet, whose choice goes to case 11.
                p1 as View
                val dialog = OptionDialog(host, GroupOptionsViewModel(), SettingsActionHandler(host, 11))
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = 3
                dialog.show()
            }
        }
        // Reached by every branch that does not throw, so callers always get `Unit`.
        return Unit
    }

}
