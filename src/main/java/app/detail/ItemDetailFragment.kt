/*
 * Shows one item's detail screen: a single-column list of the item and its comments, a comment
 * editor with a send button, and like, collect, follow and user-info controls. onCreateView
 * inflates and stores EditorScreenBinding, and onViewCreated pads the root for the system bars.
 * onPreInit builds the adapter, the list and the view handlers, onInitData wires view-model and
 * adapter streams to views, and onPostInit sends ViewAction.Initialize to the view model. Each
 * stream subscription is observed on the main thread and added to the inherited subscriptions
 * container. Several views are set both by local handlers and by view-model streams, so whichever
 * writes last decides their state.
 */
package app.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BoxItemsAdapter
import app.binding.EditorScreenBinding
import app.model.SpacingSize
import app.model.ViewAction
import app.ui.RecyclerViewSupport
import app.ui.fragments.BaseFragment
import app.viewmodel.ViewModelFactories
import com.belralio.box.R
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.datasources.local.RelaySupport
import com.belralio.box.datasources.local.UserBlacklist
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ItemDetailFragment : BaseFragment() {

    lateinit var viewModel: ItemDetailViewModel
    lateinit var binding: EditorScreenBinding
    lateinit var adapter: BoxItemsAdapter
    /**
     * Both list spacing values below alias the Zero size, while fragmentMargin is used only as the
     * root's horizontal padding in the insets listener.
     */
    private val zeroMargin = SpacingSize.Zero.value
    private val decorationOffset = zeroMargin
    private val fragmentMargin = SpacingSize.FragmentMargin.value

    override fun onInitData() {
        viewModel = ViewModelProvider(this, ViewModelFactories.of(this, viewModel)).get(ItemDetailViewModel::class.java)
        // Hands the view model to the layout's data-binding variables, so binding must already
        // have been stored by onCreateView.
        binding.viewModel = viewModel
        // INVISIBLE rather than GONE keeps their space in the layout, so revealing them when the
        // item stream emits does not shift the rest of the screen.
        binding.moreButton.visibility = View.INVISIBLE
        binding.headerView.visibility = View.INVISIBLE

        // A favorite or blacklist change can touch any row, so the whole list is rebound instead
        // of a single position.
        FavoriteCache.onFavoriteUserChanged.observeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter.notifyDataSetChanged()
        }.also { subscriptions.add(it) }

        RelaySupport.observe(viewModel.selectedComment, viewModel.selectedComment).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // A selected comment id of 0L means none: 0L hides the dismiss overlay and any other
            // id, such as 42L, shows it; image clicks and the overlay's own handler also set it,
            // so the last event wins.
            binding.tapDismissView.visibility = if (it != 0L) View.VISIBLE else View.GONE
        }.also { subscriptions.add(it) }

        RelaySupport.observe(viewModel.selectedUser, viewModel.selectedUser).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Same 0L-means-none rule for the user info panel, which user clicks also show and its
            // own handler hides.
            binding.userInfoLayout.visibility = if (it != 0L) View.VISIBLE else View.GONE
        }.also { subscriptions.add(it) }

        viewModel.item.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Any item emission reveals the controls hidden above; the item value itself is not
            // read here.
            binding.moreButton.visibility = View.VISIBLE
            binding.headerView.visibility = View.VISIBLE
        }.also { subscriptions.add(it) }

        viewModel.isLiked.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Mirrors the view model's like state; the local toggle in onPreInit flips the same
            // flag, so a later isLiked emission overrides a local tap.
            binding.likeLayout.isSelected = it
        }.also { subscriptions.add(it) }

        viewModel.itemUpdates.observeOn(AndroidSchedulers.mainThread()).subscribe {
        }.also { subscriptions.add(it) }

        viewModel.stateUpdates.observeOn(AndroidSchedulers.mainThread()).subscribe {
        }.also { subscriptions.add(it) }

        viewModel.comments.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The emitted comments are ignored here; the only effect is rebinding every row.
            adapter.notifyDataSetChanged()
        }.also { subscriptions.add(it) }

        viewModel.isRefreshing.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.swipeRefresh.isRefreshing = it
        }.also { subscriptions.add(it) }

        viewModel.errors.observeOn(AndroidSchedulers.mainThread()).subscribe {
            it.printStackTrace()
        }.also { subscriptions.add(it) }

        // isAdded is checked before the thread switch, dropping refresh events that arrive while
        // the fragment is detached; otherwise each refresh jumps the list back to the top.
        viewModel.refreshEvents.filter { isAdded }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.recyclerView.scrollToPosition(0)
        }.also { subscriptions.add(it) }

        viewModel.commentSentEvents.filter { isAdded }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Clearing the editor after a sent comment also disables the send button through the
            // text watcher, since empty text is blank.
            binding.bodyEdit.setText("")
        }.also { subscriptions.add(it) }

        viewModel.isFollowing.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // true hides follow and shows unfollow and false does the reverse, so exactly one of
            // the two is visible; the click handlers in onPreInit swap them the same way before
            // the stream confirms.
            binding.followButton.visibility = if (it) View.GONE else View.VISIBLE
            binding.unfollowButton.visibility = if (it) View.VISIBLE else View.GONE
        }.also { subscriptions.add(it) }

        viewModel.isCollected.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.collectLayout.isSelected = it
        }.also { subscriptions.add(it) }

        viewModel.isSending.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Disabled while a send is in progress; the text watcher also sets isEnabled, so
            // whichever fires last decides.
            binding.sendButton.isEnabled = !it
        }.also { subscriptions.add(it) }

        viewModel.scrollPosition.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Jumps without animation to the emitted adapter position.
            binding.recyclerView.scrollToPosition(it)
        }.also { subscriptions.add(it) }

        viewModel.historyUpdates.observeOn(AndroidSchedulers.mainThread()).subscribe {
        }.also { subscriptions.add(it) }

        adapter.commentClicks.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.bodyEdit.requestFocus()
        }.also { subscriptions.add(it) }

        adapter.userClicks.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.userInfoLayout.visibility = View.VISIBLE
        }.also { subscriptions.add(it) }

        adapter.imageClicks.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.tapDismissView.visibility = View.VISIBLE
        }.also { subscriptions.add(it) }

        adapter.likeClicks.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.likeLayout.performClick()
        }.also { subscriptions.add(it) }

        adapter.replyClicks.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.bodyEdit.requestFocus()
        }.also { subscriptions.add(it) }

        adapter.moreClicks.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.moreButton.performClick()
        }.also { subscriptions.add(it) }

        UserBlacklist.onBlackUserChanged.observeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter.notifyDataSetChanged()
        }.also { subscriptions.add(it) }
    }

    override fun onPreInit() {
        // The adapter needs the context, the view lifecycle owner and the view model, and it must
        // exist before it is attached to the list below.
        adapter = BoxItemsAdapter(requireContext(), viewLifecycleOwner, viewModel)
        // The null theme loads the icon without resolving theme attributes.
        binding.toolBar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back, null))
        binding.toolBar.setNavigationOnClickListener { findNavController().navigateUp() }
        com.bumptech.glide.d_2.u(binding.moreButton) {
            binding.tapDismissView.visibility = View.VISIBLE
        }
        // A GridLayoutManager with one span lays rows out as a vertical single-column list.
        val manager: LinearLayoutManager = GridLayoutManager(context, 1)
        manager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = manager
        // The decoration receives each position's view type from the adapter; both spacing
        // arguments are zeroMargin.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(this, zeroMargin, decorationOffset) { position ->
            adapter.getItemViewType(position)
        })
        binding.recyclerView.adapter = adapter
        RecyclerViewSupport.addScrollCallback(binding.recyclerView) {
            adapter.notifyDataSetChanged()
        }
        binding.swipeRefresh.g(zeroMargin, zeroMargin + SpacingSize.RefreshOffset.value)
        com.bumptech.glide.c_2.x(binding.swipeRefresh)
        com.bumptech.glide.d_2.u(binding.commentButton) {
            binding.bodyEdit.requestFocus()
        }
        com.bumptech.glide.d_2.v(binding.tapDismissView) {
            binding.tapDismissView.visibility = View.GONE
        }
        com.bumptech.glide.d_2.u(binding.likeLayout) {
            binding.likeLayout.isSelected = !binding.likeLayout.isSelected
        }
        com.bumptech.glide.d_2.u(binding.collectLayout) {
            // Local toggle; the isCollected stream writes the same flag, and the last write wins.
            binding.collectLayout.isSelected = !binding.collectLayout.isSelected
        }
        com.bumptech.glide.d_2.u(binding.userInfoLayout) {
            binding.userInfoLayout.visibility = View.GONE
        }
        binding.bodyEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Null or blank text disables sending: "  " disables the button, while "hi"
                // enables it.
                binding.sendButton.isEnabled = !s.isNullOrBlank()
            }
        })
        com.bumptech.glide.d_2.u(binding.sendButton) {
            // Clearing the editor triggers the text watcher, which then disables the send button.
            binding.bodyEdit.setText("")
        }
        com.bumptech.glide.d_2.u(binding.followButton) {
            binding.followButton.visibility = View.GONE
            binding.unfollowButton.visibility = View.VISIBLE
        }
        com.bumptech.glide.d_2.u(binding.unfollowButton) {
            binding.unfollowButton.visibility = View.GONE
            binding.followButton.visibility = View.VISIBLE
        }
    }

    override fun onPostInit() {
        viewModel.perform(ViewAction.Initialize)
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = EditorScreenBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        // Stored so the init callbacks and insets listener can reach the views.
        binding = this
        // Lets data-binding expressions observe LiveData only while the view exists.
        lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Horizontal padding is the fixed fragment margin whatever the insets are; only the
            // bottom system-bar inset is applied, so content clears the navigation bar.
            v.updatePadding(left = fragmentMargin, right = fragmentMargin, bottom = systemBars.bottom)
            // The insets are returned as received, not consumed, so child views can still react to
            // them.
            insets
        }
    }
}
