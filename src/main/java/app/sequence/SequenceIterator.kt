/*
 * Adapts two kinds of source to a Kotlin Iterator that looks one element ahead. hasNext computes
 * and caches the next value. next returns that cached value, computing it first if hasNext was
 * skipped. In generator mode, a seed function gives the first value, and each later value comes
 * from passing the previous one to a step function until it returns null. In iterator mode,
 * elements pass through until the first one that is not an Item.
 */
package app.sequence

import androidx.core.view.d1_2
import items.Item
import java.util.NoSuchElementException

// mode 0 walks a generator sequence, mode 1 yields items for as long as they are Item.
// state: -2 not started, -1 next value not computed yet, 0 exhausted, 1 value ready
class SequenceIterator : Iterator<Any?> {

    val mode: Int
    val source: Any
    var state = 0
    var value: Any? = null

    constructor(sequence: d1_2) {
        this.mode = 1
        this.source = sequence.b.iterator()
        this.state = -1
    }

    constructor(sequence: ea.h_2) {
        this.mode = 0
        this.source = sequence
        this.state = -2
    }

    @Suppress("UNCHECKED_CAST")
    fun calculateGeneratorNext() {
        // On the first call (state -2) the seed b is invoked. After that, c receives the previous
        // value. For example, seed 1 with a step that returns x + 1 while x < 3 and null otherwise
        // yields 1, 2, 3.
        val generatorSequence = source as ea.h_2
        val nextValue = if (state == -2) {
            (generatorSequence.b as () -> Any?).invoke()
        } else {
            (generatorSequence.c as (Any) -> Any?).invoke(value!!)
        }
        this.value = nextValue
        // Once state is 0 it is never recomputed, because hasNext and next only compute when state
        // is negative, so hasNext stays false from then on.
        state = if (nextValue == null) 0 else 1
    }

    fun calculateIteratorNext() {
        val iterator = source as Iterator<*>
        if (iterator.hasNext()) {
            val next = iterator.next()
            if (next is Item<*>) {
                this.state = 1
                this@SequenceIterator.value = next
                return
            }
        }

        // A non-Item element is consumed and ends iteration, even if Items follow it.
        this.state = 0
    }

    override fun hasNext(): Boolean {
        when (mode) {
            0 -> {
                if (state < 0) calculateGeneratorNext()
                return state == 1
            }

            else -> {
                if (state == -1) calculateIteratorNext()
                return state == 1
            }
        }
    }


    override fun next(): Any? {
        when (mode) {
            0 -> {
                if (state < 0) calculateGeneratorNext()
                if (state == 0) throw NoSuchElementException()
                val result = value
                // value is kept here because the next calculateGeneratorNext call passes it to the
                // step function.
                state = -1
                @Suppress("UNCHECKED_CAST")
                return result as Any
            }

            else -> {
                if (state == -1) calculateIteratorNext()
                if (state == 0) throw NoSuchElementException()
                val result = value
                // Cleared so the returned element is no longer held by the iterator.
                this@SequenceIterator.value = null
                state = -1

                return result
            }
        }
    }
}
