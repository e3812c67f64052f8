/*
 * Shows a single comment and its replies, opened from a message. The user can pull to refresh,
 * page in more replies, and post, delete, shield, report or answer replies. setupUI builds the
 * adapter, the list, swipe-refresh and the input controls. setupRx then binds the view model's
 * streams and the adapter's click streams to those views, so setupUI must run first or the
 * lateinit adapter is read before it is set. Loading starts in startActionOnActivityCreated; a
 * successful detail load turns pull-to-refresh off and a failed one turns it back on.
 */
package com.belralio.box.ui.fragments.comment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentCommentDetailFromMessageBinding
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setRefreshListener
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.setOnTouchDownListener
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.showKeyboard
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.extensions.RecyclerListener
import com.belralio.box.ui.activities.ItemDetailActivity
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.adapters.CommentDetailFromMessageRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil

class CommentDetailFromMessageFragment : BaseFragment() {

    companion object {
        /**
         * The view model is assigned directly on the new fragment, and setupRx later reads it to
         * build the factory, so a fragment created without this method fails when the lateinit
         * field is read.
         */
        fun newInstance(viewModel: CommentDetailFromMessageViewModel): CommentDetailFromMessageFragment {
            return CommentDetailFromMessageFragment().apply { this.viewModel = viewModel }
        }
    }

    private lateinit var viewModel: CommentDetailFromMessageViewModel
    private lateinit var binding: FragmentCommentDetailFromMessageBinding
    private lateinit var adapter: CommentDetailFromMessageRecyclerViewAdapter

    /**
     * Both insets are zero, so the item decoration and the refresh spinner offset currently add no
     * extra space.
     */
    private val recyclerViewTopInset = UIConstant.Zero.value
    private val recyclerViewBottomInset = UIConstant.Zero.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_detail_from_message, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        adapter = CommentDetailFromMessageRecyclerViewAdapter(requireContext(), viewModel)

        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener { stackFragment?.pop() }

        with(binding.recyclerView) {
            // A grid with one span in vertical orientation lays out as a single-column list.
            val gLayoutManager = GridLayoutManager(this@CommentDetailFromMessageFragment.context, 1)
            gLayoutManager.orientation = GridLayoutManager.VERTICAL
            this.layoutManager = gLayoutManager
            this.addItemDecoration(
                ItemOffsetDecoration(recyclerViewTopInset,
                recyclerViewBottomInset)
            )
            this.adapter = this@CommentDetailFromMessageFragment.adapter
            // Pull-to-refresh reloads the whole comment detail, while reaching the end only asks
            // for the next page of replies.
            setRefreshListener(
                object : RecyclerListener {
                    override fun refresh() {
                        viewModel.getCommentDetail(UpdateType.Refresh)
                    }

                    override fun loadMore() {
                        viewModel.getReplies(UpdateType.More)
                    }
                }
            )
        }

        with(binding.swipeRefresh) {
            // The spinner starts at the top inset and travels down by RefreshOffset; with the zero
            // inset it moves from 0 to RefreshOffset.
            setProgressViewOffset(true, recyclerViewTopInset, recyclerViewTopInset + UIConstant.RefreshOffset.value)
            setDefaultColor()
        }

        binding.commentButton.setOnSafeClickListener {
            binding.inputLayout.visibility = View.VISIBLE
            showSoftKeyboard(binding.commentEdit)
        }

        binding.tapDismissView.setOnTouchDownListener {
            binding.inputLayout.visibility = View.GONE
            hideSoftKeyboard(binding.commentEdit)
        }

        // Only afterTextChanged does work: the holder view mirrors the edit text and the view
        // model receives each new text as a string.
        binding.commentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                binding.commentEditHolder.setText(text)
                viewModel.onCommentChanged(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.sendButton.setOnSafeClickListener {
            viewModel.comment()
        }

    }

    override fun setupRx() {
        // The instance passed to newInstance is wrapped by the factory and handed to
        // ViewModelProvider, which keeps the view model in this fragment's store, and the field is
        // replaced by what the provider returns.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory(viewModel)
        )[CommentDetailFromMessageViewModel::class.java]

        binding.viewModel = viewModel

        // distinctUntilChanged drops repeated equal values, so the views are only touched when the
        // flag actually flips.
        viewModel.isLoading
            .distinctUntilChanged()
            .subscribe { isLoading ->
                binding.layoutLoading?.loadingLayout?.visibility = if (isLoading) View.VISIBLE else View.GONE
            }.also { compositeDisposable.add(it) }

        viewModel.isRefreshing
            .distinctUntilChanged()
            .subscribe { isRefreshing ->
                binding.swipeRefresh.isRefreshing = isRefreshing
            }.also { compositeDisposable.add(it) }

        viewModel.onGetCommentDetailSuccess
            .subscribe {
                // Once the detail has loaded, swipe refresh is disabled, so later loading comes
                // only from load-more; the helper names say listener but only the enabled flag
                // changes.
                removeRefreshListener()
                binding.bottomBar.visibility = View.VISIBLE
            }.also { compositeDisposable.add(it) }

