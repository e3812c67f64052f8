/*
 * Shows the VIP purchase screen and runs WeChat payment for it. The pay buttons, behind a login
 * check, ask VipViewModel to prepay an order, and the view model's streams send back loading, the
 * result, an order number and a PayReq that goes out through the WeChat API. onPreInit wires the
 * views and registers the WeChat app, a refresh receiver and EventBus, while onInitData binds and
 * subscribes to the view model. A BooleanHolder posted on EventBus reports the payment outcome; on
 * success the order is queried through BoxClient and the answer is pushed into the view model's
 * streams. onDestroy undoes the registrations, guarded by receiverRegistered.
 */
package app.payment

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.FragmentPayBinding
import app.binding.PaymentBinding
import app.model.BooleanHolder
import app.model.VipGrade
import app.ui.fragments.BaseFragment
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.datasources.remote.BoxClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import matching.ActivityUtils

class GradeFragment : BaseFragment() {

    lateinit var binding: FragmentPayBinding

    /**
     * Read from the app config when the fragment is built; appId is used both to create the WeChat
     * API handle and to register it again on each refresh broadcast.
     */
    val appId: String = BoxApplication.getAppComponent().getConfig().getWechatAppId()
    val serviceKey: String = BoxApplication.getAppComponent().getConfig().getWechatServiceKey()

    lateinit var viewModel: VipViewModel

    /**
     * Set only after the receiver and EventBus registrations in onPreInit have run, so onDestroy
     * unregisters only what was registered.
     */
    var receiverRegistered = false


    override fun onInitData() {
        viewModel = this.viewModelProvider(viewModel)
        (binding as PaymentBinding).viewModel = viewModel

        viewModel
            .loadingState
            .observeOnMain { showLoading() }
            .subscribeWrapped() addTo subscriptions

        viewModel
            .wechatResultState
            .observeOnMain { result: String ->
                val msg = if (result == "success") getString(
                  R.string.text_wechat_success
                ) else getString(
                  R.string.text_wechat_failed
                )
                showMsg(msg)
            }
            .subscribeWrapped() addTo subscriptions

        viewModel
            .wechatCancelState
            .observeOnMain { }
            .subscribeWrapped() addTo subscriptions

        viewModel
            .wechatErrorState
            .observeOnMain { }
            .subscribeWrapped() addTo subscriptions

        viewModel
            .wechatOrderState
            .observeOnMain { orderNo: String ->
                ActivityUtils.getGlobalStore().expireTimeStamp = 0
                ActivityUtils.getGlobalStore().expireText = orderNo
            }
            .subscribeWrapped() addTo subscriptions

        viewModel
            .wechatPayState
            .observeOnMain { request: PayReq ->
                wxApi?.sendReq(request)
            }
            .subscribeWrapped() addTo subscriptions
    }

    override fun onPreInit() {
        binding.apply {

            toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back, null))
            toolbar.setNavigationOnClickListener { activity!!.finish() }

            contractUsLayout.click {
                toH5Page(getString(R.string.txt_contract),
                  "https://news.163.com/20/0402/11/F9IDB7H10001899G.html")
            }

            payButton.click {
                // Both pay buttons call prepayOrder only inside checkLogin; payButton passes true
                // and payForeverButton passes false.
                checkLogin {
                    viewModel.prepayOrder(true)
                }
            }

            payForeverButton.click {
                checkLogin {
                    viewModel.prepayOrder(false)
                }
            }

            underlinedText.setPaintFlags(8)

            // The pay buttons follow the agreement checkbox, so they can only be pressed while it
            // is checked.
            agreeCheckBox.setOnCheckedChangeListener { compoundButton, b ->
                payButton.setEnabled(b)
                payForeverButton.setEnabled(b)
            }

            vipPolicyText.click {
                toH5Page(getString(R.string.txt_buy_permison),
                  "https://news.163.com/20/0402/11/F9IDB7H10001899G.html")
            }

        }
        registerWxApp()

        // From API 33 on, the overload with a flag is used, and RECEIVER_EXPORTED lets the
        // broadcast sent by the WeChat app, from another process, reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(
                wxRefreshReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            activity?.registerReceiver(
                wxRefreshReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
        }
        EventBus.getDefault().register(this)
        receiverRegistered = true

        // A missing user passes null to fromGrade; only a grade that maps to SVip hides the bottom
        // bar with the pay buttons.
        if (VipGrade.fromGrade(UserCache.getUser()?.grade) == VipGrade.SVip) {
            binding.bottomBar.gone()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (receiverRegistered) {
            // Any exception from unregistering is swallowed, so a receiver that is already gone
            // cannot make onDestroy fail.
            try {
                activity?.unregisterReceiver(wxRefreshReceiver)
                EventBus.getDefault().unregister(this)
            } catch (ignored: Exception) {
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPayResultEvent(event: BooleanHolder) {
        if (event.flag) {
            // Without a stored order number there is nothing to query, and the event is ignored.
            val orderNo = viewModel.expireText ?: return
            // The request start sets loading to true, a success result goes to wechatResultState,
            // where onInitData turns it into a message, and a failure's msg goes to
            // wechatErrorState; the subscription is kept in the view model's subscriptions, not
            // the fragment's.
            BoxClient.retrofit()
              .queryWechatOrder(orderNo)
              .asyncOn()
              .subscribeWrapped(
                onRequestStart = { viewModel.loadingState.onNext(true) },
                onSuccess = { result: String -> viewModel.wechatResultState.onNext(result) },
                onException = { viewModel.wechatErrorState.onNext(it.msg) }
              ) addTo viewModel.subscriptions
        } else {
            // A false flag skips the query and offers a dialog that can open the customer service
            // page.
            showPayFailedDialog(getString(R.string.tips_buy_problem))
        }
    }

    fun registerWxApp() {
        // Creates the handle with the configured appId, then registers the app with that same id.
        wxApi = WXAPIFactory.createWXAPI(activity, appId, false)
        if (wxApi != null) {
            wxApi?.registerApp(appId)
        }
    }

    var wxApi: IWXAPI? = null

    fun showPayFailedDialog(contactString: String) {
        AlertDialog.Builder(activity)
          .setCancelable(true)
          .setTitle(getString(R.string.tips_wechat_pay_not_succ))
          .setMessage(contactString)
          .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
          .setPositiveButton(getString(R.string.contact_customer_service)) { _, _ ->
              toH5Page(getString(R.string.txt_contract),
                "https://news.163.com/20/0402/11/F9IDB7H10001899G.html")
          }
          .create()
          .show()
    }

    /**
     * Registers the app with WeChat again each time the WeChat refresh broadcast arrives.
     */
    val wxRefreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            wxApi?.registerApp(appId)
        }
    }

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grade, container, false)
        // Tying the binding to the view lifecycle lets bound data update the views only while they
        // exist.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
