package matching

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.image.AppLifecycleCallbacks
import com.belralio.box.BoxApplication
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.getWithStack
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.showKeyboard
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.StackManageFragment
import java.io.Closeable

/**
 * One static holder for the helpers the screens share: the running application, the stack of
 * fragments a screen lives in, the soft keyboard and view-model factories. Each member hands on to
 * the helper in com.belralio.box.extensions that does the work.
 */
object ActivityUtils {

    /** The running application; null only before BoxApplication.onCreate has set it. */
    @JvmStatic
    val instance: BoxApplication?
        get() = try { BoxApplication.shared } catch (e: UninitializedPropertyAccessException) { null }

    /**
     * Unlike instance, these aliases do not catch the failure of reading shared before it is set.
     * They throw UninitializedPropertyAccessException instead of returning null.
     */
    @JvmStatic fun getApplication(): BoxApplication = BoxApplication.shared
    @JvmStatic fun getApp(): BoxApplication = BoxApplication.shared
    @JvmStatic fun application(): BoxApplication = BoxApplication.shared
    @JvmStatic fun current(): BoxApplication = BoxApplication.shared
    @JvmStatic fun getBoxApplication(): BoxApplication = BoxApplication.shared
    @JvmStatic fun requireApplication(): BoxApplication = BoxApplication.shared
    @JvmStatic fun getApplicationInstance(): BoxApplication = BoxApplication.shared
    @JvmStatic fun getAppContext(): Context = BoxApplication.shared
    @JvmStatic fun currentContext(): Context = BoxApplication.shared

    /** The most recently created activity that is still alive. */
    @JvmStatic fun getCurrentActivity(): Activity = AppLifecycleCallbacks.stack.last()
    /**
     * stack.last() throws NoSuchElementException when no activity is on the stack.
     */
    @JvmStatic fun currentActivity(): Activity = AppLifecycleCallbacks.stack.last()

    /** Wraps a screen in its own stack, so the screens it opens are pushed inside that stack. */
    @JvmStatic fun wrapInStack(fragment: Fragment): StackManageFragment = fragment.getWithStack()
    /**
     * This is the same as wrapInStack.
     */
    @JvmStatic fun asPage(fragment: Fragment): StackManageFragment = fragment.getWithStack()

    /** The nearest stack that holds this fragment (itself or a parent), or null. */
    @JvmStatic fun findStackManager(fragment: Fragment): StackManageFragment? = fragment.getStackFragment()
    /**
     * These aliases all return the same nearest stack, or null.
     */
    @JvmStatic fun findStackFragment(fragment: Fragment): StackManageFragment? = fragment.getStackFragment()
    @JvmStatic fun findStackManage(fragment: Fragment): StackManageFragment? = fragment.getStackFragment()
    @JvmStatic fun findStackManageFragment(fragment: Fragment): StackManageFragment? = fragment.getStackFragment()
    @JvmStatic fun findNavigationFragment(fragment: Fragment): StackManageFragment? = fragment.getStackFragment()
    @JvmStatic fun getStackManager(fragment: Fragment): StackManageFragment? = fragment.getStackFragment()
    @JvmStatic fun getStackManageFragment(fragment: Fragment): StackManageFragment? = fragment.getStackFragment()

    /** Hides the soft keyboard of the given view, or of the focused view when it is null. */
    @JvmStatic fun hideKeyboard(fragment: Fragment, view: View?) = fragment.hideSoftKeyboard(view)
    @JvmStatic fun hideSoftInput(fragment: Fragment, view: View?) = fragment.hideSoftKeyboard(view)
    /**
     * Despite their names, setupWindow through updateTitle only hide the soft keyboard.
     */
    @JvmStatic fun setupWindow(fragment: Fragment, view: View?) = fragment.hideSoftKeyboard(view)
    @JvmStatic fun applyWindow(fragment: Fragment, view: View?) = fragment.hideSoftKeyboard(view)
    @JvmStatic fun logClick(fragment: Fragment, view: View?) = fragment.hideSoftKeyboard(view)
    @JvmStatic fun attachToHost(fragment: Fragment, view: View?) = fragment.hideSoftKeyboard(view)
    @JvmStatic fun updateTitle(fragment: Fragment, view: View?) = fragment.hideSoftKeyboard(view)
    /**
     * This takes Any so that callers can pass anything. Anything that is not a Fragment is
     * ignored.
     */
    @JvmStatic fun onDialogDismissed(fragment: Any, view: View?) { (fragment as? Fragment)?.hideSoftKeyboard(view) }

    @JvmStatic fun showKeyboard(fragment: Fragment, view: View) = fragment.showKeyboard(view)
    @JvmStatic fun showSoftInput(fragment: Fragment, view: View) = fragment.showKeyboard(view)

    /** A factory that hands out the given, already built view model. */
    @JvmStatic fun <VM : ViewModel> viewModelFactory(fragment: Fragment, viewModel: VM): ViewModelProvider.Factory = fragment.viewModelFactory(viewModel)
    /**
     * Both of these are aliases of viewModelFactory.
     */
    @JvmStatic fun <VM : ViewModel> createFactory(fragment: Fragment, viewModel: VM): ViewModelProvider.Factory = fragment.viewModelFactory(viewModel)
    @JvmStatic fun <VM : ViewModel> createViewModelFactory(fragment: Fragment, viewModel: VM): ViewModelProvider.Factory = fragment.viewModelFactory(viewModel)
    /** Keeps the given view model in the fragment's store, so it outlives configuration changes. */
    @JvmStatic fun <VM : ViewModel> createViewModel(fragment: Fragment, viewModel: VM): VM =
        ViewModelProvider(fragment, fragment.viewModelFactory(viewModel))[viewModel.javaClass]

    /**
     * The callback is bound to owner's lifecycle and is removed when owner is destroyed. onBack
     * receives the callback itself, so it can disable or remove it.
     */
    @JvmStatic fun addBackCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner, onBack: (OnBackPressedCallback) -> Unit): OnBackPressedCallback =
        dispatcher.addCallback(owner) { onBack(this) }

    /** Closes the resource; a failure while closing is added to the first failure, if any. */
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        // A null resource is a no-op, as with Kotlin's use.
        if (closeable == null) return
        if (cause == null) {
            // With no earlier failure, an exception from close propagates to the caller.
            closeable.close()
        } else {
            // Catching here keeps the first failure as the one the caller throws, with the close
            // failure attached as suppressed.
            try { closeable.close() } catch (closeException: Throwable) { cause.addSuppressed(closeException) }
        }
    }
}
