package casio.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import casio.calc.parser.ExpressionParser;
import casio.core.equation.solver.PolynomialTask;
import casio.eval.config.EvaluateConfig;
import casio.expr.array.ExpressionList;

import com.solriria.calc.casio.office.R;

/** The roots of a cubic, as the equation mode hands them to the roots viewer. */
@RunWith(RobolectricTestRunner.class)
public class RootsDialogTest {

    @Test
    public void showsOneRowPerRoot() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        ExpressionList[] row = {ExpressionParser.parse("1"), ExpressionParser.parse("-6"), ExpressionParser.parse("11"),
                ExpressionParser.parse("-6")};
        RootsDialog dialog = RootsDialog.newInstance(PolynomialTask.solveSystem(row, EvaluateConfig.create()), activity);
        dialog.show(activity.getSupportFragmentManager(), RootsDialog.TAG);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.size_of_root) + 3,
                ((TextView) dialog.getView().findViewById(R.id.txt_num_root)).getText().toString());
    }
}
