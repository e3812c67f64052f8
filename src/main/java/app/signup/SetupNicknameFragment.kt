/*
 * Collects a nickname through an inflated input form backed by a SignupBaseViewModel. onPreInit
 * attaches a text watcher and a setup-button handler. onInitData obtains the view model and
 * subscribes to its loading, result, error and submitting streams. Each stream is observed on the
 * main thread and routed through BoxEditEventConsumer, and every subscription is added to the
 * inherited subscriptions container. Both hooks read the lateinit binding, so the view must have
 * been inflated before either runs.
 */
package app.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.InputFormBinding
import app.boxes.byfrom.BoxEditEventConsumer
import com.bumptech.glide.onClick
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils
import app.comment.BindingTextWatcher
import app.ui.fragments.BaseFragment
import imaging.ActionHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import matching.ActivityUtils

class SetupNicknameFragment : BaseFragment() {
    lateinit var binding: InputFormBinding
    lateinit var viewModel: SignupBaseViewModel

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_nickname, container, false)
        // Using the view's lifecycle rather than the fragment's keeps layout bindings tied to the
        // view, which can be destroyed while the fragment instance survives on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back handler is registered against viewLifecycleOwner, so it follows the view's
        // lifecycle instead of the fragment's.
        ActivityUtils.addBackCallback(requireActivity().onBackPressedDispatcher, viewLifecycleOwner, ActionHandler(19))
    }

    override fun onPreInit() {
        binding.editText.addTextChangedListener(BindingTextWatcher(this, 18))
        binding.setupButton.onClick(SetupNicknameActions(this, 0))
    }

    override fun onInitData() {
        val factory = ActivityUtils.viewModelFactory(this, viewModel)
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[SignupBaseViewModel::class.java]
        // Fails early when the view has not been inflated yet
        binding

        // The same loading stream is passed as both inputs to HashUtils.combine, and its combined
        // emissions go to SetupNicknameActions with kind 1.
        HashUtils.combine(viewModel.loading, viewModel.loading)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(SetupNicknameActions(this, 1), 2))
            .run(subscriptions::add)

        // Handlers are switched to the main thread because they touch views, which Android only
        // allows from that thread.
        viewModel.resultSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(SetupNicknameActions(this, 2), 3))
            .run(subscriptions::add)

        viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(ActionHandler(20), 4))
            .run(subscriptions::add)

        viewModel.submitting.observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoxEditEventConsumer(SetupNicknameActions(this, 3), 5))
            .run(subscriptions::add)
    }
}
