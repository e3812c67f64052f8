/*
 * Shows the onboarding guide pager with login and sign-up buttons, and leaves for the root screen
 * once a login event arrives. Button taps go to GuideViewModel, which emits them on relays; the Rx
 * subscriptions here turn them into activity launches. Paging to the last guide page stores the
 * completed flag and pushes true into guideCompleted, which reveals the bottom layout. The
 * fragment stays registered with EventBus from onCreate to onDestroy, so it can still react to a
 * login that finishes in another activity.
 */
package com.belralio.box.ui.fragments.guide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.databinding.FragmentGuideBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.getColor
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.LoginActivity
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.ui.activities.SignUpActivity
import com.belralio.box.ui.adapters.GuideAdapter
import com.belralio.box.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view model must be set through newInstance; setupUI reads the lateinit field before anything
 * else assigns it.
 */
class GuideFragment: BaseFragment() {

    companion object {

        fun newInstance(viewModel: GuideViewModel): GuideFragment {
            val fragment = GuideFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private lateinit var binding: FragmentGuideBinding
    private lateinit var viewModel: GuideViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy rather than the view lifecycle, so LoginedEvent still
        // arrives while LoginActivity or SignUpActivity covers this screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {

        val factory = viewModelFactory(viewModel)
        // ViewModelProvider returns the instance it already holds for this fragment when one
        // exists, and only otherwise asks the factory, so the field may end up holding a different
        // object than newInstance passed in.
        viewModel = ViewModelProvider(this, factory).get(GuideViewModel::class.java)
        binding.viewModel = viewModel

        binding.registButton.setOnSafeClickListener {
            viewModel.onRegistClick()
        }
        binding.loginButton.setOnSafeClickListener {
            viewModel.onLoginClick()
        }

        binding.viewPager.currentItem = viewModel.currentIndex
        binding.viewPager.adapter = GuideAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.pagingControl.selectedIndex = position
                viewModel.currentIndex = position
                // Only the last index completes the guide: with 3 guides, only position 2 matches.
                // An empty list gives -1, which no page matches.
                if (position == viewModel.guides.size - 1) {
                    // Stores the flag, so a later GuideViewModel seeds guideCompleted with true
                    // and the buttons show from the start.
                    AppLocalDataSource.App.isGuideCompleted = true
                    viewModel.guideCompleted.accept(true)
                }
            }
        })

        // The indicator count comes from the content list, or 0 when it has no value.
        binding.pagingControl.count = viewModel.contentViewModels.value?.size ?: 0
        binding.pagingControl.tintColor = getColor(R.color.main)
    }

    override fun setupRx() {

        compositeDisposable.add(viewModel.onLoginClick.subscribe {
            pushLogin()
        })

        compositeDisposable.add(viewModel.onRegistClick.subscribe {
            pushSignUp()
        })

        // guideCompleted is a BehaviorRelay, so this runs at once with the current value and sets
        // the starting visibility. INVISIBLE keeps the layout's space while hidden.
        compositeDisposable.add(viewModel.guideCompleted.subscribe { isCompleted ->
            binding.bottomLayout.visibility = if (isCompleted) View.VISIBLE else View.INVISIBLE
        })
    }


    private fun pushLogin() {
        val intent = Intent(activity, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun pushSignUp() {
        val intent = Intent(activity, SignUpActivity::class.java)
        startActivity(intent)
    }

    private fun pushRoot() {
        val intent = Intent(activity, RootActivity::class.java)
        startActivity(intent)
    }


    // ################################################################################ #
    // handle oprations
    // ################################################################################ #

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginedEvent(event: Events.LoginedEvent) {
        // Finishing the host activity after starting RootActivity leaves no guide screen behind
        // it.
        pushRoot()
        activity?.finish()
    }
}
