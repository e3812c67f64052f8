/*
 * Shows admin statistics as a single-column vertical list whose rows come from the view model
 * handed to newInstance. newInstance stores that model on the fragment before any view exists.
 * setupUI builds the list adapter from whatever the field holds at that moment. setupRx passes the
 * field to viewModelFactory, stores the instance ViewModelProvider returns and binds it to the
 * layout.
 */
package com.belralio.box.ui.fragments.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.belralio.box.R
import com.belralio.box.databinding.FragmentAdminSubStatisticInfoBinding
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.AdminSubStatisticRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment

class AdminSubStatisticFragment: BaseFragment() {

    companion object {
        fun newInstance(viewModel: AdminSubStatisticViewModel) : AdminSubStatisticFragment {
            val fragment = AdminSubStatisticFragment()
            // newInstance is the only entry point that sets this lateinit field, and both setup
            // methods read it, so an instance built with the bare constructor throws on that read.
            fragment.viewModel = viewModel

            return fragment
        }
    }

    private lateinit var binding: FragmentAdminSubStatisticInfoBinding
    private lateinit var viewModel: AdminSubStatisticViewModel
    private lateinit var adapter: AdminSubStatisticRecyclerViewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_admin_sub_statistic_info, container, false)
        // Scoping bindings to the view's lifecycle stops observed data from updating a destroyed
        // view.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun setupUI() {
        adapter = AdminSubStatisticRecyclerViewAdapter(viewModel)
        binding.recyclerView.run {
            // A span count of 1 with vertical orientation puts exactly one cell on each row.
            layoutManager = GridLayoutManager(this@AdminSubStatisticFragment.context, 1).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            adapter = this@AdminSubStatisticFragment.adapter
        }
    }

    override fun setupRx() {
        // The provider is scoped to this fragment, so the field is replaced by the instance it
        // holds.
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel))
            .get(AdminSubStatisticViewModel::class.java)

        binding.viewModel = viewModel
    }
}
