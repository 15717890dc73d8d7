// Stand-in for the code editor theme of the maker's unpublished library (com.soltavik.ide): a theme
// known by its name.
package com.soltavik.ide.editor.theme.model;

public class EditorTheme {
    private final String name;

    public EditorTheme(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
