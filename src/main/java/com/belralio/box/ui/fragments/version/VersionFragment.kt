/*
 * Shows the version screen: it inflates a data-bound layout, gives the toolbar a back icon that
 * pops the enclosing fragment stack, and binds a VersionViewModel to the layout. Create it through
 * newInstance so viewModel is set before setupRx, which hands that instance to viewModelFactory
 * and then replaces the field with whatever ViewModelProvider returns for this fragment.
 */
package com.belralio.box.ui.fragments.version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.databinding.FragmentVersionBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment

class VersionFragment: BaseFragment() {
    private lateinit var binding: FragmentVersionBinding
    private lateinit var viewModel: VersionViewModel

    companion object {
        fun newInstance(viewModel: VersionViewModel): VersionFragment {
            return VersionFragment().apply {
                this.viewModel = viewModel
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<FragmentVersionBinding>(inflater, R.layout.fragment_version, container, false).apply {
            binding = this
            // Observes bound LiveData against the view's lifecycle, so updates stop when the view
            // is destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun setupUI() {
        binding.toolBar.apply {
            navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            setNavigationOnClickListener {
                // Does nothing when getStackFragment returns null.
                getStackFragment()?.pop()
            }
        }
    }

    override fun setupRx() {
        // Reads the lateinit field first, so it throws if newInstance was bypassed.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(VersionViewModel::class.java)
        binding.viewModel = viewModel
    }
}
