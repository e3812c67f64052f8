/*
 * Shows the user's boxes and items in a vertical grid and wires the screen up lazily: onCreateView
 * only inflates and binds the layout, while onFirstVisible builds the adapter, drag-reorder
 * support, grid layout, button handlers and the stream subscriptions, then asks the view model to
 * load data. Each subscription is registered with compositeDisposable, and most handlers are
 * ClickHandler instances told apart by an index. onConfigurationChanged rebuilds the grid for the
 * current span count, onResume may show a one-time sorting tip, and animateAddButton slides the
 * add button in or out.
 */
package app.boxlist

import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m_2
import androidx.recyclerview.widget.z_2
import animation.AnimatorListener
import app.adapters.ContentAdapter
import app.adapters.ReorderTouchCallback
import app.binding.ItemsInBoxBinding
import app.feed.ItemOffsetDecoration
import app.model.SpacingSize
import app.model.TipKind
import app.rx.ConsumerAdapter
import app.search.ItemSpanLookup
import matching.ActivityUtils
import com.bumptech.glide.d_2
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource.AppSettings
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.datasources.local.ItemLocalDataSource
import app.ui.fragments.LazyLoadFragment
import app.ui.adapters.TipDialogClickListener
import app.detail.ActionDialogClickListener

class MyStuffFragment : LazyLoadFragment() {
    lateinit var viewModel: BoxListViewModel

    lateinit var binding: ItemsInBoxBinding
    lateinit var adapter: ContentAdapter
    /**
     * Created in onFirstVisible from a ReorderTouchCallback over the adapter and attached to the
     * recycler view there.
     */
    lateinit var touchHelper: z_2
    val bottomSpace = SpacingSize.RecyclerViewBottomSpace.value
    val itemMargin = SpacingSize.ItemMargin.value

    override fun onConfigurationChanged(newConfig: Configuration) {
	super.onConfigurationChanged(newConfig)

	// The adapter is a lateinit assigned only in onFirstVisible, so reaching notifyDataSetChanged
	// below before it is set would throw; the loaded guard returns early instead.
	if (!loaded) {
	    return
	}

	val spanCount = ActivityUtils.layoutSettings().spanCount()
	// A new GridLayoutManager is built rather than changing the old one, so the span lookup is
	// rebuilt with the new count too; SpanHandler gets 0 here where onFirstVisible passes 1.
	val arrangementManager = GridLayoutManager(context, spanCount)

	val itemSpanLookup = ItemSpanLookup(SpanHandler(this, spanCount, 0), 3)
	arrangementManager.spanSizeLookup = itemSpanLookup
	arrangementManager.setOrientation(RecyclerView.VERTICAL)

	binding.recyclerView.layoutManager = arrangementManager
	// Rebinds every item so cells are laid out again against the new span count.
	adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
	val view = inflater.inflate(R.layout.fragment_my_stuff, container, false)
	// The layout is inflated first and then wrapped in an ItemsInBoxBinding; the view returned
	// below is taken from that binding, not the inflated local.
	binding = r0.c_2.a.b(R.layout.fragment_my_stuff, view) as ItemsInBoxBinding
	binding.O(viewLifecycleOwner)

	return binding.e
    }
    
    override fun onResume() {
	super.onResume()

	// The flag is cleared as soon as a second box exists, even if the tip was already shown, so
	// the check runs once per add; with only one box the flag stays set and the tip can still
	// appear on a later resume.
	if (AppSettings.isJustAddBox && ItemLocalDataSource.boxes.size > 1) {
	    AppSettings.isJustAddBox = false
	    
	    if (!AppSettings.getDidShowTips(TipKind.BoxSortTips)) {
		// Not cancelable, so the dialog closes only through one of its two buttons.
		AlertDialog.Builder(activity)
		    .setCancelable(false)
		    .setTitle(getString(R.string.tips))
		    .setMessage(getString(R.string.tips_box_sort))
		    .setNegativeButton(getString(R.string.close), TipDialogClickListener(14))
		    .setPositiveButton(getString(R.string.no_more_tips), TipDialogClickListener(11))
		    .create()
		    .show()
	    }
	}
    }

