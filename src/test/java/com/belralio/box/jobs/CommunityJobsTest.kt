/*
 * Robolectric tests drive the app's community screens as a user would, then check both what is on
 * screen and what the server recorded. Each test creates accounts with signUp or signIn, which
 * also make that account the signed-in one, so the order of those calls decides who posts,
 * follows, comments or likes. Setup data goes straight through repositories or the retrofit
 * client, screens open through runner.open, and views are looked up only among visible ones. After
 * each action, settle or a looper idle lets the posted work run before the assertions.
 */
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
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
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
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BlackCache
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.models.Reply
import com.belralio.box.repositories.AdminRepositoryImpl
import com.belralio.box.repositories.BoxRepositoryImpl
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.CommentRepositoryImpl
import com.belralio.box.repositories.ItemRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.ui.activities.BoxesByFromActivity
import com.belralio.box.ui.activities.CommentDetailActivity
import com.belralio.box.ui.activities.ItemsByFromActivity
import com.belralio.box.ui.activities.CommentDetailFromMessageActivity
import com.belralio.box.ui.activities.GradeActivity
import com.belralio.box.ui.activities.ItemDetailActivity
import com.belralio.box.ui.activities.LikedsActivity
import com.belralio.box.ui.activities.MessagesActivity
import com.belralio.box.ui.activities.ReportActivity
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.ui.activities.SplashActivity
import com.belralio.box.ui.activities.SubCategorySettingActivity
import com.belralio.box.ui.activities.TutorialActivity
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.activities.UserInfoActivity
import com.belralio.box.ui.activities.UsersByFromActivity
import com.belralio.box.ui.activities.WebActivity
import com.belralio.box.ui.adapters.FeedsRecyclerViewAdapter
import com.belralio.box.ui.adapters.MineRecyclerViewAdapter
import com.belralio.box.ui.customviews.holder.CommentHeaderViewHolder
import com.belralio.box.ui.customviews.holder.ItemBoxViewHolder
import com.belralio.box.ui.customviews.holder.ItemCommentRepliedViewHolder
import com.belralio.box.ui.customviews.holder.ItemCommentViewHolder
import com.belralio.box.ui.customviews.holder.ItemFeedAdViewHolder
import com.belralio.box.ui.customviews.holder.ItemFeedAddItemViewHolder
import com.belralio.box.ui.customviews.holder.ItemReplyViewHolder
import com.belralio.box.ui.fragments.grade.GradeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zhihu.matisse.ui.MatisseActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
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
    @get:Rule
    val runner = AppRunner()
    /**
     * These repositories are made once per test instance and reused by the helpers and assertions.
     * The tests' setup relies on each call acting for whichever account was saved last.
     */
    private val users = UserRepositoryImpl()
    private val comments = CommentRepositoryImpl()

    @Before
    fun start() {
        // The stores' in-memory lists outlive a test in this JVM (a process would start empty) and
        // the server's ids start again at 1, so each test starts signed out with nothing chosen.
        AppLocalDataSource.clear()
        // Some tests add subcategories to this list directly, and one asserts its exact contents,
        // so it must start each test empty.
        FeedCache.interestFeedSubTypes.clear()
    }

    /** An account made and signed in through the app's repositories, with a nickname. */
    private fun signUp(phone: String, nickname: String): Long {
        // Sending the code first gives the server a code for this phone, which lastCode reads back
        // on the next line.
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        // Every account gets the same password, which signIn reuses to switch back to an account
        // made earlier.
        val session = users.signupV2(phone, runner.server.lastCode(phone), "secret").blockingGet()
        // Saving the session makes this account the signed-in one until the next signUp or signIn
        // replaces it.
        AppLocalDataSource.saveUserData(session)
        users.setNickname(session.user.userId, nickname).blockingAwait()
        // The nickname goes to both the server and the local user cache, so local reads of the
        // user show it too.
        UserCache.update(nickname = nickname)
        // Tests pass the returned id to follow calls and as the UserId extra when opening a user's
        // page.
        return session.user.userId
    }

    private fun signIn(phone: String) = AppLocalDataSource.saveUserData(users.loginV2(phone, "secret").blockingGet())

    /** A public item with a cover in a public box of the signed-in user. */
    private fun publicItem(title: String, brand: String? = null): Long {
        // Each item gets a new public box named after it. A box therefore holds exactly one item,
        // and tests find it by the text Shelf of plus the title.
        val boxId = BoxRepositoryImpl().addBox("Shelf of $title", null, true, null).blockingGet()
        // The item is added through the retrofit client with its box id, a single image that is
        // also the cover, and isPublic set to 1. The data!! fails the test if the response carries
        // no id.
        return BoxClient.retrofit().addItem(AddItemBody(boxId = boxId, title = title, images = mutableListOf("item/1/$title.png"),
            cover = "item/1/$title.png", isPublic = 1, brand = brand)).blockingGet().data!!
    }

    private fun views(activity: Activity): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            // A view that is not VISIBLE is skipped together with its whole subtree. A child
            // marked visible inside a gone or invisible parent is therefore not listed either.
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            // Children are visited in index order after their parent. The result is a depth-first
            // pre-order list, so firstOrNull on it picks the earliest match in that order.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Only the activity's own window is walked. Pop-up windows and dialogs have their own
        // windows, so popupMenu and ShadowDialog are used to reach them instead.
        walk(activity.window.decorView)
        return out
    }

    /** The shown view with [id] (hidden fragments of the stack are skipped). */
    private fun <T : View> Activity.shown(id: Int): T {
        // The cast to T is unchecked, so a view of the wrong type fails with a ClassCastException
        // where the caller uses it, not here.
        @Suppress("UNCHECKED_CAST")
        return (views(this).firstOrNull { it.id == id } ?: throw AssertionError("no shown view " + resources.getResourceEntryName(id))) as T
    }

    /** A tap as a user makes it, some time after the last one (the app drops taps within 500 ms). */
    private fun tap(view: View) {
        // One second is well past the 500 ms window. Advancing the paused main looper by that
        // second also runs any task that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // performClick returns true only when the view has a click listener, so a tap on a view
        // the app never wired fails here.
        assertTrue(view.performClick())
    }

    /** Lets the app run on (server calls, started activities), then lets frames pass so lists lay out. */
    private fun settle() {
        // The runner's own settle runs first. The extra second on the main looper then lets any
        // layout and scroll work it posted run.
        runner.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Looking up by id among shown views means a view with the same id in a hidden fragment of the
     * back stack is never tapped.
     */
    private fun Activity.tap(id: Int) = tap(shown<View>(id))

    /**
     * Button text must match exactly. The failure message lists all shown texts, to show what was
     * there instead.
     */
    private fun Activity.button(text: String): Button =
        views(this).filterIsInstance<Button>().firstOrNull { it.text.toString() == text } ?: throw AssertionError("no button $text in ${texts()}")

    private fun Activity.texts() = AppRunner.visibleTexts(this)

    /**
     * shows passes when any shown text contains the given text, so it also matches part of a
     * longer text. Checks written as texts().contains need a whole text to be equal.
     */
    private fun Activity.shows(text: String) = assertTrue("'$text' not in ${texts()}", texts().any { text in it })

    /**
     * Formats an app string resource through the application, with the arguments filling its
     * placeholders.
     */
    private fun string(id: Int, vararg args: Any) = BoxApplication.shared.getString(id, *args)

    /** The entries of the pop-up menu on screen. */
    private fun popupMenu(): ListView {
        // Searches the pop-up content depth first and returns the first ListView found, or null
        // when there is none.
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The double bang fails the test when no pop-up has been shown or its content holds no
        // list.
        return find(shadowOf(BoxApplication.shared).latestPopupWindow.contentView)!!
    }

    /**
     * Reads the item id of each menu row. The cast holds only for pop-ups whose adapter yields
     * MenuItem rows.
     */
    private fun menuIds() = popupMenu().let { list -> (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).itemId } }

    /** Picks an entry of the pop-up menu on screen as a tap on its row would. */
    private fun chooseMenuItem(id: Int) {
        val list = popupMenu()
        // indexOf gives -1 when the id is not in the menu, so callers must pass an id that the
        // menu actually offers.
        val position = menuIds().indexOf(id)
        // performItemClick runs the list's item-click path with a real row view, the same path a
        // tap on that row takes.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        // Idling runs the work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view holders of the list's rows on screen. */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }

    /** The feeds tab of the main screen, outside simple mode (which hides it), on its page [page]. */
    private fun feedsPage(page: Int): Activity {
        // Simple mode is switched off before the root screen opens, so the feeds tab exists to be
        // selected.
        AppLocalDataSource.App.isSimpleMode = false
        val root = runner.open(RootActivity::class.java)
        settle()
        // Setting the selected item id on the bottom navigation switches tabs the same way a tap
        // on that item does.
        root.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_feeds
        settle()
        // The feeds pager is found as the visible pager with three pages. The tests use page 0 for
        // followed subcategories and page 1 for items of followed users, and first throws if no
        // such pager is shown.
        views(root).filterIsInstance<ViewPager>().first { it.adapter?.count == 3 }.currentItem = page
        settle()
        return root
    }

    /** The Mine tab of the main screen. */
    private fun mineTab(): Activity {
        AppLocalDataSource.AppSettings.didShowWhatIsNew = true
        val root = runner.open(RootActivity::class.java)
        settle()
        root.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_mine
        settle()
        return root
    }

    @Test
    fun aChosenFeedSubCategoryIsKeptInOrder() {
        signUp("13700000011", "Al")
        val setting = runner.open(SubCategorySettingActivity::class.java)
        settle()
        // The subcategory screen offers no EditText and no Button view, so choices are made by
        // tapping rows.
        assertTrue(views(setting).none { it is EditText || it is Button })
        val list = setting.shown<RecyclerView>(R.id.recycler_view)
        // Tapping row 1 stores the first of allTypes, as the assertion below checks. The rows are
        // therefore offset by one: row 1 holds allTypes[0].
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        settle()
        assertEquals(listOf(FeedSubCategoryType.allTypes.first()), FeedCache.interestFeedSubTypes.toList())
        val toolbar = setting.shown<Toolbar>(R.id.tool_bar)
        // The ImageButton placed directly inside the toolbar is tapped to leave the screen.
        tap(views(setting).filterIsInstance<ImageButton>().first { it.parent == toolbar })
        assertTrue(AppLocalDataSource.App.isFocusFeed)
        // Leaving the setting screen restarts at the splash screen, which is read as the next
        // activity the application was asked to start.
        assertEquals(SplashActivity::class.java.name, shadowOf(BoxApplication.shared).nextStartedActivity.component!!.className)
        AppLocalDataSource.App.isSimpleMode = false
        val root = runner.open(RootActivity::class.java)
        // A root screen opened afterwards lands on the feeds tab by itself, with no tab chosen by
        // the test.
        assertEquals(R.id.navigation_feeds, root.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId)
    }

    @Test
    fun feedsTabShowsTheItemsOfFollowedUsers() {
        val bea = signUp("13700000001", "Bea")
        publicItem("Teapot")
        signUp("13700000002", "Al")
        // Calling favorite on a user id is how the second account follows the first, whose item
        // should then appear in the feed.
        users.favorite(bea, true).blockingAwait()
        val root = feedsPage(1)
        root.shows("Bea")
        root.shows("Teapot")
    }

    @Test
    fun followedSubCategoriesShowAsTabsThatOpenTheirSetting() {
        signUp("13700000007", "Al")
        val type = FeedSubCategoryType.allTypes.first()
        // The subcategory is added straight to the local list rather than through the setting
        // screen.
        FeedCache.interestFeedSubTypes.add(type)
        val root = feedsPage(0)
        root.shows(type.title)
        // generateSequence walks up from each ImageButton's parent to the root. The assertion
        // holds only when no ImageButton has a TabLayout among its ancestors.
        assertFalse(views(root).any { it is ImageButton && generateSequence(it.parent) { p -> p.parent }.any { p -> p is TabLayout } })
        // edit_layout leads to the setting screen, since the tab row has no ImageButton of its
        // own.
        root.tap(R.id.edit_layout)
        settle()
        assertEquals(SubCategorySettingActivity::class.java, runner.top().javaClass)
    }

    @Test
    fun aSubCategoryListsTheItemsFiledUnderItAndItsAdOpensTheWebPage() {
        signUp("13700000015", "Bea")
        val filed = listOf(publicItem("Teapot"), publicItem("Kettle"))
        publicItem("Spoon")
        // A third account files the first two items under Peripherals. The third item is left
        // unfiled and must not show.
        signUp("13800000012", "Admin")
        val type = FeedSubCategoryType.Peripherals
        // reviewItems takes the subcategory as a Long, made from the type's value.
        AdminRepositoryImpl().reviewItems(filed, type.value.toLong()).blockingAwait()
        signUp("13700000016", "Al")
        FeedCache.interestFeedSubTypes.add(type)
        val root = feedsPage(0)
        root.shows("Teapot")
        root.shows("Kettle")
        assertFalse(root.texts().contains("Spoon"))
        // Several feed lists can exist across the pager's pages. The one with rows is the
        // subcategory list.
        val list = views(root).filterIsInstance<RecyclerView>().first { it.adapter is FeedsRecyclerViewAdapter && it.adapter!!.itemCount > 0 }
        // Scrolling to the last row brings the ad row into view so it gets a view holder.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
        root.shows("Keep your things in boxes")
        // single requires exactly one ad row among the bound rows.
        tap(rows(list).filterIsInstance<ItemFeedAdViewHolder>().single().itemView)
        settle()
        val web = runner.top()
        assertEquals(WebActivity::class.java, web.javaClass)
        // The ad opens the web screen at the server's base URL plus ads/1, the first ad's id.
        assertEquals(runner.server.baseUrl() + "ads/1", web.intent.getStringExtra(ExtraKey.URL.value))
    }

    @Test
    fun aBlockedFeedIsNoLongerListed() {
        val bea = signUp("13700000003", "Bea")
        publicItem("Teapot")
        signUp("13700000004", "Al")
        users.favorite(bea, true).blockingAwait()
        val root = feedsPage(1)
        val list = views(root).filterIsInstance<RecyclerView>().first { it.adapter is FeedsRecyclerViewAdapter && it.adapter!!.itemCount > 0 }
        // The followed account posted one item, so the list holds a single add-item feed row.
        val row = rows(list).filterIsInstance<ItemFeedAddItemViewHolder>().single()
        // The feed id is read before blocking, while the row and its view model still exist.
        val feedId = row.binding.viewModel!!.feed.feedId
        // The row's close button opens its pop-up menu, where the block entry is then chosen.
        tap(row.binding.closeButton)
        chooseMenuItem(R.id.items_menu_black_feed)
        settle()
        // The only row is gone, and the block is recorded locally by feed id.
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(BlackCache.isFeedBlack(feedId))
    }

    @Test
    fun aBlockedUsersFeedsAreNoLongerListed() {
        val bea = signUp("13700000005", "Bea")
        publicItem("Teapot")
        signUp("13700000006", "Al")
        users.favorite(bea, true).blockingAwait()
        // runner.open takes a block that adds extras to the starting intent. Here it opens the
        // first account's page.
        val page = runner.open(UserIndexActivity::class.java) { putExtra(ExtraKey.UserId.value, bea) }
        settle()
        page.tap(R.id.more_button)
        chooseMenuItem(R.id.items_menu_black_user)
        // Blocking a user closes their page at once.
        assertTrue(page.isFinishing)
        assertTrue(BlackCache.isUserBlack(bea))
        // A fresh feeds page opened afterwards no longer lists the blocked user's item.
        assertFalse(feedsPage(1).texts().contains("Teapot"))
    }

    @Test
    fun otherUsersItemIsLikedFavouritedAndCommented() {
        signUp("13700000021", "Bea")
        // A brand is given so the detail screen has a brand line to check.
        val itemId = publicItem("Teapot", brand = "Hario")
        signUp("13700000022", "Al")
        val detail = runner.open(ItemDetailActivity::class.java) { putExtra(ExtraKey.ItemId.value, itemId) }
        settle()
        detail.shows("Teapot")
        detail.shows("Bea")
        detail.shows("Hario")
        val header = rows(detail.shown(R.id.recycler_view)).filterIsInstance<CommentHeaderViewHolder>().single().binding
        // The header's title ends at or before the point where its description starts, so the two
        // sit side by side without overlap.
        assertTrue(header.title.right <= header.description.left)
        detail.tap(R.id.more_button)
        // For another user's item, the more menu offers only Report. The entries are compared by
        // their titles.
        assertEquals(listOf("Report"), popupMenu().let { l -> (0 until l.adapter.count).map { (l.adapter.getItem(it) as MenuItem).title.toString() } })
        // Dismissing the pop-up keeps later lookups of the latest pop-up from finding this one.
        shadowOf(BoxApplication.shared).latestPopupWindow.dismiss()
        // The like and favourite buttons of an item nobody has liked or collected tell themselves apart.
        assertEquals(2, listOf(R.id.like_count, R.id.collect_count).map { detail.shown<TextView>(it).text.toString() }.distinct().size)
        detail.tap(R.id.like_layout)
        detail.tap(R.id.collect_layout)
        settle()
        // The item is read back from the server: the like and the favourite are each counted once,
        // and liked is true for the signed-in account.
        val item = ItemRepositoryImpl().getItem(itemId).blockingGet()
        assertTrue(item.liked)
        assertEquals(1, item.likedCount)
        assertEquals(1, item.favoritedCount)
        detail.tap(R.id.comment_button)
        // Text made only of spaces keeps the send button disabled.
        detail.shown<TextView>(R.id.comment_edit).text = "   "
        assertFalse(detail.shown<View>(R.id.send_button).isEnabled)
        detail.shown<TextView>(R.id.comment_edit).text = "Lovely glaze"
        detail.tap(R.id.send_button)
        settle()
        detail.shows("Lovely glaze")
        // Page 0 of the item's comments on the server holds just the new comment.
        assertEquals(listOf("Lovely glaze"), comments.getComments(0, itemId).blockingGet().list.map { it.message })
    }

    @Test
    fun onlyOwnCommentsOfferDelete() {
        signUp("13700000023", "Bea")
        val itemId = publicItem("Teapot")
        // This comment is written while the first account is signed in, so it belongs to that
        // account.
        comments.addComment(null, itemId, "Bought in Kyoto", null).blockingGet()
        signUp("13700000024", "Al")
        comments.addComment(null, itemId, "Is it heavy?", null).blockingGet()
        val detail = runner.open(ItemDetailActivity::class.java) { putExtra(ExtraKey.ItemId.value, itemId) }
        settle()
        val list = detail.shown<RecyclerView>(R.id.recycler_view)
        // Scrolling to the end makes sure each comment row has a bound view holder before the rows
        // are looked up.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
        // Finds a bound comment row by its exact message text; first throws if no row matches.
        fun row(text: String) = rows(list).filterIsInstance<ItemCommentViewHolder>().first { it.binding.messageText.text.toString() == text }
        tap(row("Bought in Kyoto").binding.closeButton)
        // Another account's comment offers no delete entry.
        assertFalse(menuIds().contains(R.id.delete))
        shadowOf(BoxApplication.shared).latestPopupWindow.dismiss()
        tap(row("Is it heavy?").binding.closeButton)
        // The account's own comment does offer delete, which is chosen from the menu.
        chooseMenuItem(R.id.delete)
        settle()
        assertEquals(listOf("Bought in Kyoto"), comments.getComments(0, itemId).blockingGet().list.map { it.message })
        // Only the texts inside the list are checked, not those of the whole screen.
        assertFalse(AppRunner.visibleTexts(list).contains("Is it heavy?"))
    }

    /** Bea's public item with [count] comments by Al, "Note 1" to "Note [count]", opened in its detail. */
    private fun commentListOfAnItemWith(count: Int, beaPhone: String, alPhone: String): RecyclerView {
        signUp(beaPhone, "Bea")
        val itemId = publicItem("Teapot")
        signUp(alPhone, "Al")
        // All comments are written by the second account, in order from Note 1 up to Note count.
        for (i in 1..count) comments.addComment(null, itemId, "Note $i", null).blockingGet()
        val detail = runner.open(ItemDetailActivity::class.java) { putExtra(ExtraKey.ItemId.value, itemId) }
        settle()
        // Leaves the second account signed in, with the item's detail screen open.
        return detail.shown(R.id.recycler_view)
    }

    @Test
    fun commentsLoadPageAfterPageAsTheListEnds() {
        val list = commentListOfAnItemWith(21, "13700000025", "13700000026")
        // The row count after the first load is taken as the first page, whatever its size.
        val firstPage = list.adapter!!.itemCount
        list.smoothScrollToPosition(firstPage - 1)
        settle()
        // With 21 comments, reaching the last row adds exactly one row: the one comment the first
        // page left out.
        assertEquals(firstPage + 1, list.adapter!!.itemCount)
        list.scrollToPosition(firstPage)
        settle()
        // Note 1, the first comment written, is among the rows on screen after scrolling to the
        // added row.
        assertTrue(AppRunner.visibleTexts(list).contains("Note 1"))
    }

    @Test
    fun commentsOfExactlyOnePageEndWithoutACrash() {
        val list = commentListOfAnItemWith(20, "13700000027", "13700000028")
        val firstPage = list.adapter!!.itemCount
        // The runner's crash list for the block must be empty.
        assertEquals(emptyList<Throwable>(), AppRunner.crashesDuring {
            list.smoothScrollToPosition(firstPage - 1)
            settle()
        })
        // With 20 comments nothing more loads, so the count stays at the first page.
        assertEquals(firstPage, list.adapter!!.itemCount)
    }

    @Test
    fun aCommentThreadTakesAReply() {
        signUp("13700000041", "Bea")
        val itemId = publicItem("Teapot")
        signUp("13700000042", "Al")
        comments.addComment(null, itemId, "Where from?", null).blockingGet()
        // The comment object read from the server is passed whole as the thread screen's extra.
        val comment = comments.getComments(0, itemId).blockingGet().list.single()
        val thread = runner.open(CommentDetailActivity::class.java) { putExtra(ExtraKey.Comment.value, comment) }
        settle()
        thread.shows("Where from?")
        // The comment button opens the text entry, and send goes out after the text is set.
        thread.tap(R.id.comment_button)
        thread.shown<TextView>(R.id.comment_edit).text = "A market in Kyoto"
        thread.tap(R.id.send_button)
        settle()
        thread.shows("A market in Kyoto")
        // A reply to the comment itself carries no @ quote. The next steps check that a reply to a
        // reply does.
        assertFalse(thread.texts().toString(), thread.texts().any { it.startsWith("@") })
        // A reply to that reply quotes it.
        tap(rows(thread.shown(R.id.recycler_view)).filterIsInstance<ItemReplyViewHolder>().single().binding.replyCountButton)
        // The reply row's reply button turns the next message into a reply to that reply.
        thread.shown<TextView>(R.id.comment_edit).text = "Which one?"
        thread.tap(R.id.send_button)
        settle()
        // The quoted form is @, then the replier's nickname, a spaced colon, and the quoted text.
        thread.shows("@Al : A market in Kyoto")
        // Both replies are stored under the comment. They are sorted because the test does not fix
        // the server's order.
        assertEquals(listOf("A market in Kyoto", "Which one?"), comments.getReplies(0, comment.commentId).blockingGet().list.map { it.message }.sorted())
    }

    @Test
    fun aCommentThreadShowsItsReplyHeader() {
        signUp("13700000045", "Bea")
        val itemId = publicItem("Teapot")
        // Here the comment is written by the item's own owner, with no second account involved.
        comments.addComment(null, itemId, "Where from?", null).blockingGet()
        val comment = comments.getComments(0, itemId).blockingGet().list.single()
        val thread = runner.open(CommentDetailActivity::class.java) { putExtra(ExtraKey.Comment.value, comment) }
        settle()
        // The label is formatted with an empty argument and must appear within some shown text.
        thread.shows(string(R.string.comment_count_with, ""))
    }

    @Test
    fun onlyOwnRepliesOfferDeleteInAThread() {
        signUp("13700000043", "Bea")
        val itemId = publicItem("Teapot")
        val commentId = comments.addComment(null, itemId, "Where from?", null).blockingGet()
        // Passing commentId as the first argument makes this a reply in that comment's thread.
        comments.addComment(commentId, itemId, "From Kyoto", null).blockingGet()
        signUp("13700000044", "Al")
        comments.addComment(commentId, itemId, "Nice glaze", null).blockingGet()
        val comment = comments.getComments(0, itemId).blockingGet().list.single()
        val thread = runner.open(CommentDetailActivity::class.java) { putExtra(ExtraKey.Comment.value, comment) }
        settle()
        val list = thread.shown<RecyclerView>(R.id.recycler_view)
        // Each position is scrolled to and the looper idled so that row gets a holder. The first
        // reply row with exactly this text is returned, and firstNotNullOf throws if there is
        // none.
        fun reply(text: String) = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            (list.findViewHolderForAdapterPosition(position) as? ItemReplyViewHolder)?.takeIf { it.binding.commentText.text.toString() == text }
        }
        tap(reply("From Kyoto").binding.closeButton)
        // Another account's reply offers no delete entry.
        assertFalse(menuIds().contains(R.id.delete))
        shadowOf(BoxApplication.shared).latestPopupWindow.dismiss()
        tap(reply("Nice glaze").binding.closeButton)
        chooseMenuItem(R.id.delete)
        settle()
        // Only the other account's reply remains on the server.
        assertEquals(listOf("From Kyoto"), comments.getReplies(0, commentId).blockingGet().list.map { it.message })
    }

    @Test
    fun messagesAndLikesReceivedAreListedAndAReplyOpensItsThread() {
        signUp("13700000051", "Bea")
        val itemId = publicItem("Teapot")
        // The first account's own comment, which the second account replies to below.
        val commentId = comments.addComment(null, itemId, "Mine since 2019", null).blockingGet()
        signUp("13700000052", "Al")
        comments.addComment(null, itemId, "Where from?", null).blockingGet()
        // This reply and the like after it are what the first account should see as received.
        comments.addComment(commentId, itemId, "Still in use?", null).blockingGet()
        ItemRepositoryImpl().liked(itemId, true).blockingAwait()
        // Signs back in as the first account, the one that received the messages and likes.
        signIn("13700000051")
        val messages = runner.open(MessagesActivity::class.java)
        settle()
        messages.shows(string(R.string.mine_menu_message))
        messages.shows("Where from?")
        val list = messages.shown<RecyclerView>(R.id.recycler_view)
        // Exactly one replied-to row is listed, and tapping it opens the thread.
        tap(rows(list).filterIsInstance<ItemCommentRepliedViewHolder>().single().itemView)
        settle()
        val thread = runner.top()
        // A thread opened from a message uses its own activity, not the one opened from an item.
        assertEquals(CommentDetailFromMessageActivity::class.java, thread.javaClass)
        thread.shows("Mine since 2019")
        // The thread shows both the original comment and the reply to it.
        thread.shows("Still in use?")
        val likes = runner.open(LikedsActivity::class.java)
        settle()
        likes.shows(string(R.string.zan))
        likes.shows("Al")
        // The likes list must not be in its empty state, so the empty-state tip text must be
        // absent.
        assertFalse(likes.texts().contains(string(R.string.tips_null_datas)))
    }

    @Test
    fun aThreadFromAMessageWithAFullPageOfRepliesScrollsToItsEndWithoutACrash() {
        signUp("13700000053", "Bea")
        val itemId = publicItem("Teapot")
        val commentId = comments.addComment(null, itemId, "Mine since 2019", null).blockingGet()
        signUp("13700000054", "Al")
        // Twenty replies to one comment, all written by the second account.
        for (i in 1..20) comments.addComment(commentId, itemId, "Still in use $i?", null).blockingGet()
        signIn("13700000053")
        val messages = runner.open(MessagesActivity::class.java)
        settle()
        // first is used rather than single, since twenty replies can list more than one row.
        tap(rows(messages.shown(R.id.recycler_view)).filterIsInstance<ItemCommentRepliedViewHolder>().first().itemView)
        settle()
        assertEquals(emptyList<Throwable>(), AppRunner.crashesDuring {
            val list = runner.top().shown<RecyclerView>(R.id.recycler_view)
            // This scroll to the thread's last row, inside crashesDuring, is the step where a full
            // page must not crash.
            list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
            settle()
        })
    }

    @Test
    fun aUsersPageShowsTheirBoxesAndCanBeFollowed() {
        val bea = signUp("13700000071", "Bea")
        publicItem("Teapot")
        val al = signUp("13700000072", "Al")
        val page = runner.open(UserIndexActivity::class.java) { putExtra(ExtraKey.UserId.value, bea) }
        settle()
        page.shows("Bea")
        page.shows("Shelf of Teapot")
        // The Follow button on another user's page follows them, as the server's following list
        // then shows.
        tap(page.button("Follow"))
        settle()
        assertEquals(listOf(bea), users.getFollowings(al).blockingGet().map { it.userId })
        // Called only for its check: button throws when no Unfollow button is shown, so this
        // asserts that the label changed.
        page.button("Unfollow")
        // The user's single box row opens the list of that box's items.
        tap(rows(page.shown(R.id.recycler_view)).filterIsInstance<ItemBoxViewHolder>().single().itemView)
        settle()
        val items = runner.top()
        assertEquals(ItemsByFromActivity::class.java, items.javaClass)
        items.shows("Teapot")
        // The more button is the ImageButton that shares the toolbar's parent, not one inside the
        // toolbar. single fails on zero matches or on several.
        val more = views(items).filterIsInstance<ImageButton>().single { it.parent == items.shown<Toolbar>(R.id.tool_bar).parent }
        // The button must have an icon, so that it can be seen.
        assertTrue(more.drawable != null)
        tap(more)
        chooseMenuItem(R.id.menu_report)
        settle()
        assertEquals(ReportActivity::class.java, runner.top().javaClass)
    }

    @Test
    fun favouriteBoxesAndItemsAreListed() {
        val bea = signUp("13700000073", "Bea")
        val itemId = publicItem("Teapot")
        // The item's box id is read back so the box can be favourited on its own.
        val boxId = ItemRepositoryImpl().getItem(itemId).blockingGet().boxId!!
        val al = signUp("13700000074", "Al")
        // The second account favourites both the box and the item.
        BoxRepositoryImpl().favorite(boxId, true).blockingAwait()
        ItemRepositoryImpl().favorited(itemId, true).blockingAwait()
        // BoxesFrom.MyFavorite together with the second account's id lists that account's
        // favourite boxes.
        val boxes = runner.open(BoxesByFromActivity::class.java) {
            putExtra(ExtraKey.UserId.value, al)
            putExtra(ExtraKey.BoxesFrom.value, BoxesFrom.MyFavorite.value)
        }
        settle()
        boxes.shows("Shelf of Teapot")
        // The same list opened on a user's own boxes shows that user's boxes, not the favourites.
        val own = runner.open(BoxesByFromActivity::class.java) {
            putExtra(ExtraKey.UserId.value, bea)
            putExtra(ExtraKey.BoxesFrom.value, BoxesFrom.UserIndex.value)
        }
        settle()
        own.shows("Shelf of Teapot")
        // No user id extra is given for the favourite items list.
        val items = runner.open(ItemsByFromActivity::class.java) { putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.MyFavoriteItem.value) }
        settle()
        items.shows("Teapot")
    }

    @Test
    fun aLikeTheServerRefusesIsTakenBack() {
        signUp("13700000121", "Bea")
        val itemId = publicItem("Teapot")
        signUp("13700000122", "Al")
        val detail = runner.open(ItemDetailActivity::class.java) { putExtra(ExtraKey.ItemId.value, itemId) }
        settle()
        // The first account signs in only to delete the item, then the second signs back in. The
        // detail screen opened earlier still shows the item.
        signIn("13700000121")
        BoxClient.retrofit().deleteItem(itemId).blockingGet()
        signIn("13700000122")
        // The like now fails on the server because the item is deleted, and the count text goes
        // back to the bare label.
        detail.tap(R.id.like_layout)
        settle()
        // The bare label is the same string resource the likes screen shows.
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
        report.shows(string(R.string.report_reason))
        // Save stays disabled until a description is entered.
        assertFalse(report.shown<Button>(R.id.save_button).isEnabled)
        report.shown<TextView>(R.id.description_edit).text = "Not an item"
        report.tap(R.id.save_button)
        // Waits up to five seconds of real time, running due main-looper tasks every 20 ms, for
        // the screen to finish after sending.
        val end = System.currentTimeMillis() + 5000
        while (!report.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Fails if the screen did not finish within that time.
        assertTrue(report.isFinishing)
    }

    @Test
    fun followersAreListedAndFollowedBackAndUsersFound() {
        val al = signUp("13700000081", "Al")
        val bea = signUp("13700000082", "Bea")
        // The second account follows the first, then the first signs back in to see a follower.
        users.favorite(al, true).blockingAwait()
        signIn("13700000081")
        val root = mineTab()
        // The labels of the three counters show on the Mine tab.
        for (label in listOf(R.string.following, R.string.followers, R.string.zan)) root.shows(string(label))
        // The followers entry must be laid out with a height, not merely present.
        assertTrue(root.shown<View>(R.id.followers_layout).height > 0)
        root.tap(R.id.followers_layout)
        settle()
        val list = runner.top()
        assertEquals(UsersByFromActivity::class.java, list.javaClass)
        list.shows(string(R.string.search_users))
        list.shows("Bea")
        // No Ok text appears on the followers list.
        assertFalse(list.texts().contains("Ok"))
        tap(list.button("Follow"))
        settle()
        // Following back shows up in the first account's followings on the server.
        assertEquals(listOf(bea), users.getFollowings(al).blockingGet().map { it.userId })
        list.tap(R.id.search_button)
        settle()
        val search = list.shown<TextView>(R.id.search_bar)
        search.text = "be"
        // The search action is sent the way the keyboard's search key would send it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        // Searching with a two-letter part of the nickname lists that account.
        list.shows("Bea")
    }

    @Test
    fun profileEditsAndAvatarReachTheServer() {
        val al = signUp("13700000101", "Al")
        // Tapping the header of the Mine tab opens the user info screen.
        mineTab().tap(R.id.header_layout)
        settle()
        val info = runner.top()
        assertEquals(UserInfoActivity::class.java, info.javaClass)
        for (label in listOf(R.string.user_info_avatar, R.string.user_info_grade, R.string.user_info_nickname, R.string.user_info_slogan,
                R.string.user_info_gender)) info.shows(string(label))
        info.shows("Al")
        info.tap(R.id.username_layout)
        // The nickname editor is the latest dialog, and its title_edit field takes the new name.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.title_edit)!!.text = "Alice"
        tap(dialog.findViewById<View>(R.id.save_button)!!)
        settle()
        info.shows("Alice")
        // The new nickname reaches the server as well as the screen.
        assertEquals("Alice", users.getUserInfo(al).blockingGet().nickname)

        // Camera and media-image permissions are granted first, so tapping the avatar starts the
        // picker.
        shadowOf(BoxApplication.shared).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        info.tap(R.id.avatart_layout)
        // The picker is found as the next activity started for a result.
        val picker = shadowOf(info).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, picker.intent.component!!.className)
        // An 8 by 8 PNG written into the cache directory serves as the chosen photo.
        val photo = File(BoxApplication.shared.cacheDir, "face.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picker's result is delivered as if that photo was chosen, with its path in the
        // selection list.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
        settle()
        // The uploaded avatar is stored under a path that starts with avatar/.
        assertTrue(users.getUserInfo(al).blockingGet().avatar!!.startsWith("avatar/"))
    }

    @Test
    fun vipPurchaseCountsOnlyOnceTheOrderIsPaid() {
        signUp("13700000111", "Al")
        // Installing this package makes the payment app appear installed to the app under test.
        shadowOf(BoxApplication.shared.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val grade = runner.open(GradeActivity::class.java)
        settle()
        // A new account starts at the default grade.
        grade.shows(Grade.Default.description)
        // Tapping the price opens a confirm dialog, and its positive button starts the order.
        grade.tap(R.id.price_text)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The pay request goes to WeChat, another app, which this device does not run.
        val end = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Clears the list of started activities, including any launch of the payment app, so later
        // checks start fresh.
        shadowOf(BoxApplication.shared).clearNextStartedActivities()
        // A success result posted before the order is paid must not grant VIP; the app shows a
        // not-paid dialog instead.
        EventBus.getDefault().post(Events.WechatPayResultEvent(true))
        settle()
        val notPaid = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(string(R.string.tips_wechat_pay_not_succ), shadowOf(notPaid).title)
        notPaid.dismiss()
        // The cached user is still not VIP.
        assertFalse(Grade.of(UserCache.user?.grade).isVip)

        // The order number reaches only the app (WeChat gets the prepay id), so it is read from the screen's view model.
        val fragment = (grade as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GradeFragment>().single()
        // viewModel and then orderNo are read by reflection, with access checks turned off.
        val viewModel = GradeFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(fragment)
        val orderNo = viewModel.javaClass.getDeclaredField("orderNo").apply { isAccessible = true }.get(viewModel) as String
        // Marks the order paid on the server, after which the same success result is posted again.
        runner.server.markOrderPaid(orderNo)
        EventBus.getDefault().post(Events.WechatPayResultEvent(true))
        settle()
        // Now the cached grade is VIP, and the screen shows the new grade's description.
        assertTrue(Grade.of(UserCache.user?.grade).isVip)
        grade.shows(Grade.of(UserCache.user?.grade).description)
    }

    @Test
    fun vipPayButtonsWaitForTheAgreementAndEachOrdersItsOwnProduct() {
        signUp("13700000112", "Al")
        shadowOf(BoxApplication.shared.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val grade = runner.open(GradeActivity::class.java)
        settle()
        // The price text is the configured yearly price followed by per year.
        assertEquals(BoxApplication.shared.config.pricePerYear + " per year", grade.shown<TextView>(R.id.price_text).text.toString())
        val buttons = listOf(grade.shown<View>(R.id.pay_button), grade.shown<View>(R.id.pay_forever_button))
        // Both pay buttons stay disabled until the agreement box is ticked.
        assertEquals(listOf(false, false), buttons.map { it.isEnabled })
        // A second passes before the tick, as tap would allow, but the box is clicked directly
        // rather than through tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        grade.shown<View>(R.id.check_box).performClick()
        assertEquals(listOf(true, true), buttons.map { it.isEnabled })
        val viewModel = GradeFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }
            .get((grade as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<GradeFragment>().single())
        val orderNo = viewModel.javaClass.getDeclaredField("orderNo").apply { isAccessible = true }
        // Each button's order, as the stand-in holds it: its product, unpaid.
        val orders = buttons.map { button ->
            val before = orderNo.get(viewModel)
            // Each button is tapped in turn, and its confirm dialog is accepted.
            tap(button)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val end = System.currentTimeMillis() + 5000
            // Polls for up to five seconds of real time until orderNo holds a new value.
            while (orderNo.get(viewModel) == before && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // Reads the order back from the server as a pair of its product id and its paid flag.
            runner.server.order(orderNo.get(viewModel) as String).let { it.get("productId").asLong to it.get("paid").asBoolean }
        }
        // The yearly button orders product 6 and the forever button product 4; neither is paid
        // yet.
        assertEquals(listOf(6L to false, 4L to false), orders)
        shadowOf(BoxApplication.shared).clearNextStartedActivities()
        // The policy link opens the web screen at the VIP policy URL string.
        grade.tap(R.id.vip_policy_text)
        val policy = shadowOf(BoxApplication.shared).nextStartedActivity
        assertEquals(WebActivity::class.java.name, policy.component!!.className)
        assertEquals(string(R.string.url_vip_policy), policy.getStringExtra(ExtraKey.URL.value))
        // Once VIP for good (the forever order paid), the grade screen offers no pay bar.
        runner.server.markOrderPaid(orderNo.get(viewModel) as String)
        EventBus.getDefault().post(Events.WechatPayResultEvent(true))
        settle()
        // Once that order is paid, Grade.of maps the cached grade to SVip.
        assertEquals(Grade.SVip, Grade.of(UserCache.user?.grade))
        val again = runner.open(GradeActivity::class.java)
        settle()
        // A grade screen opened now shows neither the pay bar nor the forever button.
        assertTrue(views(again).none { it.id == R.id.pay_layout || it.id == R.id.pay_forever_button })
    }

    @Test
    fun theMinePagesEntriesAreLabelledAndOpenTheirScreens() {
        signUp("13700000131", "Al")
        val root = mineTab()
        // The Mine list is found by its adapter type.
        val list = views(root).filterIsInstance<RecyclerView>().first { it.adapter is MineRecyclerViewAdapter }
        // Scrolling to position 1 brings the entries into view for the label check.
        list.scrollToPosition(1)
        settle()
        for (label in listOf(R.string.mine_menu_message, R.string.setting_my_home, R.string.boxes_liked, R.string.menu_items_liked,
                R.string.setting_grade, R.string.mine_menu_statistic, R.string.mine_menu_box_setting, R.string.mine_menu_tutorial))
            root.shows(string(label))
        root.tap(R.id.message_layout)
        settle()
        assertEquals(MessagesActivity::class.java, runner.top().javaClass)
        // The messages screen is closed so the next tap reaches the root screen.
        runner.top().finish()
        root.tap(R.id.home_layout)
        settle()
        val home = runner.top()
        assertEquals(UserIndexActivity::class.java, home.javaClass)
        // The user's own home page shows no Follow or Unfollow button.
        assertTrue(views(home).filterIsInstance<Button>().none { it.text.toString() in listOf("Follow", "Unfollow") })
        home.finish()
        root.tap(R.id.tutorial_layout)
        settle()
        val tutorial = runner.top()
        assertEquals(TutorialActivity::class.java, tutorial.javaClass)
        val faq = tutorial.shown<RecyclerView>(R.id.recycler_view)
        // Scrolling the tutorial list to its end brings up the no-more-data tip.
        faq.scrollToPosition(faq.adapter!!.itemCount - 1)
        settle()
        tutorial.shows(string(R.string.tips_item_no_more_data))
    }
}
