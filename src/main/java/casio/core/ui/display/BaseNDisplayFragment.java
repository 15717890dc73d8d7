package casio.core.ui.display;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import casio.ui.display.ComputeDisplayFragment;
import casio.expression.eval.number.NumberBase;
import casio.expression.eval.number.OperatorTable;

import java.io.FilterInputStream;
import java.nio.ByteBuffer;

public class BaseNDisplayFragment extends ComputeDisplayFragment {
/**
 * Returns a new fragment with an empty arguments Bundle. Nothing else is configured here.
 */
public static BaseNDisplayFragment setupButtons( ){
Bundle args = new Bundle();

	BaseNDisplayFragment fragment = new BaseNDisplayFragment();

	fragment.setArguments( args );
	return fragment;

}
@SuppressLint("SetTextI18n")
@Override
public void onViewCreated( View view, Bundle savedInstanceState ){
	// The superclass setup runs before the hint view lookup and the settings read.
	super.onViewCreated( view, savedInstanceState );
		hintView = (TextView) view.findViewById( R.id.display_hint );
	// On a fresh start, or when no hint was saved, the default is built, e.g. "DECIMAL(32 bits)"
	// for a 32-bit width. The "base_info" key must match onSaveInstanceState.
	if( savedInstanceState == null || !savedInstanceState.containsKey( "base_info" ) ) {
			OperatorTable.BitWidth bitWidth = settings.getBitSize();
			String text = NumberBase.DECIMAL.name() + "(" + bitWidth.getBits() + " bits)";
			hintView.setText(text);
	}
	else
    	hintView.setText( savedInstanceState.getString( "base_info" ) );
}
protected ByteBuffer createByteBuffer( ){
return null;

}
@Override
public void onSaveInstanceState( Bundle outState ){
	super.onSaveInstanceState(outState);
	// A save before onViewCreated leaves "base_info" absent, so the next setupView rebuilds the
	// default hint.
	if( hintView != null )
outState.putString( "base_info", hintView.getText().toString() );

}
@Override
public boolean rebindInput( ){
return false;

}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_base_n_display, container, false);
	}

	@Override
	public void showHint( CharSequence information ){
	// A hint sent before onViewCreated has found the view is dropped.
	if( hintView != null )
			hintView.setText(information);
}
	@Override
	protected String updateOutputType() {
		return "base_display_expression.class";
	}

	@Override
	protected String updateAngleMode() {
		return "base_display_result.class";

	}
	protected FilterInputStream createStream( ){
return null;

}
private TextView hintView;
protected StrictMath createMath( ){
return null;

}
public static final String TAG = "BaseNDisplayFragment";

}
