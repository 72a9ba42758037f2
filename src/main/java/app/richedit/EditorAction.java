package app.richedit;

/**
 * The editor's toolbar actions and text styles. FormatButtonClickListener, ToolbarStateUpdater
 * and ToolbarActionHandler switch on the ordinals, so the order of the constants is fixed.
 */
public enum EditorAction {
    NONE,
    FAMILY,
    SIZE,
    LINE_HEIGHT,
    FORE_COLOR,
    BACK_COLOR,
    BOLD,
    ITALIC,
    UNDERLINE,
    SUBSCRIPT,
    SUPERSCRIPT,
    STRIKETHROUGH,
    NORMAL,
    H1,
    H2,
    H3,
    H4,
    H5,
    H6,
    JUSTIFY_LEFT,
    JUSTIFY_CENTER,
    JUSTIFY_RIGHT,
    JUSTIFY_FULL,
    ORDERED,
    UNORDERED,
    INDENT,
    OUTDENT,
    IMAGE,
    LINK,
    TABLE,
    LINE,
    BLOCK_QUOTE,
    BLOCK_CODE,
    CODE_VIEW
}
