/*
 * Shows the VIP upgrade screen and runs a WeChat Pay purchase from it. A tap on the price text or
 * a pay button opens a confirm dialog, whose pay action checks the WeChat API and asks
 * GradeViewModel to create an order. A created order arrives on onCreateOrderSucc and is sent to
 * WeChat as a PayReq. The outcome comes back as an EventBus WechatPayResultEvent; on success the
 * view model queries the order, and the result is shown through onPaySucc or onPayNotSucc. The
 * broadcast receiver and the EventBus subscription are set up in setupUI and released in
 * onDestroyView.
 */
package com.belralio.box.ui.fragments.grade

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.model.VipDuration
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.Grade
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.databinding.FragmentGradeBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.models.CreateWechatOrderInfo
import com.belralio.box.ui.activities.JoinUsActivity
import com.belralio.box.ui.activities.WebActivity
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GradeFragment : BaseFragment() {

    /**
     * Set by newInstance, then replaced in setupRx by the instance the ViewModelProvider returns.
     * setupRx reads it first, so a fragment built without newInstance throws there, because the
     * lateinit is still unset.
     */
    private lateinit var viewModel: GradeViewModel
    private lateinit var binding: FragmentGradeBinding

    /**
     * Null until initWechatApi runs. Both pay paths treat null as a failed init and create the API
     * again.
     */
    private var wechatApi: IWXAPI? = null
    /**
     * Read once when the fragment is constructed; used both to register the app and to fill the
     * PayReq.
     */
    private val appId = BoxApplication.shared.config.wechatAppId
    private val merId = BoxApplication.shared.config.wechatMerId

    // Re-registers the app when WeChat broadcasts a refresh request
    private val wechatReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            registerWechatApi()
        }
    }

    companion object {
        /**
         * This is where viewModel is supplied; setupRx later hands this instance to
         * viewModelFactory.
         */
        fun newInstance(viewModel: GradeViewModel) =
            GradeFragment().apply {
                this.viewModel = viewModel
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grade, container, false)
        // Binds data-binding updates to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener { stackFragment?.pop() }
        binding.contractUsLayout.setOnSafeClickListener { pushContactUs() }

        // No duration is passed here, so createOrder receives null; the view model decides which
        // product that means.
        binding.priceText.setOnSafeClickListener { showBuyAlert() }
        binding.priceText.paintFlags = binding.priceText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Both pay buttons follow the agreement check box, so neither can be pressed while it is
        // unchecked; each orders its own product.
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            binding.payButton.isEnabled = checked
            binding.payForeverButton.isEnabled = checked
        }
        binding.payButton.setOnSafeClickListener { showBuyAlert(VipDuration.VIP_YEAR) }
        binding.payForeverButton.setOnSafeClickListener { showBuyAlert(VipDuration.VIP_FOREVER) }
        binding.vipPolicyText.paintFlags = binding.vipPolicyText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.vipPolicyText.setOnSafeClickListener {
            startActivity(Intent(activity, WebActivity::class.java)
                .putExtra(ExtraKey.Title.value, getString(R.string.vip_policy))
                .putExtra(ExtraKey.URL.value, getString(R.string.url_vip_policy)))
        }

        // Users whose grade is SVip (VIP for good) get no pay bar.
        if (Grade.of(UserCache.user?.grade) == Grade.SVip) binding.payLayout.visibility = View.GONE

        // Creates and registers the API before any pay action can be reached. If it stays null,
        // the dialog and startWechatPay try again.
        initWechatApi()

        // WeChat broadcasts this action when it wants clients to re-register, and the receiver
        // then registers appId again. The broadcast comes from another app, so the receiver is
        // exported (Android 14 requires the flag for a non-system broadcast).
        activity?.let { ContextCompat.registerReceiver(it,
            wechatReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_EXPORTED
        ) }

        // Needed for onWechatPayResultEvent. It is undone in onDestroyView, so each view creation
        // registers exactly once.
        EventBus.getDefault().register(this)
    }

    override fun setupRx() {
        viewModel = ViewModelProvider(
            this, viewModelFactory(viewModel)
        ).get(GradeViewModel::class.java)

        binding.viewModel = viewModel

        // distinctUntilChanged stops repeated equal loading values from setting the visibility
        // again.
        compositeDisposable.add(
            viewModel.isLoading.distinctUntilChanged().subscribe { isLoading ->
                binding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        )

        // Second step of a purchase: the order that createOrder produced is turned into a WeChat
        // pay request.
        compositeDisposable.add(
            viewModel.onCreateOrderSucc.subscribe {
                startWechatPay(it)
            }
        )

        compositeDisposable.add(
            viewModel.onCreateOrderError.subscribe {
                MessageUtil.showError(it)
            }
        )

        compositeDisposable.add(
            viewModel.onGetUserInfoError.subscribe {
                MessageUtil.showError(it)
            }
        )

        // The status text passed here becomes the dialog's message.
        compositeDisposable.add(
            viewModel.onPayNotSucc.subscribe {
                showPayNotSuccAlert(it)
            }
        )

        compositeDisposable.add(
            viewModel.onPaySucc.subscribe {
                MessageUtil.showSuccessMessage(getString(R.string.pay_succ))
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the registration in setupUI and uses the same activity context the receiver
        // was registered on.
        activity?.unregisterReceiver(wechatReceiver)

        EventBus.getDefault().unregister(this)
    }

    private fun showPayNotSuccAlert(status: String) {
        AlertDialog.Builder(activity)
            .setCancelable(true)
            .setTitle(getString(R.string.tips_wechat_pay_not_succ))
            .setMessage(status)
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
            }
            .setPositiveButton(
                getString(R.string.contact_customer_service)
            ) { _, _ ->
                pushContactUs()

            }.create().show()
    }

    private fun showBuyAlert(duration: VipDuration? = null) {
        AlertDialog.Builder(activity)
            .setCancelable(true)
            .setTitle(getString(R.string.tips))
            .setMessage(getString(R.string.tips_wechat_pay))
            .setNegativeButton(
                getString(R.string.contact_customer_service)
            ) { _, _ ->
                pushContactUs()
            }
            .setPositiveButton(getString(R.string.pay)) { _, _ ->

                if (wechatApi == null) {
                    MessageUtil.showInfoMessage(getString(R.string.tips_wechat_init_failed))

                    // The tap is dropped after the API is created again, so the user must press
                    // pay once more.
                    initWechatApi()

                    return@setPositiveButton
                }

                if (wechatApi?.isWXAppInstalled != true) {
                    MessageUtil.showInfoMessage(getString(R.string.tips_wechat_not_install))

                    return@setPositiveButton
                }

                // Reached only when the API exists and WeChat is installed, so no order is created
                // that could not be paid.
                viewModel.createOrder(duration)
            }.create().show()
    }

    private fun pushContactUs() {
        startActivity(
            Intent(activity, JoinUsActivity::class.java)
        )
    }

    private fun registerWechatApi() {
        // Does nothing while wechatApi is null, so a refresh broadcast before init is ignored.
        wechatApi?.registerApp(appId)
    }

    private fun initWechatApi() {
        wechatApi = WXAPIFactory.createWXAPI(activity, appId, false)
        wechatApi?.registerApp(appId)
    }

    private fun startWechatPay(info: CreateWechatOrderInfo) {
        // Repeats the dialog's checks, because the order reply arrives asynchronously after those
        // checks ran.
        if (wechatApi == null) {
            MessageUtil.showInfoMessage(getString(R.string.tips_wechat_init_failed))

            initWechatApi()

            return
        }

        if (wechatApi?.isWXAppInstalled != true) {
            MessageUtil.showInfoMessage(getString(R.string.tips_wechat_not_install))

            return
        }

        // prepayId and sign come from the order the server created. appId and partnerId come from
        // the app config. The package value is the fixed string used for WeChat app payments.
        val request = PayReq()

        request.appId = appId
        request.partnerId = merId
        request.prepayId = info.prepayId
        request.nonceStr = info.timeStamp
        request.timeStamp = info.timeStamp
        request.packageValue = "Sign=WXPay"
        request.sign = info.sign

        // Only hands the request to WeChat; the result returns later as a WechatPayResultEvent.
        wechatApi?.sendReq(request)
    }

    /**
     * Delivered on the main thread, so the handler can show dialogs and call the view model
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPayResultEvent(event: Events.WechatPayResultEvent) {
        if (event.succ) {
            // A success flag from WeChat is not taken as final. The order is queried, and the
            // outcome arrives through onPaySucc or onPayNotSucc.
            viewModel.queryOrder()
        } else {
            showPayNotSuccAlert(getString(R.string.tips_buy_problem))
        }
    }
}
