/*
 * Shows the user's liked items as a single-column vertical list with pull-to-refresh, load-more
 * and an empty-data view, and opens user or item detail screens when entries are tapped. The view
 * model handed to newInstance builds the adapter in setupUI, and setupRx then subscribes to the
 * view model's and the adapter's Rx streams, so setupUI must run before setupRx or the lateinit
 * adapter is unset. Each subscription is added to compositeDisposable.
 * startActionOnActivityCreated issues the first getLikeds call, whose results come back only
 * through those subscriptions.
 */
package com.belralio.box.ui.fragments.liked

import android.content.Intent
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
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentLikedsBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.RecyclerListener
import com.belralio.box.extensions.setRefreshListener
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.ItemDetailActivity
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.adapters.LikedsRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil

import io.reactivex.android.schedulers.AndroidSchedulers

class LikedsFragment : BaseFragment() {

    private lateinit var binding: FragmentLikedsBinding
    private lateinit var adapter: LikedsRecyclerViewAdapter
    private lateinit var viewModel: LikedsViewModel

    companion object {
        /**
         * newInstance is the only place viewModel is set before setupUI uses it to build the
         * adapter.
         */
        fun newInstance(viewModel: LikedsViewModel): LikedsFragment {
            val fragment = LikedsFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentLikedsBinding>(
                inflater,
                R.layout.fragment_likeds,
                container,
                false)
                .apply {
                    // Using the view's lifecycle owner ties the binding's observation to the view
                    // rather than to the fragment, which can outlive its view.
                    lifecycleOwner = this@LikedsFragment.viewLifecycleOwner
                }

        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.apply {
            navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            setNavigationOnClickListener {
                this@LikedsFragment.getStackFragment()?.pop()
            }
        }

        // A span count of 1 makes the grid behave as a plain one-column list.
        val layoutManager = GridLayoutManager(context, 1).apply {
            orientation = RecyclerView.VERTICAL
        }

        // The adapter keeps the instance passed to newInstance, while setupRx later reassigns the
        // field to whatever the ViewModelProvider returns.
        adapter = LikedsRecyclerViewAdapter(viewModel)

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@LikedsFragment.adapter
        }
                .setRefreshListener(object : RecyclerListener {
                    // Pull-to-refresh reloads with UpdateType.Refresh and reaching the end of the
                    // list appends with UpdateType.More; both go through the same getLikeds call
                    // as the first load.
                    override fun refresh() {
                        viewModel.getLikeds(UpdateType.Refresh)
                    }

                    override fun loadMore() {
                        viewModel.getLikeds(UpdateType.More)
                    }
                })

        binding.swipeRefresh.apply {
            // The refresh spinner scales in and moves from offset 0 down to the RefreshOffset
            // value.
            setProgressViewOffset(true, 0, UIConstant.RefreshOffset.value)
            setDefaultColor()
        }
    }

    override fun setupRx() {
        // The binding gets the provider's instance so layout expressions read the same object the
        // subscriptions below observe.
        viewModelFactory(viewModel).let { factory ->
            viewModel = ViewModelProvider(this, factory)[LikedsViewModel::class.java]
            binding.viewModel = viewModel
        }

        // distinctUntilChanged skips repeated identical flags, so visibility is only written when
        // the loading state actually flips.
        viewModel.isLoading
                .distinctUntilChanged()
                .subscribe {
                    binding.layoutLoading?.loadingLayout?.visibility = if (it) View.VISIBLE else View.GONE
                }
                .let { compositeDisposable.add(it) }

        viewModel.isRefreshing
                .distinctUntilChanged()
                .subscribe {
                    binding.swipeRefresh.isRefreshing = it
                }
                .let { compositeDisposable.add(it) }

        viewModel.addProgressHolder
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter.addProgress()
                    // The scroll targets the last view-model index, e.g. with 10 view models it
                    // scrolls to position 9.
                    binding.recyclerView.scrollToPosition(viewModel.viewModels.size - 1)
                }
                .let { compositeDisposable.add(it) }

        viewModel.removeProgressHolder
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter.removeProgress()
                }
                .let { compositeDisposable.add(it) }

        viewModel.onFirstLoadSucc
                .subscribe {
                    // After the first successful load, swipe-to-refresh is turned off for the rest
                    // of this view.
                    binding.swipeRefresh.isEnabled = false
                }
                .let { compositeDisposable.add(it) }

        viewModel.onItemDatasChanged
                .subscribe {
                    // Each emitted data set is handed to the adapter, which does its own list
                    // update.
                    adapter.update(it)
                }
                .let { compositeDisposable.add(it) }

        viewModel.onOnlyItemRefresh
                .subscribe {
                    // A full redraw re-binds every row.
                    adapter.notifyDataSetChanged()
                }
                .let { compositeDisposable.add(it) }

        viewModel.onError
                .subscribe {
                    MessageUtil.showError(it)
                }
                .let { compositeDisposable.add(it) }

        viewModel.isNullData
                .subscribe {
                    binding.nullDataLayout.visibility = if (it) View.VISIBLE else View.GONE
                }
                .let { compositeDisposable.add(it) }

        // The adapter's click streams emit ids, which the two push methods below turn into
        // activity launches.
        adapter.onUserClick
                .subscribe { pushUser(it) }
                .let { compositeDisposable.add(it) }

        adapter.onItemClick
                .subscribe { pushItem(it) }
                .let { compositeDisposable.add(it) }
    }

    override fun startActionOnActivityCreated() {
        // The initial load uses UpdateType.Initialize, distinct from the Refresh and More paths in
        // the scroll listener.
        viewModel.getLikeds(UpdateType.Initialize)
    }

    private fun pushUser(userId: Long) {
        Intent(activity, UserIndexActivity::class.java)
                .apply {
                    putExtra(ExtraKey.UserId.value, userId)
                }
                .let { startActivity(it) }
    }

    private fun pushItem(itemId: Long) {
        Intent(activity, ItemDetailActivity::class.java)
                .apply {
                    putExtra(ExtraKey.ItemId.value, itemId)
                    // The item screen is told the items come from the Feed source, even though it
                    // is opened from the liked list.
                    putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.Feed.value)
                }
                .let { startActivity(it) }
    }
}
