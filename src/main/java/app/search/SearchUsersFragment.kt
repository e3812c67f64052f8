/*
 * Shows a search box above a one-column list of user results, and connects the view model's state
 * streams and the adapter's clicks to callbacks. onCreate registers the fragment with qg.d_2.b()
 * and onDestroy unregisters it, so favorite-user events are handled only between the two.
 * onInitData reads adapter, which onPreInit creates, and onPreInit reads viewModel, which
 * onInitData assigns. Each of these lateinit fields must be set before the other method uses it.
 * Every subscription is added to disposables.
 */
package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ViewModelAdapter
import app.binding.FragmentSearchUsersBinding
import app.comment.BindingTextWatcher
import app.comment.ClickHandler
import app.comment.CommonCallback
import matching.ActivityUtils
import app.model.FavoriteUserEvent
import app.model.SpacingSize
import network.ConsumerAdapter
import app.ui.fragments.BaseFragment
import com.belralio.box.R
import com.belralio.box.datasources.local.ObservableUtils
import org.greenrobot.eventbus.ThreadMode

class SearchUsersFragment : BaseFragment() {
    lateinit var viewModel: SearchUserViewModel
    lateinit var binding: FragmentSearchUsersBinding
    lateinit var adapter: ViewModelAdapter

    /**
     * Items are laid out with zero spacing taken from SpacingSize.
     */
    val zeroSpace = SpacingSize.Zero.value
    val itemSpacing = zeroSpace
    val androidBottomSpace = SpacingSize.RecyclerViewBottomSpace.value

    override fun onInitData() {
        viewModel = ViewModelProvider(this, ActivityUtils.viewModelFactory(this, viewModel))[SearchUserViewModel::class]
        // the binding has to be inflated before the subscriptions are made
        binding

        val loadingState = viewModel.loadingState
        // Each observer wraps a SearchUsersCallback or CommonCallback whose integer code selects
        // the reaction; the loading and refreshing states are first turned into streams through
        // ObservableUtils.
        val loadingObserver = g9.c_2(ConsumerAdapter(SearchUsersCallback(this, 0), 16))
        ObservableUtils.asObservable(loadingState, loadingState).x(z8.b_2.a()).E(loadingObserver)
        disposables.a(loadingObserver)

        val refreshingState = viewModel.refreshingState
        val refreshingObserver = g9.c_2(ConsumerAdapter(SearchUsersCallback(this, 6), 17))
        ObservableUtils.asObservable(refreshingState, refreshingState).x(z8.b_2.a()).E(refreshingObserver)
        disposables.a(refreshingObserver)

        val userObserver = g9.c_2(ConsumerAdapter(SearchUsersCallback(this, 1), 10))
        viewModel.userSubject.x(z8.b_2.a()).E(userObserver)
        disposables.a(userObserver)

        val errorObserver = g9.c_2(ConsumerAdapter(CommonCallback(21), 11))
        viewModel.errorSubject.x(z8.b_2.a()).E(errorObserver)
        disposables.a(errorObserver)

        val emptyObserver = g9.c_2(ConsumerAdapter(CommonCallback(22), 12))
        viewModel.emptySubject.x(z8.b_2.a()).E(emptyObserver)
        disposables.a(emptyObserver)

        val itemClickObserver = g9.c_2(ConsumerAdapter(SearchUsersCallback(this, 3), 13))
        adapter.itemClicks.x(z8.b_2.a()).E(itemClickObserver)
        disposables.a(itemClickObserver)

        val itemActionObserver = g9.c_2(ConsumerAdapter(SearchUsersCallback(this, 4), 14))
        adapter.itemActions.x(z8.b_2.a()).E(itemActionObserver)
        disposables.a(itemActionObserver)

        // Unlike the other streams, itemEvents is subscribed without the x(z8.b_2.a()) step.
        val itemEventObserver = g9.c_2(ConsumerAdapter(SearchUsersCallback(this, 5), 15))
        adapter.itemEvents.E(itemEventObserver)
        disposables.a(itemEventObserver)
    }

    override fun onPreInit() {
        adapter = ViewModelAdapter(viewLifecycleOwner, viewModel)

        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 9))

        // Typing in the search bar is routed to BindingTextWatcher, while the editor action is
        // handled by SearchActionListener.
        binding.searchBar.addTextChangedListener(BindingTextWatcher(this, 3))

        binding.searchBar.setOnEditorActionListener(SearchActionListener(this))

        // The keyboard is opened at once, so the user can type a keyword without tapping the
        // field.
        ActivityUtils.showKeyboard(this, binding.searchBar)

        // Span count 1 with vertical orientation gives a single column of results.
        val manager = GridLayoutManager(context, 1)
        manager.orientation = RecyclerView.VERTICAL
        binding.listView.layoutManager = manager

        binding.listView.addItemDecoration(SpacingItemDecoration(itemSpacing, SearchUsersCallback(this, 2), 0))

        binding.listView.adapter = adapter
        binding.listView.addOnScrollListener(androidx.recyclerview.widget.m_2(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        qg.d_2.b().i(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_users,
            container,
            false)

        // With the view's lifecycle owner, LiveData bound in the layout updates only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the same object that onCreate registered, so no events reach a destroyed
        // fragment.
        qg.d_2.b().k(this)
    }

    @qg.j_2(threadMode = ThreadMode.MAIN)
    fun onFavoriteUserEvent(event: FavoriteUserEvent) {
        // Searches again only when a user was favorited and the keyword has text; a keyword of "
        // " trims to empty and skips the search.
        if (event.isFavorite && viewModel.keyword.trim().isNotEmpty()) {
            viewModel.searchUsers2()
        }
    }
}
