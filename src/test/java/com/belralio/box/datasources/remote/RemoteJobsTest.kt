/*
 * Calls the remote repositories directly under Robolectric with a plain Application, against a
 * BoxServer started afresh for each test. Before every test the local stores are started and both
 * config URLs are pointed at that server; after each test the server is stopped. signUp requests a
 * phone code, signs up with the code the server last issued for that phone, and saves the returned
 * session locally, which later calls in the same test rely on. Server refusals surface as
 * ApiError, and the tests compare its code.
 */
package com.belralio.box.datasources.remote

import app.item.AddItemBody
import com.belralio.box.BoxApplication
import com.belralio.box.constants.Events
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.repositories.BoxRepositoryImpl
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.ConfigRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import com.belralio.box.datasources.local.startStores
import standin.BoxServer

/** The remote jobs against the stand-in server: config, sign-up and login, sync of the user's data, logout (the 401 itself: UnauthorizedTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteJobsTest {
    private lateinit var server: BoxServer

    @Before
    fun startServer() {
        // The plain Application set in @Config sets nothing up, so the stores are started here
        // before any data source is used.
        startStores()
        server = BoxServer.start(0)
        BoxApplication.shared.config.configUrl = server.baseUrl()
        BoxApplication.shared.config.baseUrl = server.baseUrl()
    }

    /**
     * Only the server is stopped here; each test starts its own in startServer.
     */
    @After
    fun stopServer() = server.stop()

    private fun signUp(phone: String, password: String) = UserRepositoryImpl().let { users ->
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        // blockingAwait on sendPhoneCode ensures the code request has finished before lastCode
        // reads the code for that phone.
        users.signupV2(phone, server.lastCode(phone), password).blockingGet().also { AppLocalDataSource.saveUserData(it) }
    }

    @Test
    fun configCheckReadsTheServersConfig() {
        val config = BoxApplication.shared.config
        // "2.3.9" is passed as the app version. The test checks only that a base URL came back and
        // that forceUpdate is false or absent, since null counts as false.
        val info = ConfigRepositoryImpl().getConfig(config.os, "2.3.9", config.channel.value).blockingGet()
        assertTrue(info.baseUrl.isNotEmpty())
        assertEquals(false, info.forceUpdate ?: false)
    }

    @Test
    fun signUpThenLoginByPhone() {
        val signedUp = signUp("13800000001", "secret1")
        assertTrue(signedUp.accessToken.isNotEmpty())
        val loggedIn = UserRepositoryImpl().loginV2("13800000001", "secret1").blockingGet()
        assertEquals(signedUp.user.userId, loggedIn.user.userId)
        // Logging in again issues a new token for the same user, so the user ids match while the
        // tokens differ.
        assertNotEquals(signedUp.accessToken, loggedIn.accessToken)
    }

    @Test
    fun wrongPasswordAndReusedCodeAreServerErrors() {
        signUp("13800000002", "secret2")
        // A wrong password must give E1003. Signing up another phone with "000000", a code never
        // requested for it, must give E1001.
        assertServerError("E1003") { UserRepositoryImpl().loginV2("13800000002", "wrong").blockingGet() }
        assertServerError("E1001") { UserRepositoryImpl().signupV2("13800000003", "000000", "x").blockingGet() }
    }

    @Test
    fun myDatasAreParsedIntoTheModels() {
        signUp("13800000004", "secret4")
        // Only the returned box id is used, to place both items in that box; the other arguments
        // are passed as null, true and null.
        val boxId = BoxRepositoryImpl().addBox("Kitchen", null, true, null).blockingGet()
        // The items are added through the Retrofit client itself, with isPublic 1 and 0, to check
        // that getMyDatas returns both.
        BoxClient.retrofit().addItem(AddItemBody(boxId = boxId, title = "Kettle", images = null, cover = null, isPublic = 1)).blockingGet()
        BoxClient.retrofit().addItem(AddItemBody(boxId = boxId, title = "Mug", images = null, cover = null, isPublic = 0)).blockingGet()
        val datas = UserRepositoryImpl().getMyDatas().blockingGet()
        assertEquals(listOf("Kitchen"), datas.boxes.map { it.title })
        // Compared as a set, since the order of items is not checked.
        assertEquals(setOf("Kettle", "Mug"), datas.items.map { it.title }.toSet())
        assertTrue(datas.items.all { it.boxId == boxId })
    }

    class AuthErrors {
        var count = 0

        @Subscribe
        fun on(event: Events.AuthErrorEvent) {
            count++
        }
    }

    @Test
    fun logoutEndsTheSession() {
        signUp("13800000005", "secret5")
        // The password changes before logout, so the final login proves the new password was kept.
        UserRepositoryImpl().setLoginPassword("secret6").blockingAwait()
        UserRepositoryImpl().logout().blockingAwait()
        val listener = AuthErrors()
        EventBus.getDefault().register(listener)
        try {
            // runCatching swallows whatever the call after logout throws; the test only requires
            // that exactly one AuthErrorEvent was posted.
            runCatching { UserRepositoryImpl().getMyDatas().blockingGet() }
            assertEquals(1, listener.count)
        } finally {
            // Unregistered in finally, so a failed assertion does not leave the listener on the
            // default bus.
            EventBus.getDefault().unregister(listener)
        }
        // Throws, and so fails the test, unless the new password still logs in after the logout.
        UserRepositoryImpl().loginV2("13800000005", "secret6").blockingGet()
    }

    private fun assertServerError(code: String, call: () -> Unit) {
        try {
            // fail throws AssertionError, which the catch does not take, so a call that succeeds
            // fails the test. Any exception other than ApiError propagates as well.
            call()
            fail("expected $code")
        } catch (e: ApiError) {
            assertEquals(code, e.code)
        }
    }
}
