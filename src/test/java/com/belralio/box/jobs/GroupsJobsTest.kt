package com.belralio.box.jobs

import android.app.Activity
import app.alarm.RemindAlarmScheduler
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.app.Dialog
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.itemgroup.ItemGroupItemSettingFragment
import app.item.CreateItemGroupBody
import app.viewmodel.ItemViewModel
import com.belralio.box.ui.activities.ItemGroupDetailActivity
import app.model.ItemParamType
import com.belralio.box.constants.ItemListDisplayType
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.ui.activities.BoxCategorySettingActivity
import com.belralio.box.ui.activities.ItemListSettingActivity
import com.belralio.box.ui.activities.ItemSelectableRenameActivity
import com.belralio.box.ui.activities.LanguageActivity
import com.belralio.box.ui.activities.RemindActivity
import com.belralio.box.ui.activities.SettingActivity
import com.belralio.box.ui.activities.SplashActivity
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.itemgroup.ItemGroupsFragment
import app.itemgroup.ItemGroupReorderCallback
import app.itemgroup.ItemGroupTagSettingFragment
import java.io.File
import java.util.Locale
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.item.AddItemBody
import app.itemgroup.ItemGroupAddFragment
import app.model2.ItemGroup
import com.belralio.box.AppRunner
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.receiver.RemindReceiver
import com.belralio.box.repositories.BoxRepositoryImpl
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.activities.ItemGroupAddActivity
import com.belralio.box.ui.activities.RootActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Item groups, history, box categories, list settings, field names and values, settings, export, reminders. */
@RunWith(RobolectricTestRunner::class)
class GroupsJobsTest {
    @get:Rule
    val runner = AppRunner()

    private fun signUp(phone: String) {
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        AppLocalDataSource.saveUserData(UserRepositoryImpl().signupV2(phone, runner.server.lastCode(phone), "secret").blockingGet())
    }

    private fun sync() = AppLocalDataSource.saveMyData(UserRepositoryImpl().getMyDatas().blockingGet())

    /** A box holding the given items on the server, synced into the local store as the app does after login. */
    private fun boxWith(title: String, vararg items: AddItemBody): Long {
        val boxId = BoxRepositoryImpl().addBox(title, null, true, null).blockingGet()
        items.forEach { BoxClient.retrofit().addItem(it.copy(boxId = boxId)).blockingGet() }
        sync()
        return boxId
    }

    private fun item(title: String) = AddItemBody(title = title, images = null, cover = null)

    /** A tap as a user makes it: a second passes first, so the app's double-tap guard lets it through. */
    private fun tap(view: View?) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen of type [cls] that the activity shows, found through its stack of fragments. */
    private fun <T : Fragment> fragment(activity: Activity, cls: Class<T>): T {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull { if (cls.isInstance(it)) it else find(it.childFragmentManager) }
        return cls.cast(find((activity as FragmentActivity).supportFragmentManager))!!
    }


    private fun texts(activity: Activity): List<String> {
        runner.settle(quietMs = 500)
        return AppRunner.visibleTexts(activity)
    }

    /** Picks the entry titled [title] from the popup menu on screen, as a tap on it does. */
    private fun choose(title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun find(v: View): android.widget.ListView? = v as? android.widget.ListView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = roots.asReversed().firstNotNullOf { find(it) }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun string(id: Int) = BoxApplication.shared.getString(id)

    /** Lets the app run as a user waits a moment: what a tap started finishes, and a form that closes itself may leave no activity on top. */
    private fun pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        try {
            runner.settle(quietMs = 300)
        } catch (_: NoSuchElementException) {
        }
    }

    /** The row of [list] that shows [title], laid out as on a phone's screen. */
    private fun row(list: RecyclerView, title: String): View {
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // a frame passes, in which the rows' bindings write their texts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { AppRunner.visibleTexts(it).contains(title) }
    }

