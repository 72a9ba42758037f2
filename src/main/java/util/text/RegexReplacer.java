/*
 * Compiles the pattern once at construction, then replaces every match in each input with the
 * given replacement.
 */
package util.text;

import kotlin.text.Regex;

/**
 * A regular expression that replaces every match.
 */
public final class RegexReplacer {

    private final Regex regex;

    public RegexReplacer(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
