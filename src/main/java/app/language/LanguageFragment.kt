/*
 * Shows a language settings screen with Chinese and English rows. Tapping a row asks for
 * confirmation, saves the chosen locale and restarts the app from the splash screen. onCreateView
 * inflates the lateinit binding that onInitData and onPreInit use, so the view must exist before
 * either of them runs.
 */
package app.language

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentLanguageBinding
import app.image.LanguageUtils
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.setOnSafeClickListener
import matching.ActivityUtils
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
        // Back pops this fragment from the stack manager; if no manager is found, the tap does
        // nothing.
        binding.toolbar.setNavigationOnClickListener { ActivityUtils.findStackManager(this)?.popFragment() }
        binding.zhLayout.setOnSafeClickListener { changeLanguage(Locale.CHINESE) }
        binding.enLayout.setOnSafeClickListener { changeLanguage(Locale.ENGLISH) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLanguageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun changeLanguage(locale: Locale) {
        // Locale equality compares language, country and variant, so the dialog is skipped only on
        // an exact match with the current locale.
        if (LanguageUtils.getSupportedLocale() == locale)  return
        AlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setTitle(getString(R.string.sure_to_change_language_to, when (locale) {
                Locale.JAPANESE -> getString(R.string.language_jp)
                Locale.CHINESE -> getString(R.string.language_zh)
                else -> getString(R.string.language_en)
            }))
            .setPositiveButton(getString(R.string.sure)) { _, _ ->
                AppLocalDataSource.AppSettings.setLocale(locale)
                // The locale is saved before navigating, so it is already stored when the splash
                // screen starts again.
                onLocaleChanged()
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .create().show()
    }

    /** The new language takes effect when the app starts again from the splash screen. */
    fun onLocaleChanged() = navigateToSplash()
}
