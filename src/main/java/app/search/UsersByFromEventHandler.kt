/*
 * Acts as one callback that does a different job depending on the integer `kind` fixed at
 * construction, so a single class can serve as many separate listeners for a UserIndexFragment.
 * Each call casts its argument to the type its branch expects (UserInfoViewModel, String, Boolean,
 * Throwable or BoxItemViewModel), so a mismatched argument throws ClassCastException. Each branch
 * then acts on the fragment's view model, binding or activity.
 */
package app.search

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageHierarchyBuilder
import app.model.ImageType
import app.model.OwnerType
import app.viewmodel.BoxItemViewModel
import app.viewmodel.ImageViewModel
import app.viewmodel.UserInfoViewModel
import app.widget.PopupMenuBuilder
import com.belralio.box.R
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.ui.activities.ItemsByFromActivity

class UsersByFromEventHandler(private val fragment: UserIndexFragment, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            // Kind 0 loads the user with the flag false; any kind outside 0 to 9 falls to the else
            // branch, which makes the same call with true.
            0 -> fragment.viewModel.loadUser(p1 as UserInfoViewModel, false)
            1 -> {
                val viewer = com.stfalcon.frescoimageviewer.c_2(fragment.context, com.bumptech.glide.d_2.o(ImageViewModel(p1 as String, ImageType.Original, false)))

                // Failure and placeholder drawables come from the fragment's resources through the
                // theme-less getDrawable call.
                val builder = ImageHierarchyBuilder(fragment.resources)
                builder.failureImage = fragment.resources.getDrawable(R.mipmap.image_fail)
                builder.placeholderImage = fragment.resources.getDrawable(R.mipmap.image_placeholder)

                viewer.c = 0
                viewer.g = builder
                viewer.h = false
                viewer.a()
            }
            2 -> fragment.activity?.finish()
            // Kinds 3, 5 and 6 drive the refresh control: 3 mirrors a Boolean onto the spinner, 5
            // disables pulling, and 6 re-enables it after a Throwable arrives.
            3 -> fragment.binding.swipeRefresh.isRefreshing = p1 as Boolean
            4 -> fragment.viewModel.tryAgain.accept(Unit)
            5 -> fragment.binding.swipeRefresh.isEnabled = false
            6 -> {
                com.bumptech.glide.d_2.y(p1 as Throwable)
                fragment.binding.swipeRefresh.isEnabled = true
            }
            7 -> {
                val show = p1 as Boolean
                (fragment.binding.loggedOut.root as ConstraintLayout).visibility = if (show) View.VISIBLE else View.GONE
            }
            8 -> {
                val popupMenu = PopupMenuBuilder(fragment.requireContext(), fragment.binding.backButton)
                val menu = popupMenu.menu as MenuBuilder
                popupMenu.menuInflater.inflate(R.menu.user_index_menu, menu)
                // Item clicks are routed back to the fragment's onOptionsItemSelected, so menu
                // handling stays in the fragment.
                popupMenu.listener = PopupMenuBuilder.OnMenuItemClickListener { fragment.onOptionsItemSelected(it) }

                // Show the menu through a helper so that item icons are visible
                val menuHelper = MenuPopupHelper(fragment.requireContext(), menu, fragment.binding.backButton)
                menuHelper.setForceShowIcon(true)
                // Gravity.END aligns the popup with the end edge of the back button it is anchored
                // to.
                menuHelper.setGravity(Gravity.END)
                menuHelper.show()
            }

            9 -> {
                val box = (p1 as BoxItemViewModel).box
                // The favorite flag is refreshed from FavoriteCache before the box is sent, so the
                // next screen sees the current state.
                box.favorited = FavoriteCache.isFavorited(OwnerType.Box, box.boxId)

                val fromIntent = Intent(fragment.activity, ItemsByFromActivity::class.java)
                // The box goes in as the "Box" extra, so its type must fit one of Intent's
                // putExtra overloads.
                fromIntent.putExtra("Box", box)
                fromIntent.putExtra("ItemsFrom", 9)
                fragment.startActivity(fromIntent)
            }
            else -> fragment.viewModel.loadUser(p1 as UserInfoViewModel, true)
        }
        // Function1<Any, Any> requires a return value, so Unit is returned after every branch.
        return Unit
    }
}
