/*
 * Robolectric tests of the local stores. Before each test, startStores rebuilds BoxApplication by
 * hand over the runner's application and runs AppLocalDataSource.init again. sync then feeds a
 * fixed snapshot through saveMyData. The tests read ordering, totals, covers, search, reminder and
 * logout results back from ItemLocalDataSource and the settings.
 */
package com.belralio.box.datasources.local

import app.model.ReminderType
import app.model.SearchSubMode
import app.model.SortMode
import app.model2.Box
import app.model2.Item
import com.belralio.box.constants.ItemSortMode
import com.belralio.box.models.MyDatasInfo
import com.belralio.box.models.User
import com.belralio.box.models.UserDatasInfoV2
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.belralio.box.BoxApplication
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What BoxApplication.onCreate does first (shared, then AppLocalDataSource.init), on the runner's plain
 * Application; the tests that reach the stores start this way.
 */
fun startStores() {
    val app = BoxApplication()
    // attachBaseContext is protected, so reflection is used to attach the runner's application as
    // the base. Without a base, ContextWrapper has nothing to delegate its context calls to.
    ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
        .apply { isAccessible = true }.invoke(app, RuntimeEnvironment.getApplication())
    BoxApplication.shared = app
    // the stores stay registered from the previous test's start in this sandbox
    val bus = EventBus.getDefault()
    // EventBus throws when an object registers twice, so each store is unregistered before init
    // registers it again.
    listOf(ItemLocalDataSource, FavoriteCache, UserCache, BlackCache, BoxCategoryCache)
        .forEach { if (bus.isRegistered(it)) bus.unregister(it) }
    AppLocalDataSource.init()
}

/**
 * The local side of the jobs. The start does what BoxApplication.onCreate does first (shared, then
 * AppLocalDataSource.init); the rest of onCreate (UMeng) cannot run under Robolectric, so the
 * runner's plain Application is the base context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataStoreTest {

    /**
     * Runs before every test, so each test starts from a fresh init.
     */
    @Before
    fun start() = startStores()

    /**
     * Each item belongs to user 7, the owner of box 10 and the user logged in by the logout test.
     */
    private fun item(id: Long, boxId: Long?, title: String, created: String, expire: String? = null, price: Int? = null) =
        Item(itemId = id, userId = 7, boxId = boxId, title = title, createDateTime = created, expireDate = expire, buyPrice = price)

    /**
     * Box 10 holds Kettle (created Jan 1, expires Mar 1, price 300) and Teapot (created Feb 1,
     * expires Feb 1, price 500). Lamp and Desk have no box, and all other lists are empty.
     */
    private fun sync() = AppLocalDataSource.saveMyData(
        MyDatasInfo(
            items = listOf(
                item(1, 10, "Kettle", "2024-01-01T10:00:00", "2024-03-01", 300),
                item(2, 10, "Teapot", "2024-02-01T10:00:00", "2024-02-01", 500),
                item(3, null, "Lamp", "2024-01-15T10:00:00"),
                item(4, null, "Desk", "2024-02-15T10:00:00")
            ),
            boxes = listOf(Box(boxId = 10, userId = 7, title = "Kitchen")),
            itemGroups = emptyList(), favoriteUsers = emptyList(), favoriteItems = emptyList(),
            favoriteBoxes = emptyList(), boxCategories = emptyList()
        )
    )

    @Test
    fun startSetsTheFirstRunLocaleAndMigration() {
        // A first start has run both one-time settings steps, picked English and has no session.
        assertTrue(AppLocalDataSource.AppSettings.didSetLocale)
        assertTrue(AppLocalDataSource.AppSettings.didFixSortMode)
        assertEquals(Locale.ENGLISH, AppLocalDataSource.AppSettings.getLocale())
        assertFalse(AppLocalDataSource.isLogin())
    }

    @Test
    fun syncStoresBoxesWithSortedItemsCoversAndTotals() {
        sync()
        val box = ItemLocalDataSource.getBox(10)!!
        // The default order is newest created first, so Teapot (Feb 1) comes before Kettle (Jan
        // 1). The total is 300 + 500 = 800, and the covers follow the same order.
        assertEquals(listOf(2L, 1L), box.items!!.map { it.itemId })
        assertEquals(800, box.itemTotalPrice)
        assertEquals(listOf("<title>Teapot", "<title>Kettle"), box.covers)
        // Unboxed items use the same newest-first order, so Desk (Feb 15) comes before Lamp (Jan
        // 15). getAllItems counts boxed and unboxed items, 4 in all.
        assertEquals(listOf(4L, 3L), ItemLocalDataSource.unboxItemsSorted.map { it.itemId })
        assertEquals(4, ItemLocalDataSource.getAllItems().size)
    }

    @Test
    fun theSortModeChosenForABoxOrdersItsItemsOnSync() {
        // The mode is set before sync because it takes effect when saveMyData stores the box. It
        // turns the order into oldest first: 1, then 2.
        BoxSettings.setItemSortMode(10, ItemSortMode.CreateDateUp)
        sync()
        assertEquals(listOf(1L, 2L), ItemLocalDataSource.getBox(10)!!.items!!.map { it.itemId })
    }

    @Test
    fun sortOrdersSearchAndRemindLists() {
        sync()
        with(ItemLocalDataSource) {
            val all = getAllItems()
            // CreateDateUp puts Jan 1 before Feb 1.
            assertEquals(listOf(1L, 2L), all.filter { it.boxId == 10L }.itemSorted(SortMode.CreateDateUp).map { it.itemId })
            // PriceDown puts 500 before 300.
            assertEquals(listOf(2L, 1L), all.filter { it.boxId == 10L }.itemSorted(SortMode.PriceDown).map { it.itemId })
            // ExpireDate puts the Feb 1 expiry before Mar 1.
            assertEquals(listOf(2L, 1L), all.filter { it.boxId == 10L }.itemSorted(SortMode.ExpireDate).map { it.itemId })
        }
        assertEquals(listOf(1L), ItemLocalDataSource.searchItems("Kettle", SearchSubMode.All).map { it.itemId })
        // A query of only spaces gives an empty list, not every item.
        assertEquals(emptyList<Item>(), ItemLocalDataSource.searchItems("  ", SearchSubMode.All))
        // The lowercase fragment "kitch" finds "Kitchen".
        assertEquals(listOf(10L), ItemLocalDataSource.searchBoxes("kitch").map { it.boxId })
        // Teapot (expires Feb 1) comes before Kettle (Mar 1). Lamp and Desk, which have no expire
        // date, are not in the list.
        assertEquals(listOf(2L, 1L), ItemLocalDataSource.getRemindItems(ReminderType.ExpiredDate).map { it.itemId })
    }

    @Test
    fun logoutClearsSessionAndCache() {
        sync()
        AppLocalDataSource.saveUserData(UserDatasInfoV2("token", User(userId = 7)))
        assertTrue(AppLocalDataSource.isLogin())
        // clear drops the session and the synced boxes and items together.
        AppLocalDataSource.clear()
        assertFalse(AppLocalDataSource.isLogin())
        assertTrue(ItemLocalDataSource.getBoxes().isEmpty())
        assertTrue(ItemLocalDataSource.getAllItems().isEmpty())
    }
}
