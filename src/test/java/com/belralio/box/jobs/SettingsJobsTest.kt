/*
 * Exercises the app's settings screens end to end under Robolectric, with a server held by the
 * AppRunner rule behind every repository call. Most tests first sign up a new user through
 * signedInWith, which fills the server and then the local store. The test then opens screens with
 * runner.open and drives them through tap, which moves the main looper's clock on and runs what
 * each click posts. Dialogs are always reread through ShadowDialog.getLatestDialog. The tests
 * check the global stores the screens write to (BoxSettings, AppLocalDataSource, BoxCategoryCache,
 * ItemLocalDataSource) and, where the change must reach the server, what getMyDatas returns.
 */
package com.belralio.box.jobs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.item.AddItemBody
import com.belralio.box.AppRunner
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.CountType
import com.belralio.box.constants.PriceType
import com.belralio.box.constants.SubTitleDisplayType
import com.belralio.box.ui.activities.ItemsInMyBoxActivity
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.extensions.getFenToMoneyFormatString
import com.belralio.box.repositories.BoxRepositoryImpl
import com.belralio.box.repositories.BoxCategoryRepositoryImpl
import com.belralio.box.ui.activities.LanguageActivity
import com.belralio.box.ui.activities.MoreActivity
import com.belralio.box.ui.customviewmodels.AddTextViewModel
import com.belralio.box.ui.customviewmodels.BoxCategorySettingItemViewModel
import com.belralio.box.ui.customviewmodels.BoxCategoryViewModel
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import com.belralio.box.ui.fragments.boxcategory.BoxCategorySettingViewModel
import com.belralio.box.ui.fragments.boxcategory.ChooseBoxCategoryDialogModel
import app.image.LanguageUtils
import java.util.Locale
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.activities.BoxCategorySettingActivity
import com.belralio.box.ui.activities.ItemListSettingActivity
import com.belralio.box.ui.activities.RemindActivity
import com.belralio.box.ui.activities.SettingActivity
import com.belralio.box.ui.activities.SplashActivity
import com.belralio.box.ui.activities.AddItemActivity
import com.belralio.box.ui.activities.ItemOfMineActivity
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.constants.TagColor
import com.google.android.material.textfield.TextInputLayout
import com.belralio.box.ui.customviews.dialog.BottomAddItemDialog
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import android.app.AlarmManager
import android.app.NotificationManager
import app.model.RemindRepeat
import app.model.RemindTime
import com.belralio.box.receiver.RemindReceiver
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNumberPicker
import top.leefeng.datepicker.SimplePickerView
import java.util.Calendar
import android.Manifest
import app.model.MediaPickerType
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.ui.adapters.MineRecyclerViewAdapter
import com.belralio.box.ui.customviews.dialog.ChooseMediaPickerDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zhihu.matisse.ui.MatisseActivity