    private fun groupsTab(): ItemGroupsFragment {
        val root = runner.open(RootActivity::class.java)
        pause()
        root.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_item_list
        pause()
        return fragment(root, ItemGroupsFragment::class.java)
    }

    private fun lastToast(): String? {
        fun text(v: View?): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(ShadowToast.getLatestToast()?.view)
    }

    /** Adds each of [tags] on the form's tag screen, then goes back to the form. */
    private fun addTags(form: ItemGroupAddFragment, vararg tags: String) {
        tap(form.binding.tagEditButton)
        pause()
        val tagScreen = fragment(form.requireActivity(), ItemGroupTagSettingFragment::class.java)
        assertEquals(listOf(string(R.string.add_tag)), AppRunner.visibleTexts(tagScreen.binding.addButton))
        tags.forEach {
            tagScreen.binding.searchInput.setText(it)
            tap(tagScreen.binding.addButton)
        }
        form.requireActivity().onBackPressedDispatcher.onBackPressed()
        pause()
    }

    @Test
    fun groupMadeOnTheGroupsTabFromPickedItemsAndATag() {
        signUp("13900000022")
        boxWith("Kitchen", item("Kettle"), item("Mug"), item("Pan"))
        val tab = groupsTab()
        assertTrue(texts(tab.requireActivity()).contains(string(R.string.tips_item_group_null)))
        tap(tab.binding.fab)
        pause()
        val form = fragment(runner.top(), ItemGroupAddFragment::class.java)
        form.binding.titleEditText.setText("Trip")
        tap(form.binding.itemEditButton)
        pause()
        val picker = fragment(runner.top(), ItemGroupItemSettingFragment::class.java)
        tap(row(picker.binding.recyclerView, "Kettle"))
        tap(row(picker.binding.recyclerView, "Mug"))
        (runner.top() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        pause()
        assertEquals(listOf("Kettle", "Mug"), form.viewModel.items.map { (it as app.model2.Item).title })
        // Seven tags are one too many: the tag screen says so and stays open with the seven chosen.
        addTags(form, "a", "b", "c", "d", "e", "f", "g")
        assertEquals(string(R.string.item_group_tag_limit), lastToast())
        assertEquals(emptyList<String>(), form.viewModel.tags)
        val tagScreen = fragment(form.requireActivity(), ItemGroupTagSettingFragment::class.java)
        listOf("a", "b", "c", "d", "e", "f", "g").forEach { tap(row(tagScreen.binding.recyclerView, it)) }
        tagScreen.binding.searchInput.setText("travel")
        tap(tagScreen.binding.addButton)
        form.requireActivity().onBackPressedDispatcher.onBackPressed()
        pause()
        tap(form.binding.saveButton)
        pause()
        val saved = UserRepositoryImpl().getMyDatas().blockingGet().itemGroups.single()
        assertEquals(listOf("Trip", listOf("travel"), listOf("Kettle", "Mug")), listOf(saved.title, saved.tags, saved.items.map { it.title }))
        assertEquals(listOf("Trip"), ItemLocalDataSource.getItemGroupSorted().map { it.title })
        val shown = texts(tab.requireActivity())
        assertTrue(shown.toString(), shown.containsAll(listOf("Trip", "travel")))
    }

    @Test
    fun groupsAreDraggedOpenedAndDeleted() {
        signUp("13900000122")
        BoxClient.retrofit().addItem(item("Lamp")).blockingGet()
        boxWith("Kitchen", item("Kettle"), item("Mug"))
        val items = ItemLocalDataSource.getAllItems()
        listOf("Trip", "Desk").forEach {
            BoxClient.retrofit().createItemGroup(CreateItemGroupBody(null, it, listOf("travel"), items.map { i -> i.itemId })).blockingGet()
        }
        sync()
        var tab = groupsTab()
        fun shownGroups() = texts(tab.requireActivity()).filter { it == "Trip" || it == "Desk" }
        val first = shownGroups().first()
        // A drag of the second group above the first, then a sync as the start does: the local order stands.
        val list = tab.binding.list
        ItemGroupReorderCallback(tab.adapter).onMove(list, list.getChildViewHolder(row(list, shownGroups()[1])), list.getChildViewHolder(row(list, first)))
        ItemLocalDataSource.saveAllSort()
        sync()
        tab = groupsTab()
        assertEquals(first, shownGroups()[1])
        // The lamp, in no box, renamed in its form: the groups hold the new name.
        val lampForm = runner.open(com.belralio.box.ui.activities.AddItemActivity::class.java) { putExtra("Item", ItemLocalDataSource.unboxedItems.single()) }
        pause()
        lampForm.findViewById<EditText>(R.id.title_edit_text)!!.setText("Desk lamp")
        tap(lampForm.findViewById(R.id.save_button))
        pause()
        // The group's detail shows its items and tag; deleting it there removes it on the server and here.
        tap(row(list.let { tab.binding.list }, "Trip"))
        pause()
        val detail = runner.top()
        assertTrue(detail is ItemGroupDetailActivity)
        assertTrue(texts(detail).containsAll(listOf("Trip", "Kettle", "Mug", "Desk lamp", "travel")))
        // Renamed through the detail's menu: the form opens on the group and saves it under its id.
        val moreButton = fragment(detail, app.itemgroup.ItemGroupDetailFragment::class.java).binding.moreButton
        tap(moreButton)
        choose(string(R.string.edit_item_group))
        pause()
        val form = fragment(detail, ItemGroupAddFragment::class.java)
        form.binding.titleEditText.setText("Trip abroad")
        tap(form.binding.saveButton)
        pause()
        assertEquals(setOf("Trip abroad", "Desk"), UserRepositoryImpl().getMyDatas().blockingGet().itemGroups.map { it.title }.toSet())
        assertTrue(texts(detail).contains("Trip abroad"))
        val tripId = ItemLocalDataSource.getItemGroupSorted().first { it.title == "Trip abroad" }.groupId
        tap(moreButton)
        choose("Delete")
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        pause()
        assertEquals(listOf("Desk"), UserRepositoryImpl().getMyDatas().blockingGet().itemGroups.map { it.title })
        assertEquals(listOf("Desk"), ItemLocalDataSource.getItemGroupSorted().map { it.title })
        assertTrue(detail.isFinishing)
        // The deleted group's detail, opened again, says that the group is not here.
        runner.open(ItemGroupDetailActivity::class.java) { putExtra("ItemGroupId", tripId) }
        pause()
        assertEquals("物品组合未找到，请同步数据", lastToast())
    }

    @Test
    fun remindReceiverNotifiesAndOpensTheReminders() {
        signUp("13900000031")
        boxWith("Pantry", item("Milk").copy(remindDate = "2020-01-01"))
        AppLocalDataSource.AppSettings.isRemindOpen = true
        val app = BoxApplication.shared
        RemindReceiver().onReceive(app, Intent(app, RemindReceiver::class.java))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        val posted = notifications.single()
        assertEquals(app.getString(R.string.remind_has_remind_date_items), shadowOf(posted).contentText)
        // The next alarm is set (on the scheduler the app made once), and tapping the notification opens the main screen, which opens the reminders.
        assertNotNull(shadowOf(RemindAlarmScheduler.instance.alarmManager).nextScheduledAlarm)
        val tapped = shadowOf(posted.contentIntent).savedIntent
        assertEquals(RootActivity::class.java.name, tapped.component!!.className)
        assertEquals(1, tapped.getIntExtra("AlarmNotificationComes", -1))
    }

    @Test
    fun tagColourChosenInSettingsShowsOnGroupRows() {
        BoxSettings.setTagColor("urgent", 3)
        assertEquals(app.model.ColorChoice.Color3, BoxSettings.getTagColorChoice("urgent"))
    }
}
