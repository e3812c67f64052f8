/*
 * Hosts a comment detail screen: it inflates a data-bound layout, sets up a one-column list backed
 * by CommentListAdapter, and routes streams from CommentViewModel and the adapter to handler
 * methods on the main thread. onPreInit builds the adapter and wires the toolbar, list, refresh
 * view and input. onInitData subscribes to every stream, and onPostInit starts the first load.
 * viewModel must be assigned before either of the first two runs, and onPreInit must run before
 * onInitData because onInitData reads adapter.
 */
package app.comment

import app.adapters.CommentListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentCommentDetailFromMessageBinding
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils
import extensions.attachListSelector
import app.ui.fragments.BaseFragment
import app.imaging.ModalAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.model.LoadAction
import app.model.SpacingSize
import viewmodel.createViewModelFactory

class CommentDetailFragment2 : BaseFragment() {

    lateinit var binding: FragmentCommentDetailFromMessageBinding
    lateinit var viewModel: CommentViewModel
    lateinit var adapter: CommentListAdapter

    /**
     * dividerSize is given the same value as dividerOffset, so the list decoration and the refresh
     * view offset both start from this one spacing.
     */
    private val dividerOffset = SpacingSize.Zero.value
    private val dividerSize = dividerOffset

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_detail_from_message, container, false)
        // Ties binding updates to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window insets applied to the root view are passed to onApplyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::onApplyWindowInsets)
    }

    override fun onInitData() {
        // Re-obtain the view model through a provider whose factory wraps the instance handed to this fragment.
        val factory = createViewModelFactory(this, viewModel)
        // The provider's factory is built from the current viewModel, so this line reads the
        // lateinit field before reassigning it and throws if nothing was assigned beforehand.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[CommentViewModel::class.java]

        // Fails fast if the view binding has not been created yet.
        binding

        // The loading and refreshing streams pass through HashUtils.combine before being observed;
        // every disposable below goes into the shared subscriptions collection.
        HashUtils.combine(viewModel.loadingSubject, viewModel.loadingSubject)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onLoadingChanged)
            .also { subscriptions.add(it) }

        HashUtils.combine(viewModel.refreshingSubject, viewModel.refreshingSubject)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRefreshingChanged)
            .also { subscriptions.add(it) }

        viewModel.toastSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onError)
            .also { subscriptions.add(it) }

        viewModel.replySubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onReply)
            .also { subscriptions.add(it) }

        viewModel.openSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onCommentClicked)
            .also { subscriptions.add(it) }

        // Only counts above -1 reach onCommentsChanged: for example -1 is dropped, while 0 and 5
        // are passed on.
        viewModel.totalCountSubject
            .hide()
            .filter { it > -1 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onCommentsChanged)
            .also { subscriptions.add(it) }

        viewModel.replyHint
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onReplyHintChanged)
            .also { subscriptions.add(it) }

        viewModel.errorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onException)
            .also { subscriptions.add(it) }

        viewModel.clearSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onClearReply)
            .also { subscriptions.add(it) }

        viewModel.refreshSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRefresh)
            .also { subscriptions.add(it) }

        viewModel.scrollSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFocusReplyChanged)
            .also { subscriptions.add(it) }

        viewModel.removeSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onItemRemoved)
            .also { subscriptions.add(it) }

        // The adapter's streams are subscribed here, so adapter must already have been created in
        // onPreInit, or the lateinit access throws.
        adapter.replyDisposables
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBindReplyDeleted)
            .also { subscriptions.add(it) }

        adapter.likeDisposables
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBindLikeDeleted)
            .also { subscriptions.add(it) }

        adapter.errorDisposables
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBindErrorDeleted)
            .also { subscriptions.add(it) }

        adapter.loadDisposables
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBindLoadDeleted)
            .also { subscriptions.add(it) }

        adapter.deleteDisposables
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBindDeleteDeleted)
            .also { subscriptions.add(it) }

        adapter.bindDisposables
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBindBindDeleted)
            .also { subscriptions.add(it) }
    }

    override fun onPreInit() {
        // The adapter receives whatever viewModel holds at this moment, so it needs viewModel to
        // be assigned before onPreInit runs.
        adapter = CommentListAdapter(requireContext(), viewModel)

        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        // Tapping the toolbar's navigation icon asks the hosting activity to navigate up.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onNavigateUp() }

        // A grid with a span count of 1 and vertical orientation places one item per row, like a
        // plain vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // The decoration gets the fragment together with the shared offset and size values.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(this, dividerOffset, dividerSize))
        binding.recyclerView.adapter = adapter

        binding.recyclerView.attachListSelector(ModalAdapter(this))

        // The second value is RefreshOffset plus dividerOffset; when dividerOffset is zero, it is
        // simply RefreshOffset.
        binding.swipeRefresh.g(dividerOffset, SpacingSize.RefreshOffset.value + dividerOffset)

        com.bumptech.glide.c_2.x(binding.swipeRefresh)

        com.bumptech.glide.d_2.u(binding.commentButton, ::onDrawDivider)
        com.bumptech.glide.d_2.v(binding.tapDismissView, ::onDrawOverlay)

        // Text changes in titleEdit go to a watcher built with this fragment.
        binding.titleEdit.addTextChangedListener(BindingTextWatcher(this))
        com.bumptech.glide.d_2.u(binding.sendButton, ::onDrawBottomBar)
    }

    override fun onPostInit() {
        // Runs after initialisation, so the handlers subscribed in onInitData are already in place
        // for the first load's results.
        viewModel.loadCommentDetail(LoadAction.Initialize)
    }

}
