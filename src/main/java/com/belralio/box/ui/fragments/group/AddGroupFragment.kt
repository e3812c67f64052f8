/*
 * Runs the add-group screen by inflating a data-bound layout, giving its toolbar a back button
 * that pops the enclosing stack fragment, and subscribing to the view model's relays. The view
 * model passed to newInstance goes through a ViewModelProvider factory, and the binding reads from
 * the instance the provider returns. Loading state shows or hides an overlay, while success and
 * error events are only logged.
 */
package com.belralio.box.ui.fragments.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.databinding.FragmentAddGroupBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.LogUtil

class AddGroupFragment : BaseFragment() {
    companion object {
        /**
         * The view model must be set here before setupRx runs, because setupRx reads the lateinit
         * field to build its factory.
         */
        fun newInstance(viewModel: AddGroupViewModel) : AddGroupFragment {
            return AddGroupFragment().apply{
                this.viewModel = viewModel
            }
        }
    }

    private lateinit var binding: FragmentAddGroupBinding
    private lateinit var viewModel: AddGroupViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_group, container, false)
        // Ties bound LiveData to the view's lifecycle, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            getStackFragment(this)?.pop()
        }
    }

    override fun setupRx() {
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel))[AddGroupViewModel::class.java]
        binding.viewModel = viewModel
        // With the relay's default false, the overlay starts hidden; a repeated false is dropped,
        // so visibility only changes on real transitions.
        compositeDisposable.add(viewModel.isLoading
                .distinctUntilChanged()
                .subscribe {
                    binding.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
                }
        )

        compositeDisposable.add(viewModel.onAddGroupSuccess
                .subscribe {
                    LogUtil.d("get group detail success")
                }
        )
        compositeDisposable.add(viewModel.onAddGroupError
                .subscribe {
                    LogUtil.d("get group detail fail : ${it.localizedMessage}")
                }
        )
    }
}
