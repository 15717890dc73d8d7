package casio.b.h.statmenu;

import casio.keyboard.ExtendedKeyboardController;
import casio.ui.stat.model.StatType;

/**
 * Host that the statistics menu operates on; implements the statistics menu
 * commands.
 */
public interface StatMenuHost extends ExtendedKeyboardController {
    /**
     * getSolveHost, insertTokens and insertFunction, which the click listener also calls, come
     * from ExtendedKeyboardController.
     */
    void setStatType(StatType statType);

    void deleteRow();

    void insertRow();

    void calcOneVariable();

    void calcTwoVariable();

    void applyStatType(StatType statType);

    void calcRegression();

    void deleteAll();

    /**
     * The menu builder and the click listener both read this to decide which entries exist and
     * what "Data" reapplies.
     */
    StatType getStatType();
}
