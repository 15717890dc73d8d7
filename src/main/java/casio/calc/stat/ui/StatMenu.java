package casio.calc.stat.ui;

import casio.ui.stat.statmenu.StatMenuHostImpl;

/**
 * The STAT keyboard controller under the name the keyboard creates it by.
 */
public class StatMenu extends StatMenuHostImpl {
}
