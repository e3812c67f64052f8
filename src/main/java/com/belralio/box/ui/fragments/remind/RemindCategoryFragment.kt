/*
 * Shows one reminder category as a single-column vertical list backed by RemindCategoryViewModel.
 * newInstance hands in the view model; setupRx then resolves it through ViewModelProvider and
 * wires adapter clicks, the empty-state layout and list refreshes. setupRx subscribes to the
 * adapter that setupUI creates, so setupUI must run first. Item change and delete events from
 * EventBus reload the list, and a click opens ItemOfMineActivity with the clicked item.
 */
package com.belralio.box.ui.fragments.remind

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ExtraKey
import com.belralio.box.databinding.FragmentRemindCategoryBinding
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.viewModelFactory
import app.model2.Item
import com.belralio.box.ui.activities.ItemOfMineActivity
import com.belralio.box.ui.adapters.RemindRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RemindCategoryFragment : BaseFragment() {
    /**
     * This is first set by newInstance and later replaced by the instance that ViewModelProvider
     * returns in setupRx.
     */
    private lateinit var viewModel: RemindCategoryViewModel
    private lateinit var binding: FragmentRemindCategoryBinding
    private lateinit var adapter: RemindRecyclerViewAdapter

    companion object {
        fun newInstance(viewModel: RemindCategoryViewModel): RemindCategoryFragment {
            return RemindCategoryFragment().apply {
                this.viewModel = viewModel
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the event handlers active for the
        // fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_remind_category, container, false)
        // Binding observers follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {

        // The adapter is built from the view model and later subscribed to in setupRx.
        adapter = RemindRecyclerViewAdapter(viewModel)
        // A grid with one column lays out like a plain vertical list.
        val itemColumn = 1
        val layoutManager = GridLayoutManager(context, itemColumn).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        val topInset = viewModel.topInset



        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(topInset))

        binding.recyclerView.adapter = adapter




    }

    override fun setupRx() {
        // The returned instance replaces the field, so everything after this line uses the
        // provider-held view model.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory(this, viewModel)
        )[RemindCategoryViewModel::class.java]
        binding.viewModel = viewModel

        viewModel.run {

            compositeDisposable.add(adapter.onItemClick.subscribe {
                pushItem(it)
            })

            compositeDisposable.add(isNullData.subscribe {
                // GONE removes the empty-state layout from layout, rather than leaving blank
                // space.
                binding.nullDataLayout.visibility = if (it) View.VISIBLE else View.GONE
            })

            compositeDisposable.add(onGetRemindItemsSuccess.subscribe {
                // Each reload redraws the adapter through this relay.
                adapter.update()
            })

        }
    }

    override fun startActionOnActivityCreated() {
        // This is the first load, and the EventBus handlers below repeat it.
        viewModel.getRemindItems()
    }


    /**
     * push page
     */

    private fun pushItem(item: Item) {
        val intent = Intent(activity, ItemOfMineActivity::class.java).apply {
            putExtra(ExtraKey.Item.value, item)
        }
        startActivity(intent)
    }

    inner class ItemOffsetDecoration(private val topInset: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {

            val position = parent.getChildAdapterPosition(view)
            // The first row gets a fresh rect whose only nonzero side is top = topInset.
            if (position == 0) {
                outRect.set(Rect().apply {
                    top += topInset
                })
            }
            // The last row also gets 72 dp more at the bottom. With a single item, both branches
            // apply to the same row.
            if (position == adapter.itemCount - 1) {
                outRect.bottom += 72.getDp()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemChangedEvent(e: Events.ItemChangedEvent) {
        viewModel.getRemindItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemDeletedEvent(e: Events.ItemDeletedEvent) {
        viewModel.getRemindItems()
    }
}
