/*
 * Lets the user type a report and save it, with all the work done by a ReportViewModel handed in
 * through newInstance. Each edit of the description field is forwarded to the view model, and the
 * save button calls onSaveClick. setupRx then subscribes to the view model's streams and adds each
 * subscription to compositeDisposable. The loading stream shows or hides the overlay, buttonEnable
 * drives the save button, an error shows a message, and success shows a message and closes the
 * host activity.
 */
package com.belralio.box.ui.fragments.report

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.databinding.FragmentReportBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil

class ReportFragment : BaseFragment() {

    private lateinit var binding: FragmentReportBinding
    private lateinit var viewModel: ReportViewModel

    companion object {

        fun newInstance(viewModel: ReportViewModel): ReportFragment {
            val fragment = ReportFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_report,
            container,
            false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun setupUI() {

        binding.toolBar.navigationIcon =
            resources.getDrawable(R.mipmap.icon_back, null);
        binding.toolBar.setNavigationOnClickListener {
            getStackFragment()?.pop()
        }


        binding.descriptionEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Forwards the whole current text after every change, not just the changed part.
                viewModel.onDescriptionChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        showSoftKeyboard(binding.descriptionEdit)
        binding.saveButton.setOnSafeClickListener {
            viewModel.onSaveClick()
        }

    }

    override fun setupRx() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory(viewModel)).get(ReportViewModel::class.java)
        binding.viewModel = viewModel

        // distinctUntilChanged skips repeats, so the stream true, true, false sets the overlay to
        // VISIBLE once and then to GONE.
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe {
            binding.layoutLoading.loadingLayout.visibility =
                if (it) View.VISIBLE else View.GONE
        })

        compositeDisposable.add(viewModel.onReportSuccess.subscribe {
            // Disabling the button first keeps it from being tapped again while the activity is
            // closing.
            binding.saveButton.isEnabled = false
            MessageUtil.showSuccessMessage(getString(R.string.report_succ))
            // This closes the whole host activity rather than popping the fragment; if the
            // fragment is detached, activity is null and nothing closes.
            activity?.finish()
        })

        compositeDisposable.add(viewModel.onReportError.subscribe {
            MessageUtil.showError(it)
        })


        compositeDisposable.add(viewModel.buttonEnable.subscribe {
            binding.saveButton.isEnabled = it;
        })

        // The keyboard is hidden whenever the view model's onSaveClick stream emits, separately
        // from the direct call in the click listener.
        compositeDisposable.add(viewModel.onSaveClick.subscribe {
            hideSoftKeyboard()
        })


    }


}
