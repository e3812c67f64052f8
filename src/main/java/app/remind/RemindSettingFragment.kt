/*
 * Turns reminders on or off and sets their repeat and time, keeping RemindSettingsViewModel,
 * AppLocalDataSource.AppSettings and the RemindAlarmScheduler alarm in step. Turning reminders on
 * needs notifications enabled. If they are, enableRemind runs. If not, the user is offered the
 * app's system settings page, and the state is checked again on return. onResume unchecks the
 * switch if notifications were disabled meanwhile. applyReminder stores a new repeat and time
 * chosen in the dialog.
 */
package app.remind

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.alarm.RemindAlarmScheduler
import app.binding.SwitchToolbarBinding
import app.model.RemindRepeat
import app.model.RemindTime
import app.ui.fragments.BaseFragment
import matching.ActivityUtils
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.setOnSafeClickListener

class RemindSettingFragment : BaseFragment() {
    lateinit var binding: SwitchToolbarBinding

    lateinit var viewModel: RemindSettingsViewModel

    // Checks the notification permission again after returning from the system settings
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code is ignored and only the live notification state decides. Leaving
        // settings with Back after enabling still turns reminders on, and nothing changes if they
        // stay off.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            enableRemind()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remind_setting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onInitData() {
        viewModel = ViewModelProvider(this, ActivityUtils.viewModelFactory(this, viewModel))[RemindSettingsViewModel::class.java]
        // The time layout's binding expressions read from this provider-held instance.
        binding.viewModel = viewModel
    }

    override fun onPreInit() {
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener {
            back()
        }

        // The switch state is restored before the listener is attached, so setting it here runs
        // neither the enable nor the disable logic.
        binding.switchView.isChecked = viewModel.remindOpen
        binding.remindSettingRemindTimeLayout.visibility = if (viewModel.remindOpen) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Turning on is gated on notification permission; turning off always succeeds, is saved at
        // once and cancels the alarm.
        binding.switchView.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                    enableRemind()
                } else {
                    showPermissionDeniedDialog()
                }
            } else {
                // The off state is saved to both the view model and AppSettings. Then the alarm is
                // cancelled through the scheduler's own AlarmManager and intent, since
                // AlarmManager.cancel removes only alarms whose intent matches the one passed.
                viewModel.remindOpen = false
                AppLocalDataSource.AppSettings.isRemindOpen = false
                RemindAlarmScheduler.instance.let { it.alarmManager.cancel(it.alarmIntent) }
                binding.remindSettingRemindTimeLayout.visibility = View.GONE
            }
        }

        binding.remindSettingRemindTimeLayout.setOnSafeClickListener {
            RemindDialogCallback(this, 0).invoke(it)
        }
    }

    override fun onResume() {
        super.onResume()
        val enable = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // This only forces the switch off, never on. Changing it from checked to unchecked fires
        // the listener's off branch above, which saves the off state and cancels the alarm.
        if (!enable) {
            binding.switchView.isChecked = false
        }
    }

    fun enableRemind() {
        // Both the switch and the settings return path call this, so each saves the same on state
        // and schedules the alarm the same way.
        viewModel.remindOpen = true
        AppLocalDataSource.AppSettings.isRemindOpen = true
        RemindAlarmScheduler.instance.schedule()
        binding.remindSettingRemindTimeLayout.visibility = View.VISIBLE
    }

    /**
     * Keeps the repeat and time chosen in the remind date dialog, in the view model and in
     * AppSettings, and sets the alarm again for them while reminders are on.
     */
    fun applyReminder(remindRepeat: RemindRepeat, remindTime: RemindTime) {
        viewModel.remindRepeat = remindRepeat
        viewModel.remindTime = remindTime
        AppLocalDataSource.AppSettings.setRemindRepeat(remindRepeat)
        AppLocalDataSource.AppSettings.setRemindTime(remindTime)
        // The status joins the two values with one space. A repeat value A and a time value B show
        // as "A B".
        viewModel.mutableStatus.value = "${remindRepeat.value} ${remindTime.value}"
        // While reminders are off, only the choice is saved and no alarm is set. Turning them on
        // later calls schedule() through enableRemind.
        if (viewModel.remindOpen) {
            RemindAlarmScheduler.instance.schedule()
        }
    }

    fun showPermissionDeniedDialog() {
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(getString(R.string.tips_alarm_notification_denied))
            .setNegativeButton(getString(R.string.give_up)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(getString(R.string.remind_setting_open)) { _, _ ->
                settingsLauncher.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
                )
            }
            .create()
            .show()
    }
}
