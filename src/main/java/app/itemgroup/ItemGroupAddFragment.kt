package app.itemgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.s0
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FeedAdapter
import app.binding.ItemEditBindingBase
import app.comment.BindingTextWatcher
import app.comment.ViewClickListener
import app.detail.DetailCallback
import app.detail.ForwardingConsumer
import app.feed.SpacingDecoration
import app.ui.fragments.BaseFragment
import app.util.viewModelFactory
import app.widget.setupEditText
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils

/**
 * Screen for adding an item group, with an item grid, a tag grid, a title field and a save button.
 */
class ItemGroupAddFragment: BaseFragment() {

    lateinit var binding: ItemEditBindingBase
    lateinit var viewModel: ItemGroupViewModel
    lateinit var itemAdapter: FeedAdapter
    lateinit var tagAdapter: FeedAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ItemEditBindingBase>(inflater, R.layout.fragment_item_group_add, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        s0.l(
            binding.root,
            ForwardingConsumer(this, 21))
    }

    override fun onInitData() {
        // The ViewModel must be set before onPreInit, which passes it to both FeedAdapter
        // instances.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel))[ItemGroupViewModel::class.java]
        binding.viewModel = viewModel
        // Each observer is registered with disposables, so its subscription can be released
        // together with the others rather than outliving the fragment's views.
        val loadingObserver = g9.c_2(ForwardingConsumer(ClickHandler(this, 5), 23))
        // The loading stream is handed to HashUtils.observe twice, as both arguments, before it is
        // subscribed.
        HashUtils.observe(viewModel.loading, viewModel.loading).x(z8.b_2.a()).E(loadingObserver)
        disposables.a(loadingObserver)
        val savedObserver = g9.c_2(ForwardingConsumer(ClickHandler(this, 6), 24))
        viewModel.savedEvent.x(z8.b_2.a()).E(savedObserver)
        disposables.a(savedObserver)
        val errorObserver = g9.c_2(ForwardingConsumer(DetailCallback(13), 25))
        viewModel.errorEvent.x(z8.b_2.a()).E(errorObserver)
        disposables.a(errorObserver)
        val closeObserver = g9.c_2(ForwardingConsumer(DetailCallback(14), 26))
        viewModel.closeEvent.x(z8.b_2.a()).E(closeObserver)
        disposables.a(closeObserver)
        // The save button's enabled state follows saveEnabled, which onPostInit seeds from the
        // current item count.
        val saveEnabledObserver = g9.c_2(ForwardingConsumer(ClickHandler(this, 7), 22))
        viewModel.saveEnabled.x(z8.b_2.a()).E(saveEnabledObserver)
        disposables.a(saveEnabledObserver)
    }

    override fun onPreInit() {
        // The last argument picks which list the FeedAdapter shows: 0 for items here, 1 for tags
        // below.
        itemAdapter = FeedAdapter(viewLifecycleOwner, viewModel, 0)
        tagAdapter = FeedAdapter(viewLifecycleOwner, viewModel, 1)

        binding.toolbar.run {
            title = viewModel.screenTitle
            navigationIcon = this@ItemGroupAddFragment.resources.getDrawable(R.mipmap.icon_close, null)
            setNavigationOnClickListener(ViewClickListener(this@ItemGroupAddFragment, 18))
        }
        binding.titleEditText.addTextChangedListener(
            BindingTextWatcher(this, 6))
        setupEditText(binding.titleEditText)
        com.bumptech.glide.d_2.u(binding.itemEditButton, ClickHandler(this, 0))
        com.bumptech.glide.d_2.u(binding.tagEditButton, ClickHandler(this, 1))
        com.bumptech.glide.d_2.u(binding.saveButton, ClickHandler(this, 2))
        binding.itemRecyclerView.run {
            addItemDecoration(SpacingDecoration(this@ItemGroupAddFragment, 2))
            // Items sit in a three-column vertical grid.
            layoutManager = GridLayoutManager(this@ItemGroupAddFragment.context, 3).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = itemAdapter
        }
        binding.tagRecyclerView.run {
            addItemDecoration(SpacingDecoration(this@ItemGroupAddFragment, 2))
            // Tags use four columns, so each tag cell is narrower than an item cell.
            layoutManager = GridLayoutManager(this@ItemGroupAddFragment.context, 4).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = tagAdapter
        }
    }

    override fun onPostInit() {
        // Save starts disabled when there are no items. For example, 0 items gives false and 2
        // items gives true.
        viewModel.saveEnabled.accept(viewModel.items.size > 0)
    }
}
