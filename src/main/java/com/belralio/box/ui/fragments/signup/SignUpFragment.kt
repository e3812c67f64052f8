/*
 * Runs the sign-up form: text watchers and click listeners pass phone, code, password and
 * agreement input to SignUpViewModel, and Rx subscriptions turn its loading, button-state, error,
 * success and timer streams back into view changes. newInstance supplies the view model; setupRx
 * hands it to a factory and keeps the provider's instance, which the listeners read only when they
 * fire. startActionOnActivityCreated asks the view model to check the last code-send time, so any
 * timer event it emits reaches startTimer only if setupRx has already subscribed. A finished
 * sign-up pushes the nickname step onto the same fragment stack.
 */
package com.belralio.box.ui.fragments.signup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.constants.ExtraKey
import com.belralio.box.databinding.FragmentSignUpBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.activities.JoinUsActivity
import com.belralio.box.ui.activities.WebActivity
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil
import com.belralio.box.utils.PhoneCodeCountDownTimer

/**
 *  注册界面
 */
class SignUpFragment : BaseFragment() {
    /**
     * Set first by newInstance, then replaced in setupRx with the instance that ViewModelProvider
     * returns.
     */
    private lateinit var viewModel: SignUpViewModel
    /**
     * Assigned in onCreateView; every other method reaches views through it, so they must run
     * after the view exists.
     */
    private lateinit var binding: FragmentSignUpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false)
        // Ties the layout's data-bound expressions, which read binding.viewModel, to the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener { stackFragment?.pop() }

        // Each watcher sends the whole field text after every edit, so the view model always holds
        // the current value, not a delta.
        binding.account.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onPhoneChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        binding.code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onCodeChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onPasswordChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.signUpButton.setOnSafeClickListener {
            hideSoftKeyboard()
            // The agreement gate lives here: if the box is unchecked, only an info message is
            // shown and no sign-up request starts.
            if (viewModel.agreementChecked) {
                viewModel.onSignUpClick()
            } else {
                MessageUtil.showInfoMessage(getString(R.string.tips_must_agree_policy))
            }
        }
        binding.sendButton.setOnSafeClickListener {
            viewModel.onSendClick()
        }
        // Keeps the view model's agreement flag in step with the checkbox; the sign-up click reads
        // that flag, not the checkbox.
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.onUserAgreementAgreeChanged(isChecked)
        }
        binding.userPolicyText.setOnSafeClickListener {
            pushUserPolicy()
        }
        binding.privatePolicyText.setOnSafeClickListener {
            pushPrivatePolicy()
        }
        binding.contactButton.setOnSafeClickListener {
            hideSoftKeyboard()
            pushContactUs()
        }
    }

    override fun setupRx() {
        // The injected view model goes to the factory, so the provider returns it or an instance
        // already stored for this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel))
            .get(SignUpViewModel::class.java)
        binding.viewModel = viewModel
        // distinctUntilChanged skips repeated loading values, so the overlay and button are reset
        // only when the state actually flips.
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe { isLoad ->
            binding.layoutLoading.loadingLayout.visibility = if (isLoad) View.VISIBLE else View.GONE
            // Loading always disables the button. Afterwards it takes buttonEnable's latest value,
            // and stays disabled if that value is null.
            binding.signUpButton.isEnabled = if (isLoad) false else viewModel.buttonEnable.value ?: false
        })

        compositeDisposable.add(viewModel.onSignUpComplete.subscribe { pushSetupNickname() })
        compositeDisposable.add(viewModel.onSignUpError.subscribe { MessageUtil.showError(it) })
        compositeDisposable.add(viewModel.onError.subscribe { MessageUtil.showErrorMessage(it) })

        compositeDisposable.add(viewModel.onSendCodeError.subscribe { MessageUtil.showError(it) })
        compositeDisposable.add(viewModel.onSendCodeComplete.subscribe {
            MessageUtil.showSuccessMessage(getString(R.string.send_code_success))
            binding.code.requestFocus()
        })

        // Hides the keyboard whenever the view model reports a send-code click, keeping the toast
        // and countdown in view.
        compositeDisposable.add(viewModel.onSendCodeClick.subscribe {
            hideSoftKeyboard()
        })

        compositeDisposable.add(viewModel.buttonEnable.subscribe {
            binding.signUpButton.isEnabled = it
        })

        // The emitted number becomes the countdown total for startTimer.
        compositeDisposable.add(viewModel.onSendCodeTimerStart.subscribe {
            startTimer(it)
        })
    }

    override fun startActionOnActivityCreated() {
        viewModel.checkLastSendCodeTime()
    }

    /**
     * Hides the send button behind the countdown label for the run. onTick writes the remaining
     * value followed by " s", and onFinish brings the button back with its resend text.
     */
    private fun startTimer(leftSecond: Long = 6000L) {
        binding.count.visibility = View.VISIBLE
        binding.sendButton.visibility = View.GONE
        PhoneCodeCountDownTimer(leftSecond, 1000L, object :
            PhoneCodeCountDownTimer.OnCountDownTimerLister {
            override fun onFinish() {
                binding.sendButton.text = "重新发送"
                binding.count.visibility = View.GONE
                binding.sendButton.visibility = View.VISIBLE
            }
            override fun onTick(secondRemain: Long) {
                binding.count.text = "${secondRemain} s"
            }
        }).start()
    }

    private fun pushContactUs() {
        val intent = Intent(activity, JoinUsActivity::class.java)
        this.startActivity(intent)
    }

    /**
     * Opens WebActivity with a title and URL taken from string resources; pushPrivatePolicy does
     * the same and differs only in those two resources.
     */
    private fun pushUserPolicy(){
        val title = getString(R.string.policy_title)
        val policy = getString(R.string.url_user_policy)
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra(ExtraKey.Title.value, title)
        intent.putExtra(ExtraKey.URL.value, policy)
        this.startActivity(intent)
    }

    private fun pushPrivatePolicy(){
        val title = getString(R.string.privacy_title)
        val policy = getString(R.string.url_private_policy)
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra(ExtraKey.Title.value, title)
        intent.putExtra(ExtraKey.URL.value, policy)
        this.startActivity(intent)
    }

    /**
     * The nickname step gets a new view model built on a new UserRepositoryImpl. If stackFragment
     * is null, nothing is pushed.
     */
    private fun pushSetupNickname() {
        val nextFragment = SetupNicknameFragment.newInstance(SetupNicknameViewModel(UserRepositoryImpl()))
        stackFragment?.next(nextFragment)
    }

    companion object {
        /**
         * Sets viewModel before the fragment is attached, so that setupRx has an instance to pass
         * to the factory.
         */
        fun newInstance(viewModel: SignUpViewModel): SignUpFragment {
            return SignUpFragment().apply { this.viewModel = viewModel }
        }
    }
}
