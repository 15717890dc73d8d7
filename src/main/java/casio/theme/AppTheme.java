/*
 * Lists the selectable themes, each pairing an Android style resource with the label users see and
 * that gets saved. ThemeHelper reads values() in declaration order, moves the constant matching
 * the resource default style to the front, and matches saved names against labels ignoring case,
 * so both constant order and label text decide which theme a saved choice resolves to.
 */
package casio.theme;

import com.solriria.calc.casio.office.R;

public enum AppTheme implements ThemeOption {
    /**
     * Declaration order sets list positions once the default is moved to the front; without the
     * large-screen check only the first VISIBLE_COUNT positions can be matched by name, so
     * reordering changes which themes are reachable.
     */
    ThemeSolidBlack(R.style.ThemeSolidBlack, "Black"),
    ThemeSolidWhite(R.style.ThemeSolidWhite, "White"),
    ThemeShadesOfGrey(R.style.ThemeShadesOfGrey, "Shade of grey"),

    ThemeAmoled(R.style.ThemeAmoled, "Amoled"),
    ThemeAnalog(R.style.ThemeAnalog, "Analog"),
    ThemeBlackWithBlue(R.style.ThemeBlackWithBlue, "Black Blue"),
    ThemeBlackWithGold(R.style.ThemeBlackWithGold, "Black Gold"),
    ThemeBlackWithGray(R.style.ThemeBlackWithGray, "Black Gray"),
    ThemeBluishBlackWithWhite(R.style.ThemeBluishBlackWithWhite, "Bluish Black White"),
    ThemeBluishGrayWithGreen(R.style.ThemeBluishGrayWithGreen, "Bluish Black Green"),
    ThemeLightGray(R.style.ThemeLightGray, "Light Gray"),
    ThemeNeonBlue(R.style.ThemeNeonBlue, "Neon Blue"),
    ThemeNeonGreen(R.style.ThemeNeonGreen, "Neon Green"),
    ThemeNeonOrange(R.style.ThemeNeonOrange, "Neon Orange"),
    ThemeOrange(R.style.ThemeOrange, "Orange"),
    ThemePinkRed(R.style.ThemePinkRed, "Pink Red"),
    ThemeTronBlue(R.style.ThemeTronBlue, "Dark"),
    ThemeTurquoiseWithWhite(R.style.ThemeTurquoiseWithWhite, "Turquoise White"),
    ThemeWhiteWithBlue(R.style.ThemeWhiteWithBlue, "White Blue"),


    ThemeColorful(R.style.ThemeColorful, "Colorful"),
    ThemeGradientGreen(R.style.ThemeGradientGreen, "Gradient Green"),
    ThemeGradientRed(R.style.ThemeGradientRed, "Gradient Red"),
    ThemeGradientPurple(R.style.ThemeGradientPurple, "Gradient Purple"),
    ThemeGradientMagenta(R.style.ThemeGradientMagenta, "Gradient Magenta"),
    ThemeGradientBlue(R.style.ThemeGradientBlue, "Gradient Blue"),
    ThemeGradientGreenBlack(R.style.ThemeGradientGreenBlack, "Gradient GreenBlack"),
    ThemeTavern(R.style.ThemeTavern, "Tavern"),
    ThemeBusiness(R.style.ThemeBusiness, "Business"),
    ThemeOffice(R.style.ThemeOffice, "Office"),
    ThemeRetro(R.style.ThemeRetro, "Retro"),
    ThemeModern(R.style.ThemeModern, "Modern");


    private final int styleId;
    /**
     * The label is what ThemeHelper saves and compares; renaming one makes earlier saved choices
     * match nothing, and lookups then fall back to the first list entry.
     */
    private final String label;

    AppTheme(int style, String label) {
        this.styleId = style;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getStyleId() {
        return styleId;
    }


}
