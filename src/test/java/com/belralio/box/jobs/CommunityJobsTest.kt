package com.belralio.box.jobs

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.item.AddItemBody
import com.belralio.box.AppRunner
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.FeedSubCategoryType
import com.belralio.box.constants.Grade
import com.belralio.box.constants.ReportType
import com.belralio.box.constants.TipsType
import com.belralio.box.constants.UsersFrom
import com.belralio.box.datasources.local.AppLocalDataSource as AppCache
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.models.Reply
import com.belralio.box.repositories.BoxRepositoryImpl
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.CommentRepositoryImpl
import com.belralio.box.repositories.ItemRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.activities.CommentDetailActivity
import com.belralio.box.ui.activities.CommentDetailFromMessageActivity
import com.belralio.box.ui.activities.GradeActivity
import com.belralio.box.ui.activities.ItemDetailActivity
import com.belralio.box.ui.activities.LikedsActivity
import com.belralio.box.ui.activities.MessagesActivity
import com.belralio.box.ui.activities.ReportActivity
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.ui.activities.SplashActivity
import com.belralio.box.ui.activities.SubCategorySettingActivity
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.activities.UserInfoActivity
import com.belralio.box.ui.activities.UsersByFromActivity
import com.belralio.box.ui.fragments.grade.GradeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zhihu.matisse.ui.MatisseActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.FeedCache
import java.io.File
import java.time.Duration

