/*
 * Keeps an in-memory list of box categories mirrored as a JSON string in a Preference-delegated
 * property, so the list can be rebuilt after a restart. init() has to run first: it registers this
 * object with EventBus and loads the stored JSON. Bulk save() and the create, change and delete
 * event handlers rewrite the JSON after changing the list and then push Unit through
 * onBoxCategoryChanged so observers can reload.
 */
package com.belralio.box.datasources.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.Events
import com.belralio.box.models.BoxCategory
import com.belralio.box.utils.Preference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.Collator
import java.util.Locale

object BoxCategoryCache {
    /**
     * JSON form of boxCategories; the "[]" default makes a first launch restore an empty list.
     */
    private var boxCategoriesJson by Preference("BOX_CAGEGORIES_JSON", "[]")
    var boxCategories: MutableList<BoxCategory> = mutableListOf()

    var onBoxCategoryChanged: PublishRelay<Unit> = PublishRelay.create()

    fun init() {
        EventBus.getDefault().register(this)
        restore()
    }

    fun save(boxCategories: List<BoxCategory>) {
        BoxCategoryCache.boxCategories.clear()
        // The contents are replaced in place, so the list object stays the same one callers
        // already hold.
        BoxCategoryCache.boxCategories.addAll(0, boxCategories)
        persist()
        onBoxCategoryChanged.accept(Unit)
    }

    private fun persist() {
        // If serialization throws, "[]" is stored instead of the previous JSON.
        boxCategoriesJson = try {
            Gson().toJson(boxCategories)
        } catch (e: Exception) {
            "[]"
        }
    }

    private fun restore() {
        try {
            // On a parse failure only the stored JSON is reset to "[]"; the in-memory list keeps
            // whatever it held.
            boxCategories.addAll(Gson().fromJson(this.boxCategoriesJson, object : TypeToken<List<BoxCategory>>() {}.type))
        } catch (e: Exception) {
            boxCategoriesJson = "[]"
        }
    }

    /**
     * Nothing is emitted on onBoxCategoryChanged here.
     */
    fun clear() {
        boxCategoriesJson = "[]"
        boxCategories.clear()
    }

    /**
     * Sorts by title with a Collator for Locale.CHINA. Because the result passes through a sorted
     * set, categories whose titles compare equal collapse to the first one met: two categories
     * titled "A" yield one entry.
     */
    fun getBoxCategoriesSorted() = boxCategories.toSortedSet { o1, o2 -> Collator.getInstance(Locale.CHINA).compare(o1.title, o2.title) }.toList()

    fun getBoxCategoryById(id: Long?): BoxCategory? {
        // A null id returns null without scanning the list.
        if (id === null) return null
        return boxCategories.firstOrNull { id == it.boxCategoryId }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxCategoryCreatedEvent(event: Events.BoxCategoryCreatedEvent) {
        val boxCategory = event.boxCategory
        // An id that is already cached is ignored, with no persist and no notification.
        if (boxCategories.firstOrNull { boxCategory.boxCategoryId == it.boxCategoryId } == null) {
            // New categories go to the front of the list.
            boxCategories.add(0, boxCategory)
            persist()
            onBoxCategoryChanged.accept(Unit)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxCategoryChangedEvent(event: Events.BoxCategoryChangedEvent) {
        val boxCategory = event.boxCategory
        boxCategories.indexOfFirst { boxCategory.boxCategoryId == it.boxCategoryId }
            .takeIf { it >= 0 }
            ?.let {
                // The category is replaced at the same index so ordering is kept; an unknown id
                // falls through takeIf and nothing happens.
                boxCategories.removeAt(it)
                boxCategories.add(it, boxCategory)
                persist()
                onBoxCategoryChanged.accept(Unit)
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxCategoryDeletedEvent(event: Events.BoxCategoryDeletedEvent) {
        // Persist and notify run even when no category matched the id.
        boxCategories.removeIf { it.boxCategoryId == event.id }
        persist()
        onBoxCategoryChanged.accept(Unit)
    }
}
