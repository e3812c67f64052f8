/*
 * Shows admin statistics. onInitData gets the StatisticsViewModel and subscribes to its loading,
 * result and error streams. onPostInit builds and subscribes the request for the statistic info.
 * That request starts at ApiServices, wraps its source in ListResultSource, maps each result
 * through ResultMapper2, and hands its callbacks to the view model through ItemLambdaWrap and
 * BoxRepository. Both methods read the lateinit viewModel, so it must be assigned before
 * onPostInit runs.
 */
package app.admin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import api.ApiServices
import api.ListResultSource
import app.ui.fragments.BaseFragment
import app.binding.FragmentAdminStatisticInfoBinding
import accountmanager.CallbackAdapter
import com.belralio.box.R
import com.belralio.box.datasources.local.RxHelpers
import com.belralio.box.datasources.remote.base.HttpListResult
import com.belralio.box.datasources.remote.result.AdminStatisticInfoResult
import app.detail.ResultMapper2
import functions.FunctionWrapper
import ui.settings.SettingsCallbacks
import viewmodel.ViewModelFactories

class AdminStatisticInfoFragment : BaseFragment() {

    /**
     * Assigned in onInitData from ViewModelProvider, which returns the instance already held in
     * this fragment's viewModelStore on later calls.
     */
    lateinit var viewModel: StatisticsViewModel
    /**
     * Set in onCreateView. The layout is inflated without attaching it to viewGroup because the
     * fragment returns the root itself.
     */
    lateinit var binding: FragmentAdminStatisticInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentAdminStatisticInfoBinding>(
            inflater,
            R.layout.fragment_admin_statistic_info,
            viewGroup,
            false
        )
        // Using viewLifecycleOwner ties binding updates to the view rather than the fragment, so
        // they stop when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }


    override fun onInitData() {
        val factory = ViewModelFactories.create(this, viewModel)
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
            .get(StatisticsViewModel::class)
        // fails if the view has not been created yet
        binding

        // Each of the three subscriptions below wraps a callback, subscribes it and adds it to the
        // fragment's disposables. The loading and result callbacks are bound to this fragment
        // through StatisticUiAction indices 0 and 1. The error callback is not.
        val loadingState = viewModel.loadingState
        val loadingObserver = g9.c_2(CallbackAdapter(StatisticUiAction(this, 0), 23))
        RxHelpers.asObservable(loadingState, loadingState).x(z8.b_2.a()).E(loadingObserver)
        disposables.a(loadingObserver)

        val resultObserver = g9.c_2(CallbackAdapter(StatisticUiAction(this, 1), 24))
        viewModel.resultSubject.x(z8.b_2.a()).E(resultObserver)
        disposables.a(resultObserver)

        val errorObserver = g9.c_2(CallbackAdapter(SettingsCallbacks(12), 25))
        viewModel.errorSubject.x(z8.b_2.a()).E(errorObserver)
        disposables.a(errorObserver)
    }

    override fun onPostInit() {
        // Captured once, so every callback below and the final disposable registration use the
        // same view-model instance.
        val viewModel = this.viewModel
        val statisticInfo: y8.i<HttpListResult<AdminStatisticInfoResult>> =
            ApiServices.create(3, null).getStatisticInfo()
        // Each following val wraps the previous stage. The finished chain is subscribed only once,
        // in the try block.
        val source = j9.k_2(ListResultSource(statisticInfo, 2), 1)
        val mapped = k9.e_2(source, FunctionWrapper(ResultMapper2(24), 5), 1)
        val io = p9.f_2.a
        // The same io value is passed to both d and e.
        val scheduled = mapped.d(io).e(io)
        val observedOnMain = k9.g_2(scheduled, z8.b_2.a(), 0)
        val withAction = k9.b_2(observedOnMain, BoxRepository(viewModel, 0), 1)
        val withHandler = k9.d_2(
            withAction,
            org.apache.poi.xwpf.usermodel.b_2(SettingsCallbacks(11), 10),
            0
        )
        // BoxRepository index 0 is attached to the chain at withAction. Index 1 is passed together
        // with the observer at subscription.
        val onFinally = BoxRepository(viewModel, 1)
        val observer = g9.b_2(
            CallbackAdapter(ItemLambdaWrap(viewModel, 0), 27),
            CallbackAdapter(ItemLambdaWrap(viewModel, 1), 28),
            1
        )
        // A NullPointerException is rethrown unchanged. Any other Throwable is wrapped by
        // RxHelpers.wrapError with the message "subscribeActual failed".
        try {
            withHandler.b(h9.e_2(observer, onFinally, 1))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw RxHelpers.wrapError(e, "subscribeActual failed", e)
        }
        // Registered in the view model's disposables, not the fragment's. This request is
        // therefore released with the view model rather than with the subscriptions made in
        // onInitData.
        viewModel.disposables.a(observer)
    }
}
