/*
 * Shows a "mine" screen as a two-column grid that is built only when the fragment first becomes
 * visible, not when its view is created. onCreateView inflates the data-bound layout.
 * onFirstVisible then sets up the list, swipe-to-refresh and item spacing, and subscribes to the
 * view model and to the local user, favorite and item caches, adding each subscription to
 * disposables. Cache changes either patch the adapter or start a Refresh load. View model events
 * become navigations, toasts, popups, an activity launch or finishing the host activity. The
 * method ends with an optional one-time tip dialog and then the Initialize load.
 */
package app.mine

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m_2
import app.adapters.MineAdapter
import app.binding.FragmentMineBinding
import app.feed.IntFunctionAdapter
import app.model.LoadAction
import app.ui.fragments.LazyLoadFragment
import matching.ActivityUtils
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.UserCache

class MineFragment : LazyLoadFragment() {

    /**
     * Passed to the adapter, then replaced in onFirstVisible with the instance returned by
     * ViewModelProvider.
     */
    lateinit var viewModel: MineViewModel

    /**
     * Assigned in onCreateView, so onFirstVisible relies on the view already existing; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMineBinding

    /**
     * Created in onFirstVisible; the span lookup and decoration lambdas read it only when the list
     * lays out, which happens after it is assigned.
     */
    private lateinit var adapter: MineAdapter

    // The spacing values are read by the item decoration.
    val boxNoElevationMargin = app.model.SpacingSize.BoxNoElevationMargin.value

    val zeroOffset = app.model.SpacingSize.Zero.value

