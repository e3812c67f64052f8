/*
 * Shows the user's messages as a paged, one-column list driven by a MessagesViewModel that
 * newInstance supplies. setupUI builds the list and maps pull-to-refresh and load-more to
 * getMessages, and setupRx replaces the view model with a ViewModelProvider-held instance and
 * subscribes the views to its loading, refresh, progress, data-change, error and empty-data
 * streams. startActionOnActivityCreated asks for the first load. Taps reported by the adapter open
 * the user, item or comment-detail activity, with ids passed as extras. setupRx reads adapter, so
 * it depends on setupUI having run first.
 */
package com.belralio.box.ui.fragments.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.belralio.box.R
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.MessageType
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentMessagesBinding
import com.belralio.box.extensions.RecyclerListener
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.setRefreshListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.models.Message
import com.belralio.box.models.convertToReply
import com.belralio.box.ui.activities.CommentDetailFromMessageActivity
import com.belralio.box.ui.activities.ItemDetailActivity
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.adapters.MessagesRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.Serializable

class MessagesFragment : BaseFragment() {

    companion object {
        /**
         * The view model goes straight into the lateinit field, so the fragment must be built
         * through this method before setupUI, setupRx or the first load touches viewModel.
         */
        fun newInstance(viewModel: MessagesViewModel) =
                MessagesFragment().apply {
                    this.viewModel = viewModel
                }
    }

    private lateinit var viewModel: MessagesViewModel
    private lateinit var adapter: MessagesRecyclerViewAdapter
    private lateinit var binding: FragmentMessagesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment host attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        // A span count of 1 makes the grid a plain vertical column of messages.
        val manager = GridLayoutManager(context, 1)
        manager.orientation = GridLayoutManager.VERTICAL

        adapter = MessagesRecyclerViewAdapter(viewModel)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        // A refresh reloads the list with UpdateType.Refresh, and reaching the end asks for the
        // next page with UpdateType.More; the view model decides what each type does to its data.
        binding.recyclerView.setRefreshListener(object : RecyclerListener {
            override fun refresh() {
                viewModel.getMessages(UpdateType.Refresh)
            }

            override fun loadMore() {
                viewModel.getMessages(UpdateType.More)
            }
        })
        // The spinner is scaled in and comes to rest between offset 0 and
        // UIConstant.RefreshOffset.value.
        binding.swipeRefresh.setProgressViewOffset(true, 0, UIConstant.RefreshOffset.value)
        binding.swipeRefresh.setDefaultColor()
    }

    override fun setupRx() {
        binding.run {
            toolBar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back, null))
            toolBar.setNavigationOnClickListener { getStackFragment()?.pop() }

            // The binding also has a viewModel property, so the fragment's one is named explicitly.
            this@MessagesFragment.viewModel = ViewModelProvider(this@MessagesFragment, viewModelFactory(this@MessagesFragment.viewModel)).get(MessagesViewModel::class.java)
            // The layout's own viewModel variable gets the same provider-held instance, so layout
            // bindings and the subscriptions below observe one object.
            this.viewModel = this@MessagesFragment.viewModel

            compositeDisposable.add(
                    this@MessagesFragment.viewModel.isLoading
                            .distinctUntilChanged()
                            .subscribe {
                                layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
                            }
            )

            compositeDisposable.add(
                    this@MessagesFragment.viewModel.isRefreshing
                            .distinctUntilChanged()
                            .subscribe { swipeRefresh.isRefreshing = it }
            )

            compositeDisposable.add(
                    this@MessagesFragment.viewModel.addProgressHolder
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                adapter.addProgress()
                                // This scrolls to the last view model's index so the new progress
                                // row comes into view, e.g. 20 view models scroll to position 19.
                                recyclerView.scrollToPosition(this@MessagesFragment.viewModel.viewModels.size - 1)
                            }
            )
            compositeDisposable.add(
                    this@MessagesFragment.viewModel.removeProgressHolder
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe { adapter.removeProgress() }
            )

            compositeDisposable.add(
                    this@MessagesFragment.viewModel.onItemDatasChanged
                            .subscribe { type -> adapter.update(type) }
            )
            // After the first successful load the pull gesture is turned off, and later updates
            // come through the recycler listener's callbacks.
            compositeDisposable.add(
                    this@MessagesFragment.viewModel.onFirstLoadSucc
                            .subscribe { swipeRefresh.isEnabled = false }
            )
            // This rebinds every row without telling the adapter which positions changed.
            compositeDisposable.add(
                    this@MessagesFragment.viewModel.onOnlyItemRefresh
                            .subscribe { adapter.notifyDataSetChanged() }
            )
            compositeDisposable.add(
                    this@MessagesFragment.viewModel.onError
                            .subscribe { MessageUtil.showError(it) }
            )

            // The empty-data placeholder is shown only while isNullData emits true.
            compositeDisposable.add(
                    this@MessagesFragment.viewModel.isNullData
                            .subscribe { nullDataLayout.visibility = if (it) View.VISIBLE else View.GONE }
            )

            // The user and item streams emit ids, while the comment stream emits the whole
            // Message, because building a reply needs more than an id.
            compositeDisposable.add(adapter.onUserClick.subscribe { pushUser(it) })
            compositeDisposable.add(adapter.onItemClick.subscribe { pushItem(it) })
            compositeDisposable.add(adapter.onCommentClick.subscribe { pushCommentDetail(it) })
        }
    }

    override fun startActionOnActivityCreated() {
        viewModel.getMessages(UpdateType.Initialize)
    }

    private fun pushUser(userId: Long) {
        startActivity(Intent(activity, UserIndexActivity::class.java).apply {
            putExtra(ExtraKey.UserId.value, userId)
        })
    }

    private fun pushItem(itemId: Long) {
        val intent = Intent(activity, ItemDetailActivity::class.java).apply {
            putExtra(ExtraKey.ItemId.value, itemId)
            // ItemsFrom.Comment tells the detail screen where the item was opened from.
            putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.Comment.value)
        }
        startActivity(intent)
    }

    private fun pushCommentDetail(message: Message) {
        val typeId = MessageType.of(message.type)
        // A type that MessageType.of cannot map, or an ItemCommented message, opens nothing here.
        if (typeId == null || typeId == MessageType.ItemCommented) return

        val reply = message.convertToReply()
        // Messages that cannot be turned into a reply also open nothing.
        if (reply == null) return

        val intent = Intent(activity, CommentDetailFromMessageActivity::class.java).apply {
            // A message without a comment sends -1L as the comment id.
            putExtra(ExtraKey.CommentId.value, message.comment?.commentId ?: -1L)
            // The cast picks the Serializable overload of putExtra, and it throws
            // ClassCastException if the reply object is not Serializable.
            putExtra(ExtraKey.Reply.value, reply as Serializable)
        }
        startActivity(intent)
    }
}
