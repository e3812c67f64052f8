/*
 * Shows a single-column vertical list of content types and, when one is picked, records its type
 * and an item on the view model and then navigates to the item setting screen. The view model must
 * be assigned before setup. onPreInit builds the adapter from it, and onInitData subscribes to
 * that adapter's addItems stream, so onPreInit has to run first or the lateinit adapter throws.
 */
package app.itemselectable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ToolbarRecyclerBinding
import app.model.SpacingSize
import app.search.SpacingItemDecoration
import app.ui.adapters.TypeListAdapter
import app.ui.fragments.BaseFragment
import app.utils.dp
import app.viewmodel.createViewModelFactory
import com.belralio.box.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ItemSelectableFragment : BaseFragment() {
    lateinit var viewModel: TypeListViewModel
    lateinit var binding: ToolbarRecyclerBinding
    lateinit var adapter: TypeListAdapter
    val spacing = 0.dp
    val bottomSpace = SpacingSize.RecyclerViewBottomSpace.value

    override fun onInitData() {
        // The view model handed in beforehand is stored in this fragment's ViewModelStore
        viewModel = ViewModelProvider(this, createViewModelFactory(this, viewModel))[TypeListViewModel::class.java]

        compositeDisposable.add(
            adapter.addItems
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // valueOf matches the emitted name against the ContentType constants
                    // case-sensitively and throws IllegalArgumentException when no constant
                    // matches.
                    viewModel.type = ContentType.valueOf(it.name)
                    viewModel.item = it.getAnyItem()
                    // Type and item are written to the view model before navigating, so both are
                    // already set when the next screen opens.
                    navigator.goToItemSelectableItemSetting()
                }
        )
    }

    override fun onPreInit() {
        adapter = TypeListAdapter(viewModel)
        with(binding){
            toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            toolbar.setNavigationOnClickListener { activity?.finish() }

            // A GridLayoutManager with one span lays items out as a single column; holding it as
            // its superclass LinearLayoutManager is enough to set the orientation.
            val layoutManager: LinearLayoutManager = GridLayoutManager(context, 1)
            recyclerView.addItemDecoration(SpacingItemDecoration(this@ItemSelectableFragment, spacing))
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.setLayoutManager(layoutManager)
            recyclerView.setAdapter(adapter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_item_selectable_setting, container, false
        )
        // Data-binding observers follow the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
