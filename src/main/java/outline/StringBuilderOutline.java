package outline;

/**
 * The optimizer's outlined string building: begin a builder with a text and a value, end it with
 * a text.
 */
public final class StringBuilderOutline {

    private StringBuilderOutline() {
    }

    public static StringBuilder begin(String text, Object value) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(value);
        return builder;
    }

    public static String end(StringBuilder builder, String text) {
        builder.append(text);
        return builder.toString();
    }
}
