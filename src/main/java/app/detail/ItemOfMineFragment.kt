/*
 * Shows one item's detail rows in a vertical list under a toolbar, and opens a full-screen image
 * viewer with a download overlay when an image is tapped. Each view-model stream and adapter click
 * stream gets an observer that wraps an ItemOfMineHandler or MessageHandler. The handler's type
 * number picks the reaction, and every observer is passed to subscriptions. Item-change events
 * from the default EventBus replace the shown item when the ids match, then trigger a reload. The
 * fragment stays on the bus from onCreate to onDestroy, so events still arrive while its view is
 * gone.
 */
package app.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.DetailListAdapter
import app.adapters.DownloadClickHandler
import app.adapters.PageItems
import app.binding.ListToolbarBinding
import app.common.OverlayImageChangeListener
import app.listeners.NavigationClickListener
import app.model.ItemWithIds
import app.model.SpacingSize
import app.ui.UrlLayout
import app.ui.fragments.BaseFragment
import app.util.viewModelFactory
import com.belralio.box.R
import com.belralio.box.datasources.local.RelayStreams
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ItemOfMineFragment : BaseFragment() {
    lateinit var viewModel: ItemDetailRows
    lateinit var binding: ListToolbarBinding
    lateinit var adapter: DetailListAdapter
    /**
     * Left and right inset that ItemOfMineHandler type 5 gives title-value and simple-state rows.
     */
    val fragmentMargin = SpacingSize.FragmentMargin.value
    /**
     * Passed to TopSpacingDecoration in onPreInit.
     */
    val zero = SpacingSize.Zero.value
    val recyclerViewBottomSpace = SpacingSize.RecyclerViewBottomSpace.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistered in onDestroy. EventBus throws if the same subscriber is registered twice,
        // so this pair must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_of_mine,
            container,
            false
        )
        // Ties binding observers to the view's lifecycle, so they stop when the view is destroyed
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onInitData() {
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel))[ItemDetailRows::class.java]

        // Every block below follows one pattern: wrap a handler in an observer, attach it to one
        // stream, then pass it to subscriptions. Here a Boolean from topPaneVisible reaches
        // handler type 6, which shows or hides the top pane.
        val topPaneObserver = g9.c_2(ItemOfMineHandler(this, 6))
        RelayStreams.observe(viewModel.topPaneVisible, viewModel.topPaneVisible).x(z8.b_2.a()).E(topPaneObserver)
        subscriptions.a(topPaneObserver)

        // Each dataChanged emission makes handler type 0 call notifyDataSetChanged, redrawing
        // every row.
        val dataChangedObserver = g9.c_2(ItemOfMineHandler(this, 0))
        viewModel.dataChanged.x(z8.b_2.a()).E(dataChangedObserver)
        subscriptions.a(dataChangedObserver)

        val messagesObserver = g9.c_2(MessageHandler(7))
        viewModel.messages.x(z8.b_2.a()).E(messagesObserver)
        subscriptions.a(messagesObserver)

        // Handler type 1 closes the host screen if hostScreen returns one.
        val closeObserver = g9.c_2(ItemOfMineHandler(this, 1))
        viewModel.closeRequests.x(z8.b_2.a()).E(closeObserver)
        subscriptions.a(closeObserver)

        val noticesObserver = g9.c_2(MessageHandler(8))
        viewModel.notices.x(z8.b_2.a()).E(noticesObserver)
        subscriptions.a(noticesObserver)

        // Image clicks (type 7) and page clicks (type 8) both carry PageItems, and both end in
        // showImageViewer.
        val imageClicksObserver = g9.c_2(ItemOfMineHandler(this, 7))
        adapter.imageClicks.x(z8.b_2.a()).E(imageClicksObserver)
        subscriptions.a(imageClicksObserver)

        val pageClicksObserver = g9.c_2(ItemOfMineHandler(this, 8))
        adapter.pageClicks.x(z8.b_2.a()).E(pageClicksObserver)
        subscriptions.a(pageClicksObserver)
    }

    override fun onPreInit() {
        // Back arrow; its click goes to NavigationClickListener with code 14.
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 14))

        // Tapping moreButton runs handler type 3, which opens the popup menu anchored to this
        // button.
        com.bumptech.glide.d_2.u(binding.moreButton, ItemOfMineHandler(this, 3))

        // The adapter calls handler type 4 with a URL to open, and falls back to the clipboard
        // when no app opens it.
        adapter = DetailListAdapter(viewLifecycleOwner, viewModel, ItemOfMineHandler(this, 4))
        // Span count 1 turns the grid into a single-column vertical list. GridLayoutManager
        // extends LinearLayoutManager, so the declared type fits.
        val layoutManager: LinearLayoutManager = GridLayoutManager(context, 1)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager

        // For this decoration, handler type 5 maps an adapter position to that row's insets.
        binding.recyclerView.addItemDecoration(TopSpacingDecoration(this, zero, ItemOfMineHandler(this, 5)))
        binding.recyclerView.adapter = adapter
    }

    override fun onPostInit() {
        // First load of the rows once setup has run.
        viewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemChangedEvent(event: ItemWithIds) {
        val model = event.item
        // Events for other items are ignored. On a match, viewModel.item is replaced before
        // reload, so the rows are rebuilt from the new data.
        if (model.getItemId() == viewModel.item.getItemId()) {
            viewModel.item = model
            viewModel.reload()
        }
    }

    fun downloadImage(url: String) {
        // lifecycleScope belongs to the fragment, not its view, so the download is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch {
            downloadPicture(url)
        }
    }

    fun showImageViewer(images: PageItems) {
        val context = requireContext()
        // images.page must be a valid index into images.list or this throws; e.g. page 2 of a
        // three-URL list selects the third URL.
        val selectedUrl = images.list[images.page].toString()
        val downloadHandler = ItemOfMineHandler(this, 2)

        val overlayView = UrlLayout(context)
        overlayView.url = selectedUrl

        // Passing overlayView as root attaches the inflated layout to it and returns overlayView,
        // so findViewById searches inside the overlay.
        val downloadButton = View.inflate(
            context,
            R.layout.view_download_overlay,
            overlayView
        ).findViewById<View>(R.id.download_button)
        // A tap on the download button reaches handler type 2 through DownloadClickHandler,
        // together with overlayView, whose url was set to the selected image above.
        com.bumptech.glide.d_2.u(downloadButton, DownloadClickHandler(downloadHandler, overlayView, 24))

        val hierarchyBuilder = u3.b_2(resources)
        hierarchyBuilder.h = resources.getDrawable(R.mipmap.image_fail)
        hierarchyBuilder.d = resources.getDrawable(R.mipmap.image_placeholder)

        // The builder gets the full list, starts at images.page, and takes the drawables above,
        // false, the overlay and an OverlayImageChangeListener over the same overlay and images.
        // a() is called only after every field is set.
        val imageViewerBuilder = com.stfalcon.frescoimageviewer.c_2(getContext(), images.list)
        imageViewerBuilder.c = images.page
        imageViewerBuilder.g = hierarchyBuilder
        imageViewerBuilder.h = false
        imageViewerBuilder.e = overlayView
        imageViewerBuilder.d = OverlayImageChangeListener(overlayView, images, 4)
        imageViewerBuilder.a()
    }
}
