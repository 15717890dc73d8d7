/*
 * Turns calculator state into short labels and starts the app's outward intents: an email chooser
 * for feedback, a view intent for AppConstants.SERVER_URL and the system share sheet for text.
 * Each public helper is static and works from its arguments, app resources, CalculatorSettings and
 * AppConstants.
 */
package casio.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ShareCompat;
import android.widget.Toast;

import casio.core.mode.CalcMode;
import casio.core.mode.Selectable;
import casio.core.mode.SolvableMode;
import casio.g.a.format.DisplayMode;
import casio.settings.CalculatorSettings;

import com.soltavik.common.utils.CommonUtils;
import com.soltavik.common.utils.NetworkUtils;
import com.solriria.calc.casio.office.R;

import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.util.Locale;

public class ShareUtils {
    protected ObjectInputStream input;
    public StringBuffer buffer;
    public OutputStream output;

    /**
     * NORMAL maps to an empty string, so no format tag appears. SCI, FIXED and ENG come from
     * string resources, while ENG_SI is a fixed literal. A null displayMode throws
     * NullPointerException at the switch.
     */
    public static String formatModeName(Context context, DisplayMode displayMode) {
        switch (displayMode) {
            case NORMAL: {
                return "";
            }
            case SCI: {
                return context.getString(R.string.sci);
            }
            case FIXED: {
                return context.getString(R.string.fix);
            }
            case ENG:
                return context.getString(R.string.eng);
            case ENG_SI: {
                return "ENG(SI)";
            }
        }
        // Reached for any constant without a case; the compiler also requires a return after the
        // enum switch.
        return "";
    }


    public static String modeLabel(Selectable mode) {
        // Checks run in order and the first match wins. Any SolvableMode yields SOLVE unless it
        // equals one of the four modes tested before it, and a mode matching none yields an empty
        // string. A null mode throws at the first equals call.
        if (mode.equals(CalcMode.BASE_N)) return "BASE";
        else if (mode.equals(CalcMode.COMPUTE)) return "MATH";
        else if (mode.equals(CalcMode.COMPLEX)) return "CMPLX";
        else if (mode.equals(CalcMode.STAT)) return "STAT";
        else if (mode instanceof SolvableMode) return "SOLVE";
        else if (mode.equals(CalcMode.TABLE)) return "TABLE";
        else if (mode.equals(CalcMode.MATRIX)) return "MATRIX";
        else if (mode.equals(CalcMode.VECTOR)) return "VECTOR";
        else return "";
    }

    /**
     * Opens an email chooser addressed to SUPPORT_EMAIL. The body lists API level, build number
     * with a p or f suffix from NetworkUtils.isPremium, locale, keyboard style, percent type and
     * core count.
     */
    public static void sendFeedback(Activity activity) {
        CalculatorSettings settings = new CalculatorSettings(activity);
        // The subject ends with the running package name after a fixed prefix.
        final String subject = "Feedback for NCALC 3.6.7-beta-build-17-11-2018-16-release " + activity.getPackageName();
        // If the keyboard-style preference is unset, the natural textbook display value is
        // reported instead.
        StringBuilder body = new StringBuilder("")
                .append("API: ").append(Build.VERSION.SDK_INT).append("\n")
                .append("App version: 914")
                .append(NetworkUtils.isPremium(activity) ? "p" : "f").append("\n")
                .append("Locale: ").append(Locale.getDefault().toString()).append("\n")
                .append("Keyboard: ").append(settings.getStringPref(
                        activity.getString(R.string.pref_key_keyboard_style),
                        activity.getString(R.string.value_keyboard_natural_textbook_display))).append("\n")
                .append("Percent type: ").append(settings.getPercentType()).append("\n")
                .append("Available core: ").append(Runtime.getRuntime().availableProcessors());
        // The message/rfc822 type limits the chooser to apps that handle email.
        ShareCompat.IntentBuilder.from(activity)
                .setType("message/rfc822")
                .addEmailTo(AppConstants.SUPPORT_EMAIL)
                .setSubject(subject)
                .setText(body.toString())
                .setChooserTitle("Select email client")
                .startChooser();
    }

    public static void openWebsite(Context context) {
        // Any failure, such as no app able to handle the view intent, is shown as a short toast
        // with the exception message rather than propagating.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.SERVER_URL));
            context.startActivity(intent);
        } catch (Exception e) {
            CommonUtils.showToast(context, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Offers the text to other apps through the system share sheet.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws. An Activity context keeps the chooser in its own task.
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public UnsatisfiedLinkError getLinkError() {
        return null;
    }

    public ObjectStreamException getStreamError() {
        return null;
    }

    public Short getShortValue() {
        return null;
    }

    public Double getDoubleValue() {
        return null;
    }
}
