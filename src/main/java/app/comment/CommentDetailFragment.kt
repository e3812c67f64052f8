/*
 * Shows a comment's reply thread in a one-column list with a reply input bar, and keeps both in
 * sync with CommentDetailViewModel and ContentAdapter. onPreInit builds the adapter, list and
 * input handlers, and onInitData subscribes the views to the view model's and adapter's streams.
 * Every subscription goes into the shared disposables. The reply count goes one way, from adapter
 * events through viewModel.replyCount to the toolbar title. Taps and sends go back to the view
 * model as replyComment and doCommit calls.
 */
package app.comment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ContentAdapter
import app.binding.MainBinding
import app.extensions.setRefreshingCallback
import app.model.LoadAction
import app.model.SpacingSize
import app.ui.fragments.BaseFragment
import matching.ActivityUtils
import com.belralio.box.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CommentDetailFragment : BaseFragment() {
    /**
     * Edge and item spacing both take the Zero size, so the decoration adds the same gap at the
     * edges and between rows.
     */
    private val edgeSpacing = SpacingSize.Zero.value
    private val itemSpacing = edgeSpacing

    private lateinit var viewModel: CommentDetailViewModel
    private lateinit var binding: MainBinding
    private lateinit var adapter: ContentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<MainBinding>(
            inflater,
            R.layout.fragment_comment_detail,
            container,
            false
        )
        // Ties data-binding observation to the view's lifecycle rather than the fragment's, so it
        // stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returns the insets unconsumed, so child views still receive them after the root has
            // padded itself.
            insets
        }
    }

    override fun onPreInit() {
        adapter = ContentAdapter(requireContext(), viewModel)
        // Starts with a null reply target, the same value the comment button sends below.
        viewModel.replyComment(null)

        binding.toolbar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back, null))
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val layoutManager = GridLayoutManager(context, 1)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(this, edgeSpacing, itemSpacing))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setRefreshingCallback {
            viewModel.refresh()
        }
        // The block given here clears the reply target, so the next send is not aimed at a tapped
        // item.
        com.bumptech.glide.d_2.u(binding.commentButton) {
            viewModel.replyComment(null)
        }
        com.bumptech.glide.d_2.v(binding.tapDismissView) {
            binding.commentEdit.clearFocus()
        }
        binding.commentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Blank text keeps send disabled, e.g. "   " gives isBlank true and so isEnabled
                // false.
                binding.sendButton.isEnabled = !s.isNullOrBlank()
            }
        })
        com.bumptech.glide.d_2.u(binding.sendButton) {
            viewModel.doCommit()
        }
        // 0 equals View.VISIBLE, so the input bar starts shown until isReplying emits.
        binding.inputBar.setVisibility(0)
    }

    override fun onPostInit() {
        viewModel.loadAction(LoadAction.Initialize)
        ActivityUtils.showSoftInput(this, binding.commentEdit)
    }

    override fun onInitData() {
        viewModel = ViewModelProvider(
            this,
            ActivityUtils.createViewModelFactory(this, viewModel)
        )[CommentDetailViewModel::class.java]

        // distinctUntilChanged skips repeats, so counts 3, 3, 4 set the title only to "3" and then
        // "4". The "%d" format uses the default locale.
        disposables.add(
            viewModel.replyCount
                .distinctUntilChanged()
                .map { String.format("%d", it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.toolbar.title = it }
        )
        disposables.add(
            viewModel.isReplying.observeOn(AndroidSchedulers.mainThread()).subscribe {
                binding.inputBar.visibility = if (it) View.VISIBLE else View.GONE
            }
        )
        disposables.add(
            viewModel.replyText.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // setText fires the TextWatcher above, so the send button's enabled state follows
                // the new text.
                binding.commentEdit.setText(it)
            }
        )
        // This and the TextWatcher both set sendButton.isEnabled, so whichever runs last decides
        // it.
        disposables.add(
            viewModel.isLoading.observeOn(AndroidSchedulers.mainThread()).subscribe { loading ->
                binding.sendButton.isEnabled = !loading
            }
        )
        disposables.add(
            viewModel.isInputting.observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it) {
                    binding.commentEdit.visibility = View.VISIBLE
                    binding.sendButton.visibility = View.VISIBLE
                } else {
                    binding.commentEdit.visibility = View.GONE
                    binding.sendButton.visibility = View.GONE
                    // Dropping focus when the field is hidden keeps focus off a GONE view.
                    binding.commentEdit.clearFocus()
                }
            }
        )
        disposables.add(
            viewModel.remind.observeOn(AndroidSchedulers.mainThread()).subscribe { text ->
                binding.commentEdit.hint = text
            }
        )
        disposables.add(
            viewModel.noticeEvent.observeOn(AndroidSchedulers.mainThread()).subscribe { }
        )
        disposables.add(
            viewModel.statusEvent.observeOn(AndroidSchedulers.mainThread()).subscribe { }
        )
        disposables.add(
            adapter.isLoadingObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { loading ->
                binding.inputBar.isEnabled = !loading
            }
        )
        disposables.add(
            adapter.dataSetChangeObservable.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Makes the spacing decoration recompute offsets once the adapter's data changes.
                binding.recyclerView.invalidateItemDecorations()
            }
        )
        disposables.add(
            adapter.itemCountChangeObservable.observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.replyCount.accept(it)
            }
        )
        disposables.add(
            adapter.itemDeletedObservable.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Pushes one less than the adapter's count at the time of the event, e.g. 5 items
                // gives 4 in the title.
                viewModel.replyCount.accept(adapter.itemCount - 1)
            }
        )
        disposables.add(
            adapter.itemClickObservable.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // A tapped item becomes the reply target, where the comment button and onPreInit
                // set null.
                viewModel.replyComment(it)
            }
        )
    }
}
