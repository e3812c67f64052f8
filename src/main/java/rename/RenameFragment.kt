/*
 * Shows a toolbar with a back button and a single-column list fed by MultiTypeAdapter. onPreInit
 * builds the adapter from viewModel and the view lifecycle owner and wires up the RecyclerView, so
 * viewModel and binding must already be set by then. onInitData then replaces viewModel with the
 * provider's instance and subscribes FragmentAction to the adapter's viewModel stream on the main
 * thread.
 */
package rename

import actions.FragmentAction
import app.adapters.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragments.BaseFragment
import app.binding.FragmentItemSelectableRenameBinding
import com.belralio.box.R
import app.model.SpacingSize
import app.search.SpacingItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import matching.ActivityUtils
import util.DisplayUtils

class RenameFragment : BaseFragment() {

    lateinit var binding: FragmentItemSelectableRenameBinding
    lateinit var viewModel: AppBarBaseBinding
    lateinit var adapter: MultiTypeAdapter
    val itemSpacing = DisplayUtils.dpToPx(0)
    val bottomSpacing = SpacingSize.RecyclerViewBottomSpace.value

    override fun onPreInit() {
        // Reassigning viewModel in onInitData does not change the object already passed to the
        // adapter here.
        adapter = MultiTypeAdapter(viewLifecycleOwner, viewModel)
        binding.apply {
            toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            toolbar.setNavigationOnClickListener { backPressed() }

            // A GridLayoutManager with span count 1 and vertical orientation lays items out in one
            // column; itemSpacing is 0 px and is passed with 3 to SpacingItemDecoration.
            val recyclerLayoutManager = GridLayoutManager(context, 1)
            recyclerView.addItemDecoration(SpacingItemDecoration(this@RenameFragment, itemSpacing, 3))
            recyclerLayoutManager.orientation = RecyclerView.VERTICAL

            binding.recyclerView.layoutManager = recyclerLayoutManager
            binding.recyclerView.adapter = adapter

        }
    }

    override fun onInitData() {
        // The factory is built from the view model that was set before this call
        viewModel = ViewModelProvider(viewModelStore, ActivityUtils.viewModelFactory(this, viewModel), defaultViewModelCreationExtras).get(
            AppBarBaseBinding::class.java)

        binding.apply {
            disposables.add(
                adapter.viewModel.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FragmentAction(this@RenameFragment, 19))
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_selectable_rename, container, false)
        binding.apply {
            // Binding to viewLifecycleOwner ties layout-bound data to the view's lifetime rather
            // than the fragment's.
            lifecycleOwner = viewLifecycleOwner

        }

        return binding.root
    }

}
