/*
 * A settings screen that lists the selectable items of one type and lets the user edit an item in
 * a dialog, delete it after confirming, or choose tag colors. `newInstance` must create it,
 * because it fills the lateinit view model and adapter that later setup code reads. The view
 * model's loading and save streams drive the loading overlay and the messages. Changes in local
 * item storage refresh both the view model and the list. The adapter's click streams open dialogs
 * or call `edit`.
 */
package com.belralio.box.ui.fragments.setting.itemselect

import android.app.AlertDialog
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
import com.belralio.box.constants.TipsType
import com.belralio.box.constants.UIConstant
import com.belralio.box.databinding.FragmentItemSelectableItemSettingBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.ItemSelectableItemSettingRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.ItemSelectableItemSettingItemViewModel
import com.belralio.box.utils.MessageUtil

class ItemSelectableItemSettingFragment: BaseFragment() {

    private lateinit var viewModel: ItemSelectableItemSettingViewModel
    private lateinit var adapter: ItemSelectableItemSettingRecyclerViewAdapter
    private lateinit var binding: FragmentItemSelectableItemSettingBinding
    /**
     * Zero dp, so the decoration adds no space above the first row unless this value changes.
     */
    private val recyclerViewTopInset = getDp(0)
    /**
     * Space added below the last row only, applied in `ItemOffsetDecoration`.
     */
    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_selectable_item_setting,
            container,
            false
        )
        // Binds layout expressions to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun setupUI() {
        // The title joins the type's own title with the localized "manager" string, separated by a
        // space.
        binding.toolBar.title = "${viewModel.type.getTitle()} ${getString(R.string.manager)}"
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        // With no stack fragment the safe call does nothing, so the back icon has no effect.
        binding.toolBar.setNavigationOnClickListener { getStackFragment()?.pop() }

        // A grid with one span, set to vertical below, lays rows out as a plain single-column
        // list.
        val manager = GridLayoutManager(context, 1)
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(recyclerViewTopInset))
        manager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
    }

    override fun setupRx() {
        // The factory is built from the instance set by `newInstance`, so that field must already
        // hold a value. The instance the provider returns then replaces the field and is bound to
        // the layout.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(ItemSelectableItemSettingViewModel::class.java)
        binding.viewModel = viewModel

        // `distinctUntilChanged` drops repeated equal values, so the overlay's visibility is set
        // only when loading actually flips.
        compositeDisposable.add(
            viewModel.isLoading
                .distinctUntilChanged()
                .subscribe { loading ->
                    binding.layoutLoading.loadingLayout.visibility = if (loading) View.VISIBLE else View.GONE
                }
        )

        compositeDisposable.add(
            viewModel.onSaveSuccess
                .subscribe {
                    MessageUtil.showSuccessMessage(getString(R.string.save_succ))
                }
        )

        compositeDisposable.add(
            viewModel.onSaveError
                .subscribe { exception ->
                    MessageUtil.showError(exception)
                }
        )

        // Any change in stored items refreshes the view model and the adapter, keeping the list in
        // step with storage.
        compositeDisposable.add(
            ItemLocalDataSource.onStuffChanged
                .subscribe {
                    viewModel.update()
                    adapter.update()
                }
        )


        compositeDisposable.add(adapter.onItemClick.subscribe { name ->
            showItemSelectableItemDialog(name)
        })


        // The dialog cannot be dismissed outside its buttons. Cancel does nothing; confirming
        // calls `edit` with null as the item's new value.
        compositeDisposable.add(adapter.onDeleteClick.subscribe { name ->
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(R.string.tips)
                .setMessage(getString(R.string.tips_sure_to_delete_with, name))
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(getString(R.string.sure)) { _, _ ->
                    viewModel.edit(name, null)
                }
                .create().show()
        })

        compositeDisposable.add(adapter.onTagColorClick.subscribe{ tagViewModel ->
                    showItemColorsDialog(tagViewModel)
        })
    }

    override fun startActionOnActivityCreated() {
        // The tip reappears each time until the user picks "no more tips". "Close" only dismisses
        // it and stores nothing.
        if(!AppLocalDataSource.App.getDidShowTips(TipsType.ItemSelectableSettingTip)) {
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_selectable_item_change))
                .setNegativeButton(getString(R.string.close)) { _, _ -> }
                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                    AppLocalDataSource.App.setDidShowTips(TipsType.ItemSelectableSettingTip, true)
                }.create().show()
        }
    }

    private fun showItemSelectableItemDialog(name: String) {
        // The edit dialog works on the view model's repository and type, so its edits go to the
        // same data this list shows.
        val model = ItemSelectableItemDialogModel(viewModel.itemRepository, viewModel.type, name)
        val dialog = ItemSelectableItemDialog(this, model)
        dialog.show()
    }

    private fun showItemColorsDialog(tagViewModel: ItemSelectableItemSettingItemViewModel) {
        val model = ItemTagColorsDialogModel(tagViewModel)
        val dialog = ItemTagColorsDialog(this, model)
        dialog.show()
    }

    companion object {
        /**
         * Sets both lateinit fields; a fragment built any other way fails when `setupUI` or
         * `setupRx` first reads them.
         */
        fun newInstance(viewModel: ItemSelectableItemSettingViewModel): ItemSelectableItemSettingFragment {
            val fragment = ItemSelectableItemSettingFragment()
            fragment.viewModel = viewModel
            fragment.adapter = ItemSelectableItemSettingRecyclerViewAdapter(fragment, viewModel)

            return fragment
        }
    }

    // Adds extra space above the first row and below the last row.
    inner class ItemOffsetDecoration(private val topInset: Int): RecyclerView.ItemDecoration() {
        /**
         * Example: with 5 items, position 0 gets `topInset` added on top and position 4 gets the
         * bottom space; a single item gets both.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)

            if(position == 0) {
                // `+=` keeps any offset already written into `outRect` instead of overwriting it.
                outRect.top += topInset
            }
            if(position == adapter.itemCount - 1) {
                outRect.bottom += recyclerViewBottomInset
            }
        }
    }
}