        viewModel.onGetCommentDetailError
            .subscribe {
                MessageUtil.showError(it)
                // After a failed detail load swipe refresh is enabled again so the user can retry
                // by pulling.
                resetRefreshListener()
            }.also { compositeDisposable.add(it) }

        viewModel.onGetCommentsError
            .subscribe {
                MessageUtil.showError(it)
            }.also { compositeDisposable.add(it) }

        // The first emitted count is skipped, so the title is only set from the second value on; a
        // count of 0 shows a fixed text and a count of 3 shows "3" followed by a suffix.
        viewModel.replyCount
            .skip(1)
            .map { if (it == 0) "暂时没有回复" else "$it" + "条回复" }
            .subscribe { replyText ->
                binding.toolBar.title = replyText
            }.also { compositeDisposable.add(it) }

        viewModel.placeholderText
            .subscribe { placeHolder ->
                binding.commentEdit.hint = placeHolder
                binding.commentEditHolder.hint = placeHolder
            }.also { compositeDisposable.add(it) }

        viewModel.buttonEnable
            .subscribe { enable ->
                binding.sendButton.isEnabled = enable
                // The send label colour follows the same flag as the button: main when enabled,
                // text_button_disable otherwise.
                binding.send.setTextColor(if (enable) resources.getColor(R.color.main, null) else resources.getColor(R.color.text_button_disable, null))
            }.also { compositeDisposable.add(it) }

        viewModel.onCommentStart
            .subscribe {
                // When sending starts the input closes and both fields are cleared, which is why
                // onCommentError writes viewModel.message back into them.
                binding.inputLayout.visibility = View.GONE
                hideSoftKeyboard(binding.commentEdit)
                binding.commentEdit.setText("")
                binding.commentEditHolder.setText("")
            }.also { compositeDisposable.add(it) }

        viewModel.scrollToCommentAtIndex
            .subscribe { position -> binding.recyclerView.smoothScrollToPosition(position) }
            .also { compositeDisposable.add(it) }

        viewModel.onCommentError
            .subscribe {
                MessageUtil.showError(it)
                // Puts back the text that was being sent so the user can retry without typing it
                // again.
                binding.commentEdit.setText(viewModel.message)
                binding.commentEditHolder.setText(viewModel.message)
            }.also { compositeDisposable.add(it) }

        viewModel.onDeleteCommentError
            .subscribe {
                MessageUtil.showError(it)
            }.also { compositeDisposable.add(it) }

        adapter.onAvatarClick
            .subscribe { pushUser(it) }
            .also { compositeDisposable.add(it) }

        adapter.onItemClick
            .subscribe { pushItem(it) }
            .also { compositeDisposable.add(it) }

        adapter.onDeleteCommentClick
            .subscribe { viewModel.deleteComment(it) }
            .also { compositeDisposable.add(it) }

        adapter.onShieldCommentClick
            .subscribe { viewModel.shieldComment(it) }
            .also { compositeDisposable.add(it) }

        adapter.onReportCommentClick
            .subscribe {
                // The success message is shown as soon as the report is requested, not on a result
                // event from the view model.
                viewModel.reportComment(it)
                MessageUtil.showSuccessMessage(BoxApplication.shared.getString(R.string.report_succ))
            }.also { compositeDisposable.add(it) }

        adapter.onReplyClick
            .subscribe {
                // replyTo is set before the keyboard opens, so it is already in place when the
                // user presses send.
                viewModel.replyTo = it
                showKeyboard(binding.commentEdit, true)
                binding.inputLayout.visibility = View.VISIBLE
            }.also { compositeDisposable.add(it) }

    }

    override fun startActionOnActivityCreated() {
        viewModel.getCommentDetail()
    }

    private fun pushUser(userId: Long) {
        Intent(activity, UserIndexActivity::class.java).apply {
            putExtra(ExtraKey.UserId.value, userId)
        }.also { startActivity(it) }
    }

    private fun pushItem(itemId: Long) {
        Intent(activity, ItemDetailActivity::class.java).apply {
            putExtra(ExtraKey.ItemId.value, itemId)
            // The item id is sent together with the Comment source value under the ItemsFrom key.
            putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.Comment.value)
        }.also { startActivity(it) }
    }

    private fun removeRefreshListener() {
        binding.swipeRefresh.isEnabled = false
    }

    private fun resetRefreshListener() {
        binding.swipeRefresh.isEnabled = true
    }

    /**
     * Gives the first row a top inset and the last row a bottom inset; it is inner so it can read
     * the fragment's adapter for the item count.
     */
    inner class ItemOffsetDecoration(private val topInset: Int, private val bottomInset: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // getChildAdapterPosition returns NO_POSITION (-1) for a view not bound to the
            // adapter; then neither branch matches unless the adapter is empty, where itemCount -
            // 1 is also -1.
            val position = parent.getChildAdapterPosition(view)

            // A fresh Rect is filled and copied into outRect, so any values outRect held before
            // are replaced; with 5 items, position 0 gets topInset on top, position 4 gets
            // bottomInset at the bottom and the rest get zero.
            Rect().apply {
                if (position == 0) {
                    top += topInset
                }
                if (position == adapter.itemCount - 1) {
                    bottom += bottomInset
                }
            }.also { outRect.set(it) }
        }

    }

}
