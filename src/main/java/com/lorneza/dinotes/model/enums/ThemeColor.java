/*
 * Pairs each theme constant with a fixed display string. The string is stored by the private
 * constructor and read back through getNameTheme.
 */
package com.lorneza.dinotes.model.enums;

public enum ThemeColor {
    DARK1("Bitcay"),
    DARK2("Dark2"),
    DARK3("Standard"),
    BLUE("Blue"),
    PURPLE("Medium Purple"),
    FLAMINGO("Flamingo Pink"),
    CREAM("Cream Can"),
    JUNGLE("Jungle Green"),
    EUCALYPTUS("Eucalyptus"),
    GOSSIP("Gossip"),
    TURQUOISE("Turquoise"),
    LYNCH("Lynch"),
    SILVER("Silver Sand"),
    STEEL("Steel Blue"),
    DODGER("Dodge Blue"),
    APPLE("Apple Valley"),
    ROGUE("Rogue Pink"),
    SAWTOOTH("Sawtooth Aak"),
    SALMON("Young Salmon"),
    SLATE("Slate Blue"),
    JADEITE("Jadeite"),
    LAVENDER("Lavender Tea"),
    SPRING("Spring Hunt"),
    PASTEL("Pastel leaf"),
    CORAL("Coral Island"),
    PINK("Red Pink"),
    SHERATON("Sheraton sage"),
    CASA("Casa blanca");

    /**
     * Labels differ from the constant names: DARK1 gives "Bitcay", while name() and valueOf still
     * use "DARK1".
     */
    private final String nameTheme;

    ThemeColor(String nameTheme) {
        this.nameTheme = nameTheme;
    }

    public final String getNameTheme() {
        return nameTheme;
    }
}
