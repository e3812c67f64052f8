package app.image

import android.content.Context
import android.content.SharedPreferences
import com.belralio.box.BoxApplication
import kotlin.reflect.KProperty

/**
 * Property delegate that stores one value under the key `name` in the app's SharedPreferences; its
 * type is chosen by the runtime type of the default value. Java callers go through getValue(property)
 * and setValue(value, property).
 */
@Suppress("UNCHECKED_CAST")
class PreferenceDelegate<T>(val name: String, private val defaultValue: T) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(property)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(value, property)

    /**
     * The property is ignored, so only name picks the key. Two delegates with the same name share
     * one stored value.
     */
    fun getValue(property: KProperty<*>): T = with(prefs()) {
        // The default's type picks the getter. A null default, or a type other than these five,
        // throws even when a value is stored. A default of 0 reads with getInt, not getLong.
        when (val default = defaultValue) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("SharedPreferences can't be get this type")
        } as T
    }

    fun setValue(value: T, property: KProperty<*>) = with(prefs().edit()) {
        // The value's own type picks the putter, so null throws. Writing a Long under a key whose
        // default is an Int makes the next getInt throw ClassCastException. apply writes in the
        // background.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("SharedPreferences can't be save this type")
        }.apply()
    }

    private fun prefs(): SharedPreferences = BoxApplication.shared.let {
        it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE)
    }
}
