package ext.text;

import kotlin.text.StringsKt;

/**
 * Text trimming as Kotlin does it (whitespace by Char.isWhitespace).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
