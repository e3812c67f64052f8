/*
 * Hosts a stack of child fragments in R.id.container. onResume adds rootFragment as the first back
 * stack entry when the stack is empty, so rootFragment must be set before the first resume.
 * pushFragment hides the current child and adds the new one; popFragment goes back one entry.
 * onPush and onPop publish each switch to listeners.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.events.ChangeEvent
import matching.ActivityUtils
import com.belralio.box.R

open class StackManageFragment : Fragment() {
    lateinit var rootFragment: BaseFragment
    val rootTag = "root"
    /**
     * When true, popping with only the root left finishes the activity.
     */
    var exitOnRoot = false
    
    val onPush = ChangeEvent<FragmentSwitch>()
    val onPop = ChangeEvent<Fragment>()
    fun pushFragment(fr: BaseFragment) {
        childFragmentManager.findFragmentById(R.id.container)
        val curFr = childFragmentManager.findFragmentById(R.id.container)
        childFragmentManager.beginTransaction().apply {
            if (curFr != null) hide(curFr)
            add(R.id.container, fr)
            addToBackStack(null)
            commit()
        }
        ActivityUtils.updateTitle(this, null)
        // commit is scheduled rather than executed at once, so this lookup still sees the
        // container's fragment from before the add.
        onPush.accept(FragmentSwitch(childFragmentManager.findFragmentById(R.id.container), fr))
    }

    fun popFragment() {
        if (activity == null) return
        // One entry means only the root is left; it is never popped.
        if (childFragmentManager.backStackEntryCount != 1) {
            childFragmentManager.popBackStack()
            if (childFragmentManager.fragments.size >= 2) {
                // Reports the second-to-last child in the list as the fragment now shown.
                onPop.accept(childFragmentManager.fragments[childFragmentManager.fragments.size - 2])
            }
            ActivityUtils.updateTitle(this, null)
        } else {
            if (exitOnRoot) activity?.finish()
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_stack_manage, container, false)
    }

    final override fun onResume() {
        super.onResume()
        if (childFragmentManager.backStackEntryCount == 0) {
            childFragmentManager.beginTransaction().apply {
            add(R.id.container, rootFragment, rootTag)
            addToBackStack(null)
            commit()
            }
        }
    }
}
