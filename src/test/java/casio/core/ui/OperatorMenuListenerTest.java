/*
 * Inflates the base menu into a popup, clicks every item in order through the listener, and checks
 * what it forwards. A stub receiver records plain tokens followed by a space and functions
 * followed by "( ". A single string therefore shows both the order and the form of every
 * insertion.
 */
package casio.core.ui;

import static org.junit.Assert.assertEquals;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.solriria.calc.casio.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import casio.core.ui.input.TokenReceiver;
import casio.expression.token.function.Function;
import casio.parser.token.Token;

/**
 * The BASE-N popup menu_base: each item puts its bitwise operator or function into the input.
 */
@RunWith(RobolectricTestRunner.class)
public class OperatorMenuListenerTest {

    @Test
    public void menuItemsInsertBitwiseTokens() {
        final StringBuilder inserted = new StringBuilder();
        // The stub writes into the shared builder from both callbacks, so their calls interleave
        // in the order the clicks produce them.
        OperatorMenuListener listener = new OperatorMenuListener(new TokenReceiver() {
            @Override
            public void insertTokens(Token... tokens) {
                for (Token token : tokens) inserted.append(token).append(' ');
            }

            @Override
            public void insertFunction(Function function) {
                inserted.append(function).append("( ");
            }
        });
        // The popup, anchored to a bare view, only serves to hold the inflated menu; it is never
        // shown.
        PopupMenu popup = new PopupMenu(RuntimeEnvironment.getApplication(), new View(RuntimeEnvironment.getApplication()));
        popup.getMenuInflater().inflate(R.menu.menu_base, popup.getMenu());
        Menu menu = popup.getMenu();
        // The twelve items are clicked in menu order. Reordering the menu or changing which token
        // an item maps to changes the expected string.
        assertEquals(12, menu.size());
        for (int i = 0; i < menu.size(); i++) listener.onMenuItemClick(menu.getItem(i));
        assertEquals("Neg( ~ << >> >>> ∧ ∨ ⊕ BitCount( BitLength( RotateLeft( RotateRight( ", inserted.toString());
    }
}
