package com.belralio.box.ui.fragments.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belralio.box.ui.base.BaseFragment

/**
 * The add-box screen of AddBoxActivity: it opens the add-box sheet (AddBoxDialog) over an empty
 * page, and the activity closes with the sheet, whether a box was saved or not.
 */
class AddBoxFragment : BaseFragment() {

    /**
     * Set only by newInstance and read when the sheet opens, so the fragment has to be built
     * through newInstance.
     */
    private lateinit var viewModel: AddBoxViewModel

    companion object {
        fun newInstance(viewModel: AddBoxViewModel): AddBoxFragment {
            val fragment = AddBoxFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    /**
     * An empty page: everything the user sees is the sheet opened over it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun startActionOnActivityCreated() {
        AddBoxDialog(this, viewModel).apply {
            // However the sheet closes, saved or dismissed, the host activity finishes, so the
            // empty page is never left on screen.
            setOnDismissListener { activity?.finish() }
            show()
        }
    }
}
