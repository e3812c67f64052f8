/*
 * Runs the account screens end to end under Robolectric, with the AppRunner rule providing the
 * server and tracking activities. Each test prepares an account through the repositories, opens an
 * activity, and acts on shown views with tap and type. After every step it calls runner.settle, so
 * that started activities open and background work lands before the asserts. Outcomes are checked
 * on screen (shown views, hints, the latest toast, dialogs), in local state (AppLocalDataSource,
 * UserCache), and on the server by logging in again.
 */
package com.belralio.box.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentCallbacks2
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belralio.box.AppRunner
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.datasources.remote.ApiError
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.activities.AccountManagerActivity
import com.belralio.box.ui.activities.GuideActivity
import com.belralio.box.ui.activities.LoginActivity
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.ui.activities.SignUpActivity
import com.belralio.box.ui.activities.SplashActivity
import com.belralio.box.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The account jobs (guide, login, WeChat login, password reset, sign-up, session expiry, account deletion) run as a user would. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val runner = AppRunner()

    /** An account made through the app's repositories, then signed out locally. */
    private fun account(phone: String, password: String): Long {
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        val session = UserRepositoryImpl().signupV2(phone, runner.server.lastCode(phone), password).blockingGet()
        // Cleared so the test starts signed out, while the account on the server still accepts its
        // phone and password.
        AppLocalDataSource.clear()
        return session.user.userId
    }

    /**
     * The same sign-up as account, but the session is saved, so the app starts signed in as the
     * new user.
     */
    private fun signedIn(phone: String, password: String) {
        CodeRepositoryImpl().sendPhoneCode(phone).blockingAwait()
        AppLocalDataSource.saveUserData(UserRepositoryImpl().signupV2(phone, runner.server.lastCode(phone), password).blockingGet())
    }

    /** The shown view with [id] (hidden fragments of the stack are skipped). */
    private fun <T : View> Activity.shown(id: Int): T {
        // Depth-first search that skips any subtree that is not VISIBLE, so a view with this id in
        // a hidden fragment is never returned. The first match in child order wins.
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v.id == id) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // The cast to T is unchecked, so a wrong type only fails where the caller uses the view.
        @Suppress("UNCHECKED_CAST")
        return (find(window.decorView) ?: throw AssertionError("no shown view " + resources.getResourceEntryName(id))) as T
    }

    /** A tap as a user makes it, some time after the last one (the app drops taps within 500 ms). */
    private fun Activity.tap(id: Int) {
        // idleFor moves the looper clock a full second forward and runs whatever falls due, so
        // consecutive taps are never dropped as repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shown<View>(id).performClick()
    }

    /**
     * setText changes the whole text at once instead of typing key by key.
     */
    private fun Activity.type(id: Int, text: String) = shown<TextView>(id).setText(text)

    /** What the fields [ids] ask for (their hints) and whether the last, the password, is masked. */
    private fun Activity.fieldHints(vararg ids: Int): List<String> = ids.map { shown<TextView>(it).hint.toString() } +
        (shown<TextView>(ids.last()).transformationMethod is android.text.method.PasswordTransformationMethod).toString()

    private fun lastToast(): String? {
        // Returns the text of the first TextView met depth-first in the latest toast's view, even
        // if that text is empty. Returns null when no toast was shown or its view holds no
        // TextView.
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(ShadowToast.getLatestToast()?.view)
    }

    private fun string(id: Int) = BoxApplication.shared.getString(id)

    @Test
    fun guidePagesEndWithLoginAndSignUp() {
        val guide = runner.open(GuideActivity::class.java)
        runner.settle()
        // The pager is taken as the first child of the paging control's parent, so the test
        // depends on that layout order.
        val pager = guide.findViewById<View>(R.id.paging_control)!!.let { (it.parent as ViewGroup).getChildAt(0) as ViewPager }
        // There are four pages. The bottom layout stays INVISIBLE until the last page, index 3, is
        // shown, and reaching that page marks the guide completed.
        assertEquals(4, pager.adapter!!.count)
        assertEquals(View.INVISIBLE, guide.findViewById<View>(R.id.bottom_layout)!!.visibility)
        pager.currentItem = 3
        runner.settle()
        assertEquals(View.VISIBLE, guide.findViewById<View>(R.id.bottom_layout)!!.visibility)
        // Completion is stored as soon as the last page shows, before any button is tapped.
        assertTrue(AppLocalDataSource.App.isGuideCompleted)
        assertTrue(AppRunner.visibleTexts(guide).contains(string(R.string.guide_title_4)))
        guide.tap(R.id.regist_button)
        // settle returns the top activity, which must be the sign-up screen after the register
        // tap.
        assertTrue(runner.settle() is SignUpActivity)
    }

    @Test
    fun loginByPhoneAndPasswordEntersTheApp() {
        val userId = account("13900000001", "secret1")
        // With the guide already completed, the login button must be shown at once, since tap only
        // finds shown views; no page is swiped.
        AppLocalDataSource.App.isGuideCompleted = true
        val guide = runner.open(GuideActivity::class.java)
        runner.settle()
        guide.tap(R.id.login_button)
        val login = runner.settle()
        assertTrue(login is LoginActivity)
        // fieldHints returns the hints in order, followed by "true" when the last field masks its
        // input.
        assertEquals(listOf("Phone number", "Password", "true"), login.fieldHints(R.id.account, R.id.password))
        assertEquals(listOf("I have read and agree to", "and"), listOf(R.id.check_box, R.id.and_text).map { login.shown<TextView>(it).text.toString() })
        login.type(R.id.account, "13900000001")
        login.type(R.id.password, "secret1")
        // Tapping check_box ticks the agreement that login requires.
        login.tap(R.id.check_box)
        login.tap(R.id.login_button)
        runner.settle()
        // Searched among all controllers, since the finishing login and guide activities are still
        // recorded after RootActivity.
        assertTrue(runner.controllers.any { it.get() is RootActivity && !it.get().isFinishing })
        assertTrue(login.isFinishing && guide.isFinishing)
        assertEquals(userId, AppLocalDataSource.userId)
        assertEquals("User 0001", UserCache.user?.nickname)
    }

    @Test
    fun loginNeedsTheAgreementAndTheRightPassword() {
        account("13900000002", "secret2")
        val login = runner.open(LoginActivity::class.java)
        runner.settle()
        login.type(R.id.account, "13900000002")
        login.type(R.id.password, "wrong-password")
        login.tap(R.id.login_button)
        // Without the box ticked, the login is refused locally with the agreement toast.
        runner.settle()
        assertEquals(string(R.string.tips_must_agree_policy), lastToast())
        login.tap(R.id.check_box)
        login.tap(R.id.login_button)
        runner.settle()
        // With the box ticked, the wrong password reaches the server. The user stays on the login
        // screen, signed out, and the toast shows the message for E1003.
        assertFalse(login.isFinishing)
        assertFalse(AppLocalDataSource.isLogin())
        assertEquals(string(R.string.messge_code_e1003), lastToast())
    }

    @Test
    fun wechatLoginAsksTheSdkAndSignsInWithTheCodeItReturns() {
        // A WeChat account already bound to a phone; the stand-in server takes the auth code for the open id.
        CodeRepositoryImpl().sendPhoneCode("13900000003").blockingAwait()
        val bound = UserRepositoryImpl().bindPhone("13900000003", runner.server.lastCode("13900000003"), "wx-open-3").blockingGet()
        // Signed out locally, so the only way in is the WeChat flow.
        AppLocalDataSource.clear()
        val login = runner.open(LoginActivity::class.java)
        runner.settle()
        login.tap(R.id.wechat_button)
        runner.settle()
        // No WeChat app on this device: the SDK call answers so and the user is told.
        assertEquals(string(R.string.tips_wechat_not_install), lastToast())
        // WeChat's answer arrives through its entry activity.
        val entry = runner.open(WXEntryActivity::class.java) as WXEntryActivity
        // The reply carries the bound open id as its code and is handed to onResp directly, as the
        // SDK would hand it over.
        entry.onResp(SendAuth.Resp().apply { code = "wx-open-3" })
        runner.settle()
        // Success means the login screen finished and the stored user id belongs to the bound
        // account.
        assertTrue(login.isFinishing)
        assertEquals(bound.user.userId, AppLocalDataSource.userId)
    }

    @Test
    fun resetPasswordBySmsCode() {
        account("13900000004", "secret4")
        val login = runner.open(LoginActivity::class.java)
        runner.settle()
        // The reset form opens inside LoginActivity, so the same activity's views are read.
        login.tap(R.id.forget_password_text)
        runner.settle()
        assertEquals(listOf("Phone number", "Verification code", "Password", "true"), login.fieldHints(R.id.account, R.id.code, R.id.password))
        login.type(R.id.account, "13900000004")
        login.tap(R.id.send_button)
        runner.settle()
        assertEquals(string(R.string.send_code_success), lastToast())
        // A successful send also makes count visible.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.count)!!.visibility)
        // The code is read from the server, as for sign-up.
        login.type(R.id.code, runner.server.lastCode("13900000004"))
        login.type(R.id.password, "newSecret4")
        login.tap(R.id.save_button)
        runner.settle()
        // Back on the login form, and the new password is the one that works.
        assertNotNull(login.shown<View>(R.id.forget_password_text))
        // Throws, and so fails the test, unless the server kept the new password.
        UserRepositoryImpl().loginV2("13900000004", "newSecret4").blockingGet()
    }

    @Test
    fun signUpByPhoneCodeThenNickname() {
        AppLocalDataSource.App.isGuideCompleted = true
        runner.open(GuideActivity::class.java)
        // The guide is marked complete, so its register button can be tapped without swiping.
        runner.settle().tap(R.id.regist_button)
        val signUp = runner.settle()
        assertTrue(signUp is SignUpActivity)
        assertEquals(listOf(R.string.send_code, R.string.policy_title, R.string.privacy_title).map { string(it) },
            listOf(R.id.send_button, R.id.user_policy_text, R.id.private_policy_text).map { signUp.shown<TextView>(it).text.toString() })
        // The same hints and the same masked password as the reset form.
        assertEquals(listOf("Phone number", "Verification code", "Password", "true"), signUp.fieldHints(R.id.account, R.id.code, R.id.password))
        assertEquals("I have read and agree to", signUp.shown<TextView>(R.id.check_box).text.toString())
        signUp.type(R.id.account, "13900000005")
        signUp.tap(R.id.send_button)
        runner.settle()
        signUp.type(R.id.code, runner.server.lastCode("13900000005"))
        signUp.type(R.id.password, "secret5")
        signUp.tap(R.id.check_box)
        signUp.tap(R.id.sign_up_button)
        runner.settle()
        assertTrue(AppLocalDataSource.isLogin())
        // After sign-up, the same activity moves on to a nickname step, which is checked through
        // the hint of its field.
        assertEquals(string(R.string.user_info_nickname), signUp.shown<TextView>(R.id.nickname_text).hint.toString())
        // The padded input checks trimming: it must be stored as "Tidy Fox" both in UserCache and
        // on the server.
        signUp.type(R.id.nickname_text, "  Tidy Fox ")
        signUp.tap(R.id.setup_button)
        runner.settle()
        assertTrue(runner.controllers.any { it.get() is RootActivity && !it.get().isFinishing })
        assertTrue(signUp.isFinishing)
        assertEquals("Tidy Fox", UserCache.user?.nickname)
        // Read back from the server by the stored user id.
        assertEquals("Tidy Fox", UserRepositoryImpl().getUserInfo(AppLocalDataSource.userId).blockingGet().nickname)
    }

    @Test
    fun signUpRefusesACodeForABadPhone() {
        val signUp = runner.open(SignUpActivity::class.java)
        runner.settle()
        // A six-digit number is refused before any request, so the server never issued a code for
        // it and lastCode returns null.
        signUp.type(R.id.account, "139000")
        signUp.tap(R.id.send_button)
        runner.settle()
        assertEquals(string(R.string.phone_number_format_wrong), lastToast())
        assertEquals(null, runner.server.lastCode("139000"))
    }

    @Test
    fun expiredSessionLogsOutAndRestarts() {
        signedIn("13900000006", "secret6")
        // Opened with a saved session, so the main screen starts signed in.
        val root = runner.open(RootActivity::class.java)
        runner.settle()
        // The session ends on the server (signed in elsewhere, or expired).
        UserRepositoryImpl().logout().blockingAwait()
        // The app goes to the background and reports the device with the old token: the server answers 401.
        BoxApplication.shared.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        // settle runs the report sent from onTrimMemory and everything the 401 answer sets off,
        // until the app has signed out and opened the splash screen.
        runner.settle()
        assertTrue(root.isFinishing)
        assertFalse(AppLocalDataSource.isLogin())
        // Any controller counts here, not only unfinished ones, since the splash screen may
        // already have finished and moved on.
        assertTrue(runner.controllers.any { it.get() is SplashActivity })
    }

    @Test
    fun deleteAccountAfterConfirming() {
        signedIn("13900000007", "secret7")
        val manager = runner.open(AccountManagerActivity::class.java)
        runner.settle()
        manager.tap(R.id.delete_button)
        // The confirmation is the latest AlertDialog. Its negative button dismisses it, and the
        // user stays signed in.
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        runner.settle()
        assertTrue(AppLocalDataSource.isLogin())
        manager.tap(R.id.delete_button)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the positive button, the manager finishes, the local session is cleared and a
        // splash screen is opened.
        runner.settle()
        assertTrue(manager.isFinishing)
        assertFalse(AppLocalDataSource.isLogin())
        assertTrue(runner.controllers.any { it.get() is SplashActivity })
        try {
            // The deleted account must refuse login with E1003, the same code a wrong password
            // gives.
            UserRepositoryImpl().loginV2("13900000007", "secret7").blockingGet()
            fail("the account should be gone")
        } catch (e: ApiError) {
            assertEquals("E1003", e.code)
        }
    }
}
