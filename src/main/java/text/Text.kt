package text

import java.util.regex.Matcher

/** A match of a regular expression: the matcher, standing on it. */
class RegexMatch(val matcher: Matcher) {
    /** The matched text. */
    fun value(): String = matcher.group()
}

object NumberParsing {
    /** The decimal number the text spells, or null when it spells none. */
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}

object TextSlicing {
    /** The text with zeros put before it up to the length. */
    fun padStart(text: String, length: Int): String = text.padStart(length, '0')

    fun takeFirst(text: String, count: Int): String = text.take(count)

    fun takeLast(text: String, count: Int): String = text.takeLast(count)
}
