/*
 * Shows a comment's replies in a list and lets the user post, reply to, delete, shield or report
 * them, with all data and actions held by a CommentDetailViewModel handed in through newInstance.
 * setupUI builds the adapter, the list and the input controls. setupRx then wraps the given view
 * model, binds it and subscribes to its streams and the adapter's click streams.
 * startActionOnActivityCreated starts the first load. setupRx reads the adapter, so setupUI must
 * have run before it, and every method here needs viewModel already set by newInstance.
 */
package com.belralio.box.ui.fragments.comment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.VERTICAL

import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentCommentDetailBinding
import com.belralio.box.extensions.RecyclerListener
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.setOnTouchDownListener
import com.belralio.box.extensions.setRefreshListener
import com.belralio.box.extensions.showKeyboard
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.adapters.CommentDetailRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil

/**
 * A simple [Fragment] subclass.
 */
class CommentDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentCommentDetailBinding

    private lateinit var viewModel: CommentDetailViewModel
    private lateinit var adapter: CommentDetailRecyclerViewAdapter
    private val recyclerViewTopInset = UIConstant.Zero.value
    private val recyclerViewBottomInset = UIConstant.Zero.value

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_detail, container, false)
        // Data binding observes through the view's lifecycle rather than the fragment's, so bound
        // values stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        adapter = CommentDetailRecyclerViewAdapter(requireContext(), viewModel)
        // Clears any reply target left on the shared view model, so a new comment is not sent as a
        // reply to an earlier choice.
        viewModel.replyTo = null

        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            getStackFragment()?.pop()
        }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
            .apply { orientation = VERTICAL }
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(recyclerViewTopInset, recyclerViewBottomInset))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setRefreshListener(object : RecyclerListener {
            // Only paging forward is wired up; pull-to-refresh does nothing here.
            override fun refresh() {}
            override fun loadMore() {
                viewModel.getReplies(UpdateType.More)
            }
        })

        binding.commentButton.setOnSafeClickListener {
            binding.inputLayout.visibility = VISIBLE
            this.showSoftKeyboard(binding.commentEdit)
        }

        binding.tapDismissView.setOnTouchDownListener {
            binding.inputLayout.visibility = GONE
            hideSoftKeyboard(binding.commentEdit)
        }

        binding.commentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // commentEditHolder mirrors every edit, so both fields always show the same text.
                binding.commentEditHolder.setText(editable)
                viewModel.onCommentChanged(editable.toString())
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.sendButton.setOnSafeClickListener {
            viewModel.comment()
        }

        binding.bottomBar.visibility = VISIBLE

    }

    override fun setupRx() {
        // The factory wraps the instance passed to newInstance, so the provider hands that same
        // view model back for this fragment instead of building a new one.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(CommentDetailViewModel::class.java)
        binding.viewModel = viewModel

        // The first emitted count is skipped, so the toolbar title changes only on later counts: 0
        // gives the "no replies yet" text and 5 gives "5" followed by the replies suffix.
        viewModel.replyCount
            .skip(1)
            .map {
                when (it) {
                    0 -> "暂时没有回复"
                    else -> "$it" + "条回复"
                }
            }
            .subscribe {
                binding.toolBar.title = it
            }.let { compositeDisposable.add(it) }

        viewModel.placeholderText
            .subscribe {
                binding.commentEdit.hint = it
                binding.commentEditHolder.hint = it
            }.let { compositeDisposable.add(it) }

        viewModel.buttonEnable
            .subscribe {
                binding.sendButton.isEnabled = it
                binding.send.setTextColor(resources
                    .getColor(when(it) {
                        true -> R.color.main
                        else -> R.color.text_button_disable
                    }, null))
            }
            .let { compositeDisposable.add(it) }

        // When a send starts, the input closes and both fields are cleared; onCommentError below
        // puts the text back from viewModel.message.
        viewModel.onCommentStart
            .subscribe {
                binding.inputLayout.visibility = GONE
                this.hideSoftKeyboard(binding.commentEdit)
                binding.commentEdit.setText("")
                binding.commentEditHolder.setText("")
            }
            .let { compositeDisposable.add(it) }

        viewModel.scrollToCommentAtIndex
            .subscribe {
                binding.recyclerView.smoothScrollToPosition(it)
            }.let { compositeDisposable.add(it) }

        viewModel.onCommentError.subscribe {
            MessageUtil.showError(it)
            binding.commentEdit.setText(viewModel.message)
            binding.commentEditHolder.setText(viewModel.message)
        }.let { compositeDisposable.add(it) }

        viewModel.onGetCommentsError.subscribe {
            MessageUtil.showError(it)
        }.let { compositeDisposable.add(it) }

        viewModel.onDeleteCommentError.subscribe {
            MessageUtil.showError(it)
        }.let { compositeDisposable.add(it) }

        adapter.onAvatarClick.subscribe {
            pushUser(it)
        }.let { compositeDisposable.add(it) }

        adapter.onDeleteCommentClick.subscribe {
            viewModel.deleteComment(it)
        }.let { compositeDisposable.add(it) }

        adapter.onShieldCommentClick.subscribe {
            viewModel.shieldComment(it)
        }.let { compositeDisposable.add(it) }

        adapter.onReportCommentClick.subscribe {
            // The success message is shown straight after the call and does not wait for any
            // result from the view model.
            viewModel.reportComment(it)
            MessageUtil.showSuccessMessage(BoxApplication.shared.getString(R.string.report_succ))
        }.let { compositeDisposable.add(it) }

        adapter.onReplyClick.subscribe {
            // Setting replyTo before the keyboard opens makes the next send a reply to that
            // comment.
            viewModel.replyTo = it
            this.showKeyboard(binding.commentEdit, true)
            binding.inputLayout.visibility = VISIBLE
        }.let { compositeDisposable.add(it) }

    }

    override fun startActionOnActivityCreated() {
        // The first page is requested with getReplies' default arguments. Later pages come from
        // loadMore.
        viewModel.getReplies()
        this.showKeyboard(binding.commentEdit, true)
    }

    private fun pushUser(userId: Long) {
        Intent(activity, UserIndexActivity::class.java).let { intent ->
            intent.putExtra(ExtraKey.UserId.value, userId)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Must be used instead of the bare constructor, because viewModel is lateinit and only set
         * here.
         */
        fun newInstance(viewModel: CommentDetailViewModel)
                = CommentDetailFragment()
            .apply {
                this.viewModel = viewModel
            }
    }

    /**
     * Inner class so it can read the fragment's adapter for the item count.
     */
    inner class ItemOffsetDecoration(
            private val topInset: Int,
            private val bottomInset: Int
    ) : RecyclerView.ItemDecoration() {

        /**
         * Each call starts from a fresh zero Rect, so left and right offsets are always 0. Only
         * the first item gets topInset and only the last gets bottomInset. A list with one item
         * gets both on that item.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            Rect().let { rect ->
                if (position == 0) {
                    rect.top += topInset
                }
                if (position == adapter.itemCount - 1) {
                    rect.bottom += bottomInset
                }
                outRect.set(rect)
            }
        }
    }

}
