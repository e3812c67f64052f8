/*
 * Carries out the detail screen's reactions to its streams and clicks, chosen by the integer kind
 * fixed at construction. invoke switches on kind and casts arg to the type that kind expects, so
 * each stream must be paired with the matching kind or the cast throws. Kinds 0 to 5 act on the
 * fragment's toolbar, stack, menu, included view, adapters and item pager, and every other kind
 * reloads the view model. The menu's delete path runs a server call whose lifecycle hooks go to
 * LoadErrorCallback and RefreshAction.
 */
package app.itemgroup

import android.view.Gravity
import android.view.View
import android.app.AlertDialog
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.customviewmodels.ItemViewModel as PagedItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.viewmodel.ItemViewModel
import com.belralio.box.R

// Handles the item group detail screen's events, picked by kind.
class ItemGroupCallback(val fragment: ItemGroupDetailFragment, val kind: Int) : (Any?) -> Any {


    override fun invoke(arg: kotlin.Any?): kotlin.Any {
        when (kind) {
            0 -> kind0(arg)
            1 -> run { 
                fragment.getStackFragment()?.popFragment()
            }
            2 -> kind2(arg)
            3 -> kind3(arg)
            4 -> run { 
                fragment.itemAdapter.notifyDataSetChanged()
                fragment.tagAdapter.notifyDataSetChanged()
            }
            5 -> kind5(arg)
            else -> kind99(arg)
        }
        // Always returns Unit, which satisfies the (Any?) -> Any signature; callers get no result.
        return Unit
    }

    private fun kind0(arg: kotlin.Any?) {
        val title = arg as String
        fragment.binding.toolbar.title = title
    }

    private fun kind2(arg: kotlin.Any?) {
        // The more menu, anchored to the end edge of the more button and shown with icons.
        PopupMenu(fragment.requireContext(), fragment.binding.moreButton, Gravity.END).apply {
            menuInflater.inflate(R.menu.item_group_detail_menu, menu)
            setForceShowIcon(true)
            setOnMenuItemClickListener { menuItem ->
                onMenuItemClick(menuItem)
                // Returning true marks the click as handled.
                true
            }
            show()
        }
    }

    private fun onMenuItemClick(menuItem: MenuItem) {
        val itemId = menuItem.itemId
        if (itemId == R.id.edit_item_group) {
            // The add screen gets its view model before it is pushed, since it reads that field
            // while initialising. The second constructor argument is null here.
            val createRequest = ItemGroupAddFragment().apply { viewModel = ItemGroupViewModel(fragment.viewModel.itemGroup, null) }
            fragment.getStackFragment()?.pushFragment(createRequest)
        } else if (itemId == R.id.delete_item_group) {
            // Delete asks for confirmation first: cancel does nothing, and sure calls delete. Any
            // other menu id is ignored.
            AlertDialog.Builder(fragment.activity).setCancelable(true).setTitle(fragment.getString(R.string.tips_sure_to_delete))
                .setNegativeButton(fragment.getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(fragment.getString(R.string.sure)) { _, _ -> delete() }.create().show()
        }
    }

    /**
     * Deletes the group on the server. Loading shows while the request runs; on success the local
     * store drops the group and the screen closes (itemsSubject), on failure the error is shown
     * (tagsSubject).
     */
    private fun delete() {
        val viewModel = fragment.viewModel
        // The disposable joins viewModel.disposables. The request runs on the io scheduler and its
        // results come back on the main thread, and doFinally runs after success, error or
        // disposal alike.
        viewModel.disposables.add(ApiConvertor.convertCompleted(BoxClient.retrofit().deleteItemGroup(viewModel.groupId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { LoadErrorCallback(viewModel, 0).invoke(it) }
            .doFinally(RefreshAction(viewModel, 0))
            .subscribe(RefreshAction(viewModel, 2)) { LoadErrorCallback(viewModel, 1).invoke(it) })
    }

    private fun kind3(arg: kotlin.Any?) {
        val isChanged = arg as Boolean
        fragment.binding.includedBinding.root.visibility = if (isChanged) View.VISIBLE else View.GONE
    }

    private fun kind5(arg: kotlin.Any?) {
        val item = arg as ItemViewModel
        // For example, with items [A, B, C] and B tapped, index is 1, pages hold (0, A), (1, B),
        // (2, C) and the pager opens on B. An item not in the list gives -1, which falls back to
        // page 0.
        val index = fragment.viewModel.items.indexOf(item)
        val pages = fragment.viewModel.items.filterIsInstance<ItemViewModel>().mapIndexed { position, it -> PagedItem(position, it.item) }
        fragment.getStackFragment()?.pushFragment(ScreenFactory.createItemDetailPagerFragment(pages, if (index != -1) index else 0))
    }

    /**
     * This branch handles every kind other than 0 to 5, such as kind 6 from
     * ItemLocalDataSource.onItemGroupChanged.
     */
    private fun kind99(arg: kotlin.Any?) {
        fragment.viewModel.load()
    }
}
