/*
 * Shows the form for adding or editing an item group: an editable title, a three-column grid of
 * items, a four-column grid of tags and a save button. The caller must assign viewModel before the
 * fragment initialises, because onInitData passes the current field to viewModelFactory.
 * ItemGroupCallback does this when it opens the screen for editing. View-model streams and the
 * three buttons all go to ItemGroupHandler, chosen by an integer kind, while the title field
 * writes straight into viewModel.groupTitle. onPostInit then seeds saveEnabled from the item
 * count.
 */
package app.itemgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FeedAdapter
import app.adapters.ItemSpacingDecoration
import app.model.SpacingSize
import app.binding.ItemEditBindingBase
import app.ui.fragments.BaseFragment
import com.belralio.box.extensions.viewModelFactory
import androidx.core.widget.doAfterTextChanged
import com.belralio.box.utils.MessageUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import matching.ActivityUtils
import app.widget.setupEditText
import com.belralio.box.R
import com.belralio.box.extensions.setOnSafeClickListener

class ItemGroupAddFragment: BaseFragment() {

    lateinit var binding: ItemEditBindingBase
    lateinit var viewModel: ItemGroupViewModel
    lateinit var itemAdapter: FeedAdapter
    lateinit var tagAdapter: FeedAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with attachToRoot false because the fragment attaches the returned
        // root itself. Using the view lifecycle owner stops bound data from updating once the view
        // is destroyed, even while the fragment object lives on.
        binding = DataBindingUtil.inflate<ItemEditBindingBase>(inflater, R.layout.fragment_item_group_add, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            // The top inset pads the app bar, and the bottom inset plus the fragment margin pads
            // the bottom layout. The insets are returned unchanged, so child views still get them.
            val insets = windowInsets.getInsets(519)
            // Padding is set from the current insets each time rather than added to, so repeated
            // inset dispatches do not pile up. The other sides keep their padding from the layout.
            binding.appBar.setPadding(binding.appBar.paddingLeft, insets.top, binding.appBar.paddingRight, binding.appBar.paddingBottom)
            binding.bottomLayout.setPadding(binding.bottomLayout.paddingLeft, binding.bottomLayout.paddingTop,
                binding.bottomLayout.paddingRight, insets.bottom + SpacingSize.FragmentMargin.value)
            windowInsets
        }
    }

    override fun onInitData() {
        // If this fragment's ViewModelStore already holds an ItemGroupViewModel, get returns that
        // instance without using the factory. The field may then differ from the instance the
        // caller assigned.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel))[ItemGroupViewModel::class.java]
        binding.viewModel = viewModel
        // Each subscription is kept in subscriptions, so it is released together with the others
        // rather than outliving the fragment. Loading repeats are dropped before they reach the
        // view.
        val main = AndroidSchedulers.mainThread()
        subscriptions.add(viewModel.loading.distinctUntilChanged().observeOn(main).subscribe(ItemGroupHandler(this, 5)::invoke))
        subscriptions.add(viewModel.savedEvent.observeOn(main).subscribe(ItemGroupHandler(this, 6)::invoke))
        // The casts require errorEvent to carry Throwable values and closeEvent to carry String
        // values. Anything else throws inside the subscriber.
        subscriptions.add(viewModel.errorEvent.observeOn(main).subscribe { MessageUtil.showError(it as Throwable) })
        subscriptions.add(viewModel.closeEvent.observeOn(main).subscribe { MessageUtil.showErrorMessage(it as String) })
        subscriptions.add(viewModel.saveEnabled.observeOn(main).subscribe(ItemGroupHandler(this, 7)::invoke))
    }

    override fun onPreInit() {
        itemAdapter = FeedAdapter(viewLifecycleOwner, viewModel, 0)
        tagAdapter = FeedAdapter(viewLifecycleOwner, viewModel, 1)

        binding.toolbar.run {
            title = viewModel.screenTitle
            navigationIcon = this@ItemGroupAddFragment.resources.getDrawable(R.mipmap.icon_close, null)
            setNavigationOnClickListener { ActivityUtils.findStackManager(this@ItemGroupAddFragment)?.popFragment() }
        }
        // The stored title is trimmed on every edit, so "  Trip " becomes "Trip" and a field of
        // only spaces yields an empty title.
        binding.titleEditText.doAfterTextChanged { viewModel.groupTitle = it.toString().trim() }
        setupEditText(binding.titleEditText)
        binding.itemEditButton.setOnSafeClickListener { ItemGroupHandler(this, 0).invoke(it) }
        binding.tagEditButton.setOnSafeClickListener { ItemGroupHandler(this, 1).invoke(it) }
        binding.saveButton.setOnSafeClickListener { ItemGroupHandler(this, 2).invoke(it) }
        binding.itemRecyclerView.run {
            addItemDecoration(ItemSpacingDecoration())
            // Items use three columns and tags four: seven items lay out as rows of 3, 3 and 1,
            // and seven tags as rows of 4 and 3.
            layoutManager = GridLayoutManager(this@ItemGroupAddFragment.context, 3).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = itemAdapter
        }
        binding.tagRecyclerView.run {
            addItemDecoration(ItemSpacingDecoration())
            layoutManager = GridLayoutManager(this@ItemGroupAddFragment.context, 4).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = tagAdapter
        }
    }

    override fun onPostInit() {
        // Seeds the save state: an empty item list pushes false, and one or more items push true.
        // The handler bound to saveEnabled only sees this value if its subscription already exists
        // or the stream replays its latest value.
        viewModel.saveEnabled.accept(viewModel.items.size > 0)
    }
}
