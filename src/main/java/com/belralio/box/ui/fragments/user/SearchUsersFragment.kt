/*
 * Runs a user search screen: text typed into the search bar is pushed into a SearchUsersViewModel,
 * and an IME search action runs the query whose results fill a single-column list. setupUI wires
 * the toolbar, search bar, list layout, item spacing and keyboard hiding, while setupRx swaps in
 * the ViewModelProvider-held view model, binds the loading and empty indicators, and routes
 * adapter clicks to follow, unfollow or opening a user page. The adapter keeps whichever view
 * model the field held when setupUI ran. An EventBus subscription, live from onCreate to
 * onDestroy, reruns the search after follow changes made on a user page.
 */
package com.belralio.box.ui.fragments.user

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.UIConstant
import com.belralio.box.databinding.FragmentSearchUsersBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.adapters.SearchUsersRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.UserViewModel
import com.belralio.box.utils.MessageUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchUsersFragment : BaseFragment() {
    companion object {
        /**
         * The view model is stored straight into the field rather than into arguments, and setupRx
         * later hands this instance to viewModelFactory.
         */
        fun newInstance(viewModel: SearchUsersViewModel) : SearchUsersFragment {
            val fragment = SearchUsersFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private lateinit var binding : FragmentSearchUsersBinding
    private lateinit var viewModel: SearchUsersViewModel
    private lateinit var adapter: SearchUsersRecyclerViewAdapter

    /**
     * calcOffset puts margin on the left and right and half of it above and below each user row,
     * so with integer division an odd margin of 5 gives 2 above and 2 below.
     */
    private val margin = UIConstant.Zero.value
    private val recyclerViewTopInset = UIConstant.Zero.value
    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_users,
            container,
            false
        )
        // Using the view lifecycle keeps bound layout expressions observing only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying registration to onCreate and onDestroy keeps the subscriber active while the view
        // is torn down and rebuilt; onFavoriteUserEvent only touches viewModel, not binding.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setupUI() {
        adapter = SearchUsersRecyclerViewAdapter(viewLifecycleOwner, viewModel)

        //region Toolbar
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            getStackFragment(this)?.pop()
        }
        //endregion

        //region SearchBar
        binding.searchBar.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(text: Editable?) {
                viewModel.onSearchKeyChanged(text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        // Any action other than search returns false to leave default handling in place; a blank
        // or whitespace-only key shows a tip and also returns false, while a real key hides the
        // keyboard, starts the search and consumes the action.
        binding.searchBar.setOnEditorActionListener { _, action, _ ->
            if(action == EditorInfo.IME_ACTION_SEARCH){
                if (viewModel.key.trim().isEmpty()){
                    MessageUtil.showInfoMessage(getString(R.string.tips_search_must_not_null))
                    return@setOnEditorActionListener false
                }
                hideSoftKeyboard(binding.searchBar)
                viewModel.searchUsers()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        showSoftKeyboard(binding.searchBar)
        //endregion

        //region RecyclerView
        val layoutManager = GridLayoutManager(context, 1)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager

        // Each row's offsets come from calcOffset, with the top inset added only for the first
        // row.
        binding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(recyclerViewTopInset, recyclerViewBottomInset) { calcOffset(position = it) }
        )
        binding.recyclerView.adapter = adapter
        // Starting a drag hides the keyboard so it does not cover the results being scrolled.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    hideSoftKeyboard()
                }
            }
        })
        //endregion
    }

    override fun setupRx() {
        // The factory is given the current field value, and binding.viewModel is set afterwards so
        // the layout binds to the instance the provider returns.
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel))[SearchUsersViewModel::class.java]
        binding.viewModel = viewModel

        //region Loading Animation
        compositeDisposable.add(
            viewModel.isLoading.distinctUntilChanged().subscribe { binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE }
        )
        // distinctUntilChanged means visibility is only set when the flag actually flips, not on
        // repeated equal values.
        compositeDisposable.add(
            viewModel.isNullData.distinctUntilChanged().subscribe { binding.nullDataLayout.visibility = if (it) View.VISIBLE else View.GONE }
        )
        //endregion

        //region Search Users
        compositeDisposable.add(
            viewModel.onGetUsersByFromSuccess.subscribe {
                // The adapter is only told to refresh; it reads the rows from the view model it
                // was built with.
                adapter.update()
            }
        )
        compositeDisposable.add(
            viewModel.onGetUsersByFromError.subscribe { MessageUtil.showError(it) }
        )
        compositeDisposable.add(
            viewModel.onFavoriteUserError.subscribe { MessageUtil.showError(it) }
        )
        compositeDisposable.add(
            adapter.onItemClick.subscribe { pushUserIndex(it) }
        )
        // Follow and unfollow share favoriteUser, told apart by the boolean; failures come back
        // through onFavoriteUserError.
        compositeDisposable.add(
            adapter.onFollowClick.subscribe { viewModel.favoriteUser(it, true) }
        )
        compositeDisposable.add(
            adapter.onUnFollowClick.subscribe { viewModel.favoriteUser(it, false) }
        )
        //endregion
    }

    /**
     * Only the user id is passed in the intent extra.
     */
    private fun pushUserIndex(userViewModel: UserViewModel) {
        val intent = Intent(requireActivity(), UserIndexActivity::class.java)
        intent.putExtra(ExtraKey.UserId.value, userViewModel.userId)
        startActivity(intent)
    }

    /**
     * A position with no item, such as -1, gets an empty Rect; a UserViewModel row gets the margin
     * spacing, and any other item type gets no spacing.
     */
    private fun calcOffset(position: Int): Rect {
        val data = viewModel.getItemIn(position) ?: return Rect()
        if (data is UserViewModel){
            return Rect(margin,margin / 2, margin, margin / 2)
        }
        return Rect()
    }

    inner class ItemOffsetDecoration(
        private val topInset: Int,
        private val bottomInset: Int,
        private val calcOffset: (Int) -> Rect
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // For a view being removed this can be RecyclerView.NO_POSITION (-1), which calcOffset
            // turns into a zero Rect.
            val position = parent.getChildAdapterPosition(view)
            val finalOffset = calcOffset.invoke(position)
            // calcOffset builds a new Rect on each call, so adding topInset here never piles up
            // across layout passes.
            if (position == 0){
                finalOffset.top += topInset
            }
            outRect.set(finalOffset)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteUserEvent(event: Events.FavoriteUserEvent) {
        // Only events flagged fromIndex count, and the search is rerun only when a non-blank key
        // exists, so follow states shown in the list are refreshed.
        if (event.fromIndex){
            if (viewModel.key.trim().isNotEmpty()){
                viewModel.searchUsers()
            }
        }
    }
}
