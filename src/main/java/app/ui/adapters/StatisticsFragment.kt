/*
 * Shows the list of statistic types. It gets a StatisticListViewModel from the fragment's
 * ViewModelProvider and renders its items through a MultiTypeAdapter. StatisticType values emitted
 * by the adapter's extra relay are passed to StatisticsOpener. Each itemsSubject signal redraws
 * the whole list. onPreInit must create the adapter before onInitData subscribes to it.
 */
package app.ui.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.binding.PlainListBinding
import matching.ActivityUtils
import com.belralio.box.constants.StatisticType
import app.ui.fragments.BaseFragment
import adapters.MultiTypeAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.android.schedulers.AndroidSchedulers

import com.belralio.box.R

class StatisticsFragment: BaseFragment() {

    lateinit var binding: PlainListBinding

    lateinit var adapter: MultiTypeAdapter

    lateinit var viewModel: StatisticListViewModel

    override fun onInitData() {
        val vmFactory = ActivityUtils.viewModelFactory(this, viewModel)
        val vmStore = this.viewModelStore
        val vmCreationExtras = this.defaultViewModelCreationExtras
        val viewModelProvider = ViewModelProvider(vmStore, vmFactory, vmCreationExtras)
        val vmClass = StatisticListViewModel::class.java
        val modelClass = StatisticListViewModel::class;
        val modelClassName = modelClass.qualifiedName
        // qualifiedName is null for local and anonymous classes, which cannot be keyed.
        if (modelClassName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        // The key matches the default key ViewModelProvider uses for a class, so the same instance
        // is returned from this store while it lives.
        viewModel = viewModelProvider["androidx.lifecycle.ViewModelProvider.DefaultKey:$modelClassName", vmClass]

        // fails early when the binding has not been inflated yet
        binding

        // adapter.extra must be a PublishRelay. Emissions that are not a StatisticType are
        // ignored, and the opener runs on the main thread.
        compositeDisposable.add((adapter.extra as PublishRelay<*>).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it is StatisticType) {
                StatisticsOpener(this, 0).invoke(it)
            }
        })

        // Any signal, whatever its payload, redraws every row.
        compositeDisposable.add(viewModel.itemsSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            this.adapter.notifyDataSetChanged()
        })
    }

    override fun onPreInit() {
        binding.toolbar.run {
            val homeIcon = this@StatisticsFragment.resources.getDrawable(R.mipmap.icon_back, null)
            navigationIcon = homeIcon
            setNavigationOnClickListener {
                // Back navigation goes through the activity's dispatcher, so any registered back
                // callbacks still run.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        val appContext: Context = requireContext()
        adapter = MultiTypeAdapter(appContext, viewModel)

        // A span count of 1 gives a single-column vertical list.
        val layoutManager = GridLayoutManager(context, 1)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root. The
        // lifecycle owner lets data-binding expressions observe LiveData.
        binding = PlainListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val rootView: View = binding.root
        return rootView
    }
}
