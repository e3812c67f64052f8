/*
 * Shows the add-feed screen, whose view model is stored by newInstance and later passed through a
 * ViewModelProvider in setupRx before being bound to the layout. onCreateView inflates the
 * data-bound layout, setupUI wires the back navigation, and setupRx subscribes to loading, success
 * and error streams. Loading toggles an overlay, while success and error are only logged. Because
 * viewModel is lateinit and read in setupRx, the fragment must be built through newInstance, not
 * the bare constructor.
 */
package com.belralio.box.ui.fragments.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.databinding.FragmentAddFeedBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.LogUtil

class AddFeedFragment: BaseFragment() {
    private lateinit var viewModel: AddFeedViewModel
    private lateinit var binding: FragmentAddFeedBinding

    companion object {
        fun newInstance(viewModel: AddFeedViewModel) : AddFeedFragment{
            val f = AddFeedFragment()
            f.viewModel = viewModel
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_feed,
            container,
            false
        )

        // Ties LiveData bindings to the view's lifecycle, so they stop updating once the view is
        // destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun setupUI() {
        val backIcon = resources.getDrawable(R.mipmap.icon_back , null)
        binding.toolBar.navigationIcon = backIcon
        binding.toolBar.setNavigationOnClickListener {
            // When getStackFragment returns null, the tap does nothing.
            getStackFragment()?.pop()
        }
    }

    override fun setupRx() {
        // Re-obtain the view model through the provider, seeded with the instance given to newInstance
        viewModel = ViewModelProvider(
            this,
            viewModelFactory(viewModel)
        ).get(AddFeedViewModel::class.java)

        // Assigned after the provider lookup, so the layout binds the instance the provider holds.
        binding.viewModel = viewModel

        // isLoading starts as false, so the overlay is hidden as soon as this subscribes; repeated
        // values are skipped, e.g. false, true, true, false gives GONE, VISIBLE, GONE.
        compositeDisposable.add(viewModel.isLoading
            .distinctUntilChanged()
            .subscribe {
                binding.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
            })

        compositeDisposable.add(viewModel.onAddFeedSuccess
            .subscribe {
                LogUtil.d("get group detail success")
            })

        compositeDisposable.add(viewModel.onAddFeedError
            .subscribe {
                LogUtil.d("get group detail fail : ${it.localizedMessage}")
            })
    }
}
