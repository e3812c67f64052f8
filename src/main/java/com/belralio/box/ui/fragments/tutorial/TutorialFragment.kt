/*
 * Shows a single-column list of tutorial entries loaded by the view model, with a loading
 * indicator, an empty-data layout and error messages driven by its streams. After onCreateView
 * builds the binding, setupUI must run before setupRx, because setupUI creates the lateinit
 * adapter that setupRx subscribes to. startActionOnActivityCreated asks for the first load, and
 * the result reaches the screen only through the success and error streams. All their
 * subscriptions are kept in compositeDisposable.
 */
package com.belralio.box.ui.fragments.tutorial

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
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentTutorialBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.TutorialRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil

class TutorialFragment: BaseFragment() {
    companion object {
        fun newInstance(viewModel: TutorialViewModel): TutorialFragment =
            TutorialFragment().apply {
                this.viewModel = viewModel
            }
    }
    private lateinit var binding: FragmentTutorialBinding
    private lateinit var viewModel: TutorialViewModel

    private lateinit var adapter: TutorialRecyclerViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tutorial,
            container,
            false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun setupUI() = with(binding) {
        // The adapter receives the view lifecycle owner and whichever view model is held at this
        // point: the one passed to newInstance, unless setupRx has already replaced it.
        adapter = TutorialRecyclerViewAdapter(viewLifecycleOwner, this@TutorialFragment.viewModel)

        toolBar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back,null))
        toolBar.setNavigationOnClickListener {
            getStackFragment()?.pop()
        }
        recyclerView.layoutManager = GridLayoutManager(context, 1).apply {
            orientation = RecyclerView.VERTICAL
        }
        recyclerView.adapter = adapter
    }

    override fun setupRx() {
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(TutorialViewModel::class.java)
        binding.viewModel = viewModel

        adapter.onLinkClick
            .subscribe {
                pushWeb(it)
            }.let {
                compositeDisposable.add(it)
            }


        // distinctUntilChanged skips repeated values, so the sequence true, true, false changes
        // visibility only twice.
        viewModel.isLoading
            .distinctUntilChanged()
            .subscribe {
                binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
            }.let {
                compositeDisposable.add(it)
            }

        viewModel.isNullData
            .distinctUntilChanged()
            .subscribe {
                binding.nullDataLayout.visibility = if (it) View.VISIBLE else View.GONE
            }.let {
                compositeDisposable.add(it)
            }

        // Each successful load triggers one adapter refresh; a failed load shows a message instead
        // and does not call update.
        viewModel.onGetTutorialSuccess.subscribe {
            adapter.update()
        }.let {
            compositeDisposable.add(it)
        }

        viewModel.onGetTutorialError.subscribe {
            MessageUtil.showError(it)
        }.let {
            compositeDisposable.add(it)
        }
    }

    override fun startActionOnActivityCreated() {
        // Starts the load with UpdateType.Initialize; its outcome reaches the screen through the
        // streams subscribed in setupRx.
        viewModel.getQAs(UpdateType.Initialize)
    }

    private fun pushWeb(link: String) {
        try {
            // Links come straight from the adapter; if no installed app can open an address,
            // startActivity throws and the catch shows that error.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            MessageUtil.showError(e)
        }
    }
}
