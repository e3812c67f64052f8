/*
 * Robolectric tests that drive the app's box screens and view models against the server held by
 * the AppRunner rule, then check what the screens show and what the local store and the server
 * hold. Each test first signs up a new user and puts boxes and items on the server through the
 * repositories and the Retrofit client. It then copies that data into local storage, opens
 * activities through the runner and acts on them as a user would. The helpers copy a user's input:
 * pause advances the main looper a second around each tap, find walks a view tree, and
 * chooseMenuItem and dialogButton work the latest pop-up menu and alert. start must fill the base
 * URLs before any test body runs, and signedInWith must finish before a screen opens, since
 * screens read the local copy.
 */
package com.belralio.box.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.item.AddItemBody
import com.belralio.box.AppRunner
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.repositories.BoxRepositoryImpl
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.ConfigRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.activities.EditBoxActivity
import com.belralio.box.ui.activities.ItemListSettingActivity
import com.belralio.box.ui.activities.ItemsInMyBoxActivity
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.ui.fragments.item.ItemsInMyBoxViewModel
import com.belralio.box.ui.adapters.MyStuffRecyclerViewAdapter
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.ItemsViewModel
import com.belralio.box.repositories.ItemRepositoryImpl
import com.belralio.box.repositories.ShareRepositoryImpl
import com.belralio.box.repositories.UploadRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import android.provider.MediaStore
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.MenuItem
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.repositories.BoxCategoryRepositoryImpl
import com.belralio.box.ui.activities.AddBoxActivity
import com.belralio.box.ui.adapters.ItemsSortRecyclerViewAdapter
import java.time.Duration

/** The box jobs (JOBS.md §2, 10-14, 20, 23-25), run from the activities the app opens for them. */
@RunWith(RobolectricTestRunner::class)
class BoxesJobsTest {
    /**
     * JUnit reads rules from public fields or getters, so the annotation is put on the Kotlin
     * property's getter; the rule's server, open, top and settle are used throughout.
     */
    @get:Rule
    val runner = AppRunner()

    @Before
    fun start() {
        // what the start does with the server's config (SplashActivity, ConfigLoadHandler)
        val config = BoxApplication.shared.config
        // blockingGet waits for the config, so both URLs are set before the test body starts.
        val info = ConfigRepositoryImpl().getConfig(config.os, "2.3.9", config.channel.value).blockingGet()
        config.baseUrl = info.baseUrl
        // The !! fails the setup when the server sends no share URL;
        // sharingABoxGivesALinkThatOpensIt prepends this URL to the link it receives.
        config.shareBaseUrl = info.shareBaseUrl!!
    }

    /**
     * Signs up through the app's repositories, puts [boxes] (title to item titles) and the
     * [unboxed] items on the server, and syncs them down as the start does; returns the box ids.
     */
    private fun signedInWith(boxes: Map<String, List<String>> = emptyMap(), unboxed: List<String> = emptyList()): Map<String, Long> {
        // 1000 plus a random value below 8999 always gives a four-digit suffix from 1000 to 9998,
        // so each test signs up a new number; a draw of 0.5 gives 1000 + 4499 = 5499.
        val phone = "1390000" + (1000 + (Math.random() * 8999).toInt())
        // The code must be sent before the signup, because the next line reads it back from the
        // runner's server.
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        // The signup result is stored before any box or item call below, in the way the app keeps
        // its signed-in user.
        AppLocalDataSource.saveUserData(UserRepositoryImpl().signupV2(phone, runner.server.lastCode(phone), "secret").blockingGet())
        // mapValues keeps each title as the key and maps it to the new box id, adding that box's
        // items right after the box; mapOf("Kitchen" to listOf("Kettle")) gives one box, one item
        // and {"Kitchen" to its id}.
        val ids = boxes.mapValues { (title, items) ->
            BoxRepositoryImpl().addBox(title, null, false, null).blockingGet().also { boxId ->
                items.forEach { addItem(it, boxId) }
            }
        }
        // A null box id puts the item outside any box.
        unboxed.forEach { addItem(it, null) }
        // This sync must come after every server write, or the local copy would lack the new boxes
        // and items.
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        return ids
    }

