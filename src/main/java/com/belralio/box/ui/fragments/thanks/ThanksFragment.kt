/*
 * Shows a single-column list of acknowledgement entries and opens an entry's web address in
 * another app when it is tapped. The fragment must be built through newInstance, which stores the
 * view model that setupRx hands to ViewModelProvider. The binding made in onCreateView is used by
 * both setupUI and setupRx. Item taps flow from the adapter's stream into pushWeb, and that
 * subscription is kept in compositeDisposable.
 */
package com.belralio.box.ui.fragments.thanks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.FragmentThanksBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.ThankRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil

class ThanksFragment: BaseFragment() {
    companion object {
        fun newInstance(viewModel: ThanksViewModel): ThanksFragment =
            ThanksFragment().apply {
                this.viewModel = viewModel
            }
    }
    private lateinit var binding: FragmentThanksBinding
    /**
     * Set only by newInstance, so a fragment created any other way leaves it unset and setupRx
     * throws when it reads it to build the factory.
     */
    private lateinit var viewModel: ThanksViewModel

    private var adapter = ThankRecyclerViewAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_thanks,
            container,
            false
        )
        // Ties the binding to the view's lifecycle, so the LiveData it observes stops updating
        // once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun setupUI() = with(binding) {
        toolBar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back,null))
        toolBar.setNavigationOnClickListener {
            getStackFragment()?.pop()
        }
        // A span count of one makes the grid lay items out as a plain vertical list.
        recyclerView.layoutManager = GridLayoutManager(context, 1).apply {
            orientation = RecyclerView.VERTICAL
        }
        recyclerView.adapter = adapter
    }

    override fun setupRx() {
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so this reassignment can replace the object passed to newInstance.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(ThanksViewModel::class.java)
        binding.viewModel = viewModel

        adapter.onItemClick
            .subscribe {
                pushWeb(it.link)
            }.let {
                compositeDisposable.add(it)
            }
    }

    private fun pushWeb(link: String) {
        try {
            // startActivity throws when no installed app can handle the address, and the catch
            // reports that error instead of crashing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            MessageUtil.showError(e)
        }
    }
}