/** The community jobs (feeds, comments, likes, follows, messages, profile, VIP) run as a user would, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {
    private lateinit var runner: AppRunner
    private val users = UserRepositoryImpl()
    private val comments = CommentRepositoryImpl()

    @Before
    fun start() {
        runner = AppRunner()
        BoxApplication.shared.config.baseUrl = runner.server.baseUrl()
        // The stores' in-memory lists outlive a test in this JVM (a process would start empty) and
        // the server's ids start again at 1, so each test starts signed out with nothing chosen.
        AppCache.clear()
        FeedCache.interestFeedSubTypes.clear()
    }

    @After
    fun stop() = runner.stop()

    /** An account made and signed in through the app's repositories, with a nickname. */
    private fun signUp(phone: String, nickname: String): Long {
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        val session = users.signupV2(phone, runner.server.lastCode(phone), "secret").blockingGet()
        AppCache.saveUserData(session)
        users.setNickname(session.user.userId, nickname).blockingAwait()
        UserCache.update(nickname = nickname)
        return session.user.userId
    }

    private fun signIn(phone: String) = AppCache.saveUserData(users.loginV2(phone, "secret").blockingGet())

    /** A public item with a cover in a public box of the signed-in user. */
    private fun publicItem(title: String): Long {
        val boxId = BoxRepositoryImpl().addBox("Shelf of $title", null, true, null).blockingGet()
        return BoxClient.retrofit().addItem(AddItemBody(boxId = boxId, title = title, images = mutableListOf("item/1/$title.png"),
            cover = "item/1/$title.png", isPublic = 1)).blockingGet().data!!
    }

    private fun views(activity: Activity): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** The shown view with [id] (hidden fragments of the stack are skipped). */
    private fun <T : View> Activity.shown(id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return (views(this).firstOrNull { it.id == id } ?: throw AssertionError("no shown view " + resources.getResourceEntryName(id))) as T
    }

    /** A tap as a user makes it, some time after the last one (the app drops taps within 500 ms). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
    }

    /** Lets the app run on (server calls, started activities), then lets frames pass so lists lay out. */
    private fun settle() {
        runner.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun Activity.tap(id: Int) = tap(shown<View>(id))

    private fun Activity.button(text: String): Button =
        views(this).filterIsInstance<Button>().firstOrNull { it.text.toString() == text } ?: throw AssertionError("no button $text in ${texts()}")

    private fun Activity.texts() = AppRunner.visibleTexts(this)

    private fun Activity.shows(text: String) = assertTrue("'$text' not in ${texts()}", texts().any { text in it })

    private fun string(id: Int, vararg args: Any) = BoxApplication.shared.getString(id, *args)

    @Test
    fun aChosenFeedSubCategoryIsKeptInOrder() {
        signUp("13700000011", "Al")
        val setting = runner.open(SubCategorySettingActivity::class.java)
        settle()
        val list = setting.shown<RecyclerView>(R.id.recycler_view)
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        settle()
        assertEquals(listOf(FeedSubCategoryType.allTypes.first()), FeedCache.interestFeedSubTypes.toList())
        val toolbar = setting.shown<Toolbar>(R.id.tool_bar)
        tap(views(setting).filterIsInstance<ImageButton>().first { it.parent == toolbar })
        assertTrue(AppCache.App.isFocusFeed)
        assertEquals(SplashActivity::class.java.name, shadowOf(BoxApplication.shared).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLikeTheServerRefusesIsTakenBack() {
        signUp("13700000121", "Bea")
        val itemId = publicItem("Teapot")
        signUp("13700000122", "Al")
        val detail = runner.open(ItemDetailActivity::class.java) { putExtra(ExtraKey.ItemId.value, itemId) }
        settle()
        signIn("13700000121")
        BoxClient.retrofit().deleteItem(itemId).blockingGet()
        signIn("13700000122")
        detail.tap(R.id.like_layout)
        settle()
        assertEquals(string(R.string.zan), detail.shown<TextView>(R.id.like_count).text.toString())
    }

    @Test
    fun aReportIsSentAndClosesTheScreen() {
        signUp("13700000031", "Bea")
        val itemId = publicItem("Teapot")
        signUp("13700000032", "Al")
        val report = runner.open(ReportActivity::class.java) {
            putExtra(ExtraKey.Id.value, itemId)
            putExtra(ExtraKey.ReportType.value, ReportType.Item.value)
        }
        settle()
        assertFalse(report.shown<Button>(R.id.save_button).isEnabled)
        report.shown<TextView>(R.id.description_edit).text = "Not an item"
        report.tap(R.id.save_button)
        val end = System.currentTimeMillis() + 5000
        while (!report.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(report.isFinishing)
    }

    @Test
    fun followersAreListedAndFollowedBackAndUsersFound() {
        val al = signUp("13700000081", "Al")
        val bea = signUp("13700000082", "Bea")
        users.favorite(al, true).blockingAwait()
        signIn("13700000081")
        val list = runner.open(UsersByFromActivity::class.java) {
            putExtra(ExtraKey.UserId.value, al)
            putExtra(ExtraKey.UsersFrom.value, UsersFrom.Followers.value)
            putExtra(ExtraKey.Title.value, string(R.string.followers))
        }
        settle()
        list.shows("Bea")
        tap(list.button("Follow"))
        settle()
        assertEquals(listOf(bea), users.getFollowings(al).blockingGet().map { it.userId })
        list.tap(R.id.search_button)
        settle()
        val search = list.shown<TextView>(R.id.search_bar)
        search.text = "be"
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        list.shows("Bea")
    }

    @Test
    fun profileEditsAndAvatarReachTheServer() {
        val al = signUp("13700000101", "Al")
        val info = runner.open(UserInfoActivity::class.java) { putExtra(ExtraKey.User.value, UserCache.user) }
        settle()
        info.shows("Al")
        info.tap(R.id.username_layout)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.title_edit)!!.text = "Alice"
        tap(dialog.findViewById<View>(R.id.save_button)!!)
        settle()
        info.shows("Alice")
        assertEquals("Alice", users.getUserInfo(al).blockingGet().nickname)

        shadowOf(BoxApplication.shared).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        info.tap(R.id.avatart_layout)
        val picker = shadowOf(info).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, picker.intent.component!!.className)
        val photo = File(BoxApplication.shared.cacheDir, "face.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
        settle()
        assertTrue(users.getUserInfo(al).blockingGet().avatar!!.startsWith("avatar/"))
    }

    @Test
    fun vipPurchaseCountsOnlyOnceTheOrderIsPaid() {
        signUp("13700000111", "Al")
        shadowOf(BoxApplication.shared.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val grade = runner.open(GradeActivity::class.java)
        settle()
        grade.shows(Grade.Default.description)
        grade.tap(R.id.price_text)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The pay request goes to WeChat, another app, which this device does not run.
        val end = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(BoxApplication.shared).clearNextStartedActivities()
        EventBus.getDefault().post(Events.WechatPayResultEvent(true))
        settle()
        val notPaid = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(string(R.string.tips_wechat_pay_not_succ), shadowOf(notPaid).title)
        notPaid.dismiss()
        assertFalse(Grade.of(UserCache.user?.grade).isVip)

        // The order number reaches only the app (WeChat gets the prepay id), so it is read from the screen's view model.
        val fragment = (grade as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GradeFragment>().single()
        val viewModel = GradeFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(fragment)
        val orderNo = viewModel.javaClass.getDeclaredField("orderNo").apply { isAccessible = true }.get(viewModel) as String
        runner.server.markOrderPaid(orderNo)
        EventBus.getDefault().post(Events.WechatPayResultEvent(true))
        settle()
        assertTrue(Grade.of(UserCache.user?.grade).isVip)
        grade.shows(Grade.of(UserCache.user?.grade).description)
    }
}
