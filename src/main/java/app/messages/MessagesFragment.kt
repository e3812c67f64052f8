/*
 * Shows comments from BoxListViewModel in a vertical RecyclerView inside a swipe-to-refresh
 * layout. The view model reports changes through streams (whole list changed, one item changed,
 * inserted or removed, scroll to top, refresh state), and the fragment applies them to
 * CommentAdapter on the main thread. Adapter events flow the other way: item clicks go back to
 * viewModel.itemSelected, while avatar and reply clicks navigate to fixed destinations. onPreInit
 * builds the adapter from viewModel, and onInitData creates viewModel and subscribes to the
 * adapter, so each hook relies on a field set by the other. onPostInit starts the first load.
 */
package app.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.CommentAdapter
import app.binding.ListScreenBinding
import app.extensions.onScroll
import app.model.LoadAction
import app.model.SpacingSize
import app.ui.fragments.BaseFragment
import app.viewmodel.createViewModelFactory
import com.bumptech.glide.applyDefaultStyle
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class MessagesFragment : BaseFragment() {

    lateinit var viewModel: BoxListViewModel

    //recyclerview适配器
    lateinit var adapter: CommentAdapter
    override fun onInitData() {
        binding.toolbar.apply {
            navigationIcon = this@MessagesFragment.resources.getDrawable(R.mipmap.icon_back, null)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        // the injected view model is registered in this fragment's ViewModelStore
        viewModel = ViewModelProvider(
            viewModelStore,
            createViewModelFactory(this, viewModel),
            defaultViewModelCreationExtras
        )[BoxListViewModel::class.java]
        binding.viewModel = viewModel

        // Any emission jumps the list back to its first row, whatever value it carries.
        compositeDisposable.add(
            HashUtils.asObservable(viewModel.scrollToTop, viewModel.scrollToTop)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.recyclerView.scrollToPosition(0) }
        )
        // Rebinds every row; used when the list changes as a whole rather than at one position.
        compositeDisposable.add(
            HashUtils.asObservable(viewModel.listChanged, viewModel.listChanged)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.notifyDataSetChanged() }
        )
        // refreshFinished always stops the spinner, while refreshing sets it to the emitted value,
        // so either stream can end a refresh.
        compositeDisposable.add(
            viewModel.refreshFinished.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.swipeRefresh.isRefreshing = false }
        )
        compositeDisposable.add(
            viewModel.refreshing.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.swipeRefresh.isRefreshing = it }
        )
        // The emitted Int is used as an adapter position, so it must index the list as it stands
        // after the change.
        compositeDisposable.add(
            viewModel.itemChanged.observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.notifyItemChanged(it) }
        )
        // The position must already hold the new item when this fires, because the adapter binds
        // that row from the current list.
        compositeDisposable.add(
            viewModel.itemInserted.observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.notifyItemInserted(it) }
        )
        // Lets the view model switch pull-to-refresh on or off with each emitted Boolean.
        compositeDisposable.add(
            viewModel.refreshEnabled.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.swipeRefresh.isEnabled = it }
        )
        compositeDisposable.add(
            viewModel.messageDeleted.observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
        )
        // Removing by position lets RecyclerView animate just that row instead of redrawing the
        // whole list.
        compositeDisposable.add(
            viewModel.itemRemoved.observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.notifyItemRemoved(it) }
        )

        /***********************适配器业务**********************/
        compositeDisposable.add(
            adapter.onAvatarClick.observeOn(AndroidSchedulers.mainThread())
                .subscribe { findNavController().navigate(R.id.creatorsFragment) }
        )
        // The clicked value is passed back to the view model unchanged; selection logic lives
        // there.
        compositeDisposable.add(
            adapter.onItemClick.observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.itemSelected(it) }
        )
        // Reply clicks ignore the emitted value and always open the same destination.
        compositeDisposable.add(
            adapter.onReplyClick.observeOn(AndroidSchedulers.mainThread())
                .subscribe { findNavController().navigate(R.id.resourceFragment) }
        )
    }

    override fun onPreInit() {
        // A GridLayoutManager with one column lays rows out as a plain vertical list.
        val layoutManager = GridLayoutManager(context, 1).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        //适配器
        adapter = CommentAdapter(viewModel)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // When onScroll reports true, the toolbar is shown and then hidden 2 * 1000 = 2000 ms
        // later. These hides are not cancelled, so during a long scroll an earlier hide can fire
        // and the next event shows the toolbar again.
        binding.recyclerView.onScroll {
            if (it) {
                binding.toolbar.isVisible = true
                binding.toolbar.postDelayed({
                    binding.toolbar.isVisible = false
                }, 2 * 1000)
            }
        }
        // false turns off scaling of the indicator; the spinner stops at the RefreshOffset
        // distance when pulled.
        binding.swipeRefresh.setProgressViewEndTarget(false, SpacingSize.RefreshOffset.value)
        binding.swipeRefresh.applyDefaultStyle()
    }

    override fun onPostInit() {
        // Results of this first load reach the list only through the streams subscribed in
        // onInitData.
        viewModel.load(LoadAction.Initialize)
    }

    lateinit var binding: ListScreenBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        // The fragment_messages layout must provide the toolbar, recyclerView and swipeRefresh
        // views that the hooks above use.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