    val recyclerViewBottomSpace = app.model.SpacingSize.RecyclerViewBottomSpace.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater, R.layout.fragment_mine, container, false
        )
        // Ties bound observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onFirstVisible() {
        com.bumptech.glide.d_2.u(binding.settingButton) {
            findNavController().navigate(R.id.action_to_settingFragment)
        }

        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 2)
        // View types 2, 9 and 7 take both columns, so they fill a whole row; any other type takes
        // one column. For example, two type-1 items sit side by side, while a type-9 item takes
        // the whole row.
        layoutManager.spanSizeLookup = IntFunctionAdapter { position ->
            when (adapter.getItemViewType(position)) {
                2, 9, 7 -> 2
                else -> 1
            }
        }
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        adapter = MineAdapter(viewLifecycleOwner, viewModel)
        binding.recyclerView.adapter = adapter
        // The decoration gets this fragment, whose spacing fields it reads, and a mapping from
        // position to view type.
        binding.recyclerView.addItemDecoration(MineItemDecoration(this) { position ->
            adapter.getItemViewType(position)
        })
        binding.swipeRefresh.g(
            zeroOffset,
            app.model.SpacingSize.RefreshOffset.value + zeroOffset
        )
        com.bumptech.glide.c_2.x(binding.swipeRefresh)
        // The spinner is not cleared here; isRefreshing switches it off once the load reports
        // completion.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.load(LoadAction.Refresh)
        }
        binding.recyclerView.addOnScrollListener(m_2(this, 7));
        viewModel =
            ViewModelProvider(this, ActivityUtils.createFactory(this, viewModel))
                .get(MineViewModel::class.java)



        // A changed item patches the adapter directly, with no reload.
        ItemLocalDataSource.onStuffChanged.subscribe { item ->
            adapter.updateStuff(item)
        }.let { disposables.add(it) }

        // distinctUntilChanged skips adapter updates when the user info equals the previous
        // emission.
        viewModel.userInfo.distinctUntilChanged().subscribe {
            adapter.updateUserInfo(it)
        }.let { disposables.add(it) }

        // A change in user data or in any of the three favorite caches reloads the whole list.
        UserCache.onUserDataChanged.subscribe {
            viewModel.load(LoadAction.Refresh)
        }.let { disposables.add(it) }

        FavoriteCache.onFavoriteUserChanged.subscribe {
            viewModel.load(LoadAction.Refresh)
        }.let { disposables.add(it) }

        FavoriteCache.onFavoriteBoxChanged.subscribe {
            viewModel.load(LoadAction.Refresh)
        }.let { disposables.add(it) }

        FavoriteCache.onFavoriteItemChanged.subscribe {
            viewModel.load(LoadAction.Refresh)
        }.let { disposables.add(it) }

        // Sets the spinner only when the refreshing flag actually changes.
        viewModel.isRefreshing.distinctUntilChanged().subscribe {
            binding.swipeRefresh.isRefreshing = it
        }.let { disposables.add(it) }

        // Each emission is a string resource id, resolved before it is shown.
        viewModel.message.subscribe {
            toast(getString(it))
        }.let { disposables.add(it) }

        // Errors are only printed; nothing is shown to the user.
        viewModel.error.subscribe {
            it.printStackTrace()
        }.let { disposables.add(it) }


        // A null message returns from the lambda early, so no popup appears.
        viewModel.popupMessage.subscribe {
            SnackUtils.popup(
                requireActivity(),
                it ?: return@subscribe,
                R.drawable.failure
            )
        }.let { disposables.add(it) }

        viewModel.showAbout.subscribe {
            findNavController().navigate(
                R.id.action_to_aboutFragment
            )
        }.let { disposables.add(it) }

        // These navigation events forward the emitted value in a bundle under the matching
        // ExtraName key.
        viewModel.showAboutSoftware.subscribe {
            findNavController().navigate(
                R.id.action_to_aboutSoftwareFragment,
                bundleOf(
                    app.view.ExtraName.SOFTWARE_INFO.value to it
                )
            )
        }.let { disposables.add(it) }

        viewModel.showIssue.subscribe {
            // Starts the issue screen as a separate activity with MARKET_NO_CACHE set to true.
            requireContext().startActivity(Intent(requireActivity(), IssueActivity::class.java).apply {
                putExtra(
                    app.view.ExtraName.MARKET_NO_CACHE.value,
                    true
                )
            })
        }.let { disposables.add(it) }

        viewModel.showAuthor.subscribe {
            findNavController().navigate(
                R.id.action_to_authorFragment,
                bundleOf(
                    app.view.ExtraName.AUTHOR.value to it
                )
            )
        }.let { disposables.add(it) }

        viewModel.showCode.subscribe {
            findNavController().navigate(
                R.id.action_to_codeFragment,
                bundleOf(
                    app.view.ExtraName.CODE_TYPE.value to it
                )
            )
        }.let { disposables.add(it) }

        viewModel.showWebContent.subscribe {
            findNavController().navigate(
                R.id.action_to_webContentFragment,
                bundleOf(
                    app.view.ExtraName.WEB_TYPE.value to it
                )
            )
        }.let { disposables.add(it) }
        viewModel.showLanguage.subscribe {
            findNavController().navigate(
                R.id.action_mine_to_language
            )
        }.let { disposables.add(it) }
        viewModel.showTranslate.subscribe {
            findNavController().navigate(
                R.id.action_to_translateFragment,
                bundleOf(
                    app.view.ExtraName.TRANSLATE.value to it
                )
            )
        }.let { disposables.add(it) }
        viewModel.showVersion.subscribe {
            findNavController().navigate(
                R.id.action_to_versionFragment
            )
        }.let { disposables.add(it) }
        viewModel.showTheme.subscribe {
            findNavController().navigate(
                R.id.action_mine_to_theme
            )
        }.let { disposables.add(it) }
        // Closes the host activity, not just this fragment.
        viewModel.finishActivity.subscribe {
            requireActivity().finish()
        }.let { disposables.add(it) }

        // Redraws every item, because the emission says nothing about which rows changed.
        viewModel.reloadList.subscribe {
            adapter.notifyDataSetChanged()
        }.let { disposables.add(it) }

        // The tip is shown only while it is not yet recorded as shown; it cannot be cancelled by
        // tapping outside, so the user must pick close or go to settings, which records it.
        if (!AppLocalDataSource.Tips.getDidShowTips(app.model.TipKind.SettingTipsV1)) {
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_setting_us))
                .setNegativeButton(getString(R.string.close)) { _, _ -> }
                .setPositiveButton(getString(R.string.sure)) { _, _ ->
                    AppLocalDataSource.Tips.setDidShowTips(app.model.TipKind.SettingTipsV1, true)
                    // The flag is saved before navigating. The close button's handler is empty, so
                    // only this choice keeps the tip from showing again.
                    findNavController().navigate(R.id.action_to_settingFragment)
                }.create().show()
        }

        // Runs last, so every stream above is subscribed before the first load starts.
        viewModel.load(LoadAction.Initialize)
    }

}
