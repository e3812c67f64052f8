/*
 * Shows the guide screen: a pager with paging dots plus register and login buttons. It observes
 * the view model's events, states and commands streams on the main thread. It is registered on the
 * default EventBus from onCreate to onDestroy, and a login event replaces the host activity with
 * RootActivity. The binding inflated in onCreateView must exist before onPreInit runs, because
 * onPreInit reads it.
 */
package guide

import app.adapters.GuidePagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.PagingBinding
import app.payment.CallbackAdapter
import com.bumptech.glide.d_2
import com.belralio.box.R
import com.belralio.box.ui.activities.RootActivity
import events.LoginedEvent
import app.ui.fragments.BaseFragment
import helpers.createViewModelFactory
import observers.CallbackObserver2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import schedulers.UiSchedulers
import util.colorOf

class GuideFragment : BaseFragment() {

    override fun onInitData() {
        // Each observer is also added to subscriptions so all three streams are held in one place.
        val eventsObserver = CallbackObserver2(CallbackAdapter(GuideAction(this, 0), 16))
        // observeOn moves handling onto the main thread so handlers can touch views.
        this.viewModel.events.observeOn(UiSchedulers.mainThread()).subscribe(eventsObserver)
        this.subscriptions.add(eventsObserver)

        val statesObserver = CallbackObserver2(CallbackAdapter(GuideAction(this, 1), 17))
        this.viewModel.states.observeOn(UiSchedulers.mainThread()).subscribe(statesObserver)
        this.subscriptions.add(statesObserver)

        val commandsObserver = CallbackObserver2(CallbackAdapter(GuideAction(this, 2), 18))
        this.viewModel.commands.observeOn(UiSchedulers.mainThread()).subscribe(commandsObserver)
        this.subscriptions.add(commandsObserver)
    }

    override fun onPreInit() {
        this.viewModel = ViewModelProvider(
            viewModelStore,
            createViewModelFactory(this, this.viewModel),
            defaultViewModelCreationExtras
        )[ListViewState::class]
        this.binding.viewModel = this.viewModel

        // Each button gets its own GuideAction built with a different number, so the two buttons
        // take different actions.
        d_2.u(this.binding.registButton, GuideAction(this, 3))
        d_2.u(this.binding.loginButton, GuideAction(this, 4))

        this.binding.viewPager.apply {
            this.currentItem = this@GuideFragment.viewModel.currentPage
            this.adapter = GuidePagerAdapter().apply {
                this.guides = arrayListOf()
            }
            this.addOnPageChangeListener(PageChangeListener(this@GuideFragment))
        }
        this.binding.pagingControl.apply {
            // When pages holds no value yet, count becomes 0 and no dots are drawn.
            this.count = this@GuideFragment.viewModel.pages.value?.size ?: 0
            // This runs after count, so the tintColor setter rebuilds the dots in the new colour
            // with the first dot selected.
            this.tintColor = colorOf(R.color.main)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registration covers the fragment's lifetime rather than its view's lifetime, so login
        // events still arrive while no view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide, container, false)
        // Ties the layout's data bindings to the view lifecycle rather than the fragment
        // lifecycle.
        this.binding.lifecycleOwner = viewLifecycleOwner
        return this.binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Finishing the host activity after starting RootActivity
     * removes the guide from the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginedEvent(event: LoginedEvent) {
        startActivity(Intent(activity, RootActivity::class.java))
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window insets for the root view are handled by a CallbackAdapter that holds this
        // fragment.
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.root, CallbackAdapter(this, 19))
    }

    /**
     * Accessing this before onCreateView assigns it throws.
     */
    lateinit var binding: PagingBinding

    lateinit var viewModel: ListViewState

}
