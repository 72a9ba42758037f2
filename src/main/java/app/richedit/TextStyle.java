/*
 * Holds one snapshot of editor styling that Gson fills from the JSON keys named in
 * @SerializedName. It turns the raw strings into booleans, a pixel line height and EditorAction
 * values for RichEditorBridge to compare.
 */
package app.richedit;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class TextStyle {
    @SerializedName("font-family")
    private String fontFamily;
    @SerializedName("font-size")
    private int fontSize;
    @SerializedName("font-backColor")
    private String backColor;
    @SerializedName("font-foreColor")
    private String foreColor;
    @SerializedName("text-align")
    private String textAlign;
    @SerializedName("list-style-type")
    private String listStyleType;
    @SerializedName("line-height")
    private String lineHeight;

    @SerializedName("font-bold")
    private String bold;
    @SerializedName("font-italic")
    private String italic;
    @SerializedName("font-underline")
    private String underline;
    @SerializedName("font-subscript")
    private String subscript;
    @SerializedName("font-superscript")
    private String superscript;
    @SerializedName("font-strikethrough")
    private String strikethrough;
    @SerializedName("font-block")
    private String blockStyle;
    @SerializedName("list-style")
    private String listStyle;

    public String getFontFamily() {
        return fontFamily;
    }

    public String getBackColor() {
        return backColor;
    }

    public String getForeColor() {
        return foreColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    /**
     * Each flag is true only when its string equals its own keyword exactly. Null, "normal" or
     * "700" all give false for bold.
     */
    public boolean isBold() {
        return "bold".equals(bold);
    }

    public boolean isItalic() {
        return "italic".equals(italic);
    }

    public boolean isUnderline() {
        return "underline".equals(underline);
    }

    public boolean isSubscript() {
        return "subscript".equals(subscript);
    }

    public boolean isSuperscript() {
        return "superscript".equals(superscript);
    }

    public boolean isStrikethrough() {
        return "strikethrough".equals(strikethrough);
    }

    /**
     * An empty value returns null. Unknown values such as "start" fall back to JUSTIFY_FULL, the
     * same result as "justify".
     */
    public EditorAction getTextAlign() {
        if (TextUtils.isEmpty(textAlign))
            return null;

        switch (textAlign) {
            case "left":
                return EditorAction.JUSTIFY_LEFT;

            case "center":
                return EditorAction.JUSTIFY_CENTER;

            case "right":
                return EditorAction.JUSTIFY_RIGHT;

            case "justify":
                return EditorAction.JUSTIFY_FULL;
            default:
                return EditorAction.JUSTIFY_FULL;
        }
    }

    /**
     * Only values containing "px" are parsed, from the text before the first "px". "24px" gives
     * 24.0. "1.5" has no px, so it stays "0" and gives 0.0. "abcpx" fails parsing, and the
     * exception is caught, so it also gives 0.0.
     */
    public double getLineHeight() {
        if (TextUtils.isEmpty(lineHeight))
            return 0;
        String lineHeightText = "0";
        if (lineHeight.contains("px")) {
            lineHeightText = lineHeight.substring(0, lineHeight.indexOf("px"));
        }
        // This local shadows the lineHeight field for the rest of the method.
        double lineHeight = 0;
        try {
            lineHeight = Double.parseDouble(lineHeightText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return lineHeight;
    }

    /**
     * Both empty and unrecognised values such as "div" give NONE rather than null.
     */
    public EditorAction getBlockStyle() {
        EditorAction headingStyle = EditorAction.NONE;
        if (TextUtils.isEmpty(blockStyle))
            return headingStyle;

        if ("p".equals(blockStyle))
            headingStyle = EditorAction.NORMAL;
        else if ("h1".equals(blockStyle))
            headingStyle = EditorAction.H1;
        else if ("h2".equals(blockStyle))
            headingStyle = EditorAction.H2;
        else if ("h3".equals(blockStyle))
            headingStyle = EditorAction.H3;
        else if ("h4".equals(blockStyle))
            headingStyle = EditorAction.H4;
        else if ("h5".equals(blockStyle))
            headingStyle = EditorAction.H5;
        else if ("h6".equals(blockStyle))
            headingStyle = EditorAction.H6;

        return headingStyle;
    }

    /**
     * Empty gives null but an unrecognised value gives NONE. The bridge treats a switch between
     * the two as a change.
     */
    public EditorAction getListStyle() {
        if (TextUtils.isEmpty(listStyle))
            return null;

        if ("ordered".equals(listStyle))
            return EditorAction.ORDERED;
        else if ("unordered".equals(listStyle))
            return EditorAction.UNORDERED;

        return EditorAction.NONE;
    }

}