    /**
     * Posts straight through the Retrofit client with no images or cover; isPublic is an Int flag
     * (the history test passes 1) and tags is one string. Callers drop the result.
     */
    private fun addItem(title: String, boxId: Long?, tags: String? = null, isPublic: Int = 0) =
        BoxClient.retrofit().addItem(AddItemBody(boxId = boxId, title = title, images = null, cover = null, isPublic = isPublic, tags = tags)).blockingGet()

    /**
     * Polls a condition for at most 10 s of wall-clock time and returns quietly on timeout, so the
     * assertion that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round runs the main looper's pending work, and the 20 ms sleep gives other
            // threads time to deliver results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The default runner.top() is evaluated at each call, so texts() reads the activity on top at
     * that moment.
     */
    private fun texts(activity: Activity = runner.top()) = AppRunner.visibleTexts(activity)

    /** Types into the screen's first text field, as a user who taps it first. */
    private fun type(text: String, activity: Activity = runner.top()) {
        // Depth-first over children in order: a view that is itself an EditText is returned,
        // otherwise its children are searched.
        fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails when the screen has no text field; setText sets the text directly, without
        // key events.
        find(activity.window.decorView)!!.setText(text)
        // Lets the app react to the new text before the caller goes on.
        runner.settle()
    }

    /**
     * Lets the app run as a user waits a moment: taps are apart (the app's safe-click listener
     * drops taps within 500 ms) and what the tap started finishes. A screen that closes itself may
     * leave no activity on top.
     */
    private fun pause() {
        // Advances the main looper's clock by one second and runs what falls due, which puts
        // consecutive taps well past the 500 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        try {
            // settle throws NoSuchElementException when no activity is left, which is expected
            // after a screen closes itself.
            runner.settle()
        } catch (_: NoSuchElementException) {
        }
    }

    /**
     * Pausing on both sides keeps this tap apart from the last one and lets its effects finish
     * before the caller asserts.
     */
    private fun tap(view: View?) {
        pause()
        // The !! turns a missing view into a failure here; performClick runs the click listener at
        // once.
        view!!.performClick()
        pause()
    }

    /**
     * Pre-order search: the root itself is returned when it has the type and passes test,
     * otherwise the first match among its children in order; null when nothing matches.
     */
    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && test(type.cast(root))) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** Taps the row that shows [text] in [root], as a finger on its text would. */
    private fun tapText(root: View, text: String) {
        // Matches the whole text exactly; the error lists the visible texts to show what was there
        // instead.
        var view: View? = find(root, TextView::class.java) { it.text.toString() == text } ?: error("no $text in ${AppRunner.visibleTexts(root)}")
        // Climbs from the text to the first ancestor with a click listener, since a row's listener
        // may sit on its container; with none, view ends as null and the tap below fails.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        tap(view!!)
    }

    /** Picks an entry of the pop-up menu on screen as a tap on its row would. */
    private fun chooseMenuItem(id: Int) {
        // The application shadow keeps the latest popup window; its ListView holds the menu's
        // entries.
        val list = find(shadowOf(BoxApplication.shared).latestPopupWindow.contentView, ListView::class.java)!!
        // first throws when the menu has no entry with this id.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }
        // Builds the row's view from the adapter and fires the list's item-click with its position
        // and id, which is the path a real tap on the row takes.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        pause()
    }

    /**
     * which is a DialogInterface button constant such as BUTTON_POSITIVE or BUTTON_NEGATIVE; the
     * cast requires the latest dialog to be an android.app.AlertDialog.
     */
    private fun dialogButton(which: Int) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        pause()
    }

    /**
     * Builds the box screen's view model without a screen, with new repositories; a null box id
     * gives the unboxed items, as itemsInABoxAndTheUnboxedOnes shows.
     */
    private fun itemsInBox(boxId: Long?) = ItemsInMyBoxViewModel(ItemRepositoryImpl(), BoxRepositoryImpl(), ShareRepositoryImpl(), UploadRepositoryImpl(), boxId)

    @Test
    fun sharingABoxGivesALinkThatOpensIt() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle")))
        val links = mutableListOf<String>()
        // The listener is attached before createShareBox, so the link it emits is added to links.
        itemsInBox(ids.getValue("Kitchen")).apply { onShareSuccess.subscribe { links.add(it) } }.createShareBox()
        idleUntil { links.isNotEmpty() }
        // single() fails unless exactly one link came; the link is a path appended to the share
        // base URL.
        val url = BoxApplication.shared.config.shareBaseUrl + links.single()
        // A real HTTP GET of the shared page, which must name the box's item.
        val shared = java.net.URL(url).readText()
        assertTrue(shared, shared.contains("Kettle"))
    }

    @Test
    fun sharingABoxWhereTheMediaStoreKeepsNoImageSaysTheLinkIsCopied() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle")))
        // Registers MoreJobsTest.FullMediaStore as the provider for MediaStore.AUTHORITY, so the
        // app's media store calls reach it.
        Robolectric.setupContentProvider(MoreJobsTest.FullMediaStore::class.java, MediaStore.AUTHORITY)
        val box = runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", ids.getValue("Kitchen")) }
        pause()
        tap(box.findViewById<View>(R.id.more_button))
        chooseMenuItem(R.id.items_menu_share_box)
        // Answers the dialog that the share entry opens with its negative button.
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        idleUntil { ShadowToast.getLatestToast() != null }
        // The toast's view must show exactly the copied-link tip and nothing else.
        assertEquals(listOf(box.getString(R.string.tips_share_url_copied)), AppRunner.visibleTexts(ShadowToast.getLatestToast().view!!))
    }

    @Test
    fun boxListShowsUnboxedItemsThenTheBoxesInTheirDraggedOrder() {
        signedInWith(mapOf("Kitchen" to listOf("Kettle"), "Garage" to emptyList()), unboxed = listOf("Lamp"))
        fun boxesShown(root: Activity) = texts(root).filter { it == "Kitchen" || it == "Garage" }
        RuntimeEnvironment.setQualifiers("h1200dp") // a tall screen, so that every row is laid out
        val root = runner.open(RootActivity::class.java)
        pause()
        // Picks the box list by its adapter, since the root screen has more than one RecyclerView.
        val list = find(root.window.decorView, RecyclerView::class.java) { it.adapter is MyStuffRecyclerViewAdapter }!!
        val boxes = list.adapter as MyStuffRecyclerViewAdapter
        // single() requires exactly one group of unboxed items among the list's view models.
        val unboxed = boxes.viewModel.viewModels.filterIsInstance<ItemsViewModel>().single().items.value!!
        assertEquals(listOf("Lamp"), unboxed.map { it.item.title })
        assertTrue(texts(root).toString(), texts(root).contains("Lamp"))
        // boxesShown keeps only the two box titles, in screen order.
        assertEquals(listOf("Kitchen", "Garage"), boxesShown(root))
        // a drag of Garage before Kitchen, then a sync as the start does: the local order stands
        // over the server's data
        val garage = boxes.viewModel.viewModels.indexOfFirst { it is BoxViewModel && it.box.title == "Garage" }
        // Moves Garage up by one row, as a drag would; if Garage sits at 2, it moves to 1, ahead
        // of Kitchen.
        boxes.onCellMoved(garage, garage - 1)
        // Saves the dragged order before the sync, which is what lets the local order stand.
        ItemLocalDataSource.saveAllSort()
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        // A new root screen reads the order again from local data.
        val again = runner.open(RootActivity::class.java)
        pause()
        assertEquals(listOf("Garage", "Kitchen"), boxesShown(again))
    }

    @Test
    fun itemsInABoxAndTheUnboxedOnes() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle", "Mug")), unboxed = listOf("Lamp"))
        // apply returns the view model after getItems loads it.
        val box = itemsInBox(ids.getValue("Kitchen")).apply { getItems() }
        assertEquals("Kitchen", box.title)
        // Compared as sets, since this test does not check item order.
        assertEquals(setOf("Kettle", "Mug"), box.getItemViewModels().map { it.item.title }.toSet())
        val unboxed = itemsInBox(null).apply { getItems() }
        assertEquals(listOf("Lamp"), unboxed.getItemViewModels().map { it.item.title })
    }

    @Test
    fun searchFindsOwnBoxesAndItems() {
        signedInWith(mapOf("Kitchen" to listOf("Kettle"), "Garage" to listOf("Kitchen scale")), unboxed = listOf("Lamp"))
        val root = runner.open(RootActivity::class.java)
        runner.settle()
        tap(root.findViewById<View>(R.id.search_button))
        // Filters on isShown as well as on id, so the bar that is on screen is the one found.
        val bar = find(root.window.decorView, EditText::class.java) { it.id == R.id.search_bar && it.isShown }!!
        // Lower-case "kitch" finds "Kitchen" and "Kitchen scale", so the match ignores case.
        bar.setText("kitch")
        pause()
        // The bar's parent bounds the read to the search page and leaves out the rows behind it.
        val page = bar.parent as View
        // the box Kitchen (its row shows its item Kettle) and the item Kitchen scale; not Garage or Lamp
        val found = AppRunner.visibleTexts(page)
        assertEquals(listOf("Kitchen", "Kitchen scale"), found.filter { it.startsWith("Kit") })
        assertFalse(found.toString(), found.any { it == "Lamp" || it == "Garage" })
        // A single space must clear the results, as the assertion below checks.
        bar.setText(" ")
        pause()
        assertTrue(AppRunner.visibleTexts(page).none { it.startsWith("Kit") })
    }

    @Test
    fun mainTabsOpenOnTheBoxList() {
        signedInWith(mapOf("Kitchen" to emptyList()))
        val root = runner.open(RootActivity::class.java)
        runner.settle()
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Box list", "My boxes", "Kitchen")))
        // Every tab of the bar under the pages is labelled, not only the chosen one.
        val bar = root.findViewById<View>(R.id.navigation)!!
        // All four labels show, in bar order.
        assertEquals(listOf("Box list", "Item list", "History", root.getString(R.string.mine)), AppRunner.visibleTexts(bar))
        // The navigation bar's top is at or below the pager's bottom, so it never covers the
        // pages.
        assertTrue(bar.top >= root.findViewById<View>(R.id.pager)!!.bottom)
        tap(root.findViewById<View>(R.id.remind_button))
        // The remind button puts RemindActivity on top.
        assertEquals(com.belralio.box.ui.activities.RemindActivity::class.java, runner.top().javaClass)
    }

    @Test
    fun aBoxOpenedFromAUsersPageShowsItsHeaderAboveItsItems() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle")))
        val screen = runner.open(com.belralio.box.ui.activities.ItemsByFromActivity::class.java) {
            putExtra("ItemsFrom", com.belralio.box.constants.ItemsFrom.UserIndexBox.value)
            // The cast selects the Serializable overload of putExtra; the !! fails if the box is
            // not in local data.
            putExtra("Box", ItemLocalDataSource.getBox(ids.getValue("Kitchen"))!! as java.io.Serializable)
        }
        pause()
        // The header is the parent of the description text, so only its texts are read.
        val header = screen.findViewById<TextView>(R.id.description_text)!!.parent as View
        val shown = AppRunner.visibleTexts(header)
        // Exactly the title and the favourite count, formatted with "0" for a new box.
        assertEquals(shown.toString(), listOf("Kitchen", screen.getString(R.string.number_of_favorite, "0")), shown)
        assertTrue(texts(screen).toString(), texts(screen).contains("Kettle"))
    }

    @Test
    fun itemsInABoxAreListed() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle", "Mug")))
        val screen = runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", ids.getValue("Kitchen")) }
        runner.settle()
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("Kettle", "Mug")))
    }

    @Test
    fun addABoxOnItsScreen() {
        signedInWith()
        // The category is made on the server and then synced, so that the form's category picker
        // can list it.
        val categoryId = BoxCategoryRepositoryImpl().addBoxCategory("Rooms", emptyList()).blockingGet()
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        // A box id of -1 opens the form for a new box; afterwards the server holds exactly one
        // box.
        val form = runner.open(EditBoxActivity::class.java) { putExtra("BoxId", -1L) }
        pause()
        dialogButton(DialogInterface.BUTTON_NEGATIVE) // the public-box tip
        // The spaces around the title are typed on purpose: both copies must hold "Attic" trimmed.
        type(" Attic ", form)
        // Tapping the category field opens a dialog that lists the categories, and the next line
        // taps "Rooms" in it.
        tap(form.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.category_input_layout)!!.editText!!)
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Rooms")
        val public = find(form.window.decorView, Switch::class.java)!!
        assertEquals(form.getString(R.string.box_public), public.text.toString())
        val wasPublic = public.isChecked // the default of new boxes
        // Flipping the switch makes the saved box the opposite of the default, whichever way the
        // default goes.
        tap(public)
        tap(form.findViewById<View>(R.id.save_button))
        // The form closes itself after a successful save.
        assertTrue(form.isFinishing)
        val server = BoxRepositoryImpl().getMyBoxes().blockingGet().single()
        assertEquals(listOf("Attic", categoryId, !wasPublic), listOf(server.title, server.boxCategoryId, server.isPublic))
        val local = ItemLocalDataSource.boxes.single()
        // The local box must carry the id the server gave it.
        assertEquals(listOf(server.boxId, "Attic", categoryId, !wasPublic), listOf(local.boxId, local.title, local.boxCategoryId, local.isPublic))
    }

    @Test
    fun addABoxFromItsSheet() {
        signedInWith()
        val host = runner.open(AddBoxActivity::class.java)
        pause()
        // The add screen shows its form as a dialog, which is the latest dialog here.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.title_edit)!!.setText("Cellar")
        // in simple mode (the default) the switch shows the box private, as it is saved
        assertFalse(sheet.findViewById<Switch>(R.id.public_switch)!!.isChecked)
        tap(sheet.findViewById<View>(R.id.save_button))
        // The host closes once the sheet saves.
        assertTrue(host.isFinishing)
        assertEquals(listOf("Cellar" to false), BoxRepositoryImpl().getMyBoxes().blockingGet().map { it.title to it.isPublic })
        assertEquals(listOf("Cellar" to false), ItemLocalDataSource.boxes.map { it.title to it.isPublic })
    }

    @Test
    fun editABoxThenDeleteItWithItsItemsOnItsScreens() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle"), "Garage" to listOf("Drill")))
        val form = runner.open(EditBoxActivity::class.java) { putExtra("BoxId", ids.getValue("Kitchen")) }
        pause()
        // Dismisses the dialog the form shows on opening, as addABoxOnItsScreen does.
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        type("Pantry", form)
        tap(form.findViewById<View>(R.id.save_button))
        assertTrue(form.isFinishing)
        assertEquals(setOf("Pantry", "Garage"), BoxRepositoryImpl().getMyBoxes().blockingGet().map { it.title }.toSet())
        assertEquals("Pantry", ItemLocalDataSource.getBox(ids.getValue("Kitchen"))!!.title)

        // delete Garage and its items from the box screen's menu, Pantry without its items
        for ((title, alsoItems) in listOf("Garage" to true, "Pantry" to false)) {
            // The box is looked up by title because Kitchen is now called Pantry; first fails when
            // no box has that title.
            val box = runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", ItemLocalDataSource.boxes.first { it.title == title }.boxId) }
            pause()
            tap(box.findViewById<View>(R.id.more_button))
            chooseMenuItem(R.id.items_menu_delete_box)
            val alert = ShadowAlertDialog.getLatestDialog() as AlertDialog
            // Clicking the alert's first list row picks deleting the box's items too; the result
            // shows Drill is deleted while Kettle is kept.
            if (alsoItems) alert.listView.performItemClick(alert.listView.getChildAt(0), 0, 0)
            dialogButton(DialogInterface.BUTTON_POSITIVE)
            // Deletion finishes asynchronously, so the loop waits for the local list to drop the
            // box before the next round.
            idleUntil { ItemLocalDataSource.boxes.none { it.title == title } }
        }
        assertEquals(emptyList<String>(), ItemLocalDataSource.boxes.map { it.title })
        // Items of a box deleted without its items become unboxed, both locally and on the server
        // below.
        assertEquals(listOf("Kettle"), ItemLocalDataSource.unboxedItems.map { it.title })
        val server = UserRepositoryImpl().getMyDatas().blockingGet()
        assertEquals(listOf("Kettle" to null), server.items.map { it.title to it.boxId })
    }

    @Test
    fun customItemOrderIsKeptAcrossASync() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle", "Mug", "Pan")))
        val box = runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", ids.getValue("Kitchen")) }
        pause()
        tap(box.findViewById<View>(R.id.sort_button))
        chooseMenuItem(R.id.sort_custom)
        dialogButton(DialogInterface.BUTTON_NEGATIVE) // the custom-sort tip
        dialogButton(DialogInterface.BUTTON_NEGATIVE) // the drag tip of the sort screen
        val list = find(box.window.decorView, RecyclerView::class.java) { it.adapter is ItemsSortRecyclerViewAdapter }!!
        val sorter = list.adapter as ItemsSortRecyclerViewAdapter
        // All three rows are laid out, so the drag indices below refer to real rows.
        assertEquals(3, list.childCount)
        // The order before the drag, which the server chose.
        val shown = sorter.viewModel.viewModels.map { it.item.title }
        // a drag of the last item to the front
        sorter.onCellMoved(2, 0)
        // Filters on isShown because more than one view may carry the save button's id.
        tap(find(box.window.decorView, View::class.java) { it.id == R.id.save_button && it.isShown }!!)
        // Moving index 2 to 0 shifts the other two down; a shown [A, B, C] becomes [C, A, B].
        val dragged = listOf(shown[2], shown[0], shown[1])
        fun order() = ItemLocalDataSource.getItems(ids.getValue("Kitchen")).map { it.title }
        assertEquals(dragged, order())
        // a sync as the start does: the local order stands over the server's data
        ItemLocalDataSource.saveAllSort()
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        assertEquals(dragged, order())
    }

    @Test
    fun itemsInABoxShownAsTextAndGroupedByTag() {
        val ids = signedInWith(mapOf("Kitchen" to emptyList()))
        // Only Kettle has a tag, so there is one tag group and one group of untagged items.
        addItem("Kettle", ids.getValue("Kitchen"), tags = "Metal")
        addItem("Mug", ids.getValue("Kitchen"))
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        RuntimeEnvironment.setQualifiers("h1200dp") // a tall screen, so that every row is laid out
        val box = runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", ids.getValue("Kitchen")) }
        pause()
        tap(box.findViewById<View>(R.id.view_mode_button))
        chooseMenuItem(R.id.view_model_text_only)
        // Choosing the view mode stores it for this box in BoxSettings.
        assertEquals(com.belralio.box.constants.ItemViewMode.TextOnly, com.belralio.box.datasources.local.BoxSettings.getItemViewMode(ids.getValue("Kitchen")))
        assertTrue(texts(box).toString(), texts(box).containsAll(listOf("Kettle", "Mug")))
        tap(box.findViewById<View>(R.id.group_button))
        chooseMenuItem(R.id.group_tag)
        val shown = texts(box)
        val notGrouped = box.getString(R.string.group_not)
        // Group headers read as the tag or the "not grouped" label followed by the item count in
        // parentheses.
        assertTrue(shown.toString(), shown.containsAll(listOf("Metal (1)", "Kettle", "$notGrouped (1)", "Mug")))
        // Each header appears before the item it groups.
        assertTrue(shown.toString(), shown.indexOf("Metal (1)") < shown.indexOf("Kettle") && shown.indexOf("$notGrouped (1)") < shown.indexOf("Mug"))
    }

    @Test
    fun historyTabShowsTheItemsOnesAdded() {
        val ids = signedInWith(mapOf("Kitchen" to emptyList()))
        // This item is public, unlike the items the other tests add.
        addItem("Kettle", ids.getValue("Kitchen"), isPublic = 1)
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        val root = runner.open(RootActivity::class.java)
        pause()
        // Setting the selected item switches tabs as a tap on the bar would.
        root.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_history
        pause()
        val shown = texts(root)
        assertTrue(shown.toString(), shown.contains("Kettle"))
    }

    // The box's items grouped by a date, and the history tab (the local timeline)

    private fun datedItem(title: String, boxId: Long?, buyDate: String? = null, expireDate: String? = null) =
        BoxClient.retrofit().addItem(AddItemBody(boxId = boxId, title = title, images = null, cover = null, isPublic = 0, buyDate = buyDate, expireDate = expireDate)).blockingGet()

    /**
     * The same sync that signedInWith ends with, used after items are added later.
     */
    private fun sync() = AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())

    /** The history tab's own view, so that the other tabs' rows are not read. */
    private fun historyTab(root: Activity): View {
        // Lists every fragment followed by its nested fragments, depth-first, so that a fragment
        // inside a tab's page is found.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // requireView fails if the history fragment has no view yet.
        return all((root as androidx.fragment.app.FragmentActivity).supportFragmentManager).first { it is history.ItemHistoryFragment }.requireView()
    }

    @Test
    fun itemsInABoxGroupedByBuyDateNewestFirst() {
        val kitchen = signedInWith(mapOf("Kitchen" to emptyList())).getValue("Kitchen")
        datedItem("Kettle", kitchen, buyDate = "2023-01-10")
        datedItem("Mug", kitchen, buyDate = "2024-05-01")
        datedItem("Lamp", kitchen) // bought on no known date
        sync()
        // Sets text-only mode directly rather than through the view-mode menu.
        com.belralio.box.datasources.local.BoxSettings.setItemViewMode(kitchen, com.belralio.box.constants.ItemViewMode.TextOnly)
        RuntimeEnvironment.setQualifiers("h1200dp")
        val box = runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", kitchen) }
        pause()
        tap(box.findViewById<View>(R.id.group_button))
        chooseMenuItem(R.id.group_buy_date)
        assertEquals(com.belralio.box.constants.ItemGroupMode.BuyDate, com.belralio.box.datasources.local.BoxSettings.getItemGroupMode(kitchen))
        val notGrouped = box.getString(R.string.group_not)
        // Newest date first, and the group of items without a buy date last.
        val order = listOf("2024-05-01 (1)", "Mug", "2023-01-10 (1)", "Kettle", "$notGrouped (1)", "Lamp")
        // The filter keeps the screen order and only the texts that were expected.
        assertEquals(order, texts(box).filter { it in order })
    }

    @Test
    fun searchBarFiltersABoxsItemsAndTheGroupSideBarFollowsItsSetting() {
        val kitchen = signedInWith(mapOf("Kitchen" to listOf("Kettle", "Mug", "Teapot"))).getValue("Kitchen")
        RuntimeEnvironment.setQualifiers("h1200dp")
        val root = runner.open(RootActivity::class.java)
        pause()
        // Tapping the box's row on the root screen opens its items screen on top.
        tapText(root.window.decorView, "Kitchen")
        val box = runner.top()
        assertEquals(ItemsInMyBoxActivity::class.java, box.javaClass)
        fun shown() = texts(box).filter { it in listOf("Kettle", "Mug", "Teapot") }.toSet()
        val search = box.findViewById<EditText>(R.id.search_input)!!
        // "T" finds Kettle and Teapot, so the filter is a case-insensitive substring match; the
        // empty string shows all three and "zz" shows none.
        for ((typed, found) in listOf("T" to setOf("Kettle", "Teapot"), "" to setOf("Kettle", "Mug", "Teapot"), "zz" to emptySet<String>())) {
            search.setText(typed)
            pause()
            // The typed text is the assertion's message, naming the failing case.
            assertEquals(typed, found, shown())
        }
        // a word that no item holds shows the empty view
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.null_data_layout)!!.visibility)
        // the group navigation bar switched off on the list settings for all boxes: grouped, no
        // side bar; switched on again, the side bar
        fun switchGroupNavigationBar() {
            // Each call toggles the setting, then opens a new box screen so the change is read.
            tap(runner.open(ItemListSettingActivity::class.java).findViewById(R.id.show_group_navigation_bar_in_box_switch))
            runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", kitchen) }
            pause()
        }
        switchGroupNavigationBar()
        tap(runner.top().findViewById<View>(R.id.group_button))
        chooseMenuItem(R.id.group_tag)
        // Grouped by tag, but the side bar stays hidden while the setting is off.
        assertEquals(View.GONE, runner.top().findViewById<View>(R.id.side_index_bar)!!.visibility)
        // The second toggle turns the setting back on; the reopened screen is still grouped by
        // tag, as the group mode is kept per box.
        switchGroupNavigationBar()
        assertEquals(View.VISIBLE, runner.top().findViewById<View>(R.id.side_index_bar)!!.visibility)
    }

    @Test
    fun expiryDateGroupsRunSoonestFirst() {
        val kitchen = signedInWith(mapOf("Kitchen" to emptyList())).getValue("Kitchen")
        datedItem("Milk", kitchen, expireDate = "2025-03-01")
        datedItem("Eggs", kitchen, expireDate = "2024-12-31")
        sync()
        // The group mode is set before getItems, so the items load already grouped.
        val box = itemsInBox(kitchen).apply { changeGroupMode(com.belralio.box.constants.ItemGroupMode.ExpireDate); getItems() }
        // Only the group headers are read, not the item rows.
        val titles = box.viewModels.filterIsInstance<com.belralio.box.ui.customviewmodels.TitleViewModel>().map { it.title.value }
        // The soonest expiry date comes first.
        assertEquals(listOf("2024-12-31 (1)", "2025-03-01 (1)"), titles)
    }

    @Test
    fun historyTabGroupsAllItemsByTheChosenDate() {
        val kitchen = signedInWith(mapOf("Kitchen" to emptyList())).getValue("Kitchen")
        datedItem("Kettle", kitchen, buyDate = "2023-01-10")
        datedItem("Mug", kitchen, buyDate = "2024-05-01")
        datedItem("Lamp", null)
        sync()
        val root = runner.open(RootActivity::class.java)
        pause()
        root.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_history
        pause()
        val tab = historyTab(root)
        // by creation day, newest first: all three were made today, the day part of their time
        val today = ItemLocalDataSource.getAllItems().first().createDateTime!!.take(10)
        // The first two texts are the sort label and the header for today.
        assertEquals(listOf(BoxApplication.shared.getString(R.string.sort_date_down), today), AppRunner.visibleTexts(tab).take(2))
        assertTrue(AppRunner.visibleTexts(tab).toString(), AppRunner.visibleTexts(tab).containsAll(listOf("Kettle", "Mug", "Lamp")))
        // by buy date, oldest first; the lamp has none and is left out
        tap(tab.findViewById<View>(R.id.sort_button))
        chooseMenuItem(R.id.sort_buy_date_up)
        // The chosen sort is stored in BoxSettings.
        assertEquals(app.model.HistorySortMode.BuyDateUp, com.belralio.box.datasources.local.BoxSettings.getHistoryItemSortMode())
        // the header names the chosen sort
        assertEquals(listOf(BoxApplication.shared.getString(R.string.sort_buy_date_up), "2023-01-10", "Kettle", "2024-05-01", "Mug"),
            AppRunner.visibleTexts(tab).filter { it != today })
        // a date no item has: nothing is listed and the empty view shows, not the loading one
        tap(tab.findViewById<View>(R.id.sort_button))
        // Sorting by a date that no item has leaves the list empty.
        chooseMenuItem(R.id.sort_sell_date_down)
        // the sort's label aside, only the empty view's tip
        assertEquals(listOf(BoxApplication.shared.getString(R.string.tips_null_datas_item_history)), AppRunner.visibleTexts(tab).drop(1))
        // The loading view must be hidden once the empty result shows.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.layout_loading)!!.visibility)
    }
}
