/*
 * Drives the app's shared list behaviour end to end under Robolectric: pull to refresh on the mine
 * page, and the swipe-menu delete on a settings list. Each test signs up through the real
 * repositories against the rule's test server and opens a screen through the runner. It then feeds
 * the screen synthetic touch events and advances the main looper's clock so taps, animations and
 * frames run. The helpers find views and fragments by depth-first search. Every touch or tap is
 * followed by idling, so the app's posted work finishes before the next assertion.
 */
package com.belralio.box.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.item.AddItemBody
import com.belralio.box.AppRunner
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.databinding.MineHeaderBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.activities.ItemSelectableSettingActivity
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.ui.fragments.mine.MineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** The shared list framework: pull to refresh, and a list's swipe-menu rows and empty state. */
@RunWith(RobolectricTestRunner::class)
class FrameworkJobsTest {
    /**
     * Supplies the test server, screen opening and settling that every helper below relies on.
     */
    @get:Rule
    val runner = AppRunner()

    private val users = UserRepositoryImpl()

    private fun string(id: Int) = BoxApplication.shared.getString(id)

    /** Signs up through the app's repositories; the new user is the one signed in. */
    private fun signUp(phone: String, nickname: String): Long {
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        // The sign-up uses the last code the test server issued for this phone, so the code
        // request above must come first.
        AppLocalDataSource.saveUserData(users.signupV2(phone, runner.server.lastCode(phone), "secret").blockingGet())
        users.setNickname(AppLocalDataSource.userId, nickname).blockingAwait()
        // Returns the signed-in user's id from the local store after saving; a later sign-up
        // replaces it.
        return AppLocalDataSource.userId
    }

    /**
     * Advances the paused main looper's clock by ms, running whatever comes due on the way.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the app run on, frames included (they wait on the looper's clock). */
    private fun settle() {
        runner.settle(quietMs = 500)
        // Settling alone may stop before frame callbacks are due, so a further second of looper
        // time lets them run.
        idleFor(1000)
    }

    /** A tap as a user makes it: a second passes first, so the app's double-tap guard lets it through. */
    private fun tap(view: View) {
        idleFor(1000)
        view.performClick()
        settle()
    }

