/*
 * Shows a list of favorite users with pull-to-refresh, an empty-state panel and a search button.
 * The view model's state streams drive the views, and the adapter's tap streams open
 * TagIndexActivity with a shared-element transition. Streams are collected into
 * compositeDisposable. The fragment is registered on the EventBus between onCreate and onDestroy,
 * and favorite-user updates or deletions trigger a reload.
 */
package app.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EmptyStateListBinding
import app.model.FavoriteUserEvent
import app.model.LoadAction
import app.model.SpacingSize
import app.adapters.ViewModelAdapter
import app.ui.fragments.BaseFragment
import matching.ActivityUtils
import com.belralio.box.R
import com.belralio.box.datasources.local.changes
import com.belralio.box.ui.activities.TagIndexActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UsersByFromFragment : BaseFragment() {
    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before their
     * assignment in onCreateView, onPreInit or onInitData.
     */
    lateinit var viewModel: FavoriteUserViewModel
    lateinit var binding: EmptyStateListBinding
    lateinit var adapter: ViewModelAdapter
    val startOffset = SpacingSize.Zero.value
    /**
     * Spacing equals startOffset, which is SpacingSize.Zero.value, and sizes both the item
     * decoration and the refresh spinner offsets.
     */
    val spacing = startOffset

    override fun onInitData() {
        viewModel =
            ViewModelProvider(
                this,
                ActivityUtils.createFactory(
                    this,
                    viewModel
                )
            ).get(FavoriteUserViewModel::class.java)


        compositeDisposable += viewModel.loadingState.changes().observeOn(AndroidSchedulers.mainThread()).subscribe {
        }

        // When visible, the panel shows the state's text or, if that text is null, the generic
        // empty description.
        compositeDisposable += viewModel.emptyState.changes().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it.visible) {
                binding.emptyContainer.visibility = View.VISIBLE
                binding.emptyText.text =
                    (it.text ?: getString(R.string.generic_empty_desc))
            } else {
                binding.emptyContainer.visibility = View.GONE
            }
        }


        compositeDisposable += viewModel.refreshingState.changes().observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.swipeRefresh.isRefreshing = it
        }
        // A result on either the user stream or the error stream re-enables swipe refresh, so the
        // user can pull again after a load ends either way.
        compositeDisposable += viewModel.userSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.swipeRefresh.isEnabled = true
        }
        compositeDisposable += viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.swipeRefresh.isEnabled = true
        }

        compositeDisposable += viewModel.emptySubject.observeOn(AndroidSchedulers.mainThread()).subscribe { }

        // Taps on viewAction, itemViewAction and listAction each open TagIndexActivity with the
        // same four extras. Each handler uses !! on userInfoModel, so a tapped item without one
        // throws NullPointerException.
        compositeDisposable += adapter.viewAction.observeOn(AndroidSchedulers.mainThread()).subscribe {
            val intent = Intent(activity, TagIndexActivity::class.java)
            intent.putExtra("TagKey", it.userInfoModel!!.userKey)
            intent.putExtra("TagDisplayName", it.userInfoModel!!.name)
            intent.putExtra("TagUsername", it.userInfoModel!!.username)
            intent.putExtra("ProviderNamespace", it.userInfoModel!!.providerNamespace)
            // The transition named "PreviewImage" is anchored on the tapped row's
            // itemImageContainer.
            intent.putExtras(
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), it.itemView.itemImageContainer, "PreviewImage"
                ).toBundle()!!
            )
            requireActivity().startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), it.itemView.itemImageContainer, "PreviewImage"
                ).toBundle()
            )
        }

        // This handler is identical to the viewAction handler above.
        compositeDisposable += adapter.itemViewAction.observeOn(AndroidSchedulers.mainThread()).subscribe {
            val intent = Intent(activity, TagIndexActivity::class.java)
            intent.putExtra("TagKey", it.userInfoModel!!.userKey)
            intent.putExtra("TagDisplayName", it.userInfoModel!!.name)
            intent.putExtra("TagUsername", it.userInfoModel!!.username)
            intent.putExtra("ProviderNamespace", it.userInfoModel!!.providerNamespace)
            intent.putExtras(
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), it.itemView.itemImageContainer, "PreviewImage"
                ).toBundle()!!
            )
            requireActivity().startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), it.itemView.itemImageContainer, "PreviewImage"
                ).toBundle()
            )
        }
        // This handler is also identical to the viewAction handler.
        compositeDisposable += adapter.listAction.observeOn(AndroidSchedulers.mainThread()).subscribe {
            val intent = Intent(activity, TagIndexActivity::class.java)
            intent.putExtra("TagKey", it.userInfoModel!!.userKey)
            intent.putExtra("TagDisplayName", it.userInfoModel!!.name)
            intent.putExtra("TagUsername", it.userInfoModel!!.username)
            intent.putExtra("ProviderNamespace", it.userInfoModel!!.providerNamespace)
            intent.putExtras(
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), it.itemView.itemImageContainer, "PreviewImage"
                ).toBundle()!!
            )
            requireActivity().startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), it.itemView.itemImageContainer, "PreviewImage"
                ).toBundle()
            )
        }
    }

    override fun onPreInit() {
        // The adapter is tied to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        adapter = ViewModelAdapter(viewLifecycleOwner, viewModel)
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        // The toolbar's back arrow finishes the whole host activity instead of popping the
        // fragment.
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        binding.toolbar.title = viewModel.keyword

        // A GridLayoutManager with a span count of 1 and vertical orientation lays items out as a
        // single-column list.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1).apply { orientation = LinearLayoutManager.VERTICAL }
        // Item count is passed as a lambda, so the decoration reads the adapter's current count
        // each time it evaluates it rather than a snapshot.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(spacing, { adapter.itemCount }, 1))
        binding.recyclerView.adapter = adapter
        // The spinner starts at spacing and ends at spacing plus RefreshOffset; because spacing is
        // the Zero size, the end is RefreshOffset.value above zero.
        binding.swipeRefresh.setProgressViewOffset(
            false,
            spacing,
            spacing + SpacingSize.RefreshOffset.value
        )

        com.bumptech.glide.c_2.x(binding.swipeRefresh)
        // A manual pull reloads favorites with LoadAction.Refresh.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadFavorites(LoadAction.Refresh) }

        // The lambda pushes Unit into the view model's searchClick relay.
        com.bumptech.glide.d_2.u(binding.searchButton) { viewModel.searchClick.accept(Unit) }
    }

    override fun onPostInit() {
        // The first load uses LoadAction.Initialize, after the adapter and views are wired.
        viewModel.loadFavorites(LoadAction.Initialize)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here is paired with unregistering in onDestroy, so the bus holds no
        // reference to a destroyed fragment.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_users_by_from, container, false)
        // Setting the lifecycle owner lets data-bound expressions in the layout update while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread. Only update or delete events cause a
     * Refresh reload, and all other favorite events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteUserEvent(favoriteUserEvent: FavoriteUserEvent) {
        if (favoriteUserEvent.update || favoriteUserEvent.delete) {
            viewModel.loadFavorites(LoadAction.Refresh)
        }
    }
}
