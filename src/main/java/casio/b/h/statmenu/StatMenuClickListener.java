/*
 * Turns a clicked statistics menu item into a call on the host, matching purely by title text.
 * Stat-type titles are tried first, then six localized command titles. Any other title is mapped
 * by a string switch to an integer code. A second switch on that code either reapplies the current
 * stat type or inserts a statistic token or function into the expression. Only the first two
 * stages return true directly; the remaining path always ends in the parent's onMenuItemClick,
 * even for unrecognised titles.
 */
package casio.b.h.statmenu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import casio.parser.token.Token;
import casio.g.d.stat.StatSymbols;
import casio.theme.HtmlHelper;
import casio.ui.menu.BaseMenuFragment;
import casio.ui.stat.model.StatType;
import casio.ui.menu.CalcMenuBase;

import com.solriria.calc.casio.office.R;

/**
 * Event listener for the statistics menu, just calls the appropriate function
 * in the host StatMenuHost
 */
class StatMenuClickListener extends CalcMenuBase implements PopupMenu.OnMenuItemClickListener {
    /**
     * Receives every action; the same object is also passed to the parent as a BaseMenuFragment.
     */
    private final StatMenuHost host;

    /**
     * The host must also implement BaseMenuFragment, or this cast throws ClassCastException.
     */
    StatMenuClickListener(StatMenuHost host, View anchor) {
        super((BaseMenuFragment) host, anchor);
        this.host = host;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each stat type's HTML title is converted to plain text and compared with the item title.
        // Because this check runs first, a stat-type title wins over any command with the same
        // text.
        for (StatType statType : StatType.values()) {
            if (HtmlHelper.toSpanned(statType.getHtmlTitle()).toString().equals(item.getTitle().toString())) {
                this.host.applyStatType(statType);
                return true;
            }
        }
        String title = item.getTitle().toString();
        // Command titles are fetched from string resources on each click, using the same resource
        // ids the builder used for these items.
        String insertTitle = this.host.getSolveHost().getString(R.string.stat_insert_a_row, new Object[0]);
        if (insertTitle.equals(title)) {
            this.host.insertRow();
            return true;
        } else if (this.host.getSolveHost().getString(R.string.stat_delete_a_row, new Object[0]).equals(title)) {
            this.host.deleteRow();
            return true;
        } else if (this.host.getSolveHost().getString(R.string.stat_delete_all, new Object[0]).equals(title)) {
            this.host.deleteAll();
            return true;
        } else if (this.host.getSolveHost().getString(R.string.stat_1_variable_calc, new Object[0]).equals(title)) {
            this.host.calcOneVariable();
            return true;
        } else if (this.host.getSolveHost().getString(R.string.stat_2_variable_calc, new Object[0]).equals(title)) {
            this.host.calcTwoVariable();
            return true;
        } else if (this.host.getSolveHost().getString(R.string.stat_regression_calc, new Object[0]).equals(title)) {
            this.host.calcRegression();
            return true;
        } else {
            // The literal titles below must equal the strings added by StatMenuBuilder exactly,
            // including the Unicode sum, sigma, superscript and hat characters. An unmatched title
            // gets -1 and triggers no action of its own.
            int i;

            String itemTitle = item.getTitle().toString();
            switch (itemTitle) {
                // Code 0 calls applyStatType with the current type, the same method a stat-type
                // click uses.
                case "Data":
                    i = 0;
                    break;

                // Codes 1 to 8 are the sums, numbered by symbol rather than by menu order. The
                // x-cubed sum is 6, and the y sums 3 to 5 appear further down this switch.
                case "\u2211x\u00b2":
                    i = 1;
                    break;

                case "\u2211x":
                    i = 2;
                    break;

                case "\u2211x\u00b3":
                    i = 6;
                    break;

                case "\u2211x\u2074":
                    i = 8;
                    break;

                // Codes 9 to 15 cover the count, the means and the standard deviations of x and y.
                case "n (Number of items)":
                    i = 9;
                    break;

                case "Mean_x (Mean of x)":
                    i = 10;
                    break;

                case "\u03c3x (Population standard derivation)":
                    i = 11;
                    break;

                case "sx (Sample standard derivation)":
                    i = 12;
                    break;

                case "Mean_y":
                    i = 13;
                    break;

                case "\u03c3y (Population standard derivation)":
                    i = 14;
                    break;

                case "sy (Sample standard derivation)":
                    i = 15;
                    break;

                // Codes 16 to 22 are the extremes and quartiles. Median is 20 and Q1 is 21, so the
                // codes do not follow menu order.
                case "min(x)":
                    i = 16;
                    break;

                case "max(x)":
                    i = 17;
                    break;

                case "min(y)":
                    i = 18;
                    break;

                case "max(y)":
                    i = 19;
                    break;

                case "Q1":
                    i = 21;
                    break;

                case "Median":
                    i = 20;
                    break;

                case "Q3":
                    i = 22;
                    break;

                // Codes 23 to 28 are the correlation, the regression coefficients and the
                // estimates.
                case "r Correlation":
                    i = 23;
                    break;

                case "A Coefficient":
                    i = 24;
                    break;

                case "B Coefficient":
                    i = 25;
                    break;

                case "C Coefficient":
                    i = 26;
                    break;

                case "x\u0302":
                    i = 27;
                    break;

                case "y\u0302":
                    i = 28;
                    break;

                case "\u2211y\u00b2":
                    i = 3;
                    break;

                case "\u2211y":
                    i = 4;
                    break;

                case "\u2211xy":
                    i = 5;
                    break;

                case "\u2211x\u00b2y":
                    i = 7;
                    break;

                // P, Q and R map to 30, 29 and 31; the pairing only has to agree with the second
                // switch.
                case "P":
                    i = 30;
                    break;

                case "Q":
                    i = 29;
                    break;

                case "R":
                    i = 31;
                    break;

                case "\u21e8t":
                    i = 32;
                    break;

                default:
                    i = -1;
                    break;
            }
            Token[] tokenArr;
            // The codes only connect the two switches, so each code here must reach the
            // StatSymbols entry named for its title above. Codes 1 to 28 and 32 insert a single
            // token; for example, the xy sum maps to 5 and inserts getSumXYStat().
            switch (i) {
                case 0:
                    this.host.applyStatType(this.host.getStatType());
                    break;
                case 1:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getSumX2Stat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 2:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getSumXStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 3:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getSumY2Stat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 4:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getSumYStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 5:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getSumXYStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 6:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getSumX3Stat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 7:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getSumX2YStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 8:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getSumX4Stat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 9:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getNumberOfItemStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 10:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getMeanXStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 11:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getPopulationStdXStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 12:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getSampleStdXStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 13:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getMeanYStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 14:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getPopulationStdYStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 15:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getSampleStdYStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 16:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getMinXStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 17:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getMaxXStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 18:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getMinYStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 19:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getMaxYStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 20:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getMedianStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 21:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getQuantile1Stat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 22:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getQuantile3Stat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 23:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getRCorrelationStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 24:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getACoefficientStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 25:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getBCoefficientStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 26:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getCCoefficientStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 27:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getEstimateXStat();
                    this.host.insertTokens(tokenArr);
                    break;
                case 28:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getEstimateYStat();
                    this.host.insertTokens(tokenArr);
                    break;
                // The three distribution items go through insertFunction rather than insertTokens,
                // so the host receives them as functions.
                case 29:
                    this.host.insertFunction(StatSymbols.getCdfNormalDistQStat());
                    break;
                case 30:
                    this.host.insertFunction(StatSymbols.getCdfNormalDistPStat());
                    break;
                case 31:
                    this.host.insertFunction(StatSymbols.getCdfNormalDistRStat());
                    break;
                // The normalised variate, code 32, is inserted as a plain token, unlike P, Q and
                // R.
                case 32:
                    tokenArr = new Token[1];
                    tokenArr[0] = StatSymbols.getNormalizeVariateStat();
                    this.host.insertTokens(tokenArr);
                    break;
                default:
                    break;
            }
            // Reached after every code, including -1, so the parent's handling runs for every
            // title not consumed by the earlier checks.
            return super.onMenuItemClick(item);
        }
    }
}