    /**
     * Searches depth-first, parent before children, and returns the first view of the type that
     * passes test, or null when none does.
     */
    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && test(type.cast(root))) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /**
     * Walks each manager's fragments in order and descends into a fragment's child manager only
     * when the fragment itself isn't of the type.
     */
    private fun <T : Fragment> fragment(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else fragment(it.childFragmentManager, type) }

    /** A finger put down near the top of [view], drawn [distance] pixels down in small steps, and lifted. */
    private fun pullDown(view: View, distance: Int) {
        val downTime = SystemClock.uptimeMillis()
        // The horizontal centre of the view; only y changes during the pull.
        val x = view.width / 2f
        fun send(action: Int, y: Int) {
            // Every event shares downTime so the view reads them as one gesture; each event's own
            // time is the current uptime.
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y.toFloat(), 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            // Waits 16 ms per event, about one frame, so the widget sees a steady drag rather than
            // a jump.
            idleFor(16)
        }
        send(MotionEvent.ACTION_DOWN, 10)
        // With distance 400 this sends moves at y 20, 30, ... 400 after the down at 10: 39 steps
        // of 10 pixels.
        for (y in 20..distance step 10) send(MotionEvent.ACTION_MOVE, y)
        send(MotionEvent.ACTION_UP, distance)
    }

    @Test
    fun pullingTheMinePageDownShowsANewFollower() {
        signUp("13800000121", "Cy")
        val cyToken = AppLocalDataSource.accessToken
        val al = signUp("13800000122", "Al")
        // Set before the root screen opens, so it opens as for a user who has already seen what is
        // new.
        AppLocalDataSource.AppSettings.didShowWhatIsNew = true
        val root = runner.open(RootActivity::class.java) as FragmentActivity
        runner.settle()
        // Switching the bottom navigation shows the mine fragment; settling lets its header load.
        root.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_mine
        runner.settle()
        val mine = fragment(root.supportFragmentManager, MineFragment::class.java)!!.requireView()
        val list = mine.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Reads the follower count from the data-bound header, which is the list's row at adapter
        // position 0.
        fun followers() = DataBindingUtil.getBinding<MineHeaderBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.followersNum.text.toString()
        assertEquals("0", followers())

        // Cy follows Al from another phone: only the server knows.
        val body = """{"type":1,"relationId":$al,"isDeleted":0}""".toRequestBody("application/json".toMediaType())
        // Posts straight to the test server with the other user's token, past the app, so the open
        // screen keeps its old count.
        OkHttpClient().newCall(Request.Builder().url(runner.server.baseUrl() + "v1/favorite").header("Authorization", "Bearer $cyToken")
            .post(body).build()).execute().use { assertEquals(200, it.code) }
        // The page hasn't reloaded, so it still shows zero.
        assertEquals("0", followers())

        val swipe = mine.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        pullDown(swipe, 400)
        // A 400-pixel pull is enough for the widget to start refreshing.
        assertTrue(swipe.isRefreshing)
        // The widget calls its OnRefreshListener when the spinner's move-in animation ends. Android's draw
        // pass reports that end to the spinner view; Robolectric runs view animations without drawing and
        // never does, so the test reports it as the draw pass would.
        val spinner = (0 until swipe.childCount).map { swipe.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
        // onAnimationEnd is protected on View, hence the reflective call on the spinner child
        // found by its class name above.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        runner.settle(quietMs = 500)
        assertEquals("1", followers())
        // The refresh has finished and the spinner is put away.
        assertFalse(swipe.isRefreshing)
    }

    /** The list on top. */
    private fun shownList(screen: Activity): RecyclerView {
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList<RecyclerView>()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        // Collects every list under the window depth-first and takes the last shown one, which for
        // stacked screens is the one drawn on top.
        return lists(screen.window.decorView).last { it.isShown }
    }

    /** A finger put down near the right end of [row], drawn [distance] pixels to the left in small steps, and lifted. */
    private fun dragLeft(row: View, distance: Int) {
        val downTime = SystemClock.uptimeMillis()
        // Starts 10 pixels inside the right edge so the down lands on the row's content.
        val start = row.width - 10
        fun send(action: Int, x: Int) {
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x.toFloat(), row.height / 2f, 0)
            row.dispatchTouchEvent(event)
            event.recycle()
            idleFor(16)
        }
        send(MotionEvent.ACTION_DOWN, start)
        // Moves in 10-pixel steps from start - 10 to start - distance.
        for (d in 10..distance step 10) send(MotionEvent.ACTION_MOVE, start - d)
        send(MotionEvent.ACTION_UP, start - distance)
    }

    @Test
    fun deletingTheOnlyBrandFromItsSwipeRowLeavesTheEmptyList() {
        signUp("13800000131", "Al")
        // A single item with a brand set, so the brand list has exactly one entry.
        BoxClient.retrofit().addItem(AddItemBody(title = "Kettle", images = null, cover = null, brand = "Acme")).blockingGet()
        // Copies the server's data into the local store, which the settings screen reads.
        AppLocalDataSource.saveMyData(users.getMyDatas().blockingGet())
        val screen: Activity = runner.open(ItemSelectableSettingActivity::class.java)
        settle()
        // The entry's title is the brand parameter's title followed by the manager string.
        val brands = ItemSelectableParam.Brand.getTitle() + string(R.string.manager)
        var entry: View? = find(shownList(screen), TextView::class.java) { it.text.toString() == brands }
        // The matched text view has no click listener of its own, so this climbs to the nearest
        // ancestor that has one.
        while (entry != null && !entry.hasOnClickListeners()) entry = entry.parent as? View
        tap(entry!!)
        // The swipe row whose visible texts include the brand.
        val row = find(shownList(screen), SwipeMenuLayout::class.java) { AppRunner.visibleTexts(it).contains("Acme") }!!
        // The button's positions are in the row's content coordinates; subtracting the row's
        // scrollX, as the checks do, gives where it sits on screen.
        val delete = row.findViewById<View>(R.id.delete_button)!!
        // The delete button sits right of the row's visible part until a drag to the left reveals it.
        assertTrue(row.height > 0 && delete.width > 0 && delete.left - row.scrollX >= row.width)
        // Drags half the row's width, which here is enough to open the menu fully.
        dragLeft(row, row.width / 2)
        settle()
        // After the drag the button lies wholly between 0 and the row's width on screen; if not,
        // the message shows the four values.
        assertTrue("${delete.left} ${delete.right} ${row.scrollX} ${row.width}", delete.left - row.scrollX >= 0 && delete.right - row.scrollX <= row.width)
        // The tap raises a confirmation dialog, which the next line accepts.
        tap(delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Deleting the brand clears it from the item on the server; the item itself stays.
        assertTrue(users.getMyDatas().blockingGet().items.single().brand.isNullOrEmpty())
        val shown = AppRunner.visibleTexts(shownList(screen))
        // The list now shows the no-data text and no longer shows the brand.
        assertTrue(shown.toString(), shown.contains(string(R.string.no_data)) && !shown.contains("Acme"))
    }
}
