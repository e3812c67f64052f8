/*
 * Shows the user's groups as a single-column vertical list with pull-to-refresh, a search button
 * and taps that open a group's detail screen or the add-group screen. The view model is handed in
 * through newInstance, and setupRx then swaps it for the instance held by ViewModelProvider, built
 * by a factory around that same object. setupUI creates the adapter and wires the views, and
 * setupRx subscribes to view model and adapter streams, so setupRx relies on setupUI having run
 * first. All subscriptions go into compositeDisposable.
 */
package com.belralio.box.ui.fragments.group

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentGroupsBinding
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.AddGroupActivity
import com.belralio.box.ui.activities.GroupDetailActivity
import com.belralio.box.ui.adapters.GroupsMainRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.LogUtil

class GroupsMainFragment : BaseFragment() {

    companion object {
        fun newInstance(viewModel: GroupsMainViewModel): GroupsMainFragment =
            GroupsMainFragment().apply { this.viewModel =  viewModel }
    }

    private lateinit var binding: FragmentGroupsBinding
    private lateinit var viewModel: GroupsMainViewModel
    private lateinit var adapter: GroupsMainRecyclerViewAdapter

    /**
     * Together with the bottom inset, these are applied by ItemOffsetDecoration as padding around
     * the first and last rows.
     */
    private val recyclerViewTopInset = 0.getDp()
    private val recyclerViewBottomInset = 100.getDp()

    /**
     * Recomputed on every read as 0, 56, 40 and 16, each converted with getDp and summed. This is
     * the space reserved above the first row for the header.
     */
    private val headerHeight get() =
        recyclerViewTopInset + 56.getDp() + 40.getDp() + 16.getDp()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentGroupsBinding>(inflater,
            R.layout.fragment_groups, container, false).also {
            // Binds to the view's lifecycle rather than the fragment's, so binding observers stop
            // when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun setupUI() {
        adapter = GroupsMainRecyclerViewAdapter(viewModel)
        val gridLayoutManager = GridLayoutManager(context, 1).apply {
            orientation = RecyclerView.VERTICAL
        }
        with(binding) {
            searchButton.setOnSafeClickListener {
                this@GroupsMainFragment.viewModel.onSearchClick()
            }
            recyclerView.apply {
                layoutManager = gridLayoutManager
                addItemDecoration(
                    ItemOffsetDecoration(
                        headerHeight,
                        recyclerViewBottomInset))
                adapter = this@GroupsMainFragment.adapter
            }
            swipeRefresh.apply {
                // Starts the refresh spinner below the header and lets it travel a further
                // RefreshOffset, so it is not hidden behind the header.
                setProgressViewOffset(true,
                    headerHeight,
                    headerHeight + UIConstant.RefreshOffset.value)
                setDefaultColor()
                setOnRefreshListener {
                    // Refresh passes UpdateType.Refresh, whereas the first load in
                    // startActionOnActivityCreated relies on the default update type.
                    this@GroupsMainFragment.viewModel.getGroupsMain(1L, UpdateType.Refresh)
                }
            }
        }
    }

    override fun setupRx() {
        // Reads the adapter's viewModel, which was created in setupUI with the instance from
        // newInstance, so the adapter and the binding may refer to different objects if the
        // provider returns a stored instance.
        viewModel = ViewModelProvider(this,
            viewModelFactory(this, viewModel))[GroupsMainViewModel::class.java]
        binding.viewModel = viewModel
        // distinctUntilChanged skips repeated values, so visibility is changed only when loading
        // actually toggles.
        viewModel.isLoading
            .distinctUntilChanged()
            .subscribe { isLoading ->
                binding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE }
            .let { compositeDisposable.add(it) }

        viewModel.isRefreshing
            .distinctUntilChanged()
            .subscribe { isRefreshing ->
                binding.swipeRefresh.isRefreshing = isRefreshing }
            .let { compositeDisposable.add(it) }

        viewModel.onGetGroupsSuccess
            .subscribe {
                LogUtil.d("get boxes success")
            }
            .let { compositeDisposable.add(it) }

        viewModel.onGetGroupsError
            .subscribe {
                LogUtil.d("get boxes fail : ${it.localizedMessage}")
            }
            .let { compositeDisposable.add(it) }

        // Reads the adapter, which throws if setupUI has not yet initialised it.
        adapter
            .onGroupClick
            .subscribe{ groupViewModel ->
                pushGroup(groupViewModel.groupId)
            }
            .let { compositeDisposable.add(it) }

        adapter
            .onAddGroupClick
            .subscribe{
                pushAddGroup()
            }
            .let { compositeDisposable.add(it) }
    }

    override fun startActionOnActivityCreated() {
        viewModel.getGroupsMain(1L)
    }

    private fun pushGroup(groupId: Long) {
        startActivity(Intent(activity, GroupDetailActivity::class.java).apply {
            putExtra(ExtraKey.GroupId.value, groupId)
        })
    }

    private fun pushAddGroup() {
        startActivity(Intent(activity, AddGroupActivity::class.java))
    }

    // Adds header space above the first item and extra space below the last one.
    inner class ItemOffsetDecoration(private val topInset: Int, private val bottomInset: Int ) : RecyclerView.ItemDecoration() {

        /**
         * Starts from an empty Rect, so rows other than the first and last get no offset. A list
         * with one item gets both insets on that row.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            val position = parent.getChildAdapterPosition(view)
            Rect().run {
                if (position == 0) top += topInset
                // adapter here is the fragment's adapter, because this is an inner class, so its
                // itemCount decides which row counts as last.
                if (position == adapter.itemCount - 1) bottom += bottomInset
                outRect.set(this)
            }
        }
    }
}
