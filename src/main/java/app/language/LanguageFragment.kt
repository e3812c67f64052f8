package app.language

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentLanguageBinding
import app.comment.ClickHandler
import app.detail.DialogActionListener
import app.image.LocaleUtils
import matching.ActivityUtils
import app.ui.adapters.TipDialogClickListener
import app.ui.fragments.BaseFragment
import com.belralio.box.R
import java.util.Locale

class LanguageFragment: BaseFragment() {

    lateinit var viewModel: ToggleState
    lateinit var binding: FragmentLanguageBinding

    override fun onInitData() {
        val factory = ActivityUtils.createFactory(this, viewModel)
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras).get(ToggleState::class.java)
        binding.viewModel = viewModel
    }

    override fun onPreInit() {
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 24))
        // Index 0 is the Chinese row and index 1 the English row; the two listeners tell them
        // apart only by this number.
        com.bumptech.glide.d_2.u(binding.zhLayout, LanguageOptionListener(this, 0))
        com.bumptech.glide.d_2.u(binding.enLayout, LanguageOptionListener(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        binding = FragmentLanguageBinding.inflate(inflater, container, false)
        // Data binding follows the view's lifecycle, not the fragment's, so observers stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Selecting the language that is already active returns here without showing a dialog.
     */
    fun changeLanguage(locale: Locale) {
        if (LocaleUtils.currentLocale() == locale)  return
        AlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setTitle(getString(R.string.sure_to_change_language_to, when (locale) {
                // Only Japanese and Chinese get their own names in the title; every other locale
                // is shown as English.
                Locale.JAPANESE -> ma.g0.t(R.string.language_jp)
                Locale.CHINESE -> ma.g0.t(R.string.language_zh)
                else -> ma.g0.t(R.string.language_en)
            }))
            .setPositiveButton(getString(R.string.sure), DialogActionListener(this, locale, 1))
            .setNegativeButton(getString(R.string.cancel), TipDialogClickListener(14))
            .create().show()
    }
}
