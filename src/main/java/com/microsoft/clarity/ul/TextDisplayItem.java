package com.microsoft.clarity.ul;

/**
 * A list item that is just its text, e.g. an index id in the index picker or the "clear" row a
 * search list puts first.
 */
public class TextDisplayItem implements r {

    private final String displayField;

    public TextDisplayItem(String displayField) {
        this.displayField = displayField;
    }

    @Override
    public String getDisplayField() {
        return displayField;
    }
}
