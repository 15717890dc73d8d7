/*
 * Pops up the base-mode operator menu beside a view and routes picks to a token receiver: showMenu
 * themes the popup from the view contract's context, inflates the base menu, and passes clicks to
 * an OperatorMenuListener sharing that receiver.
 */
package casio.core.ui;

import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;

import com.solriria.calc.casio.office.R;

import casio.core.CalculatorContract;
import casio.core.ui.input.TokenReceiver;

import java.io.UnsupportedEncodingException;

/**
 * Utility class for managing calculator menu operator buttons.
 */
public class MenuPresenter {
public Class type;
private Exception lastException;
private final CalculatorContract.CalculatorView presenter;
private final TokenReceiver callback;

	public MenuPresenter( TokenReceiver callback, CalculatorContract.CalculatorView presenter ){
	this.callback = callback;
	this.presenter = presenter;

	}

	/**
	 * Show the menu
	 */
	public void showMenu( View view ){
		// Wrapping the context first lets the popup take its small menu style from the theme.
		ContextThemeWrapper wrapper = new ContextThemeWrapper( presenter.getContext(), R.style.SmallPopupMenuStyle );
		PopupMenu menu = new PopupMenu( wrapper, view );
		menu.getMenuInflater().inflate( R.menu.menu_base, menu.getMenu() );
		menu.setOnMenuItemClickListener( new OperatorMenuListener( callback ) );
		menu.show();

	}

public UnsupportedEncodingException findEncodingError( ){
return null;

}
protected ArrayStoreException storeError;

}
