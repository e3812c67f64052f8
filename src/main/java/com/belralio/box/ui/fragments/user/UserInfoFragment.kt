/*
 * Shows the user's profile screen and turns taps on its rows into edits. Each row click goes to
 * the view model, which emits on an Rx stream; this fragment subscribes and answers by opening the
 * image picker, the grade screen or a bottom-sheet edit dialog. The view model comes in through
 * newInstance and must be set before setupRx runs, because setupRx builds its factory from that
 * instance. A new avatar goes through a permission check, the Matisse picker with a circular crop,
 * onActivityResult and then uploadImage. Text and gender edits go from a dialog's save callback to
 * updateInfo, and success or error streams are shown through MessageUtil.
 */
package com.belralio.box.ui.fragments.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belralio.box.R
import com.belralio.box.constants.Gender
import com.belralio.box.constants.RequestCode
import com.belralio.box.constants.UserInfoType
import com.belralio.box.databinding.FragmentUserInfoBinding
import com.belralio.box.extensions.bindImageUrl
import com.belralio.box.extensions.dp
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.GradeActivity
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.GenderDialogViewModel
import com.belralio.box.ui.customviewmodels.InputDialogViewModel
import com.belralio.box.ui.customviews.dialog.GenderDialog
import com.belralio.box.ui.customviews.dialog.InputDialog
import com.belralio.box.utils.MessageUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

class UserInfoFragment : BaseFragment() {

