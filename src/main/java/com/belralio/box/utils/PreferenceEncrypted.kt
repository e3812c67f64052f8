/*
 * Property delegate that stores one typed value in an EncryptedSharedPreferences file, under the
 * key given as name, with a fallback default. Reads go from getValue to getSharedPreferences, and
 * writes go from setValue to putSharedPreferences. Both pick the typed accessor from the runtime
 * type of the value or default, so T must be Long, String, Int, Boolean or Float or the call
 * throws IllegalArgumentException. Keys and values are encrypted under a master key that is
 * created on first use.
 */
package com.belralio.box.utils

import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.belralio.box.BoxApplication

import java.io.IOException
import java.security.GeneralSecurityException

import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class PreferenceEncrypted<T> @Throws(IOException::class, GeneralSecurityException::class) constructor(
    val name: String,
    private val defaultValue: T
) {
    /**
     * Every instance opens the same file, so two delegates given the same name read and write one
     * shared entry.
     */
    private val prefs: SharedPreferences =
        EncryptedSharedPreferences.create(
            "secret_shared_prefs",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            BoxApplication.shared.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        getSharedPreferences(name, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        putSharedPreferences(name, value)

    private fun putSharedPreferences(name: String, value: T) = with(prefs.edit()) {
        // The type is checked before apply(), so an unsupported value throws and nothing is
        // written; apply() commits asynchronously.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("SharedPreferences can't be save this type")
        }.apply()
    }

    private fun getSharedPreferences(name: String, default: T): T = with(prefs) {
        val res: Any? = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("SharedPreferences can't be get this type")
        }
        // The cast matches because the getter was chosen from the default's own type.
        return res as T
    }
}
