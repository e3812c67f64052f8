/*
 * Drives a sign-up form with name, email and password fields, a send-code button, a policy
 * checkbox and links, backed by a SignupViewModel. onPreInit attaches listeners that carry this
 * fragment plus an integer kind, so one handler class serves several controls. onInitData obtains
 * the view model and subscribes to nine of its streams on the main thread, wrapping each in
 * BoxEditEventConsumer with its own kind. onPostInit then asks the view model to update the
 * countdown. Because viewModel is lateinit, onPostInit works only after onInitData has assigned
 * it.
 */
package app.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.CredentialFormBinding
import app.boxes.byfrom.BoxEditEventConsumer
import com.bumptech.glide.onClick
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils
import app.ui.fragments.BaseFragment
import imaging.ActionHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.payment.SwitchCheckListener
import remind.ClickHandler
import matching.ActivityUtils

class SignUpFragment : BaseFragment() {
    lateinit var binding: CredentialFormBinding
    lateinit var viewModel: SignupViewModel

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPreInit() {
        // Each field gets its own TextChangedHandler kind (0 name, 1 email, 2 password), so one
        // listener class can tell the three inputs apart.
        binding.nameInput.addTextChangedListener(TextChangedHandler(this, 0))
        binding.emailInput.addTextChangedListener(TextChangedHandler(this, 1))
        binding.passwordInput.addTextChangedListener(TextChangedHandler(this, 2))
        // Passing a null theme to getDrawable loads the icon without resolving theme attributes.
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 13))
        // SignUpActions handles several controls, and the kind picks the action: 2 sign up, 4
        // send, 5 and 6 the two policy texts, 7 contact. Kinds 0, 1, 3 and 8 to 10 are used by the
        // stream subscriptions in onInitData.
        binding.signUpButton.onClick(SignUpActions(this, 2))
        binding.sendButton.onClick(SignUpActions(this, 4))
        binding.checkBox.setOnCheckedChangeListener(SwitchCheckListener(this, 6))
        binding.userPolicyText.onClick(SignUpActions(this, 5))
        binding.privatePolicyText.onClick(SignUpActions(this, 6))
        binding.contactButton.onClick(SignUpActions(this, 7))
    }

    override fun onInitData() {
        val factory = ActivityUtils.viewModelFactory(this, viewModel)
        // A ViewModelProvider built on this fragment's viewModelStore returns the instance already
        // held in that store when there is one. A new SignupViewModel is created only when the
        // store has none.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[SignupViewModel::class.java]
        // Fails early when the view has not been inflated yet
        binding

        // The loadingFlag stream is passed as both inputs to HashUtils.combine, and each combined
        // emission reaches SignUpActions with kind 0.
        HashUtils.combine(viewModel.loadingFlag, viewModel.loadingFlag)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(SignUpActions(this, 0), 16))
            .run(subscriptions::add)

        // This stream and every one below it are observed on the main thread because their
        // handlers update views.
        viewModel.loginSuccessSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(SignUpActions(this, 1), 8))
            .run(subscriptions::add)

        viewModel.signupErrorSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(ActionHandler(21), 9))
            .run(subscriptions::add)

        viewModel.messageSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(ActionHandler(22), 10))
            .run(subscriptions::add)

        viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(ActionHandler(23), 11))
            .run(subscriptions::add)

        viewModel.codeSentSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(SignUpActions(this, 3), 12))
            .run(subscriptions::add)

        viewModel.submitEvent.observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(SignUpActions(this, 8), 13))
            .run(subscriptions::add)

        viewModel.submitEnabled.observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(SignUpActions(this, 9), 14))
            .run(subscriptions::add)

        viewModel.countdownSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(SignUpActions(this, 10), 15))
            .run(subscriptions::add)
    }

    override fun onPostInit() {
        // This reads viewModel, which is assigned only in onInitData. Calling it before that would
        // throw, since the property is lateinit.
        viewModel.updateCountdown()
    }
}
