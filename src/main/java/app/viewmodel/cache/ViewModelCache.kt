/*
 * Holds shared caches as a singleton object: two MultiHolder instances built from the primary and
 * secondary versions, and three concurrent maps.
 */
package app.viewmodel.cache

import app.holder.MultiHolder
import java.util.concurrent.ConcurrentHashMap

object ViewModelCache {
    val primaryCache = MultiHolder(VersionViewModel.primaryVersion)

    val secondaryCache = MultiHolder(VersionViewModel.secondaryVersion)

    private val adapters = ConcurrentHashMap<Any, Any>()

    private val views = ConcurrentHashMap<Any, Any>()

    private val viewModels = ConcurrentHashMap<Any, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrCreateKotlinClass(jClass: Class<T>): KClassImpl<T> {
        return primaryCache.get(jClass) as KClassImpl<T>
    }
}
