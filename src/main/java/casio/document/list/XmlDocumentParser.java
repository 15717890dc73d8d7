/*
 * Turns an XML string into a vertical LinearLayout of Android views. parseDocument parses the
 * string with DOM, takes the first document element and sends each direct child element to
 * createNode, which picks a builder by tag name; elements that yield null are skipped. The text
 * builder turns **bold** markers into bold text and backtick spans into inline icons or boxed bold
 * text, and applyStyle adds optional colors. The display builder parses an expr child and shows it
 * at once, formats it with a DisplayMode, or evaluates it in a ComputeTask off the UI thread. The
 * task then shows the result on the DisplayView if that view still exists.
 */
package casio.document.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import casio.calc.eval.output.PrinterFactory;
import casio.eval.engine.DmsConverter;
import casio.document.spans.BoxedImageSpan;
import casio.document.spans.BoxedTextSpan;
import casio.document.spans.DocumentSettings;
import casio.document.spans.MarkupSpanner;
import casio.expr.array.ExpressionList;
import casio.eval.config.CalculateType;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.g.a.format.DisplayMode;
import casio.expression.eval.number.NumberBase;
import casio.result.ExpressionResult;
import casio.result.Result;
import casio.calc.parser.ExpressionParser;

import com.soltavik.common.utils.CommonUtils;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.DisplayView;

import io.github.kexanie.library.MathView;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parser for xml documents
 */

public class XmlDocumentParser implements ViewFactory {
    /**
     * Non-greedy, so `a` and `b` on one line match as two spans rather than one span covering
     * both; group 1 is the text between the backticks.
     */
    public static final Pattern BACKTICK_PATTERN = Pattern.compile("`(.*?)`");
    private static final String TAG = "XmlDocumentParserImpl";
    /**
     * Used to inflate layouts, resolve drawables and resource names, and build the evaluation
     * config for ComputeTask.
     */
    private final Context context;

    public XmlDocumentParser(Context context) {
        this.context = context;
    }

    /**
     * Tag names match exactly and case-sensitively; any other tag returns null, and so does
     * createDisplayView when it fails, and parseDocument skips both.
     */
    private View createNode(Element element) {
        String tagName = element.getNodeName();
        switch (tagName) {
            case "display":
                return createDisplayView(element);
            case "text":
                return createTextView(element);
            case "latex":
                return createLatexView(element);
            case "title":
                return createTitleView(element);
            default:
                return null;
        }
    }

    /**
     * getAttribute returns an empty string for a missing attribute, so each isEmpty check skips an
     * absent color. Color.parseColor throws on a string it cannot read, and nothing here catches
     * that. textColor only affects TextView instances; other views get the background alone.
     */
    private void applyStyle(View contentView, Element node) {
        if (node.hasAttributes()) {
            String background = node.getAttribute("background");
            if (!TextUtils.isEmpty(background))
                contentView.setBackgroundColor(Color.parseColor(background));

            String textColor = node.getAttribute("textColor");
            if (!TextUtils.isEmpty(textColor)) {
                if (contentView instanceof TextView)
                    ((TextView) contentView).setTextColor(Color.parseColor(textColor));
            }
        }
    }

    /**
     * When computeInBackground is true, ComputeTask evaluates the expression and shows it later.
     * Otherwise the parsed expression is shown as is, without evaluation.
     */
    private void showResult(DisplayView displayView, ExpressionList res,
                            boolean computeInBackground, NumberBase base, String outputType, Element element, DocumentSettings holder) {
        if (computeInBackground) {
            new ComputeTask(context, displayView, res, base, outputType, element, holder)
                    .execute();
        } else {
            displayView.display(res);
        }
    }

    /**
     * Wraps the raw text in $$ delimiters so MathView renders it as display math; no trimming or
     * attribute styling is applied.
     */
    private View createLatexView(Element element) {
        MathView contentView = (MathView) LayoutInflater.from(context)
                .inflate(R.layout.item_document_latex, null);
        String content = element.getTextContent();
        contentView.setText("$$" + content + "$$");
        return contentView;
    }

