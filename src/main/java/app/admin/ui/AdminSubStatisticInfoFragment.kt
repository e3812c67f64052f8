/*
 * Shows a list for the admin statistics sub-screen in a RecyclerView. onCreateView inflates the
 * binding and onInitData obtains the StatisticGroup view model. onPreInit hands that view model to
 * a GalleryAdapter and attaches the adapter with a single-column layout. onPreInit reads the
 * lateinit binding and viewModel fields, so onCreateView and onInitData must both have run before
 * it.
 */
package app.admin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.GalleryAdapter
import app.ui.fragments.BaseFragment
import app.binding.FragmentAdminSubStatisticInfoBinding
import com.belralio.box.R
import viewmodel.ViewModelFactories

class AdminSubStatisticInfoFragment : BaseFragment() {
    /**
     * Assigned in onInitData and copied into the adapter in onPreInit.
     */
    lateinit var viewModel: StatisticGroup
    lateinit var binding: FragmentAdminSubStatisticInfoBinding
    /**
     * Created in onPreInit with its viewModel set before it is attached to the RecyclerView.
     */
    lateinit var adapter: GalleryAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentAdminSubStatisticInfoBinding>(
            inflater,
            R.layout.fragment_admin_sub_statistic_info,
            viewGroup,
            false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }


    override fun onInitData() {
        val factory = ViewModelFactories.create(this, viewModel)
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
            .get(StatisticGroup::class)
        // fails if the view has not been created yet
        binding
    }

    override fun onPreInit() {
        val viewModel = this.viewModel
        val galleryAdapter = GalleryAdapter(0)
        galleryAdapter.viewModel = viewModel
        adapter = galleryAdapter
        // A grid with span count 1 and orientation 1 (RecyclerView.VERTICAL) lays items out as a
        // single vertical column.
        val manager: LinearLayoutManager = GridLayoutManager(context, 1)
        manager.orientation = 1
        binding.recyclerView.setLayoutManager(manager)
        binding.recyclerView.setAdapter(adapter)
    }
}
