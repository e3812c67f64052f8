/*
 * Hosts a stack of child fragments in one container. The root fragment is added on the first
 * resume. next pushes a fragment by hiding the current one and adding the new one on the back
 * stack, while pop and popToRoot unwind the stack. Push and back transitions are announced through
 * relays, and setUserVisibleHint is mirrored into a behavior relay. rootFragment must be set
 * through newInstance before onResume runs, because initRoot reads it.
 */
package com.belralio.box.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.extensions.hideSoftKeyboard

class StackManageFragment : Fragment() {
    /**
     * When true, a pop with only the root entry left finishes the host activity; otherwise that
     * pop just returns false.
     */
    var canQuitActivity = false

    lateinit var rootFragment: Fragment

    private val rootTag = "root"

    /**
     * Starts at false and replays the latest visibility hint to each new subscriber.
     */
    var onSetUserVisibleHint = BehaviorRelay.createDefault(false)
    var onChangedStackNext = PublishRelay.create<TransitionFragments>()
    var onChangedStackBack = PublishRelay.create<Fragment>()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        onSetUserVisibleHint.accept(isVisibleToUser)
    }

    companion object {
        fun newInstance(rootFragment: Fragment): StackManageFragment {
            val fragment = StackManageFragment()
            fragment.rootFragment = rootFragment
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_stack_manage, container, false)
    }

    override fun onResume() {
        super.onResume()
        // An empty back stack means the root has not been added yet, so resuming again later does
        // not add it twice.
        if (childFragmentManager.backStackEntryCount == 0) {
            initRoot(rootFragment)
        }
    }

    private fun initRoot(fragment: Fragment) {
        val ft = childFragmentManager.beginTransaction()
        ft.add(R.id.container, fragment, rootTag)
        // The root gets its own back stack entry, so a count of 1 means only the root remains.
        ft.addToBackStack(null)
        ft.commit()
    }

    fun next(fragment: Fragment) {
        getCurrentFragment()
        val ft = childFragmentManager.beginTransaction()
        val current = getCurrentFragment()
        if (current != null) {
            ft.hide(current)
        }
        ft.add(R.id.container, fragment, null)
        ft.addToBackStack(null)
        ft.commit()
        hideSoftKeyboard()
        onChangedStackNext.accept(TransitionFragments(getCurrentFragment(), fragment))
    }

    /** The name the app.* screens push under. */
    fun pushFragment(fragment: Fragment) = next(fragment)

    fun popFragment() {
        pop()
    }

    private fun getCurrentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.container)
    }

    /**
     * Returns true when an entry was popped, and false when there is no activity or only the root
     * entry is left.
     */
    fun pop(): Boolean {
        if (activity == null) {
            return false
        }
        if (childFragmentManager.backStackEntryCount == 1) {
            if (canQuitActivity) {
                activity?.finish()
            }
            return false
        }
        childFragmentManager.popBackStack()
        if (childFragmentManager.fragments.size >= 2) {
            onChangedStackBack.accept(childFragmentManager.fragments[childFragmentManager.fragments.size - 2])
        }
        hideSoftKeyboard()
        return true
    }

    fun popToRoot() {
        if (childFragmentManager.backStackEntryCount == 1) {
            return
        }
        // Flag 0 pops every entry above the first one and keeps that first entry, the root.
        childFragmentManager.popBackStack(
            childFragmentManager.getBackStackEntryAt(0).id,
            0
        )
        if (childFragmentManager.fragments.size >= 0) {
            onChangedStackBack.accept(childFragmentManager.fragments[0])
        }
        hideSoftKeyboard()
    }

    data class TransitionFragments(val before: Fragment?, val after: Fragment)
}
