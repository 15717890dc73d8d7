/*
 * Opens the constants and metric conversion pickers, taps a row by its text and evaluates the
 * picked token with CalcEngine. pick drives a BaseBottomSheet until its listener keeps the tapped
 * token in picked. calc turns a list of tokens into a BigDecimal.
 */
package casio.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.calc.operator.OperatorFactory2;
import casio.calc.parser.ExpressionParser;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ExpressionList;
import casio.g.d.token.TokenFactory;
import casio.parser.token.Token;
import casio.result.Result;
import casio.ui.base.BaseBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class ConstantPickersTest {
    private Token picked;

    /** Shows the picker, then taps the row whose text view {@code textId} reads {@code text}. */
    private void pick(BaseBottomSheet sheet, int textId, String text) {
        // A fresh activity hosts each sheet, so one pick does not depend on another's fragment
        // manager.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        sheet.show(activity.getSupportFragmentManager(), "picker");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) sheet.getDialog().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds every position into its own holder instead of reading the laid-out rows, so
            // rows off the screen are reached too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (text.equals(((TextView) holder.itemView.findViewById(textId)).getText().toString())) {
                holder.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // A tap on a row also dismisses the sheet.
                assertFalse(sheet.isAdded());
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The decimal value of the tokens, as the engine gives it. */
    private static BigDecimal calc(Token... tokens) {
        EvaluateConfig config = EvaluateConfig.create();
        Result result = CalcEngine.calculate(new ExpressionList(tokens), config);
        // Uses the decimal form when toDecimal gives one, and otherwise the result as it is,
        // before parsing it as a BigDecimal.
        Result decimal = result.toDecimal(null, config);
        return new BigDecimal(ExpressionParser.toText(decimal != null ? decimal.toExpression(null) : result.getOutputExpression()));
    }

    private final ConstantsFragment.ConstantSelectListener listener = new ConstantsFragment.ConstantSelectListener() {
        @Override
        public void onConstantSelected(Token constant) {
            picked = constant;
        }
    };

    @Test
    public void pickedSpeedOfLightEvaluates() {
        pick(ConstantsFragment.newInstance(listener), R.id.txt_symbol, "c");
        // c × 2 = 299792458 × 2 = 599584916; compareTo ignores scale, so 599584916.0 would match
        // too.
        assertEquals(0, new BigDecimal("599584916").compareTo(calc(picked, OperatorFactory2.multiplyOperator(), TokenFactory.createTwo())));
    }

    @Test
    public void pickedConversionConvertsInchesToCentimetres() {
        pick(MetricConversionFragment.newInstance(listener), R.id.txt_name, "in▶cm");
        // 1 in▶cm gives 2.54.
        assertEquals(0, new BigDecimal("2.54").compareTo(calc(TokenFactory.createOne(), picked)));
    }
}
