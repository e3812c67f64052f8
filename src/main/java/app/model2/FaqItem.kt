/*
 * Serializable question-and-answer entry with an optional link and link text.
 */
package app.model2

import java.io.Serializable

data class FaqItem(val question: String, val answer: String, val link: String? = null, val linkText: String? = null): Serializable {
    /**
     * The raw string keeps its newlines and indentation, and a null link or link text prints as
     * "null".
     */
    override fun toString(): String {
        return """
            $question $answer $link $linkText
        """
    }
}
