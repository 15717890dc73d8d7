/*
 * Runs a check on an AsyncTask. doInBackground waits, sends two engine evaluations built from the
 * aa calls (the second only when angleDegrees is set), and then computes Cos(20) with a degree
 * config. onPostExecute logs the analytics event "wrong_angle_unit" only when that check returned
 * false and the Context still exists.
 */
package casio.g.a.h.calc;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import casio.expr.array.ExpressionList;
import casio.eval.config.AngleUnit;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.result.Result;
import casio.calc.parser.ExpressionParser;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.OutputStream;
import java.lang.ref.WeakReference;

import org.g.c.f.aa;

/**
 * Checks that Cos(20) in degree mode evaluates to about 0.93969 and reports a wrong angle unit otherwise.
 */
public class AngleUnitChecker extends AsyncTask<Void, Void, Boolean> {
    /**
     * The background step sleeps this long before it touches the engine.
     */
    private static final long CHECK_DELAY_MS = 500;
    private final boolean angleDegrees;
    /**
     * Weak, so a pending task does not keep the Context alive. The reference may be cleared by the
     * time the result arrives.
     */
    private final WeakReference<Context> contextRef;
    private Process process;
    public AngleUnitChecker(boolean angleDegrees, Context context) {
        this.angleDegrees = angleDegrees;
        this.contextRef = new WeakReference<>(context);
    }

    private CloneNotSupportedException cloneError() {
        return null;
    }

    private Error error() {
        return null;
    }

    protected OutputStream stream() {
        return null;
    }

    public ArrayStoreException exception() {
        return null;
    }

    protected Boolean checkAngleUnit(Void... params) {
        try {
            // An interrupt ends the wait early and is only printed. The check still goes on.
            Thread.sleep(CHECK_DELAY_MS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        CalcEngine engine = CalcEngine.getInstance();
        try {
            // The return value is discarded and any exception is printed. The check then goes on
            // whether this step worked or not.
            engine.evaluate(aa.aO(aa.b(1L), aa.aV(aa.cT, aa.bt(aa.jp, aa.fo))));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (angleDegrees) {
            try {
                // Runs only when the task was built with angleDegrees set to true.
                engine.evaluate(aa.ai(aa.oD, aa.oD));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            ExpressionList expression = ExpressionParser.parse("Cos(20)");
            EvaluateConfig config = EvaluateConfig.create();
            // The check always forces DEGREE on its own config, whatever angleDegrees was.
            config.setAngleUnit(AngleUnit.DEGREE);
            Result result = CalcEngine.calculate(expression, config);
            // cos(20°) is about 0.9396926, so a correct degree result passes. If 20 were taken as
            // radians, the output would be about 0.408 and the check would return false.
            return result.getOutputExpression().toString().startsWith("[0.93969");
        } catch (Exception e) {
            // Any parse or calculation failure counts as a failed check.
            return false;
        }
    }

    protected void notifyResult(Boolean result) {
        super.onPostExecute(result);
        if (!result) {
            Context context = contextRef.get();
            // The Context may have been collected, in which case nothing is logged.
            if (context != null) {
                FirebaseAnalytics.getInstance(context).logEvent("wrong_angle_unit", new Bundle());
            }
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return checkAngleUnit(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        notifyResult(result);
    }
}
