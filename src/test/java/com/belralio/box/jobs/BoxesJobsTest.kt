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
import com.belralio.box.ui.activities.ItemsInMyBoxActivity
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.ui.fragments.item.ItemsInMyBoxViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.belralio.box.ui.adapters.MyStuffRecyclerViewAdapter
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.ItemsViewModel
import com.belralio.box.ui.fragments.box.EditBoxViewModel
import com.belralio.box.ui.fragments.mystuff.MyStuffViewModel
import com.belralio.box.ui.fragments.search.SearchViewModel
import com.belralio.box.repositories.ItemRepositoryImpl
import com.belralio.box.repositories.ShareRepositoryImpl
import com.belralio.box.repositories.UploadRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The box jobs (JOBS.md §2, 10-14, 24, 25), run from the activities the app opens for them. */
@RunWith(RobolectricTestRunner::class)
class BoxesJobsTest {
    private lateinit var runner: AppRunner

    @Before
    fun start() {
        runner = AppRunner()
        // what the start does with the server's config (SplashActivity, ConfigLoadHandler)
        val config = BoxApplication.shared.config
        val info = ConfigRepositoryImpl().getConfig(config.os, "2.3.9", config.channel.value).blockingGet()
        config.baseUrl = info.baseUrl
        config.shareBaseUrl = info.shareBaseUrl!!
    }

    @After
    fun stop() = runner.stop()

