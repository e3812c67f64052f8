/*
 * Keeps the current User in memory and mirrors it as Gson JSON stored through PreferenceDelegate
 * under the key USER_JSON. After a restart, user stays null until init runs, because only restore
 * refills it from the stored JSON. save and update write both copies and then emit on
 * onUserDataChanged. clear wipes both copies without emitting.
 */
package com.belralio.box.datasources.local

import com.jakewharton.rxrelay2.PublishRelay
import app.image.PreferenceDelegate
import com.belralio.box.models.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object UserCache {
    var user: User? = null

    private var userJson by PreferenceDelegate("USER_JSON", "")

    var onUserDataChanged = PublishRelay.create<User>()

    private fun persist() {
        userJson = try {
            Gson().toJson(user)
        } catch (e: Exception) {
            ""
        }
    }

    private fun restore() {
        if (userJson.isNotEmpty()) {
            try {
                val type: Type = object : TypeToken<User>() {}.type
                user = Gson().fromJson(userJson, type)
            } catch (e: Exception) {
                // Unparseable JSON is blanked, so the next restore skips it instead of failing
                // again.
                userJson = ""
            }
        }
    }

    fun clear() {
        userJson = ""
        user = null
    }

    fun init() {
        restore()
    }

    fun save(user: User) {
        this.user = user
        persist()
        onUserDataChanged.accept(user)
    }

    fun update(
        nickname: String? = null,
        avatar: String? = null,
        slogan: String? = null,
        gender: Int? = null
    ) {
        // Does nothing when no user is held. Only non-null arguments overwrite fields before the
        // user is saved and emitted.
        user?.let {
            nickname?.run { it.nickname = this }
            avatar?.run { it.avatar = this }
            slogan?.run { it.slogan = this }
            gender?.run { it.gender = this }
            save(it)
        }
    }

}
