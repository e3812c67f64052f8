/*
 * Runs the suggestion form screen: typed text goes to the view model, which decides whether the
 * save button is enabled, and a save click asks the view model to submit the text. The fragment
 * reacts to the view model's relays by showing the loading overlay, hiding the keyboard, reporting
 * errors, or showing a success message and finishing the host activity. The view model given to
 * newInstance is passed to viewModelFactory in setupRx, and the instance ViewModelProvider returns
 * replaces it. All relay subscriptions go into compositeDisposable.
 */
package com.belralio.box.ui.fragments.suggest

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.belralio.box.R
import com.belralio.box.databinding.FragmentSuggestBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.fragments.join.JoinUsFragment
import com.belralio.box.ui.fragments.join.JoinUsViewModel
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil

class SuggestFragment : BaseFragment() {

    private lateinit var binding: FragmentSuggestBinding
    /**
     * Lateinit and set only through newInstance or setupRx, so a fragment built any other way
     * throws when this is first read.
     */
    private lateinit var viewModel: SuggestViewModel

    companion object {
        fun newInstance(viewModel: SuggestViewModel): SuggestFragment {
            val fragment = SuggestFragment()
            fragment.viewModel = viewModel

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentSuggestBinding>(inflater, R.layout.fragment_suggest, container, false)
            .apply {
                // Ties data-binding observation to the view's lifecycle rather than the
                // fragment's.
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            // If no stack fragment is found, the back tap does nothing.
            getStackFragment(this)?.pop()
        }
        binding.descriptionEdit.addTextChangedListener(object : TextWatcher {
            // Each edit sends the whole current text, not just the change.
            override fun afterTextChanged(p0: Editable?) {
                viewModel.onDescriptionChanged(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        showSoftKeyboard(binding.descriptionEdit)
        binding.saveButton.setOnSafeClickListener {
            viewModel.onSaveClick()
        }

        binding.successButton.setOnSafeClickListener {
            pushJoinUs()
        }
    }

    override fun setupRx() {
        val factory = viewModelFactory(this, viewModel)
        // From here on, the fragment uses the instance ViewModelProvider returns.
        viewModel = ViewModelProvider(this, factory).get(SuggestViewModel::class.java)

        // Exposes the view model to the layout's binding expressions.
        binding.viewModel = viewModel

        // isLoading is a BehaviorRelay, so subscribing at once delivers its current value (false
        // at first) and hides the overlay; distinctUntilChanged skips repeats.
        viewModel.isLoading
            .distinctUntilChanged()
            .subscribe {
                binding.layoutLoading.loadingLayout.visibility =
                    if (it) View.VISIBLE else View.GONE
            }.also { compositeDisposable.add(it) }

        viewModel.onSuggessSuccess
            .subscribe {
                // Disables the button first so no second submit can start before the activity
                // closes.
                binding.saveButton.isEnabled = false
                val str = getString(R.string.suggest_succ)
                MessageUtil.showSuccessMessage(str)
                // Does nothing if the fragment is no longer attached.
                activity?.finish()
            }.also { compositeDisposable.add(it) }

        viewModel.onSuggessError
            .subscribe {
                MessageUtil.showError(it)
            }.also { compositeDisposable.add(it) }

        // Starts disabled because the relay's default is false.
        viewModel.buttonEnable
            .subscribe {
                binding.saveButton.isEnabled = it
            }.also { compositeDisposable.add(it) }

        // This relay fires before the request starts, so the keyboard is hidden as soon as save is
        // tapped.
        viewModel.onSaveClick
            .subscribe {
                hideSoftKeyboard()
            }.also { compositeDisposable.add(it) }
    }

    private fun pushJoinUs() {
        val managedFragment = JoinUsFragment.newInstance(JoinUsViewModel())

        // Pushes the join screen, built with a new view model, onto the stack fragment.
        getStackFragment(this)?.next(managedFragment)
    }
}
