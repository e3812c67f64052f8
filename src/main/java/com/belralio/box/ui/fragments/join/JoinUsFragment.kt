/*
 * Shows a page of community and contact channels and reacts to taps on each row. The QQ, Weibo and
 * website rows try to open an outside app or browser through an Intent. When no app takes it, they
 * copy the matching value to the clipboard and show a tip. The WeChat and customer service rows
 * only copy. Every value comes from the JoinUsViewModel passed to newInstance, which setupRx
 * registers and binds to the layout.
 */
package com.belralio.box.ui.fragments.join

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.databinding.FragmentJoinUsBinding
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.ClipboardUtil
import com.belralio.box.utils.LogUtil
import com.belralio.box.utils.MessageUtil

class JoinUsFragment : BaseFragment() {
    private lateinit var binding: FragmentJoinUsBinding
    /**
     * Set only through newInstance, and read by setupRx and every click handler, so a fragment
     * built another way throws on first access.
     */
    private lateinit var viewModel: JoinUsViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_join_us,
                container,
                false
        )
        // Lets layout bindings observe LiveData only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener { stackFragment?.pop() }
        binding.qqLayout.setOnSafeClickListener { joinQQGroup() }
        binding.weiboLayout.setOnSafeClickListener { openWeibo() }
        binding.wechatLayout.setOnSafeClickListener {
            ClipboardUtil.copyToClipboard(viewModel.wechatGroup, requireContext())
            MessageUtil.showSuccessMessage(getString(R.string.tips_wechat_copied))
        }
        binding.webLayout.setOnSafeClickListener { openWebIndex() }
        binding.customerServiceLayout.setOnSafeClickListener {
            // Strip the contact labels so only the contact itself is copied
            val wx = viewModel.customerService
                    .replace("微信公众号", "")
                    .replace("微信", "")
                    .replace("电话", "")
                    .replace("qq", "", true)
            // Order matters: the longer label 微信公众号 is removed before 微信, so "微信公众号 abc" becomes "
            // abc" rather than "公众号 abc". The qq match ignores case, and surrounding spaces stay
            // in the copied text.
            ClipboardUtil.copyToClipboard(wx, requireContext())
            MessageUtil.showSuccessMessage(getString(R.string.tips_customer_service_copied))
        }
    }

    override fun setupRx() {
        // Uses the field set by newInstance as the factory input, replaces it with what the
        // provider returns and binds that to the layout.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(JoinUsViewModel::class.java)
        binding.viewModel = viewModel
    }

    private fun openWebIndex() {
        val uri = Uri.parse(viewModel.webUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // startActivity throws when no installed app handles the URI, and the catch turns that
        // into a copy of the address.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            ClipboardUtil.copyToClipboard(viewModel.webUrl, requireContext())
            MessageUtil.showSuccessMessage(getString(R.string.tips_url_copied))
        }
    }

    private fun openWeibo() {
        val uri = Uri.parse(viewModel.weibo)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            ClipboardUtil.copyToClipboard(viewModel.weibo, requireContext())
            MessageUtil.showSuccessMessage(getString(R.string.tips_weibo_copied))
        }
    }

    private fun joinQQGroup() {
        val intent = Intent()
        // Deep link into the QQ app's group join page; falls back to copying the group number
        intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + viewModel.qqGroupKey)
        // The group key is appended to an already percent-encoded query, so it is used as given.
        // Any launch failure is logged, and the plain group number is copied instead.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            LogUtil.d(e.toString())
            ClipboardUtil.copyToClipboard(viewModel.qqGroup, requireContext())
            MessageUtil.showSuccessMessage(getString(R.string.tips_qq_copied))
        }
    }

    companion object{
        fun newInstance(viewModel: JoinUsViewModel): JoinUsFragment{
            val fragment = JoinUsFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
