/*
 * Robolectric tests drive the app's start and its Mine page through AppRunner, which opens
 * activities, settles queued work and holds the server whose config, codes and orders the tests
 * read and change. Each test seeds state through the real repositories and AppLocalDataSource
 * settings, opens SplashActivity or RootActivity, and then checks which activity ends on top,
 * which texts are visible and what got stored. The helpers read the texts of the dialog that is
 * showing, tap past the click guard by moving the shadow clock, and search nested fragment
 * managers. configAnswersBranchTheStart edits the server's config in place and restores it after
 * every start.
 */
package com.belralio.box.jobs

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.belralio.box.AppRunner
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.repositories.BoxRepositoryImpl
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.repositories.WechatOrderRepositoryImpl
import app.model.VipDuration
import com.belralio.box.ui.activities.GuideActivity
import com.belralio.box.ui.activities.PrepareActivity
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.ui.activities.SplashActivity
import com.belralio.box.ui.activities.StatisticsActivity
import com.belralio.box.ui.activities.VersionActivity
import com.belralio.box.ui.fragments.mine.MineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The start with the server's config, and the prepare screen (agreement, dialogs, data sync). */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @get:Rule
    val runner = AppRunner()

    /**
     * Expected texts are resolved from the app's own resources, with format arguments such as a
     * version, so the assertions follow the strings the screens use.
     */
    private fun string(id: Int, vararg args: Any) = BoxApplication.shared.getString(id, *args)

    private fun dialogTexts(): List<String> {
        // The latest dialog can already be dismissed. When it is, the method returns an empty
        // list, so a start that ends with no dialog yields no stale texts.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        return if (dialog.isShowing) AppRunner.visibleTexts(dialog.window!!.decorView) else emptyList()
    }

    /** Taps as a user does: the app's click guard drops taps within half a second of the start. */
    private fun tap(view: View) {
        // Every tap moves the clock a full second, so a run of taps each clears the half-second
        // guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
    }

    /** Opens the main screen (past what's new) on the Mine tab. */
    private fun openMinePage(): View {
        // The flag is set before opening, so the start passes the what's-new screen and settles on
        // the root.
        AppLocalDataSource.AppSettings.didShowWhatIsNew = true
        val root = runner.open(RootActivity::class.java) as AppCompatActivity
        runner.settle()
        // Selecting the item makes the Mine tab current, and the next settle lets its fragment
        // attach.
        root.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_mine
        runner.settle()
        // The search recurses into child managers because MineFragment may be nested. The !! fails
        // the test if the fragment is never found.
        return fragment(root.supportFragmentManager, MineFragment::class.java)!!.requireView()
    }

    @Test
    fun newUserAgreesToThePolicyAndReachesTheGuide() {
        runner.open(SplashActivity::class.java)
        // settle returns the top activity. With no agreement stored, the start stops on
        // PrepareActivity, which shows the policy dialog.
        assertTrue(runner.settle() is PrepareActivity)
        // The agree button lives in the dialog's window, not in the activity's layout.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree_button)!!)
        val guide = runner.settle()
        assertTrue(guide.javaClass.name, guide is GuideActivity)
        assertTrue(AppRunner.visibleTexts(guide).contains(string(R.string.guide_title_1)))
        // The agreement kept is the one the server published.
        assertEquals("2024-01-01", AppLocalDataSource.AppSettings.lastUserAgreeUserPolicyTime)
    }

    @Test
    fun loggedInUserSyncsTheServersDataOnceAfterAnUpgrade() {
        // Signing up needs a code. sendPhoneCode makes the server issue one, and lastCode reads it
        // back.
        CodeRepositoryImpl().sendPhoneCode("13800000101").blockingAwait()
        AppLocalDataSource.saveUserData(UserRepositoryImpl().signupV2("13800000101", runner.server.lastCode("13800000101"), "secret").blockingGet())
        // The box goes to the server only, so finding it locally later proves the start synced it.
        BoxRepositoryImpl().addBox("Made on another phone", null, false, null).blockingGet()
        // With an agreement already stored, no policy dialog blocks the start.
        AppLocalDataSource.AppSettings.lastUserAgreeUserPolicyTime = "2024-01-01"
        runner.open(SplashActivity::class.java)
        // The main page opens and shows what is new once.
        assertTrue(runner.settle() is VersionActivity)
        // PrepareActivity and RootActivity were both opened on the way to VersionActivity.
        assertTrue(runner.controllers.any { it.get() is PrepareActivity } && runner.controllers.any { it.get() is RootActivity })
        assertTrue(ItemLocalDataSource.boxes.any { it.title == "Made on another phone" })
        assertTrue(AppLocalDataSource.AppSettings.didReloadDataOnVersionUp)
        val opened = runner.controllers.size
        runner.open(SplashActivity::class.java)
        assertTrue(runner.settle() is RootActivity)
        // The second start adds only two controllers, the splash opened here and the root on top,
        // so neither the prepare screen nor the version screen comes back.
        assertEquals(opened + 2, runner.controllers.size)
    }

    /** Each answer of the config leads to its own dialog on the prepare screen; an agreed, current start goes straight on. */
    @Test
    fun configAnswersBranchTheStart() {
        // Edits to this object change what the next start receives, which each branch below relies
        // on.
        val config = runner.server.config()
        fun startWith(change: () -> Unit): List<String> {
            // A deep copy keeps nested values apart from the edits.
            val saved = config.deepCopy()
            change()
            runner.open(SplashActivity::class.java)
            runner.settle()
            // The keys are copied into a list first, so removing entries does not change the set
            // being walked. The saved entries are then added back.
            config.entrySet().map { it.key }.forEach { config.remove(it) }
            saved.entrySet().forEach { config.add(it.key, it.value) }
            // Texts are read after restoring, from whatever dialog that start left showing.
            return dialogTexts()
        }
        val maintenance = startWith { config.addProperty("isInMaintaince", true); config.addProperty("maintainceMessage", "Back at noon") }
        assertTrue(maintenance.toString(), maintenance.containsAll(listOf(string(R.string.in_maintaince), "Back at noon")))
        val newVersion = startWith { config.addProperty("lastVersion", "9.0.0") }
        // An optional update names the new version and offers cancel.
        assertTrue(newVersion.toString(), newVersion.containsAll(listOf(string(R.string.has_new_version_with_no, "9.0.0"), string(R.string.cancel))))
        // When minVersion matches the latest version, the update is forced: update is shown and
        // cancel is not.
        val forced = startWith { config.addProperty("lastVersion", "9.0.0"); config.addProperty("minVersion", "9.0.0") }
        assertTrue(forced.toString(), forced.contains(string(R.string.update)) && !forced.contains(string(R.string.cancel)))
        val notice = startWith { config.addProperty("notice", "Boxes now have categories") }
        assertTrue(notice.toString(), notice.contains("Boxes now have categories"))
        // With the default config and an agreement stored, no dialog appears and the start reaches
        // the guide.
        AppLocalDataSource.AppSettings.lastUserAgreeUserPolicyTime = "2024-01-01"
        startWith { }
        assertTrue(runner.top() is GuideActivity)
        // The server is never restarted, so this branch comes last. The failed request leaves
        // retry and quit.
        runner.server.stop()
        val error = startWith { }
        assertTrue(error.toString(), error.containsAll(listOf(string(R.string.retry), string(R.string.quit))))
    }

    /** The fragment of type [T] shown anywhere in the activity's fragment tree. */
    private fun <T : Fragment> fragment(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else fragment(it.childFragmentManager, type) }

    @Test
    fun minePageShowsTheUserAndTheirFollowers() {
        val users = UserRepositoryImpl()
        // Each sign-up leaves that user logged in locally and returns the id.
        fun signUp(phone: String, nickname: String): Long {
            CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
            AppLocalDataSource.saveUserData(users.signupV2(phone, runner.server.lastCode(phone), "secret").blockingGet())
            users.setNickname(AppLocalDataSource.userId, nickname).blockingAwait()
            return AppLocalDataSource.userId
        }
        val al = signUp("13800000111", "Al")
        signUp("13800000112", "Bea")
        // Bea is the current user, so Bea favorites Al.
        users.favorite(al, true).blockingAwait()
        // Logging back in as Al makes the Mine page show Al with one follower, the "1" checked
        // below.
        AppLocalDataSource.saveUserData(users.loginV2("13800000111", "secret").blockingGet())
        val mine = openMinePage()
        val shown = AppRunner.visibleTexts(mine)
        assertTrue(shown.toString(), shown.containsAll(listOf("Al", "1")))
        assertEquals(1, UserCache.user!!.favoritedCount)
        val list = mine.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The statistics row sits further down the list, so it only exists once position 1 is
        // scrolled into view and laid out.
        list.scrollToPosition(1)
        runner.settle()
        val statistics = mine.findViewById<View>(R.id.statistic_layout)
        // On failure, the message lists each bound row with its height against the list's height.
        assertNotNull("rows: " + (0 until list.childCount).map { list.getChildAt(it).javaClass.simpleName + " " + list.getChildAt(it).height } + " of " + list.height, statistics)
        tap(statistics!!)
        assertTrue(runner.settle() is StatisticsActivity)
    }

    @Test
    fun minePageBadgeShowsTheGradeTheServerHolds() {
        CodeRepositoryImpl().sendPhoneCode("13800000113").blockingAwait()
        AppLocalDataSource.saveUserData(UserRepositoryImpl().signupV2("13800000113", runner.server.lastCode("13800000113"), "secret").blockingGet())
        // Paid on another phone: only the server knows the new grade until the Mine page loads it.
        runner.server.markOrderPaid(WechatOrderRepositoryImpl().createWechatOrder(VipDuration.VIP_YEAR.id).blockingGet().orderNo)
        val mine = openMinePage()
        // The badge shows a single "V" once the page has loaded the paid grade.
        assertEquals(listOf("V"), AppRunner.visibleTexts(mine.findViewById(R.id.vip)!!))
    }
}
