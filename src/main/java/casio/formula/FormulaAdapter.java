/*
 * Flattens a tree of formula nodes into a RecyclerView list in depth-first pre-order and binds
 * each row as a title, a formula card or an ad. getItemViewType picks the row kind from the node:
 * an AdFormula gives an ad row, a node with no texts gives a title, and any other node gives a
 * formula card. Formula rows get a random gradient header, a label with '_' subscripts and images
 * loaded through ImageLoader. When a FavoriteFormulas instance is supplied, formula rows also get
 * a favourite toggle that reports changes to the registered listener. Ad rows share one banner
 * view, created once and moved between holders.
 */
package casio.formula;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.TextView;

import casio.ads.AdsManager;
import casio.k.holder.AdViewHolder;
import casio.k.holder.FormulaViewHolder;
import casio.k.holder.TitleViewHolder;
import casio.k.model.AdFormula;
import casio.k.model.FormulaNode;
import casio.k.model.FormulaTreeUtil;
import casio.k.model.GradientPalette;
import casio.k.search.FavoriteFormulas;

import com.soltavik.common.utils.NetworkUtils;
import com.solriria.calc.casio.office.R;

import java.io.CharArrayWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Adapter for listing formula
 */
public class FormulaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set after construction through setListener and may stay null, so the toggle callback checks
     * it before use.
     */
    private FormulaCheckListener listener;
    private Context context;
    private IllegalMonitorStateException monitorStateException;
    private AdsManager adFactory;
    /**
     * Null when the host activity offers no favourites, in which case every formula row hides its
     * toggle.
     */
    private FavoriteFormulas selectionState;
    /**
     * Pre-order flattening of the tree, possibly with ad nodes inserted. Adapter positions index
     * straight into this list.
     */
    private ArrayList<FormulaNode> formulas = new ArrayList<>();
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, View> adViews = new HashMap<>();
    /**
     * In each palette, the first entry selects the gradient orientation and the remaining entries
     * are the gradient colours, as applyRandomGradient reads them.
     */
    private int[][] palettes;
    private Random random;
    /**
     * The view types are 1, 2 and 3. onCreateViewHolder maps 2 and 3 explicitly and sends any
     * other value to a title row.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_FORMULA = 1 << 1;
    private static final int TYPE_AD = 1 << 1 | 1;

    public interface FormulaCheckListener {
        void onFormulaChecked(FormulaNode formula, boolean isChecked);
    }

    FormulaAdapter(Context context,
                   FormulaNode formula,
                   AdsManager adFactory,
                   FavoriteFormulas preferences) {
        this.context = context;
        this.adFactory = adFactory;
        this.selectionState = preferences;
        this.palettes = new GradientPalette().getPalettes();
        // Seeded from the clock, so the colour sequence differs between adapter instances.
        random = new Random(System.currentTimeMillis());
        addFormulaTree(formula);
        // Ad nodes are inserted into the flattened list only when NetworkUtils reports no
        // available network. Otherwise the list holds just the tree's own nodes.
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            FormulaTreeUtil.insertAds(formulas);
        }
    }

    /**
     * A character following '_' is shown as an italic subscript
     */
    private SpannableStringBuilder formatSubscripts(String label) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean hasSub = false;
        // The underscore itself is dropped and only the single next character is subscripted. For
        // example, "v_0t" becomes v, an italic subscript 0, then t. A trailing '_' produces
        // nothing. "__x" subscripts x, because the second '_' only sets the flag again.
        for (char ch : label.toCharArray()) {
            if (ch == '_') {
                hasSub = true;
                continue;
            }
            if (hasSub) {
                SpannableString span = new SpannableString(String.valueOf(ch));
                span.setSpan(new SubscriptSpan(), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new StyleSpan(Typeface.ITALIC), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(span);
                hasSub = false;
                continue;
            }
            builder.append(ch);
        }
        return builder;
    }

    /**
     * For example, a palette {c0, c1, c2} takes its orientation from c0 and draws a two-colour
     * gradient from c1 to c2. Every given text view gets white or black text depending on
     * GradientPalette.isLight.
     */
    private void applyRandomGradient(View target, TextView... targets) {
        int[] colors = palettes[random.nextInt(palettes.length)];
        int start = colors[0];
        GradientDrawable.Orientation orientation = GradientPalette.toOrientation(start);
        int[] gradientColors = new int[colors.length - 1];
        System.arraycopy(colors, 1, gradientColors, 0, gradientColors.length);
        GradientDrawable drawable = new GradientDrawable(orientation, gradientColors);
        target.setBackgroundDrawable(drawable);
        boolean isLight = GradientPalette.isLight(gradientColors);
        int textColor = isLight ? Color.WHITE : Color.BLACK;
        for (TextView t : targets) {
            t.setTextColor(textColor);
        }
    }

    /**
     * Recursive pre-order, so a parent always comes directly before all of its descendants and a
     * group title sits above its formulas. Recursion depth equals tree depth.
     */
    private void addFormulaTree(FormulaNode top) {
        formulas.add(top);
        for (FormulaNode sub : top.getChildren()) {
            addFormulaTree(sub);
        }
    }

    private FormulaNode getFormula(int position) {
        return formulas.get(position);
    }

    private CharArrayWriter newWriter() {
        return null;
    }

    @Override
    public int getItemCount() {
        return formulas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FormulaNode formula = getFormula(position);
        if (holder instanceof FormulaViewHolder) {
            FormulaViewHolder viewHolder = (FormulaViewHolder) holder;
            applyRandomGradient(viewHolder.titleContainer,
                    viewHolder.title,
                    viewHolder.favoriteToggle);
            viewHolder.title.setText(formatSubscripts(formula.buildLabel(context)));
            try {
                // A new loader is made for each bind. Any exception is only logged, so the label
                // and toggle still get bound.
                ImageLoader loader = new ImageLoader(context);
                loader.bindImages(viewHolder, formula);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (selectionState != null) {
                viewHolder.favoriteToggle.setVisibility(View.VISIBLE);
                // The old listener is removed before setChecked. Otherwise, restoring the stored
                // state on a recycled holder would fire the previous row's callback.
                viewHolder.favoriteToggle.setOnCheckedChangeListener(null);
                viewHolder.favoriteToggle.setChecked(selectionState.isFavorite(formula));
                viewHolder.favoriteToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                        // Scales from 0.7 to 1 around the view centre with a bounce, over the
                        // platform's long animation time.
                        Animation animation = new ScaleAnimation(0.7f,
                                1f,
                                0.7f,
                                1f,
                                Animation.RELATIVE_TO_SELF, .5f,
                                Animation.RELATIVE_TO_SELF, .5f);
                        animation.setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime));
                        animation.setInterpolator(new BounceInterpolator());
                        buttonView.startAnimation(animation);
                        if (listener != null) {
                            // Reports the formula captured in this bind, so the callback always
                            // refers to the row's current item.
                            listener.onFormulaChecked(formula, isChecked);
                        }
                    }
                });
            } else {
                viewHolder.favoriteToggle.setVisibility(View.GONE);
            }
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder vh = (TitleViewHolder) holder;
            try {
                FormulaNode nav = getFormula(position);
                // setText with an int looks up a string resource, so getFirstCode must be a valid
                // resource id. A failed lookup is only logged.
                vh.title.setText(nav.getFirstCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder viewHolder = (AdViewHolder) holder;
            applyRandomGradient(viewHolder.title, viewHolder.title);
            viewHolder.title.setText(formula.buildLabel(context));
            // Only one banner exists. If it is still attached to another row, it is detached
            // first, because a view can have only one parent and addView would throw otherwise.
            View view = adViews.get(0);
            if (view != null) {
                viewHolder.adContainer.removeAllViews();
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            } else {
                // Without an ads manager no banner is made, and the container is left exactly as
                // it was.
                if (adFactory == null) return;
                view = adFactory.createBanner();
                adFactory.attachBanner(view);
                adViews.put(0, view);
                viewHolder.adContainer.removeAllViews();
            }
            viewHolder.adContainer.addView(view);
        }
    }

    public void setListener(FormulaCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int i) {
        FormulaNode formula = getFormula(i);
        // Ad nodes are checked first, so an ad row is chosen whatever its texts hold.
        if (formula instanceof AdFormula) {
            return TYPE_AD;
        }
        // Nodes without image names act as section headers.
        if (formula.getTexts().isEmpty()) {
            return TYPE_TITLE;
        } else {
            return TYPE_FORMULA;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case TYPE_FORMULA:
                view = inflater.inflate(R.layout.ldyspmckqyqwsipqsumdnymrlpsrsnpvlnoilsddlewhr_wgecapm, parent, false);
                return new FormulaViewHolder(view);
            case TYPE_AD:
                view = inflater.inflate(R.layout.dqv_gzlg_cwmovaurghf_tlojfegibrkdmtcq_yjujwtavdxfxbza, parent, false);
                return new AdViewHolder(view);
            default:
                view = inflater.inflate(R.layout._sqauxwtxezdvytkrgjzbtlvccr_ecrxlcv_xvqoxfnwfi_ybjhnq, parent, false);
                return new TitleViewHolder(view);
        }
    }

    protected StringBuffer newBuffer() {
        return null;
    }

    protected Boolean getFlag() {
        return null;
    }

    protected IllegalAccessError accessError() {
        return null;
    }
}
