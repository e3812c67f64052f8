/*
 * Resets a password from a phone number, an SMS code and a new password, with
 * ResetPasswordViewModel doing the work. newInstance must set viewModel before setupRx hands it to
 * the provider factory. Text fields forward every edit through watcher. setupRx turns the model's
 * streams into UI: the loading overlay, save enablement, messages, a resend countdown, and popping
 * back once saving completes.
 */
package com.belralio.box.ui.fragments.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.databinding.FragmentResetPasswordBinding
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil
import com.belralio.box.utils.PhoneCodeCountDownTimer

/**
 * Reset-password screen: phone, SMS code and new password; saving goes back to the login screen.
 */
class ResetPasswordFragment : BaseFragment() {
    /**
     * Assigned by newInstance and then replaced in setupRx with the provider's instance. Reading
     * it earlier throws.
     */
    private lateinit var viewModel: ResetPasswordViewModel
    private lateinit var binding: FragmentResetPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener { stackFragment?.pop() }
        // Every edit sends the full current text of the field, not the change.
        binding.account.addTextChangedListener(watcher { viewModel.onPhoneChanged(it) })
        binding.code.addTextChangedListener(watcher { viewModel.onCodeChanged(it) })
        binding.password.addTextChangedListener(watcher { viewModel.onPasswordChanged(it) })
        binding.sendButton.setOnSafeClickListener { viewModel.onSendClick() }
        binding.saveButton.setOnSafeClickListener {
            hideSoftKeyboard()
            viewModel.onSaveClick()
        }
    }

    override fun setupRx() {
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(ResetPasswordViewModel::class.java)
        binding.viewModel = viewModel
        // Reacts only when loading changes. While loading, save is disabled. Afterwards, save
        // follows buttonEnable's latest value, with a missing value counting as false.
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe { isLoad ->
            binding.layoutLoading.loadingLayout.visibility = if (isLoad) View.VISIBLE else View.GONE
            binding.saveButton.isEnabled = if (isLoad) false else viewModel.buttonEnable.value ?: false
        })
        compositeDisposable.add(viewModel.buttonEnable.subscribe { binding.saveButton.isEnabled = it })
        // Sending a code hides the keyboard before any result arrives.
        compositeDisposable.add(viewModel.onSendCodeClick.subscribe { hideSoftKeyboard() })
        compositeDisposable.add(viewModel.onSendCodeError.subscribe { MessageUtil.showError(it) })
        // After a successful send, focus moves to the code field so the code can be typed straight
        // away.
        compositeDisposable.add(viewModel.onSendCodeComplete.subscribe {
            MessageUtil.showSuccessMessage(getString(R.string.send_code_success))
            binding.code.requestFocus()
        })
        // The countdown length comes from the model, so the send button stays hidden for as long
        // as it says.
        compositeDisposable.add(viewModel.onSendCodeTimerStart.subscribe { startTimer(it) })
        compositeDisposable.add(viewModel.onSaveError.subscribe { MessageUtil.showError(it) })
        // Once saving completes, the fragment pops back to the previous screen.
        compositeDisposable.add(viewModel.onSaveComplete.subscribe { stackFragment?.pop() })
    }

    /**
     * Called once the activity exists. The model checks when the last code was sent.
     */
    override fun startActionOnActivityCreated() {
        viewModel.checkLastSendCodeTime()
    }

    private fun startTimer(leftSecond: Long) {
        // The send button is swapped for the count text, so no new code can be requested until
        // onFinish swaps them back.
        binding.count.visibility = View.VISIBLE
        binding.sendButton.visibility = View.GONE
        // Ticks every 1000 and starts from leftSecond, so 60 shows 60 s, then 59 s, and so on
        // until onFinish.
        PhoneCodeCountDownTimer(leftSecond, 1000L, object : PhoneCodeCountDownTimer.OnCountDownTimerLister {
            override fun onFinish() {
                binding.count.visibility = View.GONE
                binding.sendButton.visibility = View.VISIBLE
            }
            override fun onTick(secondRemain: Long) {
                binding.count.text = "${secondRemain} s"
            }
        }).start()
    }

    /**
     * Adapts TextWatcher to one lambda. Only afterTextChanged forwards, so each edit reaches the
     * model once.
     */
    private fun watcher(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { onChanged(s.toString()) }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    }

    companion object {
        fun newInstance(viewModel: ResetPasswordViewModel): ResetPasswordFragment {
            // apply sets viewModel before the fragment is returned, which setupRx relies on.
            return ResetPasswordFragment().apply { this.viewModel = viewModel }
        }
    }
}
