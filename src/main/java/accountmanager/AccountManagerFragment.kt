/*
 * Shows an account screen backed by MainViewModel. onCreateView inflates the data-bound layout
 * into binding. onBuildSubscribe then resolves the view model and subscribes to its loading,
 * reload and error streams on the main thread, adding each disposable to subscriptions. onPreInit
 * wires the toolbar back button and the delete button. Both later methods read the lateinit
 * fields, so those fields must already be assigned.
 */
package accountmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.fragments.BaseFragment
import com.bumptech.glide.u
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils
import app.binding.FragmentAccountManagerBinding
import rx.CallbackObserver
import scheduler.UiScheduler
import util.ViewModelUtils

class AccountManagerFragment : BaseFragment() {

    lateinit var viewModel: MainViewModel
    lateinit var binding: FragmentAccountManagerBinding

    /**
     * viewModel must already hold an instance here, because it is read as the factory argument
     * before it is reassigned; otherwise the lateinit access throws.
     */
    override fun onBuildSubscribe() {
        // Swap the current view model for the one kept in this fragment's store
        viewModel = ViewModelProvider(this, ViewModelUtils.factoryOf(this, viewModel))
            .get(MainViewModel::class.java)

        HashUtils.toObservable(viewModel.loading, viewModel.loading)
            .observeOn(UiScheduler.mainThread())
            .subscribeWith(
                CallbackObserver { loading ->
                    binding.loading = loading
                }
            )
            .let {
                subscriptions.add(it)
            }

        // Each reload event re-evaluates every binding expression, not a single field.
        viewModel.reloadEvents
            .observeOn(UiScheduler.mainThread())
            .subscribeWith(
                CallbackObserver {
                    binding.invalidateAll()
                }
            )
            .let {
                subscriptions.add(it)
            }


        viewModel.errors
            .observeOn(UiScheduler.mainThread())
            .subscribeWith(
                CallbackObserver { }
            )
            .let {
                subscriptions.add(it)
            }
    }

    override fun onPreInit() {

        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener {
            // Closes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }


        binding.deleteButton.u {
            viewModel.delete()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_manager,
            container,
            false
        )
        // Ties binding updates to the view's lifetime, so they stop when the view is destroyed
        // even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
