/*
 * Shows the box categories held by a BoxCategorySettingViewModel as a one-column list, with
 * actions to add, rename, configure and delete them. A caller builds the fragment through
 * newInstance, which stores the view model; setupRx later replaces it with the instance
 * ViewModelProvider keeps, made by a factory from that stored model. setupUI creates the adapter
 * and list, and setupRx subscribes to the adapter's click streams, so setupUI must run first or
 * the lateinit adapter throws. All subscriptions go into compositeDisposable, and rename and add
 * open dialogs whose own view models share the same repository.
 */
package com.belralio.box.ui.fragments.boxcategory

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
import com.belralio.box.databinding.FragmentBoxCategorySettingBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.adapters.BoxCategorySettingRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.BoxCategorySettingItemViewModel
import com.belralio.box.utils.MessageUtil

class BoxCategorySettingFragment : BaseFragment() {
    /**
     * Extra space above the first row only; getDp(0) makes it zero.
     */
    private val recyclerViewTopInset: Int = getDp(0)
    /**
     * Added below the last row only, through ItemOffsetDecoration.
     */
    private val recyclerViewBottomInset: Int = UIConstant.RecyclerViewBottomSpace.value

    companion object {
        /**
         * Building the fragment any other way leaves the lateinit viewModel unset, so setupUI and
         * setupRx would throw on first access.
         */
        fun newInstance (viewModel: BoxCategorySettingViewModel): BoxCategorySettingFragment {
            val fragment = BoxCategorySettingFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private lateinit var binding: FragmentBoxCategorySettingBinding
    private lateinit var viewModel: BoxCategorySettingViewModel
    private lateinit var adapter: BoxCategorySettingRecyclerViewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_box_category_setting, container, false)
        // Binds observation to the view's lifecycle, so bound data stops updating once the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun setupUI() {
        adapter = BoxCategorySettingRecyclerViewAdapter(viewModel)

        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        // The safe call skips the pop when getStackFragment returns null.
        binding.toolBar.setNavigationOnClickListener {
            getStackFragment(this)?.pop()
        }

        // Span count 1 with vertical orientation gives a plain single-column list.
        val manager = GridLayoutManager(context, 1)
        binding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                recyclerViewTopInset
            )
        )
        manager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter

        binding.addButton.setOnSafeClickListener {
            showAddBoxCategoryAlert()
        }
    }

    override fun setupRx() {
        val factory = viewModelFactory(viewModel)
        // Replaces the field with the provider-held instance, which the layout binding and every
        // later subscription use.
        viewModel = ViewModelProvider(this, factory).get(BoxCategorySettingViewModel::class.java)
        binding.viewModel = viewModel

        // binding activity indicator
        compositeDisposable.add(viewModel.isLoading
            .distinctUntilChanged().subscribe { isLoading ->
                binding.layoutLoading?.loadingLayout?.visibility = if(isLoading) View.VISIBLE else View.GONE
            })

        // error
        compositeDisposable.add(viewModel.onError.subscribe { error ->
            MessageUtil.showError(error)
        })

        // binding change events
        compositeDisposable.add(BoxCategoryCache.onBoxCategoryChanged.subscribe {
            // Each category cache change reloads the view model and then redraws the adapter.
            viewModel.update()
            adapter.update()
        })

        compositeDisposable.add(adapter.onItemClick.subscribe { vm ->
            showBoxCategoryRenameAlert(vm)
        })
        compositeDisposable.add(adapter.onConfigClick.subscribe { vm ->
            pushBoxCategoryConfig(vm)
        })
        // Deletion runs only on the positive button; the dialog cannot be cancelled by tapping
        // outside, so the user must choose.
        compositeDisposable.add(adapter.onDeleteClick.subscribe { vm ->
            AlertDialog.Builder(this.activity)
                .setCancelable(false)
                .setTitle(R.string.tips)
                .setMessage(getString(R.string.tips_sure_to_delete_with, vm.boxCategory.title))
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(getString(R.string.sure)) { _, _ ->
                    viewModel.deleteBoxCategory(vm.boxCategory.boxCategoryId)
                }
                .create()
                .show()
        })
    }

    private fun showBoxCategoryRenameAlert(vm: BoxCategorySettingItemViewModel) {
        // The local name shadows the field only after this declaration, so viewModel on the right
        // still reads the fragment's field.
        val viewModel = BoxCategoryRenameViewModel(
            viewModel.boxCategoryRepository, vm.boxCategory
        )

        BoxCategoryRenameDialog(this, viewModel).show()
    }

    private fun showAddBoxCategoryAlert() {
        val viewModel = AddBoxCategoryViewModel(
            viewModel.boxCategoryRepository
        )
        // The lambda marks that a category was just added and then shows the setting tip unless it
        // was turned off before.
        AddBoxCategoryDialog(this, viewModel, {
            // Set each time the lambda runs, before the tip check, so it is set even when no tip
            // is shown.
            AppLocalDataSource.App.isJustAddBoxCategory = true
            if (!AppLocalDataSource.App.getDidShowTips(TipsType.BoxCategorySettingTips)) {
                AlertDialog.Builder(this.activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_box_category_setting))
                    .setNegativeButton(getString(R.string.close)) { _, _ -> }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.BoxCategorySettingTips, true)
                    }
                    .create()
                    .show()
            }
        }).show()
    }

    /**
     * Inner so it can read the fragment's adapter and bottom inset.
     */
    inner class ItemOffsetDecoration(private val topInset: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position: Int = parent.getChildAdapterPosition(view)

            if (position == 0) {
                outRect.top += this.topInset
            }

            // With 5 items, position 4 gets the bottom inset; with one item, position 0 gets both
            // insets.
            if (position == adapter.itemCount - 1) {
                outRect.bottom += recyclerViewBottomInset
            }
        }
    }

    private fun pushBoxCategoryConfig(vm: BoxCategorySettingItemViewModel) {
        // The callback shows the tip only until "no more tips" is chosen; either button then pops
        // the stack, and once the tip is off the callback does nothing, so no pop happens.
        val fragment = ScreenFactory.createBoxCategoryConfigFragment(vm.boxCategory) {
            if (!AppLocalDataSource.App.getDidShowTips(TipsType.BoxCategoryToBoxTips)) {
                AlertDialog.Builder(this.activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_box_category_to_box))
                    .setNegativeButton(getString(R.string.close)) { _, _ ->
                        getStackFragment(this)?.pop()
                    }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.BoxCategoryToBoxTips, true)
                        // Pops after saving the setting, the same as the close button.
                        getStackFragment(this)?.pop()
                    }
                    .create()
                    .show()
            }
        }
        // Pushes the config screen onto the same stack that the callbacks later pop.
        getStackFragment(this)?.next(fragment)
    }
}
