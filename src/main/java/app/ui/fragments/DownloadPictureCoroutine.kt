/*
 * Extension on ItemOfMineFragment that shows a downloading message, then a success or failure
 * message depending on whether loadBitmapSafely returns non-null.
 */
package app.ui.fragments

import app.detail.ItemOfMineFragment
import app.image.ImageUtils
import com.belralio.box.R

suspend fun ItemOfMineFragment.downloadPicture(url: String) {
    showMessage(getString(R.string.downloading))
    val uri = ImageUtils.loadBitmapSafely(requireContext(), url)
    if (uri != null) {
        showMessage(getString(R.string.download_succ) + ": Pictures/Box")
    } else {
        showMessage(getString(R.string.download_fail))
    }
}
