/*
 * Lists entries for the content type and item held in the view model and lets the user toggle how
 * each entry relates to them, writing every change through ItemLocalDataSource. onInitData links
 * the view model's loading, result and error streams, the data source's change stream and the
 * adapter's selection and change events, all observed on the main thread and held in
 * compositeDisposable. onPreInit must run first because it creates the adapter those subscriptions
 * read. viewModel must already hold type and item, since the title and every toggle use them.
 * onPostInit may show a tip dialog.
 */
package app.itemselectable

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ViewModelAdapter
import app.binding.ToolbarListBinding
import app.model.SpacingSize
import app.model.TipKind
import app.search.SpacingItemDecoration
import app.ui.fragments.BaseFragment
import app.utils.dp
import app.viewmodel.createViewModelFactory
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ItemSelectableSettingFragment : BaseFragment() {
    lateinit var viewModel: TagListViewModel
    lateinit var binding: ToolbarListBinding
    lateinit var adapter: ViewModelAdapter
    val spacing = 0.dp
    val bottomSpace = SpacingSize.RecyclerViewBottomSpace.value

    override fun onInitData() {
        // The view model handed in beforehand is stored in this fragment's ViewModelStore
        viewModel = ViewModelProvider(this, createViewModelFactory(this, viewModel))[TagListViewModel::class.java]

        compositeDisposable.add(
            RxUtils.observe(viewModel.loadingSubject, viewModel.loadingSubject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showLoading(it)
                }
        )
        // Each result is shown as a toast, and the loading indicator is then cleared whatever the
        // loading stream last reported.
        compositeDisposable.add(
            viewModel.resultSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showToast(it)
                    showLoading(false)
                }
        )
        compositeDisposable.add(
            viewModel.errorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
        )

        // Any change reported by ItemLocalDataSource reloads the view model's data through
        // getData.
        compositeDisposable.add(
            ItemLocalDataSource.onStuffChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.getData()
                }
        )

        // The emitted value goes first and viewModel.item second. Media, gallery and trash each
        // have their own toggle, and every other type goes to toggleTag with the type in place of
        // the item. For example, type gallery with value x calls toggleGallery(x, item).
        compositeDisposable.add(
            adapter.selectA
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when(viewModel.type){
                        ContentType.media -> ItemLocalDataSource.toggleItemMedia(it, viewModel.item)
                        ContentType.gallery -> ItemLocalDataSource.toggleGallery(it, viewModel.item)
                        ContentType.trash -> ItemLocalDataSource.toggleRecyclerBin(it, viewModel.item)
                        else -> ItemLocalDataSource.toggleTag(it, viewModel.type)
                    }

                }
        )
        // Same dispatch as selectA with the arguments swapped. with makes the emitted value this,
        // so it is passed second and viewModel.item, or the type for toggleTag, is passed first.
        compositeDisposable.add(
            adapter.selectB
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    with(it){
                        when(viewModel.type){
                            ContentType.media -> ItemLocalDataSource.toggleItemMedia(viewModel.item, this)
                            ContentType.gallery -> ItemLocalDataSource.toggleGallery(viewModel.item, this)
                            ContentType.trash -> ItemLocalDataSource.toggleRecyclerBin(viewModel.item, this)
                            else -> ItemLocalDataSource.toggleTag(viewModel.type, this)
                        }
                    }
                }
        )
        // Every adapter change event is handed to notifyAdapter on the main thread.
        compositeDisposable.add(
            adapter.changeEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { notifyAdapter(adapter) }
        )
    }

    override fun onPreInit() {
        adapter = ViewModelAdapter(viewLifecycleOwner, viewModel)
        // The title is the type's displayName, a space and the localized manager string, so
        // viewModel.type must be set before this runs.
        binding.toolbar.title = viewModel.type.displayName + " " + getString(R.string.manager)
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }

        val layoutManager: LinearLayoutManager = GridLayoutManager(context, 1)
        binding.list.addItemDecoration(SpacingItemDecoration(this, spacing))
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.list.setLayoutManager(layoutManager)
        binding.list.setAdapter(adapter)
    }

    override fun onPostInit() {
        // The tip reappears on each visit until the user taps the no-more-tips button. Close
        // dismisses it without saving the flag, and setCancelable(false) rules out dismissing it
        // with Back or an outside tap.
        if (!AppLocalDataSource.Tips.getDidShowTips(TipKind.ItemSelectableSettingTip)) {
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_selectable_item_change))
                .setNegativeButton(getString(R.string.close)) { _, _ -> }
                .setPositiveButton(
                    getString(R.string.no_more_tips)
                ) { _, _ -> AppLocalDataSource.Tips.setDidShowTips(TipKind.ItemSelectableSettingTip, true) }
                .create()
                .show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false: the container only supplies layout params, and the fragment
        // manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_selectable_item_setting,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
