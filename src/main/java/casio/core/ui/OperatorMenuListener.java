/*
 * Turns picks in the bitwise operator popup into edits on the token receiver passed to the
 * constructor: each recognised item inserts exactly one operator or function, and unknown items
 * insert nothing.
 */
package casio.core.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.solriria.calc.casio.office.R;

import casio.core.ui.input.TokenReceiver;
import casio.expression.operator.BitFunctions;
import casio.expression.operator.BitwiseOperators;
import casio.parser.token.Token;

import java.io.DataInputStream;
import java.io.StreamTokenizer;
import java.io.Writer;

public class OperatorMenuListener implements PopupMenu.OnMenuItemClickListener {

	@Override
	public boolean onMenuItemClick( MenuItem item ){	switch( item.getItemId() ) {
		// Negation, bit count, bit length and both rotations are inserted as functions; NOT, the
		// shifts, AND, OR and XOR each go in as a one-element token array.
		case R.id.btn_bit_neg:
			target.insertFunction( BitFunctions.neg() );
			// Returning false here and in every case below reports the click as not handled, even
			// though the token was inserted.
			return false;
		case R.id.btn_bit_not:
			target.insertTokens( new Token[]{ BitwiseOperators.notOperator() } );
			return false;
		case R.id.btn_bit_shift_left:
			target.insertTokens( new Token[]{ BitwiseOperators.shiftLeftOperator() } );
			return false;
		case R.id.btn_bit_shift_right:
			target.insertTokens( new Token[]{ BitwiseOperators.shiftRightOperator() } );
			return false;
		case R.id.btn_bit_ushift_right:
			target.insertTokens( new Token[]{ BitwiseOperators.unsignedShiftRightOperator() } );
			return false;
		case R.id.btn_bit_and:
			target.insertTokens( new Token[]{ BitwiseOperators.andOperator() } );
			return false;
		case R.id.btn_bit_or:
			target.insertTokens( new Token[]{ BitwiseOperators.orOperator() } );
			return false;
		case R.id.btn_bit_xor:
			target.insertTokens( new Token[]{ BitwiseOperators.xorOperator() } );
			return false;
		case R.id.btn_fun_bit_count:
			target.insertFunction( BitFunctions.bitCount() );
			return false;
		case R.id.btn_fun_bit_length:
			target.insertFunction( BitFunctions.bitLength() );
			return false;
		case R.id.btn_fun_rotate_left:
			target.insertFunction( BitFunctions.rotateLeft() );
			return false;
		case R.id.btn_fun_rotate_right:
			target.insertFunction( BitFunctions.rotateRight() );
			return false;
	}
		// Reached only for item IDs not listed above.
		return false;

	}
protected StreamTokenizer createTokenizer( ){
return null;

}
/**
 * Stores the receiver in a final field, so it is fixed for the listener's lifetime.
 */
public OperatorMenuListener( TokenReceiver target ){
	this.target = target;

}

private DataInputStream openInput( ){
return null;

}
private ClassNotFoundException lastError;
protected ClassNotFoundException readError;
private final TokenReceiver target;
protected Short code;
public Writer writer;

}
