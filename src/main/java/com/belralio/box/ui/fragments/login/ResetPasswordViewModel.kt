/*
 * Backs a reset-password screen. It validates phone, code and new password into flags and enables
 * the button only when all three pass. Sending a code stores the send time and starts a countdown
 * through onSendCodeTimerStart. checkLastSendCodeTime works from the stored time alone, so it can
 * resume a countdown left from an earlier send. Saving calls resetPasswordV2. Each request runs on
 * the io scheduler, reports on the main thread, toggles isLoading and is added to
 * compositeDisposable.
 */
package com.belralio.box.ui.fragments.login

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.repositories.CodeRepository
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ValidatorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class ResetPasswordViewModel(
	private val codeRepository: CodeRepository,
	private val userRepository: UserRepository
) : BaseViewModel() {

	var onSendCodeComplete = PublishRelay.create<Unit>()
	var onSendCodeError = PublishRelay.create<Throwable>()
	var onSaveComplete = PublishRelay.create<Unit>()
	var onSaveError = PublishRelay.create<Throwable>()
	var isLoading = BehaviorRelay.createDefault(false)

	var onSendCodeClick = PublishRelay.create<Unit>()
	var onSendCodeTimerStart = PublishRelay.create<Long>()

	var buttonEnable = BehaviorRelay.createDefault(false)
	var phoneEnable = BehaviorRelay.createDefault(false)

	private val codeEnable = BehaviorRelay.createDefault(false)
	private val passwordEnable = BehaviorRelay.createDefault(false)

	private var phone = ""
	private var code = ""
	private var password = ""

	/**
	 * Emits the milliseconds left of the 60-second window since the last send. Example: a code
	 * sent 20 000 ms ago gives duration 20 000 and leftDuration 40 000, which is emitted. A code
	 * sent 90 000 ms ago clamps duration to 60 000, so leftDuration is 0 and nothing is emitted.
	 */
	fun checkLastSendCodeTime() {
		// 距离上次发送验证码已经过去的时间
		var duration = Date().time - AppLocalDataSource.App.lastSendPhoneCodeTime
		// 减去已经过去的时间，就是本次需要倒计时的时间
		val kMaxDurationInMillis = 60 * 1000L
		// Clamping keeps leftDuration from going below zero once the window has passed. A stored
		// time ahead of the device clock makes duration negative, so leftDuration then exceeds 60
		// 000.
		if (duration > kMaxDurationInMillis) duration = kMaxDurationInMillis
		val leftDuration = kMaxDurationInMillis - duration
		// 如果上次发送验证码的时间已经过去超过了一分钟，则可以立即发送
		if (leftDuration > 0) {
			onSendCodeTimerStart.accept(leftDuration)
		}
	}

	private fun sendPhoneCode(phone: String) {
		codeRepository.sendPhoneCode(phone)
			.subscribeOn(Schedulers.io())
			.unsubscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { isLoading.accept(true) }
			.doOnDispose { isLoading.accept(false) }
			.doFinally { isLoading.accept(false) }
			.subscribe(
				{
					// 记录本次发送验证码的时间
					AppLocalDataSource.App.lastSendPhoneCodeTime = Date().time
					// The send time must be stored first. When called right after, duration is
					// about zero, so a countdown of nearly 60 000 ms starts.
					checkLastSendCodeTime()

					onSendCodeComplete.accept(Unit)
				},
				{
					onSendCodeError.accept(it)
				}
			)
			.let {
				compositeDisposable.add(it)
			}
	}

	/**
	 * Inputs come in as parameters, while onSaveClick passes the stored fields.
	 */
	fun save(phone: String, code: String, password: String) {
		userRepository.resetPasswordV2(phone, code, password)
			.subscribeOn(Schedulers.io())
			.unsubscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { isLoading.accept(true) }
			.doOnDispose { isLoading.accept(false) }
			.doFinally { isLoading.accept(false) }
			.subscribe(
				{
					onSaveComplete.accept(Unit)
				},
				{
					onSaveError.accept(it)
				}
			)
			.let {
				compositeDisposable.add(it)
			}
	}

	/**
	 * Emits the click before the request, then sends to the phone last passed to onPhoneChanged.
	 */
	fun onSendClick() {
		onSendCodeClick.accept(Unit)
		sendPhoneCode(phone)
	}

	fun onSaveClick() {
		save(phone, code, password)
	}

	fun onCodeChanged(code: String) {
		this.code = code
		codeEnable.accept(ValidatorUtil.authCodeEnable(code))
		updateButtonEnable()
	}

	fun onPasswordChanged(password: String) {
		this.password = password
		passwordEnable.accept(ValidatorUtil.passwordEnable(password))
		updateButtonEnable()
	}

	fun onPhoneChanged(phone: String) {
		this.phone = phone
		phoneEnable.accept(ValidatorUtil.phoneEnable(phone))
		updateButtonEnable()
	}

	private fun updateButtonEnable() {
		// All three flags must be exactly true. A missing relay value counts as false.
		buttonEnable.accept(
			codeEnable.value == true
					&& phoneEnable.value == true
					&& passwordEnable.value == true
		)
	}
}
