/*
 * Holds box categories in a list in memory, mirrored to a JSON string preference. init registers
 * on the default EventBus, then loads the saved list. After that, save replaces the whole list,
 * while create, delete and change events edit it in place. Each change is written back and then
 * signalled. restore appends without clearing, so loading relies on an empty list.
 */
package com.belralio.box.datasources.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.image.PreferenceDelegate
import app.model2.BoxCategory
import app.model.BoxCategoryHolder
import app.model.CategoryHolder
import app.model.OffsetHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jakewharton.rxrelay2.PublishRelay
import java.text.Collator
import java.util.Locale

object BoxCategoryLocalSource {
    private var boxCategoriesJson by PreferenceDelegate(
        "BOX_CAGEGORIES_JSON",
        "[]"
    )

    private var boxCategories = mutableListOf<BoxCategory>()

    /**
     * Signals current subscribers only and replays nothing, so listeners re-read the list when it
     * fires.
     */
    var onBoxCategoryChanged = PublishRelay.create<Unit>()

    class BoxCategoryListType : TypeToken<List<BoxCategory>>()

    /**
     * If serialization fails, the preference is set to an empty JSON array while the list in
     * memory is kept.
     */
    private fun persist() {
        boxCategoriesJson = try { Gson().toJson(boxCategories) } catch (e: Exception) { "[]" }
    }

    private fun restore() {
        try {
            val boxCategoriesCurrent = Gson()
                .fromJson<List<BoxCategory>>(boxCategoriesJson, BoxCategoryListType().type)

            boxCategories.addAll(boxCategoriesCurrent)
        } catch (e: Exception) {
            // A stored value that fails to parse is reset to an empty array, and the list keeps
            // whatever it held.
            boxCategoriesJson = "[]"
        }
    }

    fun save(boxCategories: List<BoxCategory>) {
        this.boxCategories.clear()
        this.boxCategories.addAll(boxCategories)
        persist()
        onBoxCategoryChanged.accept(Unit)
    }

    /**
     * Unlike save, this emits no change signal.
     */
    fun clear() {
        boxCategoriesJson = "[]"
        boxCategories.clear()
    }

    fun getBoxCategoryById(boxCategoryId: Long?): BoxCategory? {
        return boxCategories.find { it.boxCategoryId == boxCategoryId }
    }

    fun getBoxCategoriesSorted(): List<BoxCategory> {
        fun compareByTitle(leftBoxCategory: BoxCategory, rightBoxCategory: BoxCategory): Int {
            val chineseCollator = Collator.getInstance(Locale.CHINA)
            return chineseCollator.compare(leftBoxCategory.title, rightBoxCategory.title)
        }

        // Returns a copy ordered by title under the Chinese-locale collator, leaving the stored
        // order that the event handlers edit unchanged.
        return boxCategories.sortedWith(Comparator(::compareByTitle)).toMutableList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBoxCategoryCreatedEvent(event: CategoryHolder) {
        val newBoxCategory = event.category
        val boxCategory = boxCategories.find { it.boxCategoryId == newBoxCategory.boxCategoryId }
        // An id already present is ignored, and nothing is stored or signalled.
        if (boxCategory == null) {
            boxCategories.add(0, newBoxCategory)
            persist()
            onBoxCategoryChanged.accept(Unit)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBoxCategoryDeletedEvent(event: OffsetHolder) {
        boxCategories.removeIf { boxCategory ->
            boxCategory.boxCategoryId == event.value
        }
        // This persists and signals even when no category matched event.value.
        persist()
        onBoxCategoryChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBoxCategoryChangedEvent(event: BoxCategoryHolder) {
        val updatedBoxCategory = event.boxCategory
        val index = boxCategories.indexOfFirst { it.boxCategoryId == updatedBoxCategory.boxCategoryId }

        // An unknown id is not added. A match is swapped in at the same index, so its position in
        // the list is kept.
        if (index >= 0) {
            boxCategories.removeAt(index)
            boxCategories.add(index, updatedBoxCategory)
            persist()
            onBoxCategoryChanged.accept(Unit)
        }
    }

    fun init() {
        EventBus.getDefault().register(BoxCategoryLocalSource)
        restore()
    }
}
