/*
 * Runs the signup step where the user picks a nickname. Typed text is forwarded to
 * SetupNicknameViewModel on every change, and the setup button hides the keyboard and asks the
 * model to save. setupRx swaps in the provider-held model, then reacts to its streams: loading
 * toggles an overlay, nicknameEnable gates the button, errors go to MessageUtil, and completion
 * finishes the activity and posts a LoginedEvent. The model must be set through newInstance before
 * setupRx runs, since the lateinit field is read there.
 */
package com.belralio.box.ui.fragments.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.databinding.FragmentSetupNicknameBinding
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus

class SetupNicknameFragment : BaseFragment() {
    companion object {
        fun newInstance(viewModel: SetupNicknameViewModel): SetupNicknameFragment {
            val fragment = SetupNicknameFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private lateinit var binding: FragmentSetupNicknameBinding
    private lateinit var viewModel: SetupNicknameViewModel

    override fun onResume() {
        super.onResume()
        // The root view needs focus to receive key events through the listener below.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener true
            }
            // Back on key-down returns false so normal back handling runs; every other key is
            // consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener false
            }
            return@setOnKeyListener true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_nickname, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.nicknameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onNicknameChanged(s.toString())
            }
        })
        binding.setupButton.setOnSafeClickListener {
            hideSoftKeyboard()
            viewModel.setupNickname()
        }
    }

    override fun setupRx() {
        val viewModelFactory = viewModelFactory(viewModel)
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so the field may end up holding a different object than the one passed to newInstance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SetupNicknameViewModel::class.java)
        binding.viewModel = viewModel

        // distinctUntilChanged skips repeated values, so visibility is set only when loading
        // actually flips.
        viewModel.isLoading.distinctUntilChanged().subscribe {
            binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
        }.addTo(compositeDisposable)

        viewModel.onSetupNicknameComplete.subscribe {
            pushRoot()
        }.addTo(compositeDisposable)

        viewModel.onSetupNicknameError
            .subscribe { error ->
                MessageUtil.showError(error)
            }.addTo(compositeDisposable)

        viewModel.nicknameEnable.subscribe {
            binding.setupButton.isEnabled = it
        }.addTo(compositeDisposable)
    }

    private fun pushRoot() {
        // activity is null once the fragment is detached, in which case only the event is posted.
        activity?.finish()
        EventBus.getDefault().post(Events.LoginedEvent())
    }
}
