/*
 * Robolectric tests that drive the app's statistics, feedback, join-us, more, tutorial, admin and
 * community screens against the fake server held by the AppRunner rule. Most tests put state in
 * place first, either by signing up through the real repositories or by writing items straight
 * into the local store, and then open a screen with runner.open. They act through tap, which moves
 * the clock past the click guard and settles the main looper, and then read the screen back
 * through visibleTexts, view holders or intents caught by the application shadow. Helpers such as
 * holderAt and chooseMenuItem settle the looper themselves, so calls to them can follow one
 * another directly.
 */
package com.belralio.box.jobs

import android.app.Activity
import android.content.DialogInterface
import app.box.holder.StatisticCountChartViewHolder
import app.box.holder.StatisticLineChartViewHolder
import app.box.holder.StatisticPriceLineChartHolder
import app.box.holder.StatisticPricePieChartHolder
import app.box.holder.StatisticPriceTypeSelectHolder
import app.model.TipKind
import app.ui.adapters.ItemListViewModel
import app.viewmodel.GroupSummaryViewModel
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.ui.adapters.MineRecyclerViewAdapter
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.shadows.ShadowAlertDialog
import ui.widgets.LabeledPoint
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.item.AddItemBody
import app.model2.Item
import com.belralio.box.AppRunner
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.FeedCategoryType
import com.belralio.box.constants.StatisticType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.models.MyDatasInfo
import com.belralio.box.repositories.AdminRepositoryImpl
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.FeedRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.activities.AccountManagerActivity
import com.belralio.box.ui.activities.AddFeedActivity
import com.belralio.box.ui.activities.AddGroupActivity
import com.belralio.box.ui.activities.AdminReviewItemsActivity
import com.belralio.box.ui.activities.AdminStatisticActivity
import com.belralio.box.ui.activities.FeedDetailActivity
import com.belralio.box.ui.activities.GroupDetailActivity
import com.belralio.box.ui.activities.ItemsByStatisticsTypeActivity
import com.belralio.box.ui.activities.JoinUsActivity
import com.belralio.box.ui.activities.MomentDetailActivity
import com.belralio.box.ui.activities.MoreActivity
import com.belralio.box.ui.activities.SettingActivity
import com.belralio.box.ui.activities.SplashActivity
import com.belralio.box.ui.activities.StatisticsActivity
import com.belralio.box.ui.activities.StatisticsTypeActivity
import com.belralio.box.ui.activities.SuggestActivity
import com.belralio.box.ui.activities.ThanksActivity
import com.belralio.box.ui.activities.TutorialActivity
import com.belralio.box.ui.activities.VersionActivity
import com.belralio.box.ui.activities.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** Statistics, help and feedback, the more page, the admin screens, the unfinished community screens. */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    /**
     * Gives each test its own fake server, screen launcher and looper settling; every helper below
     * goes through it.
     */
    @get:Rule
    val runner = AppRunner()

    /**
     * Sends the code first so that the fake server has a code to report back through lastCode,
     * then saves the returned user so that later screens open signed in as that phone.
     */
    private fun signUp(phone: String) {
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        AppLocalDataSource.saveUserData(UserRepositoryImpl().signupV2(phone, runner.server.lastCode(phone), "secret").blockingGet())
    }

    /** The statistics screens only read the local store, so it is filled as a sync fills it. */
    private fun store(vararg items: Item) = AppLocalDataSource.saveMyData(
        MyDatasInfo(items = items.toList(), boxes = emptyList(), favoriteUsers = emptyList(), favoriteItems = emptyList(),
            favoriteBoxes = emptyList(), boxCategories = emptyList()))

    /**
     * Defaults to the topmost activity, so after a tap this reads whatever screen that tap opened.
     */
    private fun texts(activity: Activity = runner.top()) = AppRunner.visibleTexts(activity)

    /** Taps as a user does: the app's click guard drops taps within half a second of the start. */
    private fun tap(view: View): Activity {
        // Without this one-second step the click guard would drop the click and the test would go
        // on reading the old screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        // Returns the activity on top after settling, which lets a caller check which screen the
        // tap opened.
        return runner.settle()
    }

    /**
     * The bang throws at once when the id is missing from the layout, so a wrong id fails here
     * rather than later with a null.
     */
    private inline fun <reified T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    @Test
    fun statisticsOverviewCountsAllItems() {
        // Two items written straight into the store, with no brands or prices set, are enough for
        // the overview's count line.
        store(Item(itemId = 1, userId = 7, title = "Kettle", createDateTime = "2024-01-01T10:00:00"),
            Item(itemId = 2, userId = 7, title = "Mug", createDateTime = "2024-02-01T10:00:00"))
        runner.open(StatisticsActivity::class.java)
        val shown = texts(runner.settle())
        // The count text is trimmed before it is compared, so padding around the count does not
        // fail the check.
        assertTrue(shown.toString(), shown.any { it.trim() == "2个物品" })
        assertTrue(shown.contains(StatisticType.Brand.titleForStatistic))
    }

    /** The holder of row [position] of a list, scrolled into view first. */
    private fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // A row that is off screen has no holder; scrolling and then settling lays it out so that
        // the lookup below finds one.
        list.scrollToPosition(position)
        runner.settle()
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** The slices a pie chart was handed: label to value. */
    private fun slices(chart: PieChart) = chart.data.dataSet.values.map { it.label to it.value }

    @Test
    fun statisticsByBrandFromMineShowsItsChartsAndOpensTheItemsOfOne() {
        // The test needs a signed-in user so that the mine tab shows its statistic entry.
        signUp("13800000033")
        // Acme has 1200 + 800 = 2000 and two items; Lumo has one item with no price, so it counts
        // towards the count chart but adds nothing to prices.
        store(Item(itemId = 1, userId = 7, title = "Kettle", brand = "Acme", buyPrice = 1200, createDateTime = "2024-01-01T10:00:00"),
            Item(itemId = 2, userId = 7, title = "Mug", brand = "Acme", buyPrice = 800, createDateTime = "2024-02-01T10:00:00"),
            Item(itemId = 3, userId = 7, title = "Lamp", brand = "Lumo", createDateTime = "2024-02-01T10:00:00"))
        // Marks the what-is-new step as already shown, so the root screen opens straight onto its
        // tabs.
        AppLocalDataSource.AppSettings.didShowWhatIsNew = true
        val root = runner.open(RootActivity::class.java)
        runner.settle()
        root.find<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_mine
        runner.settle()
        // Collects every RecyclerView under a view, depth first, because the mine tab's list has
        // no id to look it up by.
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList<RecyclerView>()) +
            if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        // Scrolls the mine list so that its second row, which holds the statistic entry, is laid
        // out before it is tapped.
        lists(root.window.decorView).first { it.adapter is MineRecyclerViewAdapter }.scrollToPosition(1)
        val overview = tap(runner.settle().find(R.id.statistic_layout))
        assertTrue(overview is StatisticsActivity)
        val types = overview.find<RecyclerView>(R.id.recycler_view)
        // Picks the row of the type list whose texts include the brand title, without relying on
        // the row's position.
        val screen = tap((0 until types.childCount).map { types.getChildAt(it) }
            .first { StatisticType.Brand.titleForStatistic in AppRunner.visibleTexts(it) })
        assertTrue(screen is StatisticsTypeActivity)
        val list = screen.find<RecyclerView>(R.id.recycler_view)
        // Row 0 is the count pie: Acme 2 items, Lumo 1.
        assertEquals(listOf("Acme" to 2f, "Lumo" to 1f), slices((holderAt(list, 0) as StatisticCountChartViewHolder).binding.chart))
        // The lamp has no price: the price pie leaves its brand out.
        assertEquals(listOf("Acme" to 2000f), slices((holderAt(list, 2) as StatisticPricePieChartHolder).binding.chart))
        // Row 3 is the first per-brand summary; Acme comes first because its 2000 beats Lumo's 0,
        // and its total of 2000 is shown as 20.
        val acme = holderAt(list, 3).itemView
        assertTrue(AppRunner.visibleTexts(acme).toString(), AppRunner.visibleTexts(acme).containsAll(listOf("Acme", "Items count: 2", "\uffe520")))
        // Tapping a summary opens the list of that brand's items only, headed by the brand and its
        // count.
        val items = tap(acme)
        assertTrue(items is ItemsByStatisticsTypeActivity)
        val listed = texts(items)
        assertTrue(listed.toString(), listed.containsAll(listOf("Acme (2)", "Kettle", "Mug")) && "Lamp" !in listed)
    }

    @Test
    fun valuesGoByPriceTotalThenCountThenNameAndAnUnpricedItemAddsNothing() {
        // Items with no title or date are enough here because only brand and price feed the
        // summaries.
        fun item(id: Long, brand: String, price: Int?) = Item(itemId = id, userId = 7, title = "T$id", brand = brand, buyPrice = price)
        store(item(1, "Zed", 500), item(2, "Acme", null), item(3, "Acme", null), item(4, "Dino", null), item(5, "Cora", 500),
            item(6, "Cora", null), item(7, "Bolt", null))
        // Builds the brand list model directly, with no screen, and keeps only its summary rows.
        val summaries = ItemListViewModel(StatisticType.Brand).items.filterIsInstance<GroupSummaryViewModel>()
        // Order is by price total descending, then count descending, then name: Cora 500 with 2
        // items, Zed 500 with 1, then Acme with 0 and 2 items, then Bolt and Dino with 0 and 1
        // item, by name.
        assertEquals(listOf("Cora", "Zed", "Acme", "Bolt", "Dino"), summaries.map { it.groupName })
        // Cora's two items total 500, shown as 5, so a row's total is the price sum divided by
        // 100.
        assertEquals(listOf("Items count: 2", "\uffe55"), listOf(summaries[0].countData.value, summaries[0].totalData.value))
        // Acme's items have no price, so its total stays at zero rather than going missing.
        assertEquals("\uffe50", summaries[2].totalData.value)
    }

    @Test
    fun anotherPriceTypeFromTheMenuRecountsThePricePieAndTheTotals() {
        // Only the kettle has an original price, so switching to that price type drops the lamp
        // from the price view.
        store(Item(itemId = 1, userId = 7, title = "Kettle", brand = "Acme", buyPrice = 1200, oriPrice = 3000),
            Item(itemId = 2, userId = 7, title = "Lamp", brand = "Lumo", buyPrice = 4000))
        // Opens the brand statistics screen directly, passing the type's value under the extra key
        // the screen reads.
        val screen = runner.open(StatisticsTypeActivity::class.java) { putExtra("StatisticsType", StatisticType.Brand.value) }
        runner.settle()
        val list = screen.find<RecyclerView>(R.id.recycler_view)
        // By purchase price both brands appear, Acme 1200 and Lumo 4000, in the order of their
        // summary rows.
        assertEquals(listOf("Acme" to 1200f, "Lumo" to 4000f), slices((holderAt(list, 2) as StatisticPricePieChartHolder).binding.chart))
        // Row 1 holds the price type selector; tapping it opens the pop-up menu that
        // chooseMenuItem works through.
        tap((holderAt(list, 1) as StatisticPriceTypeSelectHolder).binding.priceSelectLayout)
        chooseMenuItem(R.id.price_type_ori_price)
        // After the switch the pie holds Acme's 3000 alone, as Lumo has no original price.
        assertEquals(listOf("Acme" to 3000f), slices((holderAt(list, 2) as StatisticPricePieChartHolder).binding.chart))
        // Acme's total is now 3000 shown as 30, and Lumo follows with 0, so the summary rows are
        // recounted by the new price type as well.
        assertEquals(listOf("Acme", "Items count: 1", "\uffe530"), AppRunner.visibleTexts(holderAt(list, 3).itemView))
        assertEquals(listOf("Lumo", "Items count: 1", "\uffe50"), AppRunner.visibleTexts(holderAt(list, 4).itemView))
    }

    @Test
    fun totalCountDrawsItsMonthsAsLinesAndOffersItsTipUntilDeclined() {
        // Items fall in January and March with none in February, so the chart must fill the empty
        // month.
        store(Item(itemId = 1, userId = 7, title = "Kettle", buyPrice = 1000, createDateTime = "2024-01-05T10:00:00"),
            Item(itemId = 2, userId = 7, title = "Mug", buyPrice = 250, createDateTime = "2024-03-01T10:00:00"),
            Item(itemId = 3, userId = 7, title = "Lamp", createDateTime = "2024-03-09T10:00:00"))
        val screen = runner.open(StatisticsTypeActivity::class.java) { putExtra("StatisticsType", StatisticType.TotalCount.value) }
        runner.settle()
        // Opening the total count screen raises the date tip dialog; pressing its positive button
        // records the tip as shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runner.settle()
        // The stored flag is what keeps the tip from being offered again on a later visit.
        assertTrue(AppLocalDataSource.AppSettings.getDidShowTips(TipKind.ItemCreateDateTimeTip))
        val list = screen.find<RecyclerView>(R.id.recycler_view)
        // One point a month from the first item's month on, empty months included.
        val counts = (holderAt(list, 0) as StatisticLineChartViewHolder).binding.chart.data.dataSets.single().values
        // January has 1 item at x 0, February 0 at x 1, March 2 at x 2.
        assertEquals(listOf(0f to 1f, 1f to 0f, 2f to 2f), counts.take(3).map { it.x to it.y })
        // Row 2 holds the price line chart; its points are LabeledPoint, so each carries a text
        // label beside its y value.
        val prices = (holderAt(list, 2) as StatisticPriceLineChartHolder).binding.chart.data.dataSets.single().values
        // January's 1000 is labelled 10 with y 10, February 0, and March's 250 is labelled 2.5
        // while its plotted y is 2.
        assertEquals(listOf("10" to 10f, "0" to 0f, "2.5" to 2f), prices.take(3).map { (it as LabeledPoint).label to it.y })
    }

    @Test
    fun feedbackReachesTheServer() {
        // Feedback is sent as the signed-in user, so a sign-up comes first.
        signUp("13800000012")
        val screen = runner.open(SuggestActivity::class.java)
        runner.settle()
        assertEquals("Your suggestion", screen.find<EditText>(R.id.description_edit).hint.toString())
        screen.find<EditText>(R.id.description_edit).setText("More colours please")
        // Moves past the click guard by hand instead of calling tap, because tap would only settle
        // once and the reply arrives later.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        screen.find<View>(R.id.save_button).performClick()
        // Idles the main looper and sleeps 25 ms per round, up to 200 rounds or about five
        // seconds, until the screen finishes after the server has answered.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.isFinishing) break
            Thread.sleep(25)
        }
        assertTrue(screen.isFinishing)
        // Reads the server's own admin statistics to prove the feedback was stored there and not
        // just shown as sent.
        val community = AdminRepositoryImpl().getStatisticInfo().blockingGet().list.first { it.title == "community" }
        assertEquals("1", community.items.first { it.key == "feedbacks" }.value)
    }

    @Test
    fun joinUsFromFeedbackShowsEachRowAndCopiesTheWechatGroupFromTheServersConfig() {
        // The splash screen runs first so that the app's config, which the rows below show, has
        // been loaded.
        runner.open(SplashActivity::class.java)
        runner.settle()
        val screen = runner.open(SuggestActivity::class.java)
        runner.settle()
        // Before anything is sent the success message is not on screen.
        assertFalse(texts(screen).contains(screen.getString(R.string.suggest_succ)))
        // The success button brings the join-us rows onto the same screen, which is why they are
        // looked up on it below.
        tap(screen.find<View>(R.id.success_button))
        val config = BoxApplication.shared.config
        // Each row pairs its id with its label resource and the config value it shows; the weibo
        // row puts the weibo address in front of the config's handle.
        for ((row, shown) in listOf(R.id.wechat_layout to listOf(R.string.join_us_wechat, config.wechatGroup),
                R.id.qq_layout to listOf(R.string.join_us_qq, config.qqGroup), R.id.weibo_layout to listOf(R.string.join_us_weibo, "https://weibo.com/" + config.weibo),
                R.id.customer_service_layout to listOf(R.string.join_us_customer_service, config.customerService),
                R.id.web_layout to listOf(R.string.join_us_web, config.webIndexUrl))) {
            val view = screen.find<View>(row)
            // A positive height shows that the row was laid out and not collapsed or gone.
            assertTrue(view.height > 0)
            assertEquals(listOf(screen.getString(shown[0] as Int), shown[1]), AppRunner.visibleTexts(view))
        }
        // Tapping the wechat row puts the group name on the clipboard.
        tap(screen.find<View>(R.id.wechat_layout))
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("box-stand-in", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The click guard is passed by hand and the looper is not settled, because the started web
        // intent is read straight off the application shadow.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        screen.find<View>(R.id.web_layout).performClick()
        // The web row starts a view intent whose data is the config's web index address.
        assertEquals(Uri.parse(config.webIndexUrl), shadowOf(BoxApplication.shared).nextStartedActivity.data)
    }

    @Test
    fun morePageFromTheMineTabLabelsEveryRowAndEachOpensWhatItNames() {
        // The mine tab's settings button only leads to the more page for a signed-in user here, so
        // the test signs up first.
        signUp("13800000045")
        AppLocalDataSource.AppSettings.didShowWhatIsNew = true
        val root = runner.open(RootActivity::class.java)
        runner.settle()
        root.find<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_mine
        runner.settle()
        val more = tap(root.find(R.id.setting_button))
        assertTrue(more is MoreActivity)
        val labels = listOf(R.string.more_allow_recommend, R.string.more_notification, R.string.more_version, R.string.more_suggest,
            R.string.more_join_us, R.string.more_app_rate, R.string.more_share_app, R.string.user_policy_title, R.string.privacy_title,
            R.string.more_thanks, R.string.more_account, R.string.more_clear_cache).map { more.getString(it) }
        // The labels must appear in this order, with the version text placed right after the third
        // label, the version row's label.
        assertEquals(labels.take(3) + "v2.0.0" + labels.drop(3), texts(more).filter { it in labels || it == "v2.0.0" })
        for ((row, screen) in listOf(R.id.version_layout to VersionActivity::class.java, R.id.suggest_layout to SuggestActivity::class.java,
                R.id.join_us_layout to JoinUsActivity::class.java, R.id.user_policy_layout to WebActivity::class.java,
                R.id.privacy_layout to WebActivity::class.java, R.id.thanks_layout to ThanksActivity::class.java,
                R.id.account_layout to AccountManagerActivity::class.java)) {
            // Checks that each row is laid out before tapping it, so a hidden row fails here
            // rather than as a wrong screen.
            assertTrue(more.find<View>(row).height > 0)
            val opened = tap(more.find(row))
            assertEquals(screen, opened.javaClass)
            if (opened is ThanksActivity) {
                assertTrue(texts(opened).toString(), texts(opened).containsAll(listOf("RxJava", "retrofit", "moshi")))
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
                // Tapping the second row of the thanks list opens that library's project page in a
                // browser intent.
                opened.find<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
                assertEquals(Uri.parse("https://github.com/ReactiveX/RxJava"), shadowOf(BoxApplication.shared).nextStartedActivity.data)
            }
            // Finishing the opened screen brings the more page back to the top before the next row
            // is tapped.
            opened.finish()
        }
        tap(more.find(R.id.clear_cache_layout))
        // Clearing the cache asks first: the latest dialog carries the confirmation title.
        assertEquals(more.getString(R.string.tips_sure_to_clear_cache), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }

    @Test
    fun morePageShowsWhatIsNewAndSharesTheWebPagesAsAQrImage() {
        runner.open(SplashActivity::class.java)
        runner.settle()
        val more = runner.open(MoreActivity::class.java)
        runner.settle()
        val version = tap(more.find<View>(R.id.version_layout))
        assertTrue(version is VersionActivity)
        assertTrue(texts(version).toString(), texts(version).contains(version.getString(R.string.what_is_new_2_0_0)))
        // The device's media store keeps the QR image; here it is written to memory.
        val image = java.io.ByteArrayOutputStream()
        // The app writes the QR image to a new media store entry; streams are registered for ids 0
        // to 2, covering the first ids an insert can be given, and all of them feed the one
        // buffer.
        for (id in 0..2) shadowOf(more.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id"), image)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        more.find<View>(R.id.share_app_layout).performClick()
        // A non-empty buffer shows that the image bytes were written out.
        assertTrue(image.size() > 0)
        val chooser = shadowOf(BoxApplication.shared).nextStartedActivity
        // The share goes through a chooser, whose wrapped intent carries the image's address as
        // its stream.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertNotNull(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun sharingTheAppWhereTheMediaStoreKeepsNoImageSaysTheLinkIsCopied() {
        runner.open(SplashActivity::class.java)
        runner.settle()
        val more = runner.open(MoreActivity::class.java)
        runner.settle()
        // Puts a provider that refuses every insert in the place of the media store, so saving the
        // QR image fails.
        Robolectric.setupContentProvider(FullMediaStore::class.java, MediaStore.AUTHORITY)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        more.find<View>(R.id.share_app_layout).performClick()
        // With no image the app starts no share intent and shows a toast saying the link was
        // copied instead.
        assertNull(shadowOf(BoxApplication.shared).nextStartedActivity)
        assertEquals(listOf(more.getString(R.string.tips_share_url_copied)), AppRunner.visibleTexts(ShadowToast.getLatestToast().view!!))
    }

    /** A device's media store with no room left: it takes no image. */
    class FullMediaStore : ContentProvider() {
        /**
         * Each call here returns null or zero, so the app's insert gets no address back and
         * nothing can be written.
         */
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun recommendationSwitchFlipsBackWhenTheServerRefuses() {
        // A signed-in user is needed for the recommendation setting to go to the server.
        signUp("13800000023")
        val more = runner.open(MoreActivity::class.java)
        runner.settle()
        // Stopping the server makes the setting's request fail.
        runner.server.stop()
        val switch = more.find<android.widget.CompoundButton>(R.id.recommend_switch)
        tap(switch)
        // After the failed request the switch and the stored setting both end up checked, which is
        // the state the name of the test calls flipping back.
        assertTrue(switch.isChecked)
        assertTrue(AppLocalDataSource.App.isAllowRecommend)
    }

    @Test
    fun notificationSwitchOpensTheAppDetailsWhereNoNotificationSettingsScreenIs() {
        signUp("13800000024")
        val more = runner.open(MoreActivity::class.java)
        runner.settle()
        // The device's settings app shows an app's details for a package: address, and has no notification settings screen.
        val details = ComponentName("com.android.settings", "com.android.settings.InstalledAppDetails")
        shadowOf(more.packageManager).addActivityIfNotPresent(details)
        shadowOf(more.packageManager).addIntentFilterForActivity(details, IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package") })
        // With this check on, starting an activity that nothing resolves throws, which makes the
        // app fall back to the details screen; the finally block turns it off again whatever the
        // click does.
        shadowOf(BoxApplication.shared).checkActivities(true)
        try {
            more.find<View>(R.id.notification_switch).performClick()
        } finally {
            shadowOf(BoxApplication.shared).checkActivities(false)
        }
        // The fallback names this app through a package address.
        assertEquals(Uri.fromParts("package", more.packageName, null), shadowOf(BoxApplication.shared).nextStartedActivity.data)
    }

    @Test
    fun adminEntriesStayHiddenForOtherUsers() {
        // This phone is not the one that the admin test below signs in with, and the admin rows
        // stay hidden for it.
        signUp("13800000032")
        val settings = runner.open(SettingActivity::class.java)
        runner.settle()
        assertTrue(settings.find<View>(R.id.admin_review_items_layout).visibility != View.VISIBLE)
        assertTrue(settings.find<View>(R.id.admin_statistic_info_layout).visibility != View.VISIBLE)
    }

    @Test
    fun tutorialShowsTheServersQuestionsAndOpensAnAnswer() {
        val screen = runner.open(TutorialActivity::class.java)
        runner.settle()
        val shown = texts(screen)
        // The questions come from the server, and their answers stay hidden until a row is opened.
        assertTrue(shown.toString(), shown.contains("How do I add a box?") && shown.contains("Who can see my items?"))
        assertFalse(shown.any { it.startsWith("Only you") })
        val list = screen.find<RecyclerView>(R.id.recycler_view)
        // Tapping the third child of the list opens an answer in place on the same screen.
        tap(list.getChildAt(2))
        assertTrue(texts(screen).contains("Only you, unless both the item and its box are public."))
    }

    /** Picks an entry of the pop-up menu on screen as a tap on its row would. */
    private fun chooseMenuItem(id: Int) {
        // Finds the list view inside the pop-up's content; single fails if there is none or more
        // than one.
        fun lists(v: View): List<android.widget.ListView> = if (v is android.widget.ListView) listOf(v)
            else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        val list = lists(shadowOf(BoxApplication.shared).latestPopupWindow.contentView).single()
        // Looks the entry up by menu item id, so a change in the menu's order does not break the
        // test.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == id }
        // Builds the row view freshly and clicks it through the list, which runs the same item
        // listener that a real tap runs.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        runner.settle()
    }

    @Test
    fun adminReviewsAPublicItemAndSeesTheStatistics() {
        signUp("13800000041")
        // The first user creates a box and a public item in it through the repository and the
        // client, so there is an item waiting for review.
        val boxId = com.belralio.box.repositories.BoxRepositoryImpl().addBox("Shelf", null, true, null).blockingGet()
        BoxClient.retrofit().addItem(AddItemBody(boxId = boxId, title = "Teapot", images = null, cover = null, isPublic = 1)).blockingGet()
        // Signs up a second phone, which the settings screen then treats as the admin.
        signUp("13800000012")
        val settings = runner.open(SettingActivity::class.java)
        runner.settle()
        val review = tap(settings.find(R.id.admin_review_items_layout))
        assertTrue(review is AdminReviewItemsActivity)
        assertTrue(texts(review).toString(), texts(review).contains("title: Teapot"))
        // Tapping the first row selects the item, and the more button then opens the category menu
        // for it.
        tap(review.find<RecyclerView>(R.id.recycler_view).getChildAt(0))
        tap(review.find(R.id.more_button))
        chooseMenuItem(R.id.category_menu_book)
        // Once a category is chosen the item leaves the list and the empty tip takes its place.
        assertFalse(texts(review).contains("title: Teapot"))
        assertTrue(texts(review).toString(), texts(review).contains(review.getString(R.string.tips_null_datas)))
        // The server's first review page is empty as well, so the review reached the server.
        assertTrue(AdminRepositoryImpl().getReviewItems(0).blockingGet().list.isEmpty())

        // Finishing the review screen brings the settings screen back to the top, so the next tap
        // reaches its statistics row.
        review.finish()
        val statistics = tap(runner.settle().find(R.id.admin_statistic_info_layout))
        assertTrue(statistics is AdminStatisticActivity)
        val tabs = statistics.find<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        // The statistics screen shows five tabs, and its section titles are checked below by text.
        assertEquals(5, tabs.tabCount)
        val shown = texts(statistics)
        assertTrue(shown.toString(), shown.containsAll(listOf("users", "items", "boxes", "community", "orders", "total")))
    }

    @Test
    fun unfinishedCommunityScreensOpenEmpty() {
        // Each lambda opens one community screen; the detail screens get the extras they read.
        for (open in listOf<() -> Activity>(
            { runner.open(AddFeedActivity::class.java) },
            { runner.open(AddGroupActivity::class.java) },
            { runner.open(FeedDetailActivity::class.java) { putExtra("FeedId", 3L) } },
            { runner.open(GroupDetailActivity::class.java) { putExtra("GroupId", "g1") } },
            { runner.open(MomentDetailActivity::class.java) { putExtra("MomentId", "m1") } })) {
            val screen = open()
            // A single idle is enough here, because the check below only needs the create steps to
            // have run.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(screen.javaClass.simpleName, screen.isFinishing)
        }
        // A moment opens the moment's own screen.
        assertNotNull(runner.top().findViewById<View>(R.id.header_layout))
        // Opened with no feed id, the feed detail screen finishes at once.
        assertTrue(runner.open(FeedDetailActivity::class.java).isFinishing)
    }
}