    /**
     * Signs up through the app's repositories, puts [boxes] (title to item titles) and the
     * [unboxed] items on the server, and syncs them down as the start does; returns the box ids.
     */
    private fun signedInWith(boxes: Map<String, List<String>> = emptyMap(), unboxed: List<String> = emptyList()): Map<String, Long> {
        val phone = "1390000" + (1000 + (Math.random() * 8999).toInt())
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        AppLocalDataSource.saveUserData(UserRepositoryImpl().signupV2(phone, runner.server.lastCode(phone), "secret").blockingGet())
        val ids = boxes.mapValues { (title, items) ->
            BoxRepositoryImpl().addBox(title, null, false, null).blockingGet().also { boxId ->
                items.forEach { addItem(it, boxId) }
            }
        }
        unboxed.forEach { addItem(it, null) }
        AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())
        return ids
    }

    private fun addItem(title: String, boxId: Long?) =
        BoxClient.retrofit().addItem(AddItemBody(boxId = boxId, title = title, images = null, cover = null, isPublic = 0)).blockingGet()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(activity: Activity = runner.top()) = AppRunner.visibleTexts(activity)

    private fun click(id: Int, activity: Activity = runner.top()): Activity {
        activity.findViewById<View>(id)!!.performClick()
        return runner.settle()
    }

    /** Types into the screen's first text field, as a user who taps it first. */
    private fun type(text: String, activity: Activity = runner.top()) {
        fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(activity.window.decorView)!!.setText(text)
        runner.settle()
    }

    private fun itemsInBox(boxId: Long?) = ItemsInMyBoxViewModel(ItemRepositoryImpl(), BoxRepositoryImpl(), ShareRepositoryImpl(), UploadRepositoryImpl(), boxId)

    @Test
    fun deletingABoxLeavesItsItemsUnboxedUnlessTheyGoToo() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle"), "Garage" to listOf("Drill")))
        itemsInBox(ids.getValue("Kitchen")).deleteBox()
        itemsInBox(ids.getValue("Garage")).apply { alsoDeleteItem = true }.deleteBox()
        idleUntil { ItemLocalDataSource.boxes.isEmpty() }
        assertEquals(emptyList<String>(), ItemLocalDataSource.boxes.map { it.title })
        assertEquals(listOf("Kettle"), ItemLocalDataSource.unboxedItems.map { it.title })
        val server = UserRepositoryImpl().getMyDatas().blockingGet()
        assertEquals(emptyList<String>(), server.boxes.map { it.title })
        assertEquals(listOf("Kettle" to null), server.items.map { it.title to it.boxId })
    }

    @Test
    fun sharingABoxGivesALinkThatOpensIt() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle")))
        val links = mutableListOf<String>()
        itemsInBox(ids.getValue("Kitchen")).apply { onShareSuccess.subscribe { links.add(it) } }.createShareBox()
        idleUntil { links.isNotEmpty() }
        val url = BoxApplication.shared.config.shareBaseUrl + links.single()
        val shared = java.net.URL(url).readText()
        assertTrue(shared, shared.contains("Kettle"))
    }

    @Test
    fun boxListShowsUnboxedItemsThenTheBoxesInTheirDraggedOrder() {
        signedInWith(mapOf("Kitchen" to listOf("Kettle"), "Garage" to emptyList()), unboxed = listOf("Lamp"))
        val list = MyStuffViewModel().apply { getMyBoxes() }
        val unboxed = list.viewModels.filterIsInstance<ItemsViewModel>().single().items.value!!
        assertEquals(listOf("Lamp"), unboxed.map { it.item.title })
        assertEquals(listOf("Kitchen", "Garage"), list.viewModels.filterIsInstance<BoxViewModel>().map { it.box.title })
        // a drag of Garage before Kitchen, then any change reloads the list
        val garage = list.viewModels.indexOfFirst { it is BoxViewModel && it.box.title == "Garage" }
        MyStuffRecyclerViewAdapter(object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }, list).onCellMoved(garage, garage - 1)
        list.getMyBoxes()
        assertEquals(listOf("Garage", "Kitchen"), list.viewModels.filterIsInstance<BoxViewModel>().map { it.box.title })
    }

    @Test
    fun addThenEditABox() {
        signedInWith()
        EditBoxViewModel(BoxRepositoryImpl(), UploadRepositoryImpl(), null).apply { onTitleChanged(" Attic ") }.onSaveClick()
        idleUntil { ItemLocalDataSource.boxes.isNotEmpty() }
        val box = ItemLocalDataSource.boxes.single()
        assertEquals("Attic", box.title)
        EditBoxViewModel(BoxRepositoryImpl(), UploadRepositoryImpl(), box).apply { onTitleChanged("Pantry"); onPublicChanged(true) }.onSaveClick()
        idleUntil { ItemLocalDataSource.boxes.single().title == "Pantry" }
        val server = BoxRepositoryImpl().getMyBoxes().blockingGet().single()
        assertEquals(box.boxId to "Pantry", server.boxId to server.title)
        assertTrue(server.isPublic && ItemLocalDataSource.boxes.single().isPublic)
    }

    @Test
    fun itemsInABoxAndTheUnboxedOnes() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle", "Mug")), unboxed = listOf("Lamp"))
        val box = itemsInBox(ids.getValue("Kitchen")).apply { getItems() }
        assertEquals("Kitchen", box.title)
        assertEquals(setOf("Kettle", "Mug"), box.getItemViewModels().map { it.item.title }.toSet())
        val unboxed = itemsInBox(null).apply { getItems() }
        assertEquals(listOf("Lamp"), unboxed.getItemViewModels().map { it.item.title })
    }

    @Test
    fun searchFindsOwnBoxesAndItems() {
        signedInWith(mapOf("Kitchen" to listOf("Kettle"), "Garage" to listOf("Kitchen scale")), unboxed = listOf("Lamp"))
        val search = SearchViewModel().apply { onSearchKeyChanged("kitch") }
        assertEquals(listOf("Kitchen"), search.viewModels.filterIsInstance<BoxViewModel>().map { it.box.title })
        assertEquals(listOf("Kitchen scale"), search.viewModels.filterIsInstance<ItemViewModel>().map { it.item.title })
        search.onSearchKeyChanged(" ")
        assertTrue(search.isNullData.value!!)
    }

    @Test
    fun mainTabsOpenOnTheBoxList() {
        signedInWith(mapOf("Kitchen" to emptyList()))
        val root = runner.open(RootActivity::class.java)
        runner.settle()
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Box list", "My boxes", "Kitchen")))
    }

    @Test
    fun itemsInABoxAreListed() {
        val ids = signedInWith(mapOf("Kitchen" to listOf("Kettle", "Mug")))
        val screen = runner.open(ItemsInMyBoxActivity::class.java) { putExtra("BoxId", ids.getValue("Kitchen")) }
        runner.settle()
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("Kettle", "Mug")))
    }

}
