/*
 * Drives a password-reset screen by feeding the trimmed account, code and password text into
 * subjects on LoginViewModel2 and forwarding save and send clicks to it. In return it subscribes
 * to the view model's streams to show toasts, toggle the save and send buttons, relabel the send
 * button and close the host activity with RESULT_OK once a reset succeeds. Every subscription is
 * observed on the main thread because it touches views, and is held in compositeDisposable.
 * binding is only set in onCreateView, so the init hooks rely on that having run first.
 */
package app.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.FragmentResetPasswordBinding
import app.ui.fragments.BaseFragment
import app.viewmodel.createViewModelFactory
import com.bumptech.glide.click
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ResetPasswordFragment : BaseFragment() {
    /**
     * Assigned in onInitData; the listeners set up in onPreInit read it only inside their lambdas,
     * that is when text changes or a button is clicked, not when they are registered.
     */
    lateinit var viewModel: LoginViewModel2
    override fun onInitData() {
        // the injected view model is registered in this fragment's ViewModelStore
        viewModel = ViewModelProvider(
            viewModelStore,
            createViewModelFactory(this, viewModel),
            defaultViewModelCreationExtras
        )[LoginViewModel2::class.java]
        // Hands the view model to the layout's data-binding variable, so expressions in
        // fragment_reset_password can read it.
        binding.viewModel = viewModel
        //错误信息数据流
        compositeDisposable.add(
            HashUtils.asObservable(viewModel.errorMessage, viewModel.errorMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Empty strings are skipped, so an error value that is cleared does not pop up
                    // a blank toast.
                    if (it.isNotEmpty()) Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
        )
        compositeDisposable.add(
            viewModel.resetSucceeded.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The result has to be set before finish() so that whatever started the
                    // activity receives RESULT_OK for the successful reset.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
        )

        compositeDisposable.add(
            viewModel.resetRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
        )

        compositeDisposable.add(
            viewModel.sendRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
        )

        compositeDisposable.add(
            viewModel.codeSent.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Shows a fixed confirmation text for each codeSent event, whatever value the
                    // event carries.
                    Toast.makeText(requireContext(), "验证码已发送", Toast.LENGTH_SHORT).show()
                }
        )

        compositeDisposable.add(
            viewModel.message.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Unlike errorMessage above, these messages are shown without an emptiness
                    // check.
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
        )

        // The view model decides when saving is allowed; the fragment only mirrors each emitted
        // Boolean onto the button.
        compositeDisposable.add(
            viewModel.saveEnabled.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.saveButton.isEnabled = it }
        )

        compositeDisposable.add(
            viewModel.sendEnabled.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.sendButton.isEnabled = it }
        )

        // Each emitted string replaces the send button's label as it arrives.
        compositeDisposable.add(
            viewModel.sendButtonText.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.sendButton.text = it }
        )
    }

    override fun onPreInit() {
        binding.toolbar.apply {
            navigationIcon = this@ResetPasswordFragment.resources.getDrawable(R.mipmap.icon_back, null)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        // Each edit pushes the whole field, trimmed, into accountText, so the view model never
        // sees surrounding whitespace: " abc " arrives as "abc".
        binding.accountInput.addTextChangedListener(afterTextChanged = { text ->
            viewModel.run {
                accountText.onNext(text.toString().trim())
            }
        })
        binding.codeInput.addTextChangedListener(afterTextChanged = { text ->
            viewModel.run {
                codeText.onNext(text.toString().trim())
            }
        })
        // Trimming applies to the password too, so leading and trailing spaces typed into it are
        // dropped before the view model sees it.
        binding.passwordInput.addTextChangedListener(afterTextChanged = { text ->
            viewModel.run {
                passwordText.onNext(text.toString().trim())
            }
        })

        // Whether the button can be pressed is driven by saveEnabled; the click itself only asks
        // the view model to reset.
        binding.saveButton.click {
            viewModel.resetPassword()
        }
        binding.sendButton.click {
            viewModel.sendCode()
        }
    }

    override fun onPostInit() {
        // Asks the view model to start its countdown; anything this produces reaches the screen
        // only through the subscriptions made in onInitData.
        viewModel.startCountdown()
    }

    lateinit var binding: FragmentResetPasswordBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)
        // Ties bound observations to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed even if the fragment instance is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
