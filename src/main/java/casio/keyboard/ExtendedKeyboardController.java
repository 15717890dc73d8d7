/*
 * Extends KeyboardController with getters for the solve display and solve host.
 */
package casio.keyboard;

import casio.solve.SolveView.SolveDisplay;
import casio.solve.SolveView.SolveHost;

public interface ExtendedKeyboardController extends KeyboardController {

    SolveDisplay getSolveDisplay();

    SolveHost getSolveHost();
}
