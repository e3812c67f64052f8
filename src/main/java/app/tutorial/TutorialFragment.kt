/*
 * Shows the tutorial list in a one-column RecyclerView with a back-navigation toolbar and a
 * swipe-refresh spinner. onCreateView creates the binding, onPreInit builds the adapter and list,
 * onInitData subscribes the adapter and views to the view model's streams, and onPostInit starts
 * loading. Each step reads fields set by an earlier one.
 */
package app.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.binding.ConstraintRecyclerBinding
import matching.ActivityUtils
import app.ui.fragments.BaseFragment
import com.belralio.box.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 教程
 */
class TutorialFragment : BaseFragment() {

    /**
     * Set in onCreateView; later read for the toolbar, the list and the refresh spinner.
     */
    lateinit var binding: ConstraintRecyclerBinding
    /**
     * Built in onPreInit; onInitData subscribes to its events, so it must exist by then.
     */
    lateinit var adapter: MultiTypeAdapter
    lateinit var viewModel: TipsViewModel

    override fun onInitData() {
        // The field is replaced by the returned instance, so every subscription below uses that
        // instance.
        viewModel = ActivityUtils.createViewModel(this, viewModel)
        // Each subscription goes into disposables and is observed on the main thread because it
        // touches views or the adapter.
        disposables.add(
            adapter.events.observeOn(AndroidSchedulers.mainThread()).subscribe { item ->
                adapter.setItem(item)
            }
        )
        disposables.add(
            viewModel.loading.observeOn(AndroidSchedulers.mainThread()).subscribe { loading ->
                binding.swipeLayout.isRefreshing = loading
            }
        )
        disposables.add(
            viewModel.empty.observeOn(AndroidSchedulers.mainThread()).subscribe { empty ->
                adapter.showEmptyView(empty)
            }
        )
        disposables.add(
            viewModel.dataLoaded.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Redraws the whole list rather than individual changed items.
                adapter.notifyDataSetChanged()
            }
        )
        disposables.add(
            viewModel.errors.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Errors are only printed, not shown to the user.
                it.printStackTrace()
            }
        )
    }

    override fun onPreInit() {
        // Uses viewLifecycleOwner, which exists only once onCreateView has produced a view.
        adapter = MultiTypeAdapter(viewLifecycleOwner, viewModel)

        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        // A span count of 1 lays items out as a single vertical column.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onPostInit() {
        // Results come back through the loading, empty, dataLoaded and errors streams subscribed
        // in onInitData.
        viewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment's returned view is not added to container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false)
        // Bindings follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
