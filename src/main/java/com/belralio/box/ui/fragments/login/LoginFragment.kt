/*
 * Drives the login screen: edits and taps are forwarded to a LoginViewModel, and the fragment
 * reacts to its Rx streams by toggling a loading overlay, enabling the login button, showing
 * errors or navigating. Wechat login goes through the Wechat SDK, and an authorization code then
 * arrives as an EventBus event that is passed to the view model's socialLogin, as are QQ and Weibo
 * codes. The lateinit viewModel must be set through newInstance before setupUI or setupRx touch
 * it. setupRx then swaps it for the instance kept by ViewModelProvider.
 */
package com.belralio.box.ui.fragments.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.SocialLoginType
import com.belralio.box.databinding.FragmentLoginBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.activities.JoinUsActivity
import com.belralio.box.ui.activities.SignUpActivity
import com.belralio.box.ui.activities.WebActivity
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.fragments.signup.SetupNicknameFragment
import com.belralio.box.ui.fragments.signup.SetupNicknameViewModel
import com.belralio.box.utils.LogUtil
import com.belralio.box.utils.MessageUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginFragment : BaseFragment() {
  private lateinit var binding: FragmentLoginBinding
  private lateinit var viewModel: LoginViewModel
  /**
   * Created on the first Wechat login attempt and reused for later attempts.
   */
  private var api: IWXAPI? = null

  companion object {
    fun newInstance(viewModel: LoginViewModel): LoginFragment {
      val fragment = LoginFragment()
      // The view model is stored on the field, not in the arguments bundle; setupRx later hands
      // this instance to the factory.
      fragment.viewModel = viewModel
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered here and unregistered in onDestroy, so the code events below reach the fragment
    // for its whole life, including while its view is destroyed.
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
    // Binds the layout to the view lifecycle, so observers in the layout stop when the view is
    // torn down rather than when the fragment is.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun setupUI() {
    binding.toolBar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back, null))
    binding.toolBar.setNavigationOnClickListener { getStackFragment(this)?.pop() }

    binding.password.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Sends the whole current text after every edit, so the view model always holds the
        // field's latest content.
        viewModel.onPasswordChanged(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

    binding.account.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        viewModel.onPhoneChanged(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

    binding.loginButton.setOnSafeClickListener {
      hideSoftKeyboard()
      // Login goes ahead only when the agreement checkbox is ticked. Otherwise the user sees a
      // hint and no request is made.
      if(viewModel.agreementChecked) {
        viewModel.onLoginClick()
      } else {
        MessageUtil.showInfoMessage(getString(R.string.tips_must_agree_policy))
      }
    }

    binding.wechatButton.setOnSafeClickListener {
      hideSoftKeyboard()
      viewModel.onWechatClick()
    }

    binding.signUpButton.setOnSafeClickListener {
      hideSoftKeyboard()
      pushSignUp()
    }

    binding.forgetPasswordText.setOnSafeClickListener {
      hideSoftKeyboard()
      pushResetPassword()
    }

    // A plain listener, not the safe-click wrapper, so every toggle reaches the view model.
    binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
      hideSoftKeyboard()
      viewModel.onUserAgreementAgreeChanged(isChecked)
    }

    binding.userPolicyText.setOnSafeClickListener {
      hideSoftKeyboard()
      pushUserPolicy()
    }

    binding.privatePolicyText.setOnSafeClickListener {
      hideSoftKeyboard()
      pushPrivatePolicy()
    }

    binding.contactButton.setOnSafeClickListener {
      hideSoftKeyboard()
      pushContactUs()
    }
  }

  override fun setupRx() {
    // The provider is scoped to this fragment and returns its cached view model if it has one. The
    // factory is used only when none exists yet.
    viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel)).get(LoginViewModel::class.java)
    binding.viewModel = viewModel

    compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe {
      binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
      // Loading always disables the button. Once loading ends, the button takes the current
      // buttonEnable value, or false if that stream has no value yet. Example: loading false and
      // buttonEnable true gives an enabled button.
      binding.loginButton.isEnabled = if (it) false else viewModel.buttonEnable.value ?: false
    })

    // true means the user still has to set up a nickname
    compositeDisposable.add(viewModel.onLoginComplete.subscribe {
      if(it) {
        pushSetupNickname()
      } else {
        // With no nickname step needed, the host activity closes and LoginedEvent tells
        // subscribers the login finished.
        activity?.finish()
        EventBus.getDefault().post(Events.LoginedEvent())
      }
    })

    compositeDisposable.add(viewModel.onLoginError.subscribe {
      MessageUtil.showError(it)
    })

    compositeDisposable.add(viewModel.onWechatClick.subscribe {
      hideSoftKeyboard()
      // The Wechat button reaches this point through the view model's onWechatClick stream, not
      // directly.
      startWechatLogin()
    })

    compositeDisposable.add(viewModel.onWeiboClick.subscribe {
      hideSoftKeyboard()
      // Weibo and QQ taps only log. Their codes can still arrive through the events handled at the
      // end.
      LogUtil.d("click weibo")
    })

    compositeDisposable.add(viewModel.onQQClick.subscribe {
      hideSoftKeyboard()
      LogUtil.d("click qq")
    })

    compositeDisposable.add(viewModel.onLoginClick.subscribe {
      hideSoftKeyboard()
    })

    compositeDisposable.add(viewModel.buttonEnable.subscribe {
      // Sets the button directly. A later isLoading emission can override this value.
      binding.loginButton.isEnabled = it
    })
  }

  private fun pushSetupNickname() {
    // Each navigation builds a new view model with new repository instances.
    val fragment = SetupNicknameFragment.newInstance(SetupNicknameViewModel(UserRepositoryImpl()))
    getStackFragment(this)?.next(fragment)
  }

  private fun pushResetPassword() {
    val fragment = ResetPasswordFragment.newInstance(ResetPasswordViewModel(CodeRepositoryImpl(), UserRepositoryImpl()))
    getStackFragment(this)?.next(fragment)
  }

  private fun pushUserPolicy() {
    val title = getString(R.string.policy_title)
    val url = getString(R.string.url_user_policy)
    val intent = Intent(activity, WebActivity::class.java)
    intent.putExtra(ExtraKey.Title.value, title)
    intent.putExtra(ExtraKey.URL.value, url)
    startActivity(intent)
  }

  private fun pushPrivatePolicy() {
    val title = getString(R.string.privacy_title)
    val url = getString(R.string.url_private_policy)
    val intent = Intent(activity, WebActivity::class.java)
    intent.putExtra(ExtraKey.Title.value, title)
    intent.putExtra(ExtraKey.URL.value, url)
    startActivity(intent)
  }

  private fun pushContactUs() {
    startActivity(Intent(activity, JoinUsActivity::class.java))
  }

  private fun pushSignUp() {
    startActivity(Intent(activity, SignUpActivity::class.java))
    // Finishes the current activity, so sign-up replaces login instead of stacking above it.
    activity?.finish()
  }

  private fun startWechatLogin() {
    if (api == null) {
      // The app id comes from the application config. Registering it with the SDK is needed before
      // requests can be sent.
      val appId = BoxApplication.shared.config.wechatAppId
      api = WXAPIFactory.createWXAPI(activity, appId)
      api?.registerApp(appId)
    }

    // When Wechat is missing, the user gets a message and no request is sent.
    if (api != null && api!!.isWXAppInstalled) {
      val req = SendAuth.Req()
      // Asks for user-info scope. Wechat sends the state value back with the response.
      req.scope = "snsapi_userinfo"
      req.state = "box"
      api?.sendReq(req)
    } else {
      MessageUtil.showInfoMessage(getString(R.string.tips_wechat_not_install))
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGetWechatCodeEvent(event: Events.WechatCodeEvent) {
    val code = event.code
    // Runs on the main thread and hands the received code to the view model, tagged with its login
    // type.
    viewModel.socialLogin(SocialLoginType.Wechat, code)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGetQQCodeEvent(event: Events.QQCodeEvent) {
    val code = event.code
    viewModel.socialLogin(SocialLoginType.QQ, code)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGetWeiboCodeEvent(event: Events.WeiboCodeEvent) {
    val code = event.code
    viewModel.socialLogin(SocialLoginType.Weibo, code)
  }
}