/** Box categories, item list display settings, general settings, export to Excel, reminder setting. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * As a JUnit rule, the runner wraps every test and supplies the server, the screen launcher
     * and settle, which waits for a quiet main thread.
     */
    @get:Rule
    val runner = AppRunner()

    /** Signs up through the app's repositories and syncs the user's boxes and items down, as the start does. */
    private fun signedInWith(boxes: Map<String, List<AddItemBody>> = emptyMap(), unboxed: List<String> = emptyList()): Map<String, Long> {
        // Math.random() * 8999 truncates to 0..8998, so the suffix runs from 1000 to 9998 and the
        // number has 11 digits; each call draws again, so repeated sign-ups in one run rarely, but
        // can, reuse a number.
        val phone = "1390000" + (1000 + (Math.random() * 8999).toInt())
        // The code has to be sent first: lastCode reads back the code the server issued for this
        // phone, and signupV2 needs it.
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        // Saving the returned session is what makes the later repository and client calls go out
        // as this user.
        AppLocalDataSource.saveUserData(UserRepositoryImpl().signupV2(phone, runner.server.lastCode(phone), "secret").blockingGet())
        // mapValues keeps each box title as the key and swaps its item list for the new box's id;
        // also returns that id after every item has been copied into the box with boxId set.
        val ids = boxes.mapValues { (title, items) ->
            BoxRepositoryImpl().addBox(title, null, false, null).blockingGet().also { boxId ->
                items.forEach { BoxClient.retrofit().addItem(it.copy(boxId = boxId)).blockingGet() }
            }
        }
        // These items go through the item helper, which sets no box id, so they are the ones the
        // export later lists under the unboxed sheet.
        unboxed.forEach { BoxClient.retrofit().addItem(item(it)).blockingGet() }
        // The sync down must come after every add, so the local store that the screens read holds
        // all the boxes and items just made.
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        return ids
    }

    /**
     * Items are not public by default (isPublic = 0); a test that needs a public one copies it
     * with isPublic = 1.
     */
    private fun item(title: String) = AddItemBody(title = title, images = null, cover = null, isPublic = 0)

    /**
     * Polls for up to 10 seconds of wall time. Each round idles the main looper and sleeps 20 ms,
     * so blocking background work and its posted results can land. A timeout returns quietly, and
     * the caller's next assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A tap as a user makes it: a second passes first, so the app's double-tap guard lets it through. */
    private fun tap(view: View?) {
        // Moving the looper's clock on a full second is what lets back-to-back taps each count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A missing view fails here with a NullPointerException rather than a silent no-op.
        view!!.performClick()
        // Runs the work the click posted, such as a dialog being shown, before the caller looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Always the newest dialog, so after a tap opens another dialog an earlier reference is stale
     * and callers read it again.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun texts(activity: Activity): List<String> {
        // Waits until the main thread has been quiet for half a second, so asynchronous loads have
        // bound their text before it is read.
        runner.settle(quietMs = 500)
        return AppRunner.visibleTexts(activity)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // A detached RecyclerView has no view holders until it is measured and laid out, so it is
        // given an exact 1080x1920 size first. A position that doesn't fit in that height has no
        // holder, and the !! below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Measuring and laying out on every call is cheap enough here and picks up any adapter
        // change since the last call.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first, first TextView wins; runCatching skips children that are neither a TextView nor
     * a ViewGroup (the cast fails) and empty groups (firstNotNullOf throws), so only a view with
     * no TextView anywhere throws.
     */
    private fun firstText(view: View): TextView = view as? TextView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { firstText(view.getChildAt(it)) }.getOrNull() }

    /**
     * Reads from the server rather than BoxCategoryCache, so it proves the change left the device.
     */
    private fun serverCategories() = UserRepositoryImpl().getMyDatas().blockingGet().boxCategories.map { it.title }

    @Test
    fun addRenameAndDeleteABoxCategory() {
        // No boxes or items are needed; the categories are created through the screen itself.
        signedInWith()
        val screen = runner.open(BoxCategorySettingActivity::class.java)
        runner.settle(quietMs = 500)
        tap(screen.findViewById(R.id.add_button))
        // A blank title can't be saved.
        dialog().findViewById<EditText>(R.id.title_edit)!!.setText("   ")
        // Whitespace-only text counts as blank for the save button.
        assertFalse(dialog().findViewById<View>(R.id.save_button)!!.isEnabled)
        dialog().findViewById<EditText>(R.id.title_edit)!!.setText("Kitchen")
        tap(dialog().findViewById(R.id.save_button))
        // The save returns before the cache fills, so the second add waits for the first category
        // to land.
        idleUntil { BoxCategoryCache.boxCategories.isNotEmpty() }
        tap(screen.findViewById(R.id.add_button))
        dialog().findViewById<EditText>(R.id.title_edit)!!.setText("Bathroom")
        tap(dialog().findViewById(R.id.save_button))
        idleUntil { BoxCategoryCache.boxCategories.size == 2 }
        // Compared as a set because the server's order is not what is being checked.
        assertEquals(setOf("Kitchen", "Bathroom"), serverCategories().toSet())
        // Listed by title, as the app keeps them.
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Bathroom comes first though it was added second, so the list is sorted by title rather
        // than by insertion.
        assertEquals(listOf("Bathroom", "Kitchen"), (0..1).map { firstText(row(list, it)).text.toString() })

        // Row 1 is Kitchen after the sort; tapping its title, not the row's buttons, opens the
        // rename sheet.
        tap(firstText(row(list, 1)))
        // The rename sheet fills in the current title a moment after it opens; the user types after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog().findViewById<EditText>(R.id.title_edit)!!.setText("Pantry")
        tap(dialog().findViewById(R.id.save_button))
        // Waits for the rename to reach the cache before asking the server.
        idleUntil { BoxCategoryCache.boxCategories.map { it.title }.toSet() == setOf("Bathroom", "Pantry") }
        assertEquals(setOf("Bathroom", "Pantry"), serverCategories().toSet())

        // Row 0 is Bathroom; delete asks for confirmation, and its positive button is clicked
        // directly since no second-long guard applies to it.
        tap(row(list, 0).findViewById(R.id.delete_button))
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { BoxCategoryCache.boxCategories.size == 1 }
        assertEquals(listOf("Pantry"), serverCategories())
        // texts settles first, so the list has rebound after the delete.
        assertFalse(texts(screen).contains("Bathroom"))
    }

    /** Opens a chooser of the list settings, which lists the types by [names], and taps the one named [pick]. */
    private fun choose(screen: Activity, layout: Int, names: List<String>, pick: String) {
        tap(screen.findViewById(layout))
        val list = dialog().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(names.map { listOf(it) }, rowTexts(list).take(names.size))
        tap(row(list, names.indexOf(pick)))
    }

    @Test
    fun priceCountAndSubtitleChosenForABoxShowOnItsItems() {
        // 1200 fen bought for a quantity of 4 makes a single price of 1200 / 4 = 300 fen, which is
        // the figure the box's rows are expected to show.
        val boxId = signedInWith(mapOf("Kitchen" to listOf(item("Mugs").copy(buyPrice = 1200, quantity = 4, isPublic = 1), item("Lamp")))).getValue("Kitchen")
        // IsUnionSetting false together with BoxId scopes every change on this screen to that one
        // box.
        val screen = runner.open(ItemListSettingActivity::class.java) { putExtra("IsUnionSetting", false); putExtra("BoxId", boxId) }
        runner.settle(quietMs = 500)
        // Price and count both start off, so one tap each turns them on before their types are
        // chosen.
        tap(screen.findViewById(R.id.show_price_switch))
        tap(screen.findViewById(R.id.show_count_switch))
        choose(screen, R.id.show_price_as_layout, PriceType.allForItemSetting.map { it.title }, PriceType.Single.title)
        choose(screen, R.id.show_count_as_layout, CountType.getAllForSetting().map { it.getTitle() }, CountType.Quantity.getTitle())
        choose(screen, R.id.sub_title_setting_layout, SubTitleDisplayType.allForSetting.map { it.titleForSetting }, SubTitleDisplayType.Brand.titleForSetting)
        // All three choices are stored under the box's id.
        assertEquals(listOf(PriceType.Single, CountType.Quantity, SubTitleDisplayType.Brand), listOf(BoxSettings.getItemListDefaultShowPriceType(boxId),
            BoxSettings.getItemListDefaultShowCountType(boxId), BoxSettings.getSubTitleDisplayType(boxId)))

        // The box's rows show the single price and the count of the priced item, and no price for the other, which alone is
        // marked not public; no price with the price off.
        fun boxTexts() = texts(runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", boxId) })
        // The expected price text is the app's own number_of_price string around 300 fen formatted
        // as money, so it matches the locale's format.
        val price = BoxApplication.shared.getString(R.string.number_of_price, 300.getFenToMoneyFormatString())
        val shown = boxTexts()
        // none { "null" in it } catches a missing field rendered as the word null, such as Lamp's
        // absent price or count.
        assertTrue(shown.toString(), shown.containsAll(listOf("Mugs", price, "4", "Lamp")) && shown.none { "null" in it })
        assertEquals(1, shown.count { it == BoxApplication.shared.getString(R.string.item_not_public) })
        // The settings screen is still open behind, so its price switch can be turned off again.
        tap(screen.findViewById(R.id.show_price_switch))
        assertFalse(boxTexts().contains(price))
    }

    @Test
    fun tagShownAsTheFieldChosenInTheListSettings() {
        // Cup has tags but no brand, so it tests what is shown when the chosen field is empty.
        val boxes = signedInWith(mapOf("Kitchen" to listOf(item("Kettle").copy(brand = "Acme", tags = "metal"), item("Cup").copy(tags = "glass")),
            "Cellar" to listOf(item("Wine").copy(brand = "Vino", tags = "red"))))
        // Opens a box's own settings and waits for them to load before returning the screen.
        fun settings(boxId: Long) = runner.open(ItemListSettingActivity::class.java) { putExtra("IsUnionSetting", false); putExtra("BoxId", boxId) }
            .also { runner.settle(quietMs = 500) }
        // Each box's settings show its tags; the "show tag as" row shows only while they are shown.
        val screen = settings(boxes.getValue("Kitchen"))
        // GONE before the tag switch is on, then tapping the switch makes the row tappable.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.show_tag_as_layout)!!.visibility)
        tap(screen.findViewById(R.id.show_tag_switch))
        tap(screen.findViewById(R.id.show_tag_as_layout))
        val sheet = dialog()
        // Tag, number, brand ...: the third row is the brand.
        val brandRow = row(sheet.findViewById(R.id.recycler_view)!!, 2)
        assertEquals(BoxApplication.shared.getString(R.string.item_brand), firstText(brandRow).text.toString())
        tap(brandRow)
        // Choosing a row closes the sheet straight away.
        assertFalse(sheet.isShowing)
        // Cellar only turns its tags on and never chooses a field, so it keeps showing the tags
        // themselves.
        tap(settings(boxes.getValue("Cellar")).findViewById(R.id.show_tag_switch))

        // Kitchen's rows show the brand where they showed the tags, the item with no brand no tag; Cellar keeps its tags.
        fun boxTexts(title: String) = texts(runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", boxes.getValue(title)) })
        val kitchen = boxTexts("Kitchen")
        // Kettle shows Acme; Cup shows nothing in that place; neither tag text appears.
        assertTrue(kitchen.toString(), kitchen.containsAll(listOf("Kettle", "Acme", "Cup")) && kitchen.none { it == "metal" || it == "glass" })
        assertTrue(boxTexts("Cellar").containsAll(listOf("Wine", "red")))
    }

    @Test
    fun searchBarAndGroupNavigationBarAreSetForAllBoxesOnly() {
        // The box is only needed for the one-box screen at the end.
        val boxId = signedInWith(mapOf("Kitchen" to listOf(item("Mugs")))).getValue("Kitchen")
        // The settings page opens the screen with no extras: the setting for all boxes.
        val screen = runner.open(ItemListSettingActivity::class.java)
        runner.settle(quietMs = 500)
        // Both switches start on for all boxes, so one tap each turns them off.
        tap(screen.findViewById(R.id.show_searchbar_in_box_switch))
        tap(screen.findViewById(R.id.show_group_navigation_bar_in_box_switch))
        assertFalse(BoxSettings.isShowSearchBarInBox)
        assertFalse(BoxSettings.isShowGroupNavigationBar)

        // A fresh screen reads the stored values back into the switches.
        val again = runner.open(ItemListSettingActivity::class.java)
        runner.settle(quietMs = 500)
        assertFalse(again.findViewById<Switch>(R.id.show_searchbar_in_box_switch)!!.isChecked)
        assertFalse(again.findViewById<Switch>(R.id.show_group_navigation_bar_in_box_switch)!!.isChecked)
        // Only the search bar is turned back on, to show the two settings are kept apart.
        tap(again.findViewById(R.id.show_searchbar_in_box_switch))
        assertTrue(BoxSettings.isShowSearchBarInBox)
        assertFalse(BoxSettings.isShowGroupNavigationBar)

        // A box's own screen doesn't offer them.
        val oneBox = runner.open(ItemListSettingActivity::class.java) { putExtra("IsUnionSetting", false); putExtra("BoxId", boxId) }
        runner.settle(quietMs = 500)
        // On a one-box screen the whole rows are GONE, not just their switches.
        assertEquals(View.GONE, oneBox.findViewById<View>(R.id.show_searchbar_in_box_layout)!!.visibility)
        assertEquals(View.GONE, oneBox.findViewById<View>(R.id.show_group_navigation_bar_in_box_layout)!!.visibility)
    }

    @Test
    fun hidingScanAddInSettingsHidesTheScanRowsAndSyncRestarts() {
        signedInWith(mapOf("Kitchen" to listOf(item("Kettle"))))
        val screen = runner.open(SettingActivity::class.java)
        runner.settle(quietMs = 500)
        // One switch writes both flags, which always read opposite.
        tap(screen.findViewById(R.id.item_add_hide_scan_switch))
        assertTrue(BoxSettings.isHideScanAdd)
        assertFalse(BoxSettings.isShowScanAdd)
        // The sheet is built directly with no-op callbacks, only to check which rows it hides.
        val sheet = BottomAddItemDialog(screen, {}, {}, {}, {}).apply { show() }
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.add_book_scan)!!.visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.add_good_scan)!!.visibility)
        sheet.dismiss()

        // Re-sync: the server's data replaces the local store and the app starts again.
        BoxRepositoryImpl().addBox("Garage", null, false, null).blockingGet()
        tap(screen.findViewById(R.id.sync_data_layout))
        var next: Intent? = null
        // nextStartedActivity hands back each started intent once, so the loop keeps the one it
        // gets in next.
        idleUntil { next = shadowOf(BoxApplication.shared).nextStartedActivity; next != null }
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        assertEquals(setOf("Kitchen", "Garage"), ItemLocalDataSource.boxes.map { it.title }.toSet())
    }

    @Test
    fun exportWritesOneSheetPerBoxAndSharesTheFile() {
        // Prices are in fen: 2400 for a quantity of 2 makes a single price of 1200 fen, shown as
        // "12"; 3050 fen is shown as "30.5".
        val kettle = item("Kettle").copy(quantity = 2, buyPrice = 2400, oriPrice = 3050) // ¥24 for two, ¥30.50 before
        signedInWith(mapOf("Kitchen" to listOf(kettle, item("Mug")), "Garage" to listOf(item("Drill"))), unboxed = listOf("Lamp"))
        val screen = runner.open(SettingActivity::class.java)
        runner.settle(quietMs = 500)
        tap(screen.findViewById(R.id.export_layout))
        // The export runs in the background; its done dialog showing marks the file as written.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val done = dialog() as AlertDialog

        // single needs exactly one box-*.xlsx file in the app's Downloads folder, so a second
        // export in the same run would fail here.
        val file = BoxApplication.shared.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.listFiles()!!.single { it.name.startsWith("box-") && it.name.endsWith(".xlsx") }
        XSSFWorkbook(file).use { book ->
            val sheets = (0 until book.numberOfSheets).map { book.getSheetAt(it) }
            val unboxed = BoxApplication.shared.getString(R.string.section_title_stuffs_unbox)
            // Sorted on both sides because the sheet order is not checked, only that there is one
            // sheet per box plus the unboxed one.
            assertEquals(listOf(unboxed, "Kitchen", "Garage").sorted(), sheets.map { it.sheetName }.sorted())
            // drop(1) skips the header row; column 0 holds each item's title.
            fun titles(name: String) = book.getSheet(name).drop(1).map { it.getCell(0).stringCellValue }.toSet()
            assertEquals(setOf("Lamp"), titles(unboxed))
            assertEquals(setOf("Kettle", "Mug"), titles("Kitchen"))
            assertEquals(setOf("Drill"), titles("Garage"))
            assertEquals(BoxApplication.shared.getString(R.string.item_title), book.getSheet("Kitchen").getRow(0).getCell(0).stringCellValue)
            // the price columns hold what their headers name, in yuan as the app shows them
            val kitchen = book.getSheet("Kitchen")
            // Finds the column whose header is the given label, then reads the Kettle row's cell
            // in it; a missing header gives -1 and getCell fails.
            fun kettlePrice(header: Int) = kitchen.getRow(0).indexOfFirst { it.stringCellValue == BoxApplication.shared.getString(header) }
                .let { column -> kitchen.single { it.getCell(0).stringCellValue == "Kettle" }.getCell(column).stringCellValue }
            // Both are text cells, formatted as the app shows them rather than kept as numbers.
            assertEquals(listOf("12", "30.5"), listOf(R.string.item_single_price, R.string.item_ori_price).map { kettlePrice(it) })
        }

        // Confirming the done dialog starts the share.
        tap(done.getButton(DialogInterface.BUTTON_POSITIVE))
        val chooser = shadowOf(BoxApplication.shared).nextStartedActivity
        // The started activity is a chooser; the send intent sits inside it as EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file goes out as a content Uri from the app's file provider, and its path ends with
        // the exported file's name.
        assertEquals("com.belralio.box.provider", uri.authority)
        assertTrue(uri.toString(), uri.lastPathSegment!!.endsWith(file.name))
    }

    @Test
    fun remindersOpenTheirSettingWhichTurnsRemindingOnAndOff() {
        signedInWith()
        val screen = runner.open(RemindActivity::class.java)
        runner.settle(quietMs = 500)
        // The remind screen's setting button opens the reminder setting in the same activity, so
        // its views are found on screen.
        tap(screen.findViewById(R.id.setting_button))
        runner.settle(quietMs = 500)
        val switch = screen.findViewById<Switch>(R.id.open_notification_switch)
        // The alarm manager's shadow is taken once and read after each toggle.
        val alarms = shadowOf(BoxApplication.shared.getSystemService(AlarmManager::class.java))
        tap(switch)
        assertTrue(AppLocalDataSource.AppSettings.isRemindOpen)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.remind_setting_remind_time_layout)!!.visibility)
        // Turning reminders on both stores the flag and sets exactly one alarm.
        assertEquals(1, alarms.scheduledAlarms.size)
        // Turned off, no alarm is left set.
        tap(switch)
        assertFalse(AppLocalDataSource.AppSettings.isRemindOpen)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.remind_setting_remind_time_layout)!!.visibility)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun eachReminderTabShowsItsItemsAndTheirDates() {
        // Each item fills just one field: Milk a remind date, Bread an expiry date, Oil a residual
        // quantity, and nothing goes in used and left.
        signedInWith(mapOf("Pantry" to listOf(item("Milk").copy(remindDate = "2020-01-01"), item("Bread").copy(expireDate = "2020-01-02"),
            item("Oil").copy(residualQuantity = 20))))
        val screen = runner.open(RemindActivity::class.java)
        runner.settle(quietMs = 500)
        val lists = mutableListOf<RecyclerView>()
        // Collects every RecyclerView with an adapter in depth-first view order, which the
        // assertion below takes as the order of the tabs.
        fun walk(v: View) {
            if (v is RecyclerView && v.adapter != null) lists += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(screen.window.decorView)
        // The tabs: remind date, expiry date, used and left, residual quantity.
        val app = BoxApplication.shared
        // Only the first two texts of each row are compared; the third list has no rows.
        assertEquals(listOf(listOf(listOf("Milk", "2020-01-01")), listOf(listOf("Bread", "2020-01-02")), emptyList(),
            listOf(listOf("Oil", app.getString(R.string.remind_residual_quantity, "20")))),
            lists.map { list -> rowTexts(list).map { it.take(2) } })
        // The empty tab says so; the others don't.
        val tips = listOf(R.string.tips_null_datas_remind_date, R.string.tips_null_datas_used_left).map { app.getString(it) }.filter { it in texts(screen) }
        assertEquals(listOf(app.getString(R.string.tips_null_datas_used_left)), tips)
    }

    /** Turns a picker's wheel to a row, as a user's swipe does. */
    private fun turn(picker: SimplePickerView, row: Int) {
        // Setting the value alone is not taken as a user's turn, so the shadow's stored
        // value-change listener is called by hand with 0 as the old value.
        picker.value = row
        Shadow.extract<ShadowNumberPicker>(picker).onValueChangeListener.onValueChange(picker, 0, row)
    }

    @Test
    fun chosenWeekdaysAndHourAreKeptAndSetTheReminderAlarm() {
        signedInWith()
        val screen = runner.open(RemindActivity::class.java)
        runner.settle(quietMs = 500)
        tap(screen.findViewById(R.id.setting_button))
        runner.settle(quietMs = 500)
        // Reminders must be on before the time row is shown and can open its sheet.
        tap(screen.findViewById(R.id.open_notification_switch))
        tap(screen.findViewById(R.id.remind_setting_remind_time_layout))
        var sheet = dialog()
        // selected is the wheel row for each choice.
        turn(sheet.findViewById(R.id.repeat_picker)!!, RemindRepeat.Workday.selected)
        turn(sheet.findViewById(R.id.time_picker)!!, RemindTime.Time20.selected)
        tap(sheet.findViewById(R.id.save_button))
        // Saving closes the sheet and stores both choices.
        assertFalse(sheet.isShowing)
        assertEquals(RemindRepeat.Workday, AppLocalDataSource.AppSettings.getRemindRepeat())
        assertEquals(RemindTime.Time20, AppLocalDataSource.AppSettings.getRemindTime())
        // The time row then shows the repeat's value followed by the hour.
        assertTrue(texts(screen).contains("${RemindRepeat.Workday.value} 20"))
        // The receiver is set off next at 20:00.
        val alarm = shadowOf(BoxApplication.shared.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // The alarm's trigger time, read in the device's time zone, falls at hour 20.
        assertEquals(20, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.HOUR_OF_DAY))
        // Its PendingIntent wraps an intent for RemindReceiver.
        assertEquals(RemindReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // Saving again without turning the wheels keeps the choice.
        tap(screen.findViewById(R.id.remind_setting_remind_time_layout))
        sheet = dialog()
        // The reopened sheet starts from the stored choices, so saving it unchanged keeps them.
        tap(sheet.findViewById(R.id.save_button))
        assertEquals(RemindRepeat.Workday, AppLocalDataSource.AppSettings.getRemindRepeat())
        assertEquals(RemindTime.Time20, AppLocalDataSource.AppSettings.getRemindTime())
    }

    @Test
    fun theReminderIsPostedOnlyOnTheChosenWeekdays() {
        // One item with a remind date gives the receiver something to post.
        signedInWith(mapOf("Pantry" to listOf(item("Milk").copy(remindDate = "2020-01-01"))))
        // Reminders are turned on in the store directly, without the settings screen.
        AppLocalDataSource.AppSettings.isRemindOpen = true
        val app = BoxApplication.shared
        // Today's weekday, in Calendar's numbering, is what each RemindRepeat's weekdays are
        // matched against.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        AppLocalDataSource.AppSettings.setRemindRepeat(RemindRepeat.entries.first { today !in it.weekdays })
        // The receiver is called directly, as the alarm would call it.
        RemindReceiver().onReceive(app, Intent(app, RemindReceiver::class.java))
        assertTrue(notifications.allNotifications.isEmpty())
        // The second choice must include today and not be EveryDay.
        AppLocalDataSource.AppSettings.setRemindRepeat(RemindRepeat.entries.first { today in it.weekdays && it != RemindRepeat.EveryDay })
        RemindReceiver().onReceive(app, Intent(app, RemindReceiver::class.java))
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun remindersStayOffWhileNotificationsAreNotAllowed() {
        signedInWith()
        // Notifications are blocked before the screen opens, so the switch meets them denied.
        shadowOf(BoxApplication.shared.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = runner.open(RemindActivity::class.java)
        runner.settle(quietMs = 500)
        tap(screen.findViewById(R.id.setting_button))
        runner.settle(quietMs = 500)
        tap(screen.findViewById(R.id.open_notification_switch))
        assertFalse(AppLocalDataSource.AppSettings.isRemindOpen)
        // The denial is explained by an AlertDialog whose title is the denied tip.
        assertEquals(BoxApplication.shared.getString(R.string.tips_alarm_notification_denied), shadowOf(dialog() as AlertDialog).title)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.remind_setting_remind_time_layout)!!.visibility)
    }

    @Test
    fun boxCategoriesAreListedByTitleAndTheChooserMarksTheBoxOne() {
        signedInWith()
        val categories = BoxCategoryRepositoryImpl()
        // Each add returns the new category's id; Books' id marks it as the box's own below.
        categories.addBoxCategory("Toys", emptyList()).blockingGet()
        val books = categories.addBoxCategory("Books", emptyList()).blockingGet()
        // The sync down puts the new categories where the view models read them.
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())

        // The view model is built directly, with no screen, and lists Books before Toys, sorted by
        // title.
        val list = BoxCategorySettingViewModel(categories).viewModels
        assertEquals(listOf("Books", "Toys"), list.map { (it as BoxCategorySettingItemViewModel).boxCategory.title })
        // The chooser opens with its add row, then the categories with the box's own one marked.
        val rows = ChooseBoxCategoryDialogModel(selectedCategoryId = books).viewModels
        // The add row always comes first and a placeholder row last, with the categories in
        // between.
        assertTrue(rows.first() is AddTextViewModel && rows.last() is PlaceholderViewModel)
        assertEquals(listOf("Books" to true, "Toys" to false),
            rows.filterIsInstance<BoxCategoryViewModel>().map { it.boxCategory.title to it.selected })
    }

    @Test
    fun simpleModeMakesNewBoxesPrivateAndStartsTheAppAgain() {
        signedInWith()
        val screen = runner.open(SettingActivity::class.java)
        runner.settle(quietMs = 500)
        // A new user starts in simple mode; turning it off leaves the public default as it was.
        assertTrue(AppLocalDataSource.App.isSimpleMode && BoxSettings.isBoxDefaultPublic)
        tap(screen.findViewById(R.id.simple_mode_switch))
        assertFalse(AppLocalDataSource.App.isSimpleMode)
        assertTrue(BoxSettings.isBoxDefaultPublic)
        // The toggle ends by restarting the app from its splash screen.
        assertEquals(SplashActivity::class.java.name, shadowOf(BoxApplication.shared).nextStartedActivity.component!!.className)
        // Turning it on again makes new boxes private.
        tap(screen.findViewById(R.id.simple_mode_switch))
        assertTrue(AppLocalDataSource.App.isSimpleMode)
        // Turning simple mode on sets new boxes to private as well.
        assertFalse(BoxSettings.isBoxDefaultPublic)
    }

    @Test
    fun chosenLanguageIsKeptAndTheAppStartsAgain() {
        // No sign-in is needed to change the language.
        val screen = runner.open(LanguageActivity::class.java)
        runner.settle(quietMs = 500)
        tap(screen.findViewById(R.id.zh_layout))
        tap((dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // The stored choice is read back as Locale.CHINESE.
        assertEquals(Locale.CHINESE, LanguageUtils.getSupportedLocale())
        assertEquals(SplashActivity::class.java.name, shadowOf(BoxApplication.shared).nextStartedActivity.component!!.className)
    }

    @Test
    fun signingOutEndsTheSessionOnTheServerToo() {
        // A fixed number, since the session is signed up here directly rather than through
        // signedInWith.
        val phone = "13900000029"
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        // The session is kept so it can be put back after signing out.
        val session = UserRepositoryImpl().signupV2(phone, runner.server.lastCode(phone), "secret").blockingGet()
        AppLocalDataSource.saveUserData(session)
        val screen = runner.open(MoreActivity::class.java)
        runner.settle(quietMs = 500)
        tap(screen.findViewById(R.id.quit_button))
        tap((dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        var next: Intent? = null
        idleUntil { next = shadowOf(BoxApplication.shared).nextStartedActivity; next != null }
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        // Signing out clears the local login and restarts from the splash screen.
        assertFalse(AppLocalDataSource.isLogin())
        // The old token no longer opens the user's data.
        AppLocalDataSource.saveUserData(session)
        // test().await() waits for the call to end; exactly one error means the server turned the
        // token down.
        assertTrue(UserRepositoryImpl().getMyDatas().test().await().errorCount() == 1)
    }

    @Test
    fun mediaPickerTypeChosenInSettingsIsThePickerTheItemFormOpens() {
        // An empty box, so the form opens with no items around it.
        val boxId = signedInWith(mapOf("Kitchen" to emptyList())).getValue("Kitchen")
        // The camera and image-reading permissions are granted before any form opens.
        shadowOf(BoxApplication.shared).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        fun addPhoto(): Activity {
            val form = runner.open(AddItemActivity::class.java) { putExtra("BoxId", boxId) }
            runner.settle(quietMs = 500)
            // Row 0 of the form's list is the photo row.
            tap(row(form.findViewById(R.id.recycler_view)!!, 0))
            return form
        }
        // By default the form asks which picker to use.
        addPhoto()
        assertTrue(dialog() is ChooseMediaPickerDialog && dialog().isShowing)
        dialog().dismiss()

        AppLocalDataSource.AppSettings.didShowWhatIsNew = true
        val root = runner.open(RootActivity::class.java)
        runner.settle()
        // Selecting the tab item switches the root screen to the mine page.
        root.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_mine
        runner.settle(quietMs = 500)
        // The menu rows sit below the header: the list scrolls to them.
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList<RecyclerView>()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        // The mine page's list is the one whose adapter is MineRecyclerViewAdapter.
        lists(root.window.decorView).first { it.adapter is MineRecyclerViewAdapter }.scrollToPosition(1)
        runner.settle(quietMs = 500)
        tap(root.findViewById(R.id.box_setting_layout))
        // settle returns the screen on top once things are quiet, here the settings opened by the
        // tap.
        val settings = runner.settle(quietMs = 500)
        assertTrue(settings is SettingActivity)
        // Every entry row shows its label and has room to be tapped.
        val entries = listOf(R.id.box_category_setting_layout, R.id.item_selectable_items_rename_layout, R.id.item_selectable_items_setting_layout,
            R.id.item_list_display_layout, R.id.language_layout, R.id.media_picker_type_layout, R.id.box_public_switch, R.id.item_add_hide_scan_switch,
            R.id.set_union_title_when_add_muti_item_switch, R.id.set_different_color_on_pay_status_switch, R.id.simple_mode_switch,
            R.id.sync_data_layout, R.id.export_layout, R.id.import_layout).map { settings.findViewById<View>(it)!! }
        // Names each entry that has no height or no label. Empty means all pass, and a failure
        // lists the ids. For the switches, firstText is the switch's own text.
        assertEquals(emptyList<String>(), entries.filter { it.height == 0 || firstText(it).text.isBlank() }.map { it.resources.getResourceEntryName(it.id) })
        tap(settings.findViewById(R.id.media_picker_type_layout))
        val types = dialog().findViewById<RecyclerView>(R.id.recycler_view)!!
        val names = listOf(R.string.all, R.string.media_picker_os, R.string.media_picker_app).map { BoxApplication.shared.getString(it) }
        assertEquals(names, (0..2).map { firstText(row(types, it)).text.toString() })
        // Row 2 is the app's own picker; picking closes the chooser and stores it.
        tap(row(types, 2))
        assertFalse(dialog().isShowing)
        assertEquals(MediaPickerType.App, AppLocalDataSource.AppSettings.getMediaPickerType())

        // Now the form goes straight to the app's picker.
        val form = addPhoto()
        // With a type stored, the form no longer shows the chooser.
        assertFalse(dialog() is ChooseMediaPickerDialog && dialog().isShowing)
        // It starts MatisseActivity for a result instead.
        assertEquals(MatisseActivity::class.java.name, shadowOf(form).nextStartedActivityForResult.intent.component!!.className)
    }

    // Item field names and selectable values.
    /** Taps a settings row and opens the screen it starts, as the system would. */
    private fun openFrom(screen: Activity, row: Int): Activity {
        // The tap only records the intent; runner.open takes it and launches the screen, then
        // waits for it to load.
        tap(screen.findViewById(row))
        return runner.open(shadowOf(BoxApplication.shared).nextStartedActivity).also { runner.settle(quietMs = 500) }
    }

    /** The list of the screen on top of the activity's stack. */
    private fun topList(screen: Activity): RecyclerView {
        // Keeps only the shown lists with the recycler_view id and returns the last found depth
        // first; no such list makes last() throw.
        val lists = mutableListOf<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView && v.id == R.id.recycler_view && v.isShown) lists += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(screen.window.decorView)
        return lists.last()
    }

    /** The texts of each row, once the rows' bindings have run. */
    private fun rowTexts(list: RecyclerView): List<List<String>> {
        // Every row is laid out first; then 100 ms of looper time lets bindings posted after
        // layout run before the texts are read.
        val rows = (0 until list.adapter!!.itemCount).map { row(list, it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return rows.map { AppRunner.visibleTexts(it) }
    }

    /**
     * Pairs each item's title with its tags as the server holds them, with no tags read as an
     * empty string.
     */
    private fun serverTags() = UserRepositoryImpl().getMyDatas().blockingGet().items.map { it.title to it.tags.orEmpty() }.toSet()

    /**
     * The tag values the local store lists for the settings.
     */
    private fun localTags() = ItemLocalDataSource.getTagsByItemSelectableParam(ItemSelectableParam.Tag)

    @Test
    fun renamedFieldShowsOnTheItemFormAndDetail() {
        // Kettle has a brand, so the renamed label can be seen beside its value on the detail
        // screen.
        val boxId = signedInWith(mapOf("Kitchen" to listOf(item("Kettle").copy(brand = "Acme")))).getValue("Kitchen")
        val renames = openFrom(runner.open(SettingActivity::class.java).also { runner.settle(quietMs = 500) }, R.id.item_selectable_items_rename_layout)
        val list = topList(renames)
        val brand = BoxApplication.shared.getString(R.string.item_brand)
        // Before the rename the brand row shows only the field's name; after it, the name and the
        // new label.
        assertEquals(listOf(brand), rowTexts(list).first())
        tap(row(list, 0))
        // The rename sheet fills in the current name a moment after opening, so the looper is run
        // on before typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog().findViewById<EditText>(R.id.title_edit)!!.setText("Maker")
        tap(dialog().findViewById(R.id.save_button))
        assertEquals(listOf(brand, "Maker"), rowTexts(list).first())

        val form = runner.open(AddItemActivity::class.java) { putExtra("BoxId", boxId) }
        runner.settle(quietMs = 500)
        // The form's brand field takes the new name as its hint.
        assertEquals("Maker", form.findViewById<TextInputLayout>(R.id.brand_input_layout)!!.hint.toString())
        // The detail screen is given the item from the local store, the box's only item.
        val detail = runner.open(ItemOfMineActivity::class.java) { putExtra("Item", ItemLocalDataSource.getItems(boxId).single()) }
        assertTrue(texts(detail).containsAll(listOf("Maker", "Acme")))
        // A blank name gives the field its own name back.
        tap(row(list, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog().findViewById<EditText>(R.id.title_edit)!!.setText(" ")
        tap(dialog().findViewById(R.id.save_button))
        // A blank name is saved, and the stored rename reads back as the field's own name.
        assertEquals(brand, BoxSettings.getItemParamRename(ItemSelectableParam.Brand))
        // A brand, no tag, has no colour swatch to tap.
        val values = openFrom(runner.open(SettingActivity::class.java).also { runner.settle(quietMs = 500) }, R.id.item_selectable_items_setting_layout)
        (dialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
        // Row 1 opens the next field's values, and Kettle's brand is its first row.
        tap(row(topList(values), 1))
        runner.settle(quietMs = 500)
        assertEquals(listOf("Acme", View.GONE), row(topList(values), 0).let { listOf(it.findViewById<TextView>(R.id.title)!!.text.toString(), it.findViewById<View>(R.id.tag_color_view)!!.visibility) })
    }

    @Test
    fun tagsTypedOnItemsAreRenamedColouredAndDeletedInSettings() {
        val boxId = signedInWith(mapOf("Kitchen" to emptyList())).getValue("Kitchen")
        // Vase's tag is typed as one value with a comma in it.
        for ((title, tag) in listOf("Kettle" to "Urgent", "Vase" to "Fragile,Urgent")) {
            val form = runner.open(AddItemActivity::class.java) { putExtra("BoxId", boxId) }
            runner.settle(quietMs = 500)
            form.findViewById<EditText>(R.id.title_edit_text)!!.setText(title)
            form.findViewById<EditText>(R.id.tag_edit_text)!!.setText(tag)
            tap(form.findViewById(R.id.save_button))
            // Saving finishes the form; waiting for that makes sure the item is stored before the
            // next form opens.
            idleUntil { form.isFinishing }
        }
        val values = openFrom(runner.open(SettingActivity::class.java).also { runner.settle(quietMs = 500) }, R.id.item_selectable_items_setting_layout)
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The tags row is labelled with the tag field's title followed by the manager string.
        val tags = ItemSelectableParam.Tag.getTitle() + BoxApplication.shared.getString(R.string.manager)
        assertEquals(listOf(tags), rowTexts(topList(values)).first())
        tap(row(topList(values), 0))
        runner.settle(quietMs = 500)
        val list = topList(values)
        // Each row's delete button text is dropped; the values come sorted, with Fragile,Urgent
        // before Urgent.
        assertEquals(listOf(listOf("Fragile,Urgent"), listOf("Urgent")), rowTexts(list).map { it.filter { t -> t != "Delete" } })

        // A blank name can't be saved; a new one renames the tag on the server and in the local store, which
        // both take an item's tags as one value.
        tap(row(list, 1).findViewById(R.id.title))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog().findViewById<EditText>(R.id.title_edit)!!.setText(" ")
        assertFalse(dialog().findViewById<View>(R.id.save_button)!!.isEnabled)
        dialog().findViewById<EditText>(R.id.title_edit)!!.setText("Soon")
        tap(dialog().findViewById(R.id.save_button))
        // Only Kettle's whole value matched Urgent, so Vase keeps Fragile,Urgent unchanged.
        idleUntil { localTags() == listOf("Fragile,Urgent", "Soon") }
        assertEquals(listOf("Fragile,Urgent", "Soon"), localTags())
        assertEquals(setOf("Kettle" to "Soon", "Vase" to "Fragile,Urgent"), serverTags())

        // A colour chosen for a tag shows on its row's swatch, which has room to be tapped; deleting the tag drops the colour too.
        assertTrue(row(list, 0).findViewById<View>(R.id.tag_color_view)!!.height > 0)
        tap(row(list, 0).findViewById(R.id.tag_color_view))
        // The colour sheet's third row is the one that stores TagColor.Color3.
        tap(row(dialog().findViewById(R.id.recycler_view)!!, 2).findViewById(R.id.color_view))
        assertEquals(TagColor.Color3, BoxSettings.getTagColor("Fragile,Urgent"))
        runner.settle(quietMs = 300)
        // The swatch draws its colour as a ColorDrawable background.
        val swatch = row(list, 0).findViewById<View>(R.id.tag_color_view)!!.background as android.graphics.drawable.ColorDrawable
        assertEquals(BoxApplication.shared.getColor(R.color.tag_color_3), swatch.color)
        tap(row(list, 0).findViewById(R.id.delete_button))
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { localTags() == listOf("Soon") }
        assertEquals(listOf("Soon"), localTags())
        // Deleting the tag empties Vase's tags on the server.
        assertEquals(setOf("Kettle" to "Soon", "Vase" to ""), serverTags())
        // The deleted tag no longer reads back the Color3 chosen above.
        assertEquals(TagColor.Color6, BoxSettings.getTagColor("Fragile,Urgent"))
        runner.settle(quietMs = 500)
        // Only the renamed tag remains in the list.
        assertEquals(listOf(listOf("Soon")), rowTexts(list).map { it.filter { t -> t != "Delete" } })
    }
}
