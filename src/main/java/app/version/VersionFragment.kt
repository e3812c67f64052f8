/*
 * Shows a version screen bound to a VersionViewModel, with a toolbar back icon that returns to
 * settings. onCreateView inflates the binding, onPreInit sets up the toolbar, and onInitData
 * replaces the view model handed in beforehand with the store-held one and binds it.
 */
package app.version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.belralio.box.R

import app.binding.FragmentVersionBinding

import app.ui.fragments.BaseFragment

import matching.ActivityUtils

class VersionFragment : BaseFragment() {

    lateinit var viewModel: VersionViewModel
    lateinit var binding: FragmentVersionBinding

    /**
     * viewModel must already be assigned here because the factory reads it, and an unassigned
     * lateinit property throws when read.
     */
    override fun onInitData() {
        // the view model handed in beforehand is wrapped in a factory and replaced by the store's instance
        viewModel = ViewModelProvider(
            viewModelStore,
            ActivityUtils.viewModelFactory(this, viewModel),
            defaultViewModelCreationExtras
        )[VersionViewModel::class.java]
        binding.viewModel = viewModel
    }

    override fun onPreInit() {
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener {
            navigateTo(VersionFragmentDirections.versionBackToSettings())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVersionBinding.inflate(
            inflater,
            container,
            false
        )
        // The layout's lifecycle-aware data is observed only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
