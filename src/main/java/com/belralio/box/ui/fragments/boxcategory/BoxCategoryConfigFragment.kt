/*
 * Shows an editable single-column list of box category settings, driven by a view model handed in
 * through newInstance. setupUI builds the adapter, the back-button confirmation, the list layout
 * and the save button. setupRx binds the layout to the view model and subscribes to its streams
 * for loading state, save success, one-time price group tips, info messages and errors. Every
 * subscription goes into compositeDisposable, and a successful save shows a message and pops this
 * fragment off the stack.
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
import com.belralio.box.databinding.FragmentBoxCategoryConfigBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.BoxCategoryConfigRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil

class BoxCategoryConfigFragment : BaseFragment() {

	companion object {
		/**
		 * Build this fragment only through newInstance, because setupUI and setupRx read the
		 * lateinit viewModel and would throw if it were never assigned.
		 */
		fun newInstance(viewModel: BoxCategoryConfigViewModel): BoxCategoryConfigFragment {
			return BoxCategoryConfigFragment().apply {
				this.viewModel = viewModel
			}
		}
	}

	private lateinit var binding:FragmentBoxCategoryConfigBinding
	/**
	 * Extra space added only above the first row; the bottom inset below goes only under the last
	 * row.
	 */
	private val recyclerViewTopInset = 0.getDp()
	private val recyclerViewBottomInset:Int = UIConstant.RecyclerViewBottomSpace.value
	private lateinit var viewModel:BoxCategoryConfigViewModel
	private lateinit var adapter:BoxCategoryConfigRecyclerViewAdapter

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_box_category_config, container, false)
		// Binding to the view's lifecycle lets observable data in the layout update only while the
		// view exists.
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}

	override fun setupUI() {
		adapter = BoxCategoryConfigRecyclerViewAdapter(viewModel)
		binding.toolBar.apply {
			navigationIcon = this@BoxCategoryConfigFragment.resources.getDrawable(R.mipmap.icon_back,null)
			// Leaving asks for confirmation first; Cancel does nothing, and Sure pops the fragment
			// without calling save.
			setNavigationOnClickListener {
				AlertDialog.Builder(activity)
					.setCancelable(false)
					.setTitle(getString(R.string.tips_sure_to_edit))
					.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
					.setPositiveButton(getString(R.string.sure)) { _, _ ->
						stackFragment?.pop()
					}
					.create().show()
			}
		}
		// A span count of 1 makes the grid behave as a plain vertical list.
		val layoutManager = GridLayoutManager(context,1)
		binding.recyclerView.addItemDecoration(ItemOffsetDecoration(recyclerViewTopInset))
		layoutManager.orientation = GridLayoutManager.VERTICAL
		binding.recyclerView.layoutManager = layoutManager
		binding.recyclerView.adapter = adapter
		binding.saveButton.setOnSafeClickListener {
			viewModel.save()
		}
	}

	override fun setupRx() {
		// Resolves the view model through ViewModelProvider with a factory built from the instance
		// given to newInstance, then replaces the field with the result.
		viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(BoxCategoryConfigViewModel::class.java)
		binding.viewModel = viewModel
		// distinctUntilChanged drops repeated equal values, so the loading layout only changes
		// when the flag flips.
		compositeDisposable.add(
			viewModel.isLoading.distinctUntilChanged().subscribe { show ->
				binding.layoutLoading?.loadingLayout?.visibility = if(show) View.VISIBLE else View.GONE
			}
		)
		compositeDisposable.add(
			viewModel.onSuccess.subscribe {
				MessageUtil.showSuccessMessage(getString(R.string.save_succ))
				stackFragment?.pop()
			}
		)
		compositeDisposable.add(
			viewModel.onPriceGroup1Tips.subscribe {
				// The dialog appears on every emission until the user taps the no-more-tips
				// button, which stores the flag; Close leaves it unset, so the tip shows again
				// next time.
				if(!AppLocalDataSource.App.getDidShowTips(TipsType.ItemPriceGroup1Tip)){
					AlertDialog.Builder(activity)
						.setCancelable(false)
						.setTitle(getString(R.string.tips))
						.setMessage(getString(R.string.tips_item_price_group_1))
						.setNegativeButton(getString(R.string.close)) { _, _ -> }
						.setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
							AppLocalDataSource.App.setDidShowTips(TipsType.ItemPriceGroup1Tip,true)
						}
						.create().show()
				}
			}
		)
		compositeDisposable.add(
			viewModel.onPriceGroup2Tips.subscribe {
				// Same one-time tip as above, tracked under its own flag for price group 2.
				if(!AppLocalDataSource.App.getDidShowTips(TipsType.ItemPriceGroup2Tip)){
					AlertDialog.Builder(activity)
						.setCancelable(false)
						.setTitle(getString(R.string.tips))
						.setMessage(getString(R.string.tips_item_price_group_2))
						.setNegativeButton(getString(R.string.close)) { _, _ -> }
						.setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
							AppLocalDataSource.App.setDidShowTips(TipsType.ItemPriceGroup2Tip,true)
						}
						.create().show()
				}
			}
		)
		compositeDisposable.add(
			viewModel.onTips.subscribe { MessageUtil.showInfoMessage(it) }
		)
		compositeDisposable.add(
			viewModel.onError.subscribe { MessageUtil.showError(it) }
		)
	}

	override fun startActionOnActivityCreated() {

	}

	inner class ItemOffsetDecoration(private val topInset:Int):RecyclerView.ItemDecoration(){
		override fun getItemOffsets(
			outRect: Rect,
			view: View,
			parent: RecyclerView,
			state: RecyclerView.State
		) {
			// With 5 items, position 0 gets the top inset and position 4 gets the bottom inset;
			// with a single item, that row gets both.
			val position = parent.getChildAdapterPosition(view)
			if (position == 0) {
				outRect.top += topInset
			}
			if (position == adapter.itemCount - 1) {
				outRect.bottom += recyclerViewBottomInset
			}
		}
	}
}
