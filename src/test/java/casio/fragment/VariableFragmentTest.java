package casio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import casio.calc.operator.OperatorFactory2;
import casio.calc.parser.ExpressionParser;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ExpressionList;
import casio.g.d.symbol.Variables;
import casio.g.d.token.TokenFactory;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.VariableDisplay;

@RunWith(RobolectricTestRunner.class)
public class VariableFragmentTest {

    @After
    public void tearDown() {
        Variables.variableA().assign(new ExpressionList());
    }

    /** A=5 is recalled in A×2, listed as A's value, and the list's clear-all resets it. */
    @Test
    public void storedVariableIsRecalledListedAndCleared() {
        Variables.variableA().assign(new ExpressionList(TokenFactory.createFive()));
        ExpressionList twiceA = new ExpressionList(Variables.variableA(), OperatorFactory2.multiplyOperator(), TokenFactory.createTwo());
        assertEquals("10", ExpressionParser.toText(CalcEngine.calculate(twiceA, EvaluateConfig.create()).getOutputExpression()));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VariableFragment fragment = VariableFragment.newInstance();
        fragment.show(activity.getSupportFragmentManager(), VariableFragment.TAG);
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        VariableDisplay first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.value);
        assertTrue(ExpressionParser.toText(first.getExpression()).endsWith("=5"));

        fragment.getView().findViewById(R.id.btn_clear).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Variables.lookup(Variables.VARIABLE_A).isEmpty());
    }
}
