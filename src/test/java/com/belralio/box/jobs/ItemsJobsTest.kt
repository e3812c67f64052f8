/*
 * Drives the app's item screens under Robolectric against the server that the AppRunner rule
 * provides. Each test signs up a new user and puts boxes and items on that server through the
 * app's own repositories. It then syncs them into the local store and opens an activity. From
 * there it taps, types and picks from dialogs as a user would. Finally it checks what is on
 * screen, what the server now holds and what the local store holds. The order matters: data must
 * be synced before a screen opens, and every tap is wrapped in settle so the app's double-tap
 * guard and its async work both finish.
 */
package com.belralio.box.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import app.item.AddItemBody
import app.model2.Item
import com.belralio.box.AppRunner
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.constants.ItemEditDisplayType
import com.belralio.box.repositories.BoxCategoryRepositoryImpl
import com.belralio.box.repositories.BoxRepositoryImpl
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.activities.AddItemActivity
import com.belralio.box.ui.activities.AddUnionItemActivity
import com.belralio.box.ui.activities.BarcodeScanActivity
import com.belralio.box.ui.activities.ItemOfMineActivity
import com.belralio.box.ui.activities.ItemsInMyBoxActivity
import com.belralio.box.ui.activities.ItemsByStatisticsTypeActivity
import com.belralio.box.ui.activities.StatisticsTypeActivity
import com.belralio.box.constants.StatisticType
import com.belralio.box.constants.ScanType
import android.Manifest
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zhihu.matisse.ui.MatisseActivity
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNumberPicker
import org.robolectric.shadow.api.Shadow
import java.time.Duration
import java.io.File
import java.io.FileOutputStream

/** The item jobs (JOBS.md §2, 15-21), run from the activities the app opens for them. */
@RunWith(RobolectricTestRunner::class)
class ItemsJobsTest {
    /**
     * The rule owns the fake server, opens activities, reports the top one and waits for the app
     * to go quiet; every helper below goes through it.
     */
    @get:Rule
    val runner = AppRunner()

    /**
     * Signs up through the app's repositories, puts [boxes] (title to item titles) on the server and
     * syncs them down as the start does; returns the box ids.
     */
    private fun signedInWith(boxes: Map<String, List<String>> = emptyMap()): Map<String, Long> {
        // The random part is 1000 to 9998, since Math.random() * 8999 truncates to 0..8998, so the
        // phone number always has eleven digits.
        val phone = "1370000" + (1000 + (Math.random() * 8999).toInt())
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        // Reads back the code the fake server recorded for this phone, so sign-up needs no real
        // message.
        AppLocalDataSource.saveUserData(UserRepositoryImpl().signupV2(phone, runner.server.lastCode(phone), "secret").blockingGet())
        // Keeps each box title as the key and replaces its list of item titles with the id the
        // server gave the new box; items are added straight through the API, each with isPublic 0.
        val ids = boxes.mapValues { (title, items) ->
            BoxRepositoryImpl().addBox(title, null, false, null).blockingGet().also { boxId ->
                items.forEach { BoxClient.retrofit().addItem(AddItemBody(boxId = boxId, title = it, images = null, cover = null, isPublic = 0)).blockingGet() }
            }
        }
        // Without this sync the local store would know none of the boxes or items just made on the
        // server, and the screens read from that store.
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        return ids
    }

    /**
     * Always a fresh fetch, so assertions see what the server holds now, not the local copy.
     */
    private fun serverItems() = UserRepositoryImpl().getMyDatas().blockingGet().items

    /**
     * A null box id means the items in no box; any other id must be a box already in the local
     * store, or the !! throws.
     */
    private fun localTitles(boxId: Long?) =
        (if (boxId == null) ItemLocalDataSource.unboxedItems else ItemLocalDataSource.getBox(boxId)!!.items.orEmpty()).map { it.title }

    /**
     * Searches boxed items before unboxed ones and returns the first title match; it throws
     * NoSuchElementException when no item has that title.
     */
    private fun localItem(title: String): Item =
        (ItemLocalDataSource.boxes.flatMap { it.items.orEmpty() } + ItemLocalDataSource.unboxedItems).first { it.title == title }