    companion object {
        /**
         * Hands the caller's view model straight to the field; setupRx later uses that instance as
         * the source for the provider's factory.
         */
        fun newInstance(viewModel: UserInfoViewModel): UserInfoFragment {
            val fragment = UserInfoFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private lateinit var binding: FragmentUserInfoBinding
    private lateinit var viewModel: UserInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentUserInfoBinding>(
            inflater,
            R.layout.fragment_user_info,
            container,
            false
        ).apply {
            // Ties data-bound values in the layout to the view's lifecycle, so they update only
            // while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.run {
            navigationIcon = this@UserInfoFragment.resources.getDrawable(R.mipmap.icon_back, null)
            // Pops this fragment off the enclosing stack; if stackFragment is null the tap does
            // nothing.
            setNavigationOnClickListener { stackFragment?.pop() }
        }

        // Row clicks only notify the view model; the visible reaction comes from the matching
        // stream subscribed in setupRx.
        binding.avatartLayout.setOnSafeClickListener {
            viewModel.onAvatarClick()
        }

        binding.gradeLayout.setOnSafeClickListener {
            viewModel.onGradeClick()
        }

        binding.usernameLayout.setOnSafeClickListener {
            viewModel.onUsernameClick()
        }

        binding.sloganLayout.setOnSafeClickListener {
            viewModel.onSloganClick()
        }

        binding.genderLayout.setOnSafeClickListener {
            viewModel.onGenderClick()
        }
    }

    override fun setupRx() {
        // Fetches the view model through the provider with a factory wrapping the instance from
        // newInstance, then points both the field and the layout at whatever the provider returns.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(UserInfoViewModel::class.java)
        binding.viewModel = viewModel
        // distinctUntilChanged skips repeated equal values, so the overlay is only toggled when
        // the loading state really changes.
        compositeDisposable.add(viewModel.isLoading
            .distinctUntilChanged()
            .subscribe { binding.loadingLayout.isVisible = it })

        compositeDisposable.add(viewModel.onAvatarClick
            .subscribe { pushImagePicker() })

        compositeDisposable.add(viewModel.onNicknameClick
            .subscribe { showUpdateUserInfoDialog(UserInfoType.NickName) })

        compositeDisposable.add(viewModel.onSloganClick
            .subscribe { showUpdateUserInfoDialog(UserInfoType.Slogan) })

        compositeDisposable.add(viewModel.onGenderClick
            .subscribe { showUpdateUserInfoDialog(UserInfoType.Gender) })

        compositeDisposable.add(viewModel.onGradeClick
            .subscribe { pushGrade() })

        compositeDisposable.add(viewModel.onUpdateAvatarError
            .subscribe { MessageUtil.showError(it) })

        compositeDisposable.add(viewModel.onUpdateUserInfoSuccess
            .subscribe { MessageUtil.showSuccessMessage(getString(R.string.update_success)) })

        compositeDisposable.add(viewModel.onUpdateUserInfoError
            .subscribe { MessageUtil.showError(it) })


        // The avatar LiveData is observed with the fragment as owner, and the mipmap placeholder
        // is passed to bindImageUrl.
        viewModel.avatar.observe(this) { avatar ->
            binding.avatar.bindImageUrl(avatar, R.mipmap.user_avatar_placeholder)
        }
    }

    /**
     * Returns true only when nothing is missing. Otherwise it starts a runtime request for the
     * missing permissions and returns false, and the answer arrives in onRequestPermissionsResult
     * under the PermissionCamera code.
     */
    private fun checkPermission(): Boolean {
        // With a null context the fallback -1 never equals PERMISSION_GRANTED, so the permission
        // counts as missing.
        val hasCameraPermission = ((context?.checkSelfPermission(Manifest.permission.CAMERA) ?: -1)
            == PackageManager.PERMISSION_GRANTED)
        // From API 33 on, image read access is READ_MEDIA_IMAGES; below that it is
        // READ_EXTERNAL_STORAGE.
        val hasReadPermission = ((context?.checkSelfPermission(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE) ?: -1)
                == PackageManager.PERMISSION_GRANTED)
        val hasWritePermission = ((context?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ?: -1)
                == PackageManager.PERMISSION_GRANTED)

        val requestPermissions = mutableListOf<String>().apply {
            if (!hasCameraPermission) { add(Manifest.permission.CAMERA) }
            if (!hasReadPermission) { add(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES) }
            // On Android 11 and later a missing write permission adds nothing, so it never blocks
            // the picker there. Example: on API 34 with the camera granted and media images
            // denied, the list is [READ_MEDIA_IMAGES], a request is made and false is returned.
            if (!hasWritePermission) {
                // Write access is only requested below Android 11
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }


        return if (requestPermissions.isNotEmpty()) {
            requestPermissions(requestPermissions.toTypedArray(), RequestCode.PermissionCamera.value)
            false
        } else {
            true
        }
    }

    private fun pushImagePicker() {
        // The message shows while the system prompt is pending; if every permission is then
        // granted, onRequestPermissionsResult reopens the picker.
        if (!checkPermission()) {
            MessageUtil.showErrorMessage(getString(R.string.need_permission))
            return
        }

        // Sets up a single-image picker with camera capture saved through the given FileProvider
        // authority and a circular crop. The picked path comes back to onActivityResult under the
        // ImagePicker code; grid cells are 140 dp, converted by the dp extension.
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(false)
            .capture(true)
            .crop(true)
            .cropToCircle(true)
            .captureStrategy(CaptureStrategy(true, "com.belralio.box.provider"))
            .maxSelectable(1)
            .gridExpectedSize(140.dp)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .autoHideToolbarOnSingleTap(false)
            .forResult(RequestCode.ImagePicker.value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes are ignored, and only the first returned path is
        // uploaded.
        if (requestCode == RequestCode.ImagePicker.value && resultCode == Activity.RESULT_OK) {
            val res = Matisse.obtainPathResult(data)

            res?.first()?.let {
                pickedImage(it)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // One denial ends handling with no message. When all are granted, or grantResults is empty
        // so the loop never runs, pushImagePicker runs again and re-checks through
        // checkPermission.
        if (requestCode == RequestCode.PermissionCamera.value) {
            for (r in grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }

            pushImagePicker()
        }
    }

    private fun pickedImage(path: String) {
        viewModel.uploadImage(path)
    }

    private fun pushGrade() {
        // Opens the grade screen as a separate activity, with the host activity as the context.
        startActivity(Intent(activity, GradeActivity::class.java))
    }

    /**
     * Builds the bottom sheet for the chosen field, opened expanded with skipCollapsed set so it
     * never rests half-open; other types reach the empty else branch and show nothing.
     */
    private fun showUpdateUserInfoDialog(type: UserInfoType) {
        when (type) {
            UserInfoType.NickName -> {
                // The prefill removes the not_setting text, so a nickname shown as that label
                // opens as an empty field; a null nickname also gives "". Input is capped at 20
                // characters.
                InputDialog(this, InputDialogViewModel(
                    title = getString(R.string.input_dialog_title_nickname),
                    value = viewModel.nickname.value?.replace(getString(R.string.not_setting), "") ?: "",
                    placeholder = "",
                    maxLength = 20,
                    onSaveClick = {
                        viewModel.updateInfo(type, it)
                    })
                ).apply {
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    show()
                }
            }

            UserInfoType.Slogan -> {
                // Same as the nickname dialog but reads and updates the slogan, with the same
                // 20-character cap.
                InputDialog(this, InputDialogViewModel(
                    title = getString(R.string.input_dialog_title_slogan),
                    value = viewModel.slogan.value?.replace(getString(R.string.not_setting), "") ?: "",
                    placeholder = "",
                    maxLength = 20,
                    onSaveClick = {
                        viewModel.updateInfo(type, it)
                    })
                ).apply {
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    show()
                }
            }

            UserInfoType.Gender -> {
                // On save, the value goes to updateInfo as its string form, and userGender is set
                // at once from Gender.of, without waiting for the update's success or error
                // stream.
                GenderDialog(this, GenderDialogViewModel(
                    title = getString(R.string.input_dialog_title_gender),
                    value = viewModel.userGender.value,
                    onSaveClick = {
                        viewModel.updateInfo(type, it.toString())
                        viewModel.userGender = Gender.of(it)
                    })
                ).apply {
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    show()
                }
            }

            else -> {}
        }
    }

}
