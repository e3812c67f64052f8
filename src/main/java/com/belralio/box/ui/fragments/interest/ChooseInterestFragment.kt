/*
 * Shows interests from ChooseInterestViewModel in a three-column grid, saves the choice, and
 * reacts to the view model's streams. newInstance stores the view model; setupUI builds the
 * adapter, the grid spacing and the save click; setupRx re-obtains the view model through
 * ViewModelProvider and subscribes to its streams. setupRx reads adapter, so setupUI must run
 * first. startActionOnActivityCreated starts the load, and the navigation streams end the host
 * activity and post EventBus events.
 */
package com.belralio.box.ui.fragments.interest

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.databinding.FragmentChooseInterestBinding
import com.belralio.box.extensions.dp
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.InterestRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.LogUtil
import com.belralio.box.utils.MessageUtil

import org.greenrobot.eventbus.EventBus

class ChooseInterestFragment : BaseFragment() {
    private lateinit var binding: FragmentChooseInterestBinding
    private lateinit var viewModel: ChooseInterestViewModel
    private lateinit var adapter: InterestRecyclerViewAdapter
    /**
     * Asks calcOffset for the offsets of the child's adapter position and copies the returned Rect
     * into outRect.
     */
    inner class ItemOffsetDecoration(private val calcOffset:((Int) -> Rect)) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val index = parent.getChildAdapterPosition(view)
            outRect.set(calcOffset(index))
        }
    }

    companion object {
        /**
         * The only place the lateinit viewModel is set before setupRx, which needs it to build the
         * factory.
         */
        fun newInstance(viewModel: ChooseInterestViewModel): ChooseInterestFragment = ChooseInterestFragment().apply {
            this.viewModel = viewModel
        }
    }

    /**
     * Recomputed through the dp extension on every read.
     */
    private val itemMargin: Int
        get() = 2.dp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_interest, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        adapter = InterestRecyclerViewAdapter(viewModel)
        // The modulo 3 in the spacing lambda below must match this span count.
        val layoutManager: GridLayoutManager = GridLayoutManager(context, 3).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.recyclerView.layoutManager = layoutManager
        // Outer columns get the full margin on their outer edge, half a margin between columns
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration { index ->
            val stItem = viewModel.getItemIn(index) ?: return@ItemOffsetDecoration Rect()

            // The column comes from the item's own index, not the adapter position. Index 4 gives
            // 4 % 3 = 1, the middle column, so it gets half a margin on each side; index 5 gives
            // 2, half a margin at the start and a full one at the end. With a 5 px margin, integer
            // division makes each half 2 px.
            val startSpace: Int = when (stItem.index % 3) {
                0 -> itemMargin
                1 -> itemMargin / 2
                else -> itemMargin / 2
            }

            val topSpace = 0

            val endSpace: Int = when (stItem.index % 3) {
                0, 1 -> itemMargin / 2
                else -> itemMargin
            }

            // Top is always 0, so rows are spaced only by this bottom margin, which the last row
            // also gets.
            val bottomSpace =  itemMargin

            Rect(startSpace, topSpace, endSpace, bottomSpace)
        })

        binding.recyclerView.adapter = adapter
        binding.saveButton.setOnSafeClickListener {
            hideSoftKeyboard()
            viewModel.onSaveClick()
        }
    }

    override fun setupRx() {
        // Wraps the passed instance in a factory, keeps whatever the provider returns for this
        // fragment and binds it to the layout.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(ChooseInterestViewModel::class.java)
        binding.viewModel = viewModel
        // Only true changes the toolbar; false leaves any earlier back icon in place.
        viewModel.showBackButton.distinctUntilChanged().subscribe {
            if (it) {
                binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
                binding.toolBar.setNavigationOnClickListener {
                    stackFragment?.pop()
                }
            }
        }.also {
            // Each subscription goes into compositeDisposable so they can all be released
            // together.
            compositeDisposable.add(it)
        }

        viewModel.isLoading.distinctUntilChanged().subscribe {
            binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
        }.also {
            compositeDisposable.add(it)
        }

        viewModel.onGetInterestsSuccess.subscribe {
            LogUtil.d("get interest success")
        }.also {
            compositeDisposable.add(it)
        }

        viewModel.onGetInterestsError.subscribe {
            LogUtil.d("get interest fail : ${it.localizedMessage}")
        }.also {
            compositeDisposable.add(it)
        }

        // onSetInterestsError has two subscribers, so every error is both shown to the user and
        // logged.
        viewModel.onSetInterestsError.subscribe {
            MessageUtil.showError(it)
        }.also {
            compositeDisposable.add(it)
        }

        viewModel.onSetInterestsError.subscribe {
            LogUtil.d("set interest fail : ${it.localizedMessage}")
        }.also {
            compositeDisposable.add(it)
        }

        adapter.onItemClick.subscribe {

        }.also {
            compositeDisposable.add(it)
        }

        viewModel.onGotoRoot.subscribe {
            pushRoot()
        }.also {
            compositeDisposable.add(it)
        }

        viewModel.onClose.subscribe {
            close()
        }.also {
            compositeDisposable.add(it)
        }
    }

    /**
     * Load results come back through onGetInterestsSuccess and onGetInterestsError, which only
     * log.
     */
    override fun startActionOnActivityCreated() {
        viewModel.getInterests()
    }

    /**
     * Finishes the host activity, then posts LoginedEvent.
     */
    private fun pushRoot() {
        activity?.finish()
        EventBus.getDefault().post(Events.LoginedEvent())
    }

    private fun close() {
        // Posts InterestChangedEvent before finishing, the reverse of pushRoot's order.
        EventBus.getDefault().post(Events.InterestChangedEvent())
        activity?.finish()
    }
}
