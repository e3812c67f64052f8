/*
 * Drives a login screen: typed account and password, the agreement checkbox and button clicks are
 * forwarded to LoginViewModel, while the fragment subscribes to the view model's streams to toggle
 * the login button, show toasts, start activities or close the host activity. Third-party sign-in
 * codes arrive through EventBus between onCreate and onDestroy and are handed to the view model.
 * The binding is created in onCreateView and must exist before onPreInit and onInitData touch it.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.FormBinding
import app.model.EmptyBase
import app.model.QqCodeEvent
import app.model.WechatCodeEvent
import app.ui.fragments.BaseFragment
import matching.ActivityUtils
import com.bumptech.glide.d_2
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.belralio.box.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginFragment:BaseFragment() {
    lateinit var binding: FormBinding
    private var wxApi: IWXAPI? = null
    lateinit var viewModel: LoginViewModel
    override fun onPreInit() {
        binding.toolbar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back, null))
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // A null editable becomes an empty string, so the view model receives a non-null value on
        // every edit.
        binding.accountEditText.doAfterTextChanged { viewModel.accountChanged(it?.toString().orEmpty()) }
        binding.passwordEditText.doAfterTextChanged { viewModel.passwordChanged(it?.toString().orEmpty()) }
        d_2.u(binding.loginButton) { viewModel.login() }
        d_2.u(binding.wechatButton) { viewModel.wechatAuth() }
        d_2.u(binding.signUpButton) { viewModel.signUp() }
        d_2.u(binding.forgetPasswordText) { viewModel.forgetPassword() }
        // Every toggle is forwarded, so the view model always holds the latest agreement state.
        binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked -> viewModel.setAgreed(isChecked) }
        d_2.u(binding.userPolicyText) { viewModel.showUserPolicy() }
        d_2.u(binding.privatePolicyText) { viewModel.showPrivatePolicy() }
        d_2.u(binding.contactButton) { viewModel.contact() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so the @Subscribe handlers below receive
        // events for the fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this@LoginFragment)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@LoginFragment)
    }
    override fun onInitData() {
        // the factory is built from the already injected view model
        viewModel = ViewModelProvider(this, ActivityUtils.viewModelFactory(this, viewModel))[LoginViewModel::class.java]
        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel

        with(viewModel) {
            // Each subscription switches to the main thread because views and toasts may only be
            // touched there.
            loadingVisible.mergeWith(loadingVisible)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.loginButton.isEnabled = !it }
                .scoped()
            nicknameRequired
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.accountEditText.requestFocus() }
                .scoped()
            // A throwable with no message falls back to toString, so an IOException without a
            // message toasts just its class name.
            errorEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it.printStackTrace(); Toast.makeText(requireContext(), it.message ?: it.toString(), Toast.LENGTH_SHORT).show() }
                .scoped()
            // A finished sign-up closes the whole host activity, not only this fragment.
            signUpEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requireActivity().finish() }
                .scoped()
            navigationEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requireActivity().onBackPressed() }
                .scoped()
            toastEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                .scoped()
            pageEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { startActivity(it) }
                .scoped()
            // Both this and the loading stream write loginButton.isEnabled, so whichever emits
            // last wins; loading true after canSubmit true leaves the button disabled.
            canSubmit
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.loginButton.isEnabled = it }
                .scoped()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself; the
        // container only supplies layout params.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        // Ties data-bound updates to the view's lifecycle rather than the fragment's, which
        // outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Runs on the main thread and relies on viewModel having been assigned in onInitData; the code
     * reaches qqLogin as a string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetQQCodeEvent(event: QqCodeEvent) {
        viewModel.qqLogin(
            code = event.code.toString()
        )

    }


    /**
     * Same flow as the QQ handler, handing the WeChat code to wechatLogin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetWechatCodeEvent(event: WechatCodeEvent) {
        viewModel.wechatLogin(
            code = event.code.toString()
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetWeiboCodeEvent(event: EmptyBase) {
    }

}
