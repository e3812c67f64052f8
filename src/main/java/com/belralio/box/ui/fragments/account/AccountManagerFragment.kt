/*
 * Shows an account screen where the user can confirm deletion of their account. The fragment
 * inflates a data-bound layout, wires the back arrow and the delete button in setupUI, and
 * subscribes to the view model's relays in setupRx. The view model must be handed in through
 * newInstance before setupRx passes it to viewModelFactory. Loading shows an overlay, completion
 * clears local data and restarts, and errors are shown as messages.
 */
package com.belralio.box.ui.fragments.account

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.databinding.FragmentAccountManagerBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil

class AccountManagerFragment : BaseFragment() {

    companion object {
        fun newInstance(
            viewModel: AccountManagerViewModel
        ): AccountManagerFragment {
            // The viewModel field is lateinit, so an instance created without this method would
            // throw when setupRx reads the field.
            return AccountManagerFragment().also {
                it.viewModel = viewModel
            }
        }
    }

    private lateinit var viewModel: AccountManagerViewModel
    private lateinit var binding: FragmentAccountManagerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_manager, container, false)
        // Binding to the view's lifecycle ties data-binding updates to the view rather than to the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back,null)
        binding.toolBar.setNavigationOnClickListener {
            stackFragment?.pop()
        }

        binding.deleteButton.setOnSafeClickListener {
            // Deletion runs only from the positive button. Cancel, or dismissing the cancelable
            // dialog, does nothing.
            AlertDialog.Builder(activity).setCancelable(true)
                .setTitle(getString(R.string.tips_sure_to_delete_account))
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(getString(R.string.sure)) { _, _ ->
                    viewModel.deleteUser()
                }.create().show()
        }
    }

    override fun setupRx() {
        val factory = viewModelFactory(this, viewModel)
        // The provider scopes the view model to this fragment, and the field is reassigned to
        // whatever instance the provider returns.
        viewModel = ViewModelProvider(this, factory).get(AccountManagerViewModel::class.java)
        binding.viewModel = viewModel

        // distinctUntilChanged drops repeats, such as false arriving twice when a running deletion
        // is disposed (once from doOnDispose, once from doFinally).
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe {
            binding.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
        })

        // The account is gone: drop cached data and start over
        compositeDisposable.add(viewModel.onComplete.subscribe {
            AppLocalDataSource.clear()
            restart()
        })

        compositeDisposable.add(viewModel.onError.subscribe {
            MessageUtil.showError(it)
        })
    }
}