    /**
     * Applies MarkupSpanner first, then replaces each **text** with the same text carrying a bold
     * span. Example: "a **b** c" matches from 2 to 7, subSequence(4, 5) is "b", and the result is
     * "a b c" with "b" bold.
     */
    private SpannableStringBuilder formatBold(String s) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
        new MarkupSpanner().applyMarkup(spannableStringBuilder);
        // Create a regular expression pattern to match text between **
        Pattern pattern = Pattern.compile("\\*\\*(.*?)\\*\\*");
        // Apply bold style to matched text
        {
            // The matcher is rebuilt after each replace, because removing four asterisks shortens
            // the builder and makes the old match offsets invalid. The loop ends when find fails
            // and the matcher is set to null.
            Matcher matcher = pattern.matcher(spannableStringBuilder);

            while (matcher != null) {
                if (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    SpannableString spannableString = new SpannableString(
                            spannableStringBuilder.subSequence(start + 2, end - 2));
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Because the replacement is a Spanned, replace keeps its bold span inside the
                    // builder.
                    spannableStringBuilder.replace(start, end, spannableString);
                    matcher = pattern.matcher(spannableStringBuilder);
                } else {
                    matcher = null;
                }
            }
        }
        return spannableStringBuilder;
    }

    private View createDisplayView(Element element) {
        View displayLayout = LayoutInflater.from(context)
                .inflate(R.layout.item_document_display, null);
        DisplayView displayView = displayLayout.findViewById(R.id.display_output);
        TextView txtStatus = displayLayout.findViewById(R.id.txt_status);
        try {
            // A missing or empty status hides the whole status container rather than showing blank
            // text.
            String status = element.getAttribute("status");
            if (!TextUtils.isEmpty(status)) txtStatus.setText(status);
            else {
                View container_status = displayLayout.findViewById(R.id.container_status);
                container_status.setVisibility(View.GONE);
            }
            // Only the first expr descendant is used; if there is none, item(0) is null,
            // getTextContent below throws, and the outer catch returns null.
            Element exprElement = (Element) element.getElementsByTagName("expr").item(0);
            DocumentSettings holder;
            ExpressionList expr;
            String baseStr = element.getAttribute("base");
            String parse = element.getAttribute("parse");
            String format = element.getAttribute("decimal_format");
            String calculate = element.getAttribute("calculate");
            String outputType = element.getAttribute("output_type");

            // Only the string "true", in any case, enables a flag; a missing attribute gives
            // false.
            boolean parseEnable = !TextUtils.isEmpty(parse) && Boolean.parseBoolean(parse);
            boolean calculateEnable = !TextUtils.isEmpty(calculate) && Boolean.parseBoolean(calculate);
            // Base defaults to DECIMAL; otherwise the upper-cased name goes to valueOf, and any
            // failure there reaches the outer catch and drops the node.
            NumberBase base = TextUtils.isEmpty(baseStr) ? NumberBase.DECIMAL
                    : NumberBase.valueOf(baseStr.toUpperCase());
            // With calculation on, parsing follows the parse attribute. Otherwise the parse flag
            // is first forced to true, and the attribute's value is used only if that attempt
            // throws.
            if (calculateEnable) {
                expr = ExpressionParser.parse(exprElement.getTextContent(), base, parseEnable);
            } else {
                try {
                    expr = ExpressionParser.parse(exprElement.getTextContent(), base, true);
                } catch (Exception e) {
                    expr = ExpressionParser.parse(exprElement.getTextContent(), base, parseEnable);
                }
            }
            // Settings with no display mode, used on the path without decimal_format.
            holder = new DocumentSettings(null);
            // With no decimal_format, showResult evaluates in the background only when calculate
            // is true.
            if (TextUtils.isEmpty(format)) {
                showResult(displayView, expr, calculateEnable, base, outputType, exprElement, holder);
                return displayLayout;
            }
            // decimal_format must name a DisplayMode exactly as written, since it is not
            // upper-cased. This path converts through ExpressionResult and shows the result
            // synchronously, so the calculate attribute has no effect here.
            DisplayMode displayMode = DisplayMode.valueOf(format);
            holder = new DocumentSettings(displayMode);
            expr = new ExpressionResult(expr).toExpression(holder);
            // A failure while displaying is ignored, so the layout is still returned, possibly
            // with an empty display.
            try {
                displayView.display(expr);
            } catch (Exception e) {
            }
        } catch (Exception e) {
            // Any failure while reading attributes or parsing is logged and returns null, so this
            // element is left out of the document.
            Log.e(TAG, "createDisplayNode: ", e);
            return null;
        }
        return displayLayout;
    }

    /**
     * Trimming and collapsing each whitespace run, newlines included, into one space removes the
     * XML source indentation; setAllCaps then shows the text in upper case.
     */
    private View createTitleView(Element element) {
        String content = element.getTextContent()
                .trim().replaceAll("\\s+", " ");
        SpannableString spannableString = new SpannableString(content);
        TextView contentView = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.item_document_title, null);
        contentView.setAllCaps(true);
        contentView.setText(spannableString);
        applyStyle(contentView, element);
        return contentView;
    }

    /**
     * Normalizes whitespace the same way as titles, then applies formatBold, then styles every
     * backtick span. The backticks are not removed; each span covers the whole match, backticks
     * included.
     */
    private View createTextView(Element element) {
        TextView contentView = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.item_document_text, null);
        String content = element.getTextContent()
                .trim().replaceAll("\\s+", " ");
        SpannableStringBuilder spannableString = formatBold(content);
        // This padding from CommonUtils.dpToPx is shared by every boxed span in this text.
        int padding = CommonUtils.dpToPx(context, 1);
        // Matching runs on the builder after formatBold, so offsets refer to the text with the **
        // markers already removed.
        Matcher matcher = BACKTICK_PATTERN.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String group = matcher.group(1);
            // The three arrow keywords and any name prefixed with "R.drawable." become icons; any
            // other span becomes boxed bold text.
            if (group.startsWith("R.drawable.")
                    || group.equals("right")
                    || group.equals("down")
                    || group.equals("left")) {
                @DrawableRes int id;
                try {
                    switch (group) {
                        case "right":
                            id = R.drawable.ic_arrow_forward_black_24dp;
                            break;
                        case "down":
                            id = R.drawable.ic_keyboard_arrow_down_black_24dp;
                            break;
                        case "left":
                            id = R.drawable.ic_arrow_back_black_24dp;
                            break;
                        default:
                            // The name after the prefix is resolved at runtime; getIdentifier
                            // returns 0 for an unknown name, which makes the drawable lookup fail
                            // and lands in the catch.
                            String res = group.substring("R.drawable.".length());
                            id = context.getResources()
                                    .getIdentifier(res, "drawable", context.getPackageName());
                            break;
                    }
                    Drawable drawable = ContextCompat.getDrawable(context, id);
                    if (drawable == null) throw new RuntimeException();
                    Paint.FontMetricsInt fontMetrics = contentView.getPaint().getFontMetricsInt();
                    // The icon height is descent minus ascent, the full glyph height, since ascent
                    // is negative. The width keeps the drawable's aspect ratio: with ascent -30
                    // and descent 8, a 24x24 icon gets bounds 38x38 and a 48x24 icon gets 76x38.
                    int intrinsicHeight = fontMetrics.descent - fontMetrics.ascent;

                    // Tinting with the current text color makes the icon match the text; SRC_ATOP
                    // keeps the icon's own shape.
                    drawable.setColorFilter(contentView.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
                    //noinspection SuspiciousNameCombination
                    drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight() * intrinsicHeight), intrinsicHeight);
                    BoxedImageSpan span = new BoxedImageSpan(drawable, padding);
                    spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    int action_content_copy = R.drawable.ic_action_content_copy;
                    Drawable drawable = ContextCompat.getDrawable(context, action_content_copy);
                    drawable.setColorFilter(contentView.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    BoxedImageSpan span = new BoxedImageSpan(drawable, padding);
                    spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // A text span gets a box and bold style over the same range.
                spannableString.setSpan(new BoxedTextSpan(padding),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // applyStyle runs after the icons are tinted, so a textColor attribute changes the text
        // but the icons keep the layout's original text color.
        contentView.setText(spannableString);
        applyStyle(contentView, element);
        return contentView;
    }

    @Override
    public View createView(String assetPath) throws IOException, ParserConfigurationException, SAXException {
        // The argument is passed unchanged to parseDocument, which parses it as XML text.
        return parseDocument(assetPath);
    }

    public LinearLayout parseDocument(String assetPath) throws IOException, ParserConfigurationException, SAXException {
        // The string itself is the XML content. setEncoding has no effect when a character stream
        // is given, as it is here.
        Reader reader = new StringReader(assetPath);
        InputSource source = new InputSource(reader);
        source.setEncoding("UTF-8");

        // Default factory settings, so the parser is not namespace-aware; malformed XML surfaces
        // as a SAXException to the caller.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document document = builder.parse(source);

        // Create a LinearLayout to hold the elements
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));


        // Only the first document element is used, wherever it sits; if there is none, item(0) is
        // null and the next line throws NullPointerException.
        Element documentElement = (Element) document.getElementsByTagName("document").item(0);
        NodeList text = documentElement.getChildNodes();
        // Only direct children are visited, in document order; the Element check skips text and
        // comment nodes, and each builder reads its own element's nested content.
        for (int i = 0; i < text.getLength(); i++) {
            Node itemNode = text.item(i);

            if (itemNode instanceof Element) {
                Element item = (Element) itemNode;
                View child = createNode(item);
                if (child != null) linearLayout.addView(child);
            }
        }

        return linearLayout;
    }

    /**
     * result starts as the parsed input and is replaced by the computed form; if evaluation
     * throws, whatever result then holds is still shown.
     */
    static class ComputeTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * A WeakReference lets the view be collected while the task runs; if it has been
         * collected, nothing is shown.
         */
        private WeakReference<DisplayView> viewRef;
        private ExpressionList result;
        private NumberBase mode;
        private String outputType;
        /**
         * The expr element, parsed again only as a fallback when result is null after a failure.
         */
        private Element element;
        private DocumentSettings outputHolder;

        private EvaluateConfig calculator;

        ComputeTask(Context context, DisplayView displayView, ExpressionList result, NumberBase mode,
                    String outputType, Element element, DocumentSettings outputHolder) {
            this.viewRef = new WeakReference<>(displayView);
            this.result = result;
            this.mode = mode;
            this.outputType = outputType;
            this.element = element;
            this.outputHolder = outputHolder;
            // The config is built on the calling thread when the task is constructed, and set to
            // keep all variables and to evaluate symbolically.
            this.calculator = EvaluateConfig.fromContext(context);
            this.calculator.setKeepAllVariables(true);
            this.calculator.setCalculateType(CalculateType.SYMBOLIC);
        }

        @Override
        protected Boolean doInBackground(Void... v) {
            try {
                Result res = CalcEngine.calculate(result, calculator);
                result = res.toExpression(outputHolder);
                if (!TextUtils.isEmpty(outputType)) {
                    Result format = null;
                    switch (outputType) {
                        case "decimal":
                            format = res.toDecimal(outputHolder, calculator);
                            // A null decimal conversion keeps the toExpression form already stored
                            // in result.
                            if (format == null) return true;
                            else break;
                        case "fraction":
                            format = res.toFraction(outputHolder, calculator);
                            break;
                        case "mixed_fraction":
                            format = res.toMixedFraction(outputHolder, calculator);
                            break;
                        case "repeated_decimal":
                            format = res.toScientific(outputHolder, calculator);
                            if (format == null) return true;
                            else break;
                        case "dms":
                            // Converts from the input expression, not the computed result, using a
                            // printer built for that input.
                            format = new DmsConverter().evaluateToDms(res.getInputExpression(),
                                    PrinterFactory.create(res.getInputExpression(), calculator), calculator);
                            break;
                        case "polar":
                            format = res.toPolar(outputHolder, calculator);
                            break;
                        default:
                            // An unrecognized output_type shows the engine's output expression
                            // unchanged.
                            result = res.getOutputExpression();
                            return true;
                    }
                    // For fraction, mixed_fraction, dms and polar, a null conversion throws here;
                    // the catch below keeps the form stored earlier in result.
                    result = format.toExpression(outputHolder);
                } else {
                    // With no output_type, the engine's output expression is shown instead of the
                    // toExpression form.
                    result = res.getOutputExpression();
                }
            } catch (Throwable ex) {
                try {
                    // If the calculation itself failed, result still holds the parsed input and is
                    // shown as is; the element text is parsed again only when result became null.
                    if (result == null) {
                        result = ExpressionParser.parse(element.getTextContent(), mode, true);
                    }
                } catch (Throwable err) {
                    return false;
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {

            onResult(success);
        }

        /**
         * Runs on the UI thread. It shows result only on success, when the task was not cancelled
         * and the view still exists, and it ignores errors thrown while displaying.
         */
        protected void onResult(Boolean success) {
            super.onPostExecute(success);
            if (success && !isCancelled()) {
                DisplayView displayView = viewRef.get();
                if (displayView != null) {
                    try {
                        displayView.display(result);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