    /**
     * Lets the app run as a user waits a moment: frames are drawn (laid out lists get their rows)
     * and taps are apart (the app's safe-click listener drops taps within 500 ms). A form that
     * closes itself may leave no activity on top.
     */
    private fun settle(quietMs: Long = 1500) {
        // Moving the clock a full second puts each tap well past the 500 ms window of the
        // safe-click listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        try {
            // NoSuchElementException here means the runner found no activity on top, which is the
            // expected outcome when a form finishes itself.
            runner.settle(quietMs)
        } catch (_: NoSuchElementException) {
        }
    }

    /**
     * Settling on both sides keeps this tap apart from the previous one and lets whatever it
     * started finish before the test reads results.
     */
    private fun tap(view: View, quietMs: Long = 1500) {
        settle(quietMs)
        view.performClick()
        settle(quietMs)
    }

    /**
     * The default activity is taken when the call is made, so it targets whatever screen is on top
     * at that moment.
     */
    private fun click(id: Int, activity: Activity = runner.top()) = tap(activity.findViewById<View>(id)!!)

    private fun type(id: Int, text: String, activity: Activity = runner.top()) {
        activity.findViewById<EditText>(id)!!.setText(text)
        settle()
    }

    /**
     * The cast fails if the latest dialog is not an AlertDialog, for example a bottom sheet.
     */
    private fun dialogButton(which: Int) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        settle()
    }

    /**
     * A depth-first search in which a parent is checked before its children, so the first match in
     * view order wins, and that match may be root itself.
     */
    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && test(type.cast(root))) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** Picks an entry of the pop-up menu on screen as a tap on its row would. */
    private fun chooseMenuItem(id: Int) {
        // Looks for the menu's ListView inside the latest popup window the application shadow
        // recorded, not inside an activity's views.
        val list = find(shadowOf(BoxApplication.shared).latestPopupWindow.contentView, ListView::class.java)!!
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }
        // Asks the adapter for a fresh row view rather than a laid-out child, so the click works
        // even if the popup's rows were never drawn.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        settle()
    }

    /** The rows of the list [root] holds, laid out as on a phone's screen. */
    private fun rows(root: View): List<View> {
        // Only rows that fit in the 1080 by 1920 frame become children, so items further down the
        // list are not returned.
        val list = find(root, RecyclerView::class.java)!!
        // Two passes are made because the first layout binds rows and posts work, and the second
        // pass lays out what that work changed.
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Throws NoSuchElementException if no laid-out row shows the title.
     */
    private fun row(root: View, title: String): View = rows(root).first { AppRunner.visibleTexts(it).contains(title) }

    /** Long-presses the row of [first] (select mode), taps the rows of [more], then the action button [action]. */
    private fun select(screen: Activity, first: String, vararg more: String, action: Int) {
        // A long press enters select mode with this row already selected; each later tap toggles a
        // row's selection.
        row(screen.window.decorView, first).performLongClick()
        // The shorter 300 ms quiet time keeps select mode steps quick, while the one-second idle
        // in settle still spaces the taps.
        more.forEach { tap(row(screen.window.decorView, it), 300) }
        tap(screen.findViewById<View>(action)!!, 300)
    }

    /**
     * Used after a move or copy, when the app shows a dialog listing boxes to choose from.
     */
    private fun chooseBox(title: String) = tap(row(ShadowDialog.getLatestDialog().window!!.decorView, title), 500)

    @Test
    fun selectedItemsAreMovedCopiedAndDeleted() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle", "Mug", "Pan"), "Garage" to emptyList()))
        val kitchen = ids.getValue("Kitchen")
        val garage = ids.getValue("Garage")
        val screen = runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", kitchen) }
        settle()
        // Starts select mode on the kitchen screen with Kettle selected.
        row(screen.window.decorView, "Kettle").performLongClick()
        settle(300)
        // The select mode's bar shows what each of its buttons does.
        val actions = listOf(R.string.move, R.string.copy, R.string.share, R.string.delete).map { screen.getString(it) }
        assertTrue(AppRunner.visibleTexts(screen).toString(), AppRunner.visibleTexts(screen).containsAll(actions))
        tap(row(screen.window.decorView, "Mug"), 300)
        // Moves Kettle and Mug, leaving only Pan in the kitchen.
        tap(screen.findViewById<View>(R.id.move_button)!!, 300)
        chooseBox("Garage")
        // Copying Pan keeps it in the kitchen and adds a second Pan to the garage.
        select(screen, "Pan", action = R.id.copy_button)
        chooseBox("Garage")
        assertEquals(listOf("Pan"), localTitles(kitchen))
        assertEquals(setOf("Kettle", "Mug", "Pan"), localTitles(garage).toSet())
        // Deleting the kitchen's Pan empties the kitchen, so the server ends with three items, all
        // in the garage: the moved two and the copy.
        select(screen, "Pan", action = R.id.delete_button)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(emptyList<String>(), localTitles(kitchen))
        assertEquals(setOf("Kettle" to garage, "Mug" to garage, "Pan" to garage), serverItems().map { it.title to it.boxId }.toSet())
    }

    @Test
    fun selectedItemsOfOneBrandTakeTheValueSetForThem() {
        val kitchen = signedInWith(mapOf("Kitchen" to emptyList())).getValue("Kitchen")
        // All four items go in one box, but three share the brand Acme, so the brand statistics
        // screen groups them apart from Lumo.
        mapOf("Kettle" to "Acme", "Mug" to "Acme", "Pan" to "Acme", "Lamp" to "Lumo").forEach { (title, brand) ->
            BoxClient.retrofit().addItem(AddItemBody(boxId = kitchen, title = title, brand = brand, images = null, cover = null, isPublic = 0)).blockingGet()
        }
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        val statistics = runner.open(StatisticsTypeActivity::class.java) { putExtra("StatisticsType", StatisticType.Brand.value) }
        settle()
        val list = find(statistics.window.decorView, RecyclerView::class.java)!!
        // Scrolls row by row until the row showing Acme is bound; firstNotNullOf throws if no
        // position ever shows it.
        val acme = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            settle(300)
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { "Acme" in AppRunner.visibleTexts(it) }
        }
        tap(acme)
        val screen = runner.top()
        assertTrue(screen is ItemsByStatisticsTypeActivity)
        // The harmless mistake: with the only selected item tapped off again, the edit button opens nothing.
        select(screen, "Kettle", "Kettle", action = R.id.edit_value_button)
        assertEquals(listOf("Unselect item"), AppRunner.visibleTexts(ShadowToast.getLatestToast().view!!))
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
        // Selects Kettle and Mug this time, so the bar counts two.
        tap(row(screen.window.decorView, "Kettle"), 300)
        tap(row(screen.window.decorView, "Mug"), 300)
        assertTrue(AppRunner.visibleTexts(screen).contains("Item selected sum: 2"))
        tap(screen.findViewById<View>(R.id.edit_value_button)!!, 300)
        // The sheet offers the brands there are and starts from this list's own.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The sheet's field starts from Acme, the brand that this statistics list is filtered by.
        val input = sheet.findViewById<EditText>(R.id.edit_text)!!
        assertEquals("Acme", input.text.toString())
        // Tapping a suggested brand row copies its name into the field; the test then overwrites
        // it with a new brand.
        tap(row(sheet, "Lumo"), 300)
        assertEquals("Lumo", input.text.toString())
        input.setText("Zeta")
        tap(sheet.findViewById<View>(R.id.save_button)!!, 500)
        // Only the two selected items change brand; Pan keeps Acme and Lamp keeps Lumo.
        assertEquals(mapOf("Kettle" to "Zeta", "Mug" to "Zeta", "Pan" to "Acme", "Lamp" to "Lumo"), serverItems().associate { it.title to it.brand })
        assertEquals("Zeta", localItem("Mug").brand)
        val listed = AppRunner.visibleTexts(screen)
        // The list was filtered by Acme, so after the change it shows only Pan, and its header
        // count drops to one.
        assertTrue(listed.toString(), listed.containsAll(listOf("Acme (1)", "Pan")) && "Kettle" !in listed && "Mug" !in listed)
    }

    @Test
    fun theItemsOfAMonthHaveNoFieldToSet() {
        signedInWith(mapOf("Kitchen" to listOf("Kettle", "Mug")))
        // The first seven characters of the creation time serve as the month key that the
        // statistics screen filters on.
        val month = serverItems().first().createDateTime!!.take(7)
        val screen = runner.open(ItemsByStatisticsTypeActivity::class.java) {
            putExtra("StatisticsType", StatisticType.TotalCount.value)
            putExtra("Key", month)
        }
        settle()
        select(screen, "Kettle", action = R.id.edit_value_button)
        assertTrue(AppRunner.visibleTexts(screen).contains("Item selected sum: 1"))
        // A null latest dialog shows that no sheet was opened at all, even with one item selected.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun ownItemDetailShowsItsRowsAndOpensItsImages() {
        signedInWith()
        // The item is added outside any box, with two images and the first one as cover.
        BoxClient.retrofit().addItem(AddItemBody(title = "Kettle", images = mutableListOf("a.png", "b.png"), cover = "a.png", brand = "Acme")).blockingGet()
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        val detail = runner.open(ItemOfMineActivity::class.java) { putExtra("Item", localItem("Kettle")) }
        settle()
        // The three rows are the image pager (no text), the title, and the brand label with its
        // value.
        val rows = rows(detail.window.decorView)
        assertEquals(listOf(emptyList(), listOf("Kettle"), listOf(BoxApplication.shared.getString(R.string.item_brand), "Acme")),
            rows.map { AppRunner.visibleTexts(it) })
        val pager = rows.first().findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)!!
        assertEquals(2, pager.adapter!!.count)
        // The pager only creates its pages once measured and laid out; here it is given an 800 px
        // tall frame.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 800)
        // Tapping the first page's image shows a dialog, which the next line checks.
        tap(pager.getChildAt(0).findViewById<View>(R.id.image)!!, 300)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun ownItemDetailOpensItsBuyLink() {
        signedInWith()
        // A box category whose field list holds only the buy link, so items in boxes of that
        // category show a buy link row.
        val shop = BoxCategoryRepositoryImpl().addBoxCategory("Shop", listOf(ItemEditDisplayType.BuyLink.value)).blockingGet()
        val box = BoxRepositoryImpl().addBox("Kitchen", shop, false, null).blockingGet()
        val link = "https://shop.example/kettle"
        BoxClient.retrofit().addItem(AddItemBody(boxId = box, title = "Kettle", images = null, cover = null, buyLink = link)).blockingGet()
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        val detail = runner.open(ItemOfMineActivity::class.java) { putExtra("Item", localItem("Kettle")) }
        settle()
        // The click is made straight on the value text, since that view is the one that opens the
        // link.
        row(detail.window.decorView, link).findViewById<View>(R.id.value_text)!!.performClick()
        // The activity shadow records the started intent instead of launching anything.
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse(link), opened.action to opened.data)
    }

    @Test
    fun theAddSheetOfABoxOpensTheScannersTheFormAndTheUnionForm() {
        val kitchen = signedInWith(mapOf("Kitchen" to emptyList())).getValue("Kitchen")
        // With both permissions granted, the scanners and the photo picker open without a
        // permission prompt.
        shadowOf(BoxApplication.shared).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val box = runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", kitchen) }
        settle()
        val rows = listOf(R.id.add_book_scan, R.id.add_good_scan, R.id.add_item, R.id.add_muti_items)
        val labels = listOf(R.string.add_book_scan, R.string.add_good_scan, R.string.add_item, R.string.add_muti_items).map { box.getString(it) }
        // The sheet is reopened for each of the four entries, because picking one closes it and
        // opens another screen.
        val opened = rows.map { row ->
            click(R.id.add_button, box)
            val sheet = ShadowDialog.getLatestDialog()
            assertEquals(labels, AppRunner.visibleTexts(sheet.window!!.decorView))
            // A height above zero for every entry shows all four are laid out, not just present in
            // the view tree.
            assertTrue(rows.all { sheet.findViewById<View>(it)!!.height > 0 })
            tap(sheet.findViewById(row)!!)
            // Records the class of the opened screen and its ScanType extra, where -1 means the
            // extra is absent.
            runner.top().run { javaClass to intent.getIntExtra("ScanType", -1) }
        }
        assertEquals(listOf(BarcodeScanActivity::class.java to ScanType.Isbn.value, BarcodeScanActivity::class.java to ScanType.Good.value,
            AddItemActivity::class.java to -1, AddUnionItemActivity::class.java to -1), opened)
    }

    @Test
    fun addOneItemSavesOnTheServerAndInTheBox() {
        val ids = signedInWith(mapOf("Kitchen" to emptyList()))
        val form = runner.open(AddItemActivity::class.java) { putExtra("BoxId", ids.getValue("Kitchen")) }
        settle()
        type(R.id.title_edit_text, "Kettle")
        type(R.id.brand_edit_text, "Acme")
        type(R.id.buy_price_edit_text, "12.5")
        type(R.id.tag_edit_text, "tea")
        type(R.id.quantity_edit_text, "2")
        click(R.id.buy_date_edit_text)
        val wheels = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.date_picker)!!
        // Sets the year, month and day wheels of the picker in that order.
        listOf(2024, 3, 15).forEachIndexed { i, value -> (wheels.getChildAt(i) as NumberPicker).value = value }
        (wheels.getChildAt(2) as NumberPicker).let { Shadow.extract<ShadowNumberPicker>(it).onValueChangeListener.onValueChange(it, 1, 15) }
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.save_button)!!)
        assertEquals("2024-03-15", form.findViewById<EditText>(R.id.buy_date_edit_text)!!.text.toString())
        click(R.id.save_button)
        val saved = serverItems().single()
        // The price typed as 12.5 is stored as 1250, in hundredths.
        val expected = listOf("Kettle", "Acme", 1250, "tea", 2, "2024-03-15", ids.getValue("Kitchen"))
        assertEquals(expected, saved.run { listOf(title, brand, buyPrice, tags, quantity, buyDate, boxId) })
        assertEquals(expected, localItem("Kettle").run { listOf(title, brand, buyPrice, tags, quantity, buyDate, boxId) })
        assertTrue(form.isFinishing)
    }

    @Test
    fun theFormShowsTheFieldsOfTheBoxsCategoryWithTheirChoosers() {
        signedInWith()
        val fields = listOf(ItemEditDisplayType.Brand.value, ItemEditDisplayType.BuyPrice.value, ItemEditDisplayType.Quantity.value)
        val box = BoxRepositoryImpl().addBox("Kitchen", BoxCategoryRepositoryImpl().addBoxCategory("Shop", fields).blockingGet(), false, null).blockingGet()
        BoxClient.retrofit().addItem(AddItemBody(boxId = box, title = "Kettle", images = null, cover = null, brand = "Acme")).blockingGet()
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        val form = runner.open(AddItemActivity::class.java) { putExtra("BoxId", box) }
        settle()
        // The category lists brand, buy price and quantity, so the brand and price fields show
        // while colour and note stay hidden.
        val shown = listOf(R.id.brand_edit_text, R.id.buy_price_edit_text, R.id.color_edit_text, R.id.note_edit_text).map { form.findViewById<View>(it)!!.isShown }
        assertEquals(listOf(true, true, false, false), shown)
        // The end icon of a text input layout is the button that opens that field's chooser.
        fun endIcon(layout: Int) = form.findViewById<View>(layout)!!.findViewById<View>(R.id.text_input_end_icon)!!
        // The brand's chooser lists the brands there are by name.
        tap(endIcon(R.id.brand_input_layout))
        tap(row(ShadowDialog.getLatestDialog().window!!.decorView, "Acme"), 500)
        // The price sheet takes the unit price, key by key, and the count typed into its empty field.
        tap(endIcon(R.id.buy_price_input_layout))
        val sheet = ShadowDialog.getLatestDialog()
        val price = find(sheet.window!!.decorView, EditText::class.java) { it.hint == form.getString(R.string.item_single_price) }!!
        // Each setText mimics one more key press, so the partial text "2." passes through the
        // field's input handling before "2.5".
        listOf("2", "2.", "2.5").forEach { price.setText(it) }
        find(sheet.window!!.decorView, EditText::class.java) { it.hint == form.getString(R.string.item_quantity) }!!.setText("4")
        tap(sheet.findViewById<View>(R.id.save_button)!!, 500)
        type(R.id.title_edit_text, "Mug")
        click(R.id.save_button, form)
        // A unit price of 2.5 times a count of 4 is 10, stored as 1000 in hundredths, with
        // quantity 4.
        assertEquals(listOf("Acme", 1000, 4), serverItems().single { it.title == "Mug" }.run { listOf(brand, buyPrice, quantity) })
    }

    @Test
    fun anItemWithoutANameIsNotSaved() {
        val ids = signedInWith(mapOf("Kitchen" to emptyList()))
        val form = runner.open(AddItemActivity::class.java) { putExtra("BoxId", ids.getValue("Kitchen")) }
        settle()
        // A title of only spaces counts as empty, so the save button stays disabled whatever else
        // is filled in.
        type(R.id.title_edit_text, "   ")
        type(R.id.brand_edit_text, "Acme")
        assertFalse(form.findViewById<View>(R.id.save_button)!!.isEnabled)
        assertEquals(emptyList<Item>(), serverItems())
    }

    @Test
    fun editAnItemThenDeleteItFromItsDetail() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle"), "Garage" to emptyList()))
        // Passing the Item extra opens the form on an existing item, so saving changes that item
        // rather than adding another.
        runner.open(AddItemActivity::class.java) { putExtra("Item", localItem("Kettle")) }
        settle()
        type(R.id.title_edit_text, "Teapot")
        click(R.id.save_button)
        // The server still holds one item, now renamed, which shows the edit updated the item in
        // place.
        assertEquals(listOf("Teapot"), serverItems().map { it.title })
        assertEquals(listOf("Teapot"), localTitles(ids.getValue("Kitchen")))

        val detail = runner.open(ItemOfMineActivity::class.java) { putExtra("Item", localItem("Teapot")) }
        settle()
        click(R.id.more_button, detail)
        // Delete asks for confirmation first, and the item is removed only after the positive
        // button.
        chooseMenuItem(R.id.item_detail_menu_delete_item)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(emptyList<Item>(), serverItems())
        assertEquals(emptyList<String>(), localTitles(ids.getValue("Kitchen")))
    }

    @Test
    fun addSeveralItemsGivesOneItemPerPhoto() {
        val ids = signedInWith(mapOf("Kitchen" to emptyList()))
        val form = runner.open(AddUnionItemActivity::class.java) { putExtra("BoxId", ids.getValue("Kitchen")) }
        settle()
        type(R.id.title_edit_text, "Sock")
        tap(form.findViewById<View>(R.id.save_button)!!)
        // Saving the union form does not save anything yet; it first starts the photo picker for a
        // result.
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, picker.intent.component!!.className)
        val photos = arrayListOf(photo("a"), photo("b"))
        // Hands back two photo paths as the picker would, and the app makes one item per path.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, photos))
        settle()
        assertEquals(listOf("Sock", "Sock"), serverItems().map { it.title })
        assertEquals(listOf("Sock", "Sock"), localTitles(ids.getValue("Kitchen")))
        // the history tab lists them (their photos) under the day they were added
        assertTrue(historyTexts().contains(serverItems().first().createDateTime!!.take(10)))
    }

    /** What the main screen's history tab shows. */
    private fun historyTexts(): List<String> {
        // Opens the main screen and switches its bottom bar to the history tab.
        val root = runner.open(com.belralio.box.ui.activities.RootActivity::class.java)
        settle()
        root.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_history
        settle()
        // Collects every fragment, including fragments nested in child fragment managers, because
        // the history fragment may sit below the top level.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return AppRunner.visibleTexts(all((root as androidx.fragment.app.FragmentActivity).supportFragmentManager).first { it is history.ItemHistoryFragment }.requireView())
    }

    @Test
    fun severalItemsNeedANameUnlessSkippedThenTakeTheirPlaceNumbers() {
        val ids = signedInWith(mapOf("Kitchen" to emptyList()))
        val form = runner.open(AddUnionItemActivity::class.java) { putExtra("BoxId", ids.getValue("Kitchen")) }
        settle()
        type(R.id.title_edit_text, "   ")
        assertFalse(form.findViewById<View>(R.id.save_button)!!.isEnabled)
        // Skipping the name lets the photos go through with no title, and the items are then
        // numbered 1, 2 and 3.
        tap(form.findViewById<View>(R.id.skip_button)!!)
        val picker = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo("a"), photo("b"), photo("c"))))
        settle()
        // The app stores the items locally once it has handled the server's answer, which a busy machine may still be on.
        repeat(200) { if (localTitles(ids.getValue("Kitchen")).size < 3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(setOf("1" to ids.getValue("Kitchen"), "2" to ids.getValue("Kitchen"), "3" to ids.getValue("Kitchen")),
            serverItems().map { it.title to it.boxId }.toSet())
        assertEquals(setOf("1", "2", "3"), localTitles(ids.getValue("Kitchen")).toSet())
    }

    private fun photo(name: String): String {
        // Writes a real 40 by 30 PNG into the cache directory and returns its path, the form in
        // which the picker returns selections.
        val file = File(BoxApplication.shared.cacheDir, "$name.png")
        FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /** The camera is a device: the scanner view hands the app a decoded result, as it does after a scan. */
    private fun scan(activity: Activity, code: String) {
        // The scanner view keeps its result handler in a private field, read here by reflection so
        // a decoded result can be delivered without a camera.
        val view = find(activity.window.decorView, ZXingScannerView::class.java)!!
        val handler = ZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }
            .get(view) as ZXingScannerView.ResultHandler
        // The result is delivered as an EAN_13 barcode with no raw bytes or result points.
        handler.handleResult(Result(code, null, null, BarcodeFormat.EAN_13))
        settle()
    }

    @Test
    fun scanningAnIsbnAddsTheBook() {
        val ids = signedInWith(mapOf("Shelf" to emptyList()))
        val screen = runner.open(BarcodeScanActivity::class.java) { putExtra("BoxId", ids.getValue("Shelf")); putExtra("ScanType", 0) }
        settle()
        scan(screen, "9787000000017")
        // The app asks before adding the book it looked up; the positive button accepts it.
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        val book = serverItems().single()
        // The title, author and price come from the server's lookup of the scanned code; the price
        // is in hundredths, so 4500 means 45.
        assertEquals(listOf("Tidy Rooms, Tidy Minds", "A. Sample", 4500, ids.getValue("Shelf")), listOf(book.title, book.author, book.buyPrice, book.boxId))
        assertEquals(listOf("Tidy Rooms, Tidy Minds"), localTitles(ids.getValue("Shelf")))
        assertTrue(historyTexts().contains("Tidy Rooms, Tidy Minds"))
    }

    @Test
    fun aBarcodeThatIsNoIsbnIsRefusedWithoutALookup() {
        signedInWith()
        val screen = runner.open(BarcodeScanActivity::class.java) { putExtra("ScanType", 0) }
        settle()
        // The alert dialog's title names the wrong barcode format, and the server still has no
        // items.
        scan(screen, "12345")
        assertEquals(BoxApplication.shared.getString(R.string.barcode_format_wrong),
            shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).title)
        assertEquals(emptyList<Item>(), serverItems())
    }
}