    override fun onFirstVisible() {
	d_2.u(binding.remindButton, ClickHandler(this, 13))

	// The adapter has to exist before the touch callback and the recycler view setup below, which
	// both take it.
	adapter = ContentAdapter(viewLifecycleOwner, viewModel)

	val touchCallback = ReorderTouchCallback(1, adapter)
	touchHelper = z_2(touchCallback)
	touchHelper.f(binding.recyclerView)

	val spanCount = ActivityUtils.layoutSettings().spanCount()
	val arrangementManager = GridLayoutManager(context, spanCount)

	val itemSpanLookup = ItemSpanLookup(SpanHandler(this, spanCount, 1), 3)
	arrangementManager.spanSizeLookup = itemSpanLookup
	arrangementManager.setOrientation(RecyclerView.VERTICAL)

	binding.recyclerView.layoutManager = arrangementManager
	binding.recyclerView.adapter = adapter
	binding.recyclerView.addItemDecoration(ItemOffsetDecoration(this, 10))
	binding.recyclerView.addOnScrollListener(m_2(this, 8))

	d_2.u(binding.searchButton, ClickHandler(this, 14))
	d_2.u(binding.addButton, ClickHandler(this, 15))

	binding.sideBar.setOnSelectIndexItemListener(ItemsMenuListener(this))
	// The subscriptions below read streams from viewModel, so they must run after this assignment.
	viewModel = ViewModelProvider(this, ActivityUtils.viewModelFactory(this, viewModel))[BoxListViewModel::class.java]

	// Each line builds an observer around a handler, subscribes it to one stream and registers it
	// with compositeDisposable.
	compositeDisposable.a(g9.c_2(ConsumerAdapter(ClickHandler(this, 16), 24)).also { ItemLocalDataSource.onStuffChanged.E(it) })
	compositeDisposable.a(g9.c_2(SortChangeHandler(ClickHandler(this, 9), 0)).also { ItemLocalDataSource.onItemSortChanged.E(it) })
	compositeDisposable.a(g9.c_2(SortChangeHandler(ClickHandler(this, 10), 1)).also { ItemLocalDataSource.onItemCustomSortChanged.E(it) })
	compositeDisposable.a(g9.c_2(SortChangeHandler(ClickHandler(this, 11), 2)).also { ItemLocalDataSource.onBoxPriceChanged.E(it) })
	compositeDisposable.a(g9.c_2(SortChangeHandler(ClickHandler(this, 12), 3)).also { BoxSettings.onBoxShowTotalPriceChanged.E(it) })

	compositeDisposable.a(g9.c_2(ConsumerAdapter(ClickHandler(this, 17), 19)).also { viewModel.onDataChanged.E(it) })

	// These two streams are subscribed through a wrapping observer, with RxJava's subscribe error handling
	val reloadObserver = g9.c_2(ConsumerAdapter(ClickHandler(this, 0), 20))
	// A NullPointerException is rethrown unchanged; any other Throwable is passed to q3.e_2.c and
	// the result is thrown, so the observer is registered below only once subscribing succeeds.
	try {
	    viewModel.onReload.E(j9.b_2(reloadObserver))
	} catch (ex: NullPointerException) {
	    throw ex
	} catch (ex: Throwable) {
	    throw q3.e_2.c(ex, ex, "Actually not, but can't throw other exceptions due to RS", ex)
	}
	compositeDisposable.a(reloadObserver)

	val refreshObserver = g9.c_2(ConsumerAdapter(ClickHandler(this, 1), 21))
	try {
	    viewModel.onRefresh.E(j9.b_2(refreshObserver))
	} catch (ex: NullPointerException) {
	    throw ex
	} catch (ex: Throwable) {
	    throw q3.e_2.c(ex, ex, "Actually not, but can't throw other exceptions due to RS", ex)
	}
	compositeDisposable.a(refreshObserver)

	compositeDisposable.a(g9.c_2(ConsumerAdapter(ClickHandler(this, 2), 22)).also { viewModel.onShowMessage.E(it) })
	compositeDisposable.a(g9.c_2(ConsumerAdapter(ClickHandler(this, 3), 23)).also { viewModel.onNavigate.E(it) })

	compositeDisposable.a(g9.c_2(ConsumerAdapter(ClickHandler(this, 4), 25)).also { adapter.onItemClick.E(it) })
	compositeDisposable.a(g9.c_2(ConsumerAdapter(ClickHandler(this, 5), 26)).also { adapter.onItemLongClick.E(it) })
	compositeDisposable.a(g9.c_2(ConsumerAdapter(ClickHandler(this, 6), 27)).also { adapter.onBoxClick.E(it) })
	compositeDisposable.a(g9.c_2(ConsumerAdapter(ClickHandler(this, 7), 28)).also { adapter.onBoxLongClick.E(it) })
	compositeDisposable.a(g9.c_2(ConsumerAdapter(ClickHandler(this, 8), 29)).also { adapter.onItemMoved.E(it) })

	// Called only after every stream above has an observer attached, so anything it emits
	// synchronously on those streams already has a subscriber.
	viewModel.loadData()

	// Shown on first visibility whenever more than one box exists and the rating tip has not been
	// marked as shown; the positive button goes to ActionDialogClickListener.
	if (ItemLocalDataSource.boxes.size > 1 && !AppSettings.getDidShowTips(TipKind.RateTips)) {
	    AlertDialog.Builder(activity)
		.setCancelable(false)
		.setTitle(getString(R.string.tips_rate_title))
		.setMessage(getString(R.string.tips_rate_message))
		.setNegativeButton(getString(R.string.cancel), TipDialogClickListener(14))
		.setPositiveButton(getString(R.string.tips_go_rate), ActionDialogClickListener(this, 5))
		.create()
		.show()
	}
    }

    /**
     * Does nothing until the fragment is loaded, since binding is a lateinit.
     */
    fun animateAddButton(isVisible: Boolean) {
	if (!isLoaded) {
	    return
	}

	if (isVisible) {
	    val addButton = binding.addButton
	    addButton.visibility = View.VISIBLE
	    addButton.alpha = 0.0F
	    // Starts the button below its resting place, e.g. a height of 56 starts it at 56 plus
	    // y8.d_2.n(8), then over 200 ms it rises to 0 while fading in from alpha 0.
	    addButton.translationY = addButton.height.toFloat() + y8.d_2.n(8)
	    addButton.animate()
		    .setDuration(200)
		    .translationY(0.0F)
		    .setListener(AnimatorListener())
		    .alpha(1.0F)
		    .start()
	} else {
	    val addButton = binding.addButton
	    addButton.visibility = View.VISIBLE
	    addButton.alpha = 1.0F
	    addButton.translationY = 0.0f
	    // Hiding is twice as fast as showing: over 100 ms the button drops by its own height and
	    // fades to alpha 0; it is set visible first so the fade can be seen.
	    addButton.animate()
		    .setDuration(100)
		    .translationY(addButton.height.toFloat())
		    .setListener(com.stfalcon.frescoimageviewer.a_2(1, addButton))
		    .alpha(0.0F)
		    .start()
	}
    }
}
