/*
 * Runs the screen where items are picked for a group: a three-column grid with a chosen section
 * and an unchosen section, a search field and a row of category tabs. The view model owns the row
 * list, and this fragment only draws it. Typed text goes to the view model's search, and every
 * searchEvent redraws the whole grid. Leaving the screen hands the current choice to the view
 * model's handler before the back stack is popped.
 */
package app.itemgroup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.binding.TabBinding
import app.adapters.ItemSpacingDecoration
import app.model.ItemParamType
import app.model.SearchSubMode
import app.ui.fragments.BaseFragment
import app.viewmodel.SectionTitleViewModel

import com.belralio.box.R

import com.belralio.box.extensions.viewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers

class ItemGroupItemSettingFragment : BaseFragment() {
    lateinit var viewModel: ItemGroupItemViewModel

    override fun onInitData() {

        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory(viewModel),
            defaultViewModelCreationExtras
        )[ItemGroupItemViewModel::class.java]
        subscriptions.add(viewModel.selectionState.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            })

        subscriptions.add(adapter.itemClickChange.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            })

        // A long-pressed row is lifted for dragging.
        subscriptions.add(viewModel.dragEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(ItemGroupDetailAction(this, 0)::invoke))

        subscriptions.add(viewModel.searchEvent.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The view model replaces or reorders its whole list on each search and each tap,
                // so only a full refresh keeps the grid matched to it.
                adapter.notifyDataSetChanged()
            })
    }

    lateinit var adapter: ItemGroupSelectAdapter
    lateinit var binding: TabBinding
    lateinit var itemTouchHelper: ItemTouchHelper

    override fun onPreInit() {
        adapter = ItemGroupSelectAdapter(viewLifecycleOwner, viewModel)
        // The callback is tied to the view lifecycle, so it is removed with the view. It reports
        // the choice before popping, so the caller also gets it when the user leaves with the
        // system back key.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.notifySelection()
            parentFragmentManager.popBackStack()
        }
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        // Going through the dispatcher runs the same callback, so the toolbar arrow also reports
        // the selection.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit rebuilds the list: an empty field brings back every item, and any
                // other text searches within the current scope.
                viewModel.search(s.toString())
            }
        })

        val callback = ItemGroupSelectTouchCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        val gridLayoutManager = GridLayoutManager(context, 3).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Section titles take all three spans and items take one each, so [title, A, B, C,
                // D, title, E] lays out as title / A B C / D / title / E. The lookup reads
                // viewModel.items directly, so that list must be the one the adapter draws.
                override fun getSpanSize(position: Int): Int =
                    if (viewModel.items[position] is SectionTitleViewModel) 3 else 1
            }
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        // Tabs follow the order of the categories. All uses a string resource, and every other
        // mode becomes an ItemParamType by its name, so valueOf throws if a mode has no constant
        // with the same name.
        viewModel.categories.map { if (it == SearchSubMode.All) getString(R.string.all_tag) else ItemParamType.valueOf(it.name).defaultName() }.forEachIndexed { index, title ->
            val tab = binding.tabLayout.newTab()
            // Add the new tab to the TabLayout
            binding.tabLayout.addTab(tab)

            // The view is inflated without a parent because the tab takes it as its custom view.
            // The !! fails at once if the layout has no text_title.
            val customTab = LayoutInflater.from(context).inflate(R.layout.item_sub_category_item, null)
            val textTitle = customTab.findViewById<TextView>(R.id.text_title)!!
            textTitle.text = title

            tab.customView = customTab
        }

        val tabListener = ItemGroupTabSelectListener(this)


        binding.tabLayout.addOnTabSelectedListener(tabListener)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_group_item_setting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
