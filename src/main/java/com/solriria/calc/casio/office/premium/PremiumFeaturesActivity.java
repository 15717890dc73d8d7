/*
 * Lists the premium features and lets the user buy the upgrade. buildFeatureList assembles rows
 * from remote config, fixed text and sample expressions, each paired with an evaluator, and
 * setupRecyclerView inflates and binds every row at once into a plain container. Tapping a row
 * arrives in onItemAction, which launches its Intent. onCreate wires the upgrade button to
 * purchasePremium, shows a sale badge when remote config supplies a percentage, and shows a
 * restore message only for certain package names. A successful purchase sets result 31201 so the
 * calling screen rebuilds.
 */
package com.solriria.calc.casio.office.premium;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import casio.ProgrammableChecker;
import casio.config.remote.ConfigFactory;
import casio.config.remote.ConfigSource;
import casio.eval.engine.DefaultEvaluator;
import casio.eval.engine.MathFunction;
import casio.eval.engine.SimpleEvaluator;
import casio.eval.engine.WriterEvaluator;
import casio.history2.HistoryAdapter;
import casio.programming.EditorThemeActivity;

import com.solriria.calc.casio.office.BaseActivity;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.font.FontActivity;
import com.solriria.calc.casio.office.progamming.ProgrammingActivity;
import com.solriria.calc.casio.office.theme.ThemeActivity;

import java.util.ArrayList;

public class PremiumFeaturesActivity extends BaseActivity implements HistoryAdapter.ItemActionListener {
    /**
     * True when the package name contains any of the three substrings; onCreate uses it to show or
     * hide the restore message.
     */
    private boolean isSpecialBuild() {
        return getPackageName().contains("ncalcv2") ||
                getPackageName().contains("tavern") ||
                getPackageName().contains("fx580.v2");
    }

    private void setupRecyclerView() {
        // The view under this id is a LinearLayout, not a RecyclerView, so nothing is recycled and
        // every row stays inflated.
        LinearLayout recyclerView = (LinearLayout) findViewById(R.id.recycler_view);
        HistoryAdapter adapter = new HistoryAdapter(this, buildFeatureList());
        // Each row is built by hand: create a holder for the item's view type, attach its view,
        // then bind it. The listener is set before binding, so each bound row reports to this
        // activity.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(i));
            recyclerView.addView(holder.itemView);
            adapter.setListener(this);
            adapter.onBindViewHolder(holder, i);
        }
    }

    private ArrayList<HistoryAdapter.HistoryItem> buildFeatureList() {
        ArrayList<HistoryAdapter.HistoryItem> features = new ArrayList<>();
        // When no config source is available, the photo-math row is left out and the list starts
        // with the ads row.
        ConfigSource source = ConfigFactory.getSource();
        if (source != null) {
            // A remote boolean flag decides whether the photo-math row is shown, always first in
            // the list.
            if (source.getBoolean("zzzaabbaawwsawssadsab")) {
                features.add(new HistoryAdapter.HistoryItem(getString(R.string.pro_feature_photo_math)));
            }
        }

        // Same title either way; only the description changes with
        // ProgrammableChecker.isFeatureEnabled.
        if (ProgrammableChecker.isFeatureEnabled(this)) {
            features.add(new HistoryAdapter.HistoryItem(getString(R.string.pro_feature_remove_ads), "Remove ads. EXCEPT reward ads in Photo Math screen",
                    null));
        } else {
            features.add(new HistoryAdapter.HistoryItem(getString(R.string.pro_feature_remove_ads), "Remove ads.",
                    null));
        }
        // Rows that have a matching screen carry an Intent to open it; the others pass null.
        features.add(new HistoryAdapter.HistoryItem(R.drawable.ic_color_lens_white_24dp, getString(R.string.pro_feature_all_themes),
                "Amoled, Analog, Black Blue, Black Gold, Black Gray, Bluish Black White, Bluish Black Green, Neon, ... (30+ Themes).",
                new Intent(this, ThemeActivity.class)));
        features.add(new HistoryAdapter.HistoryItem(R.drawable.ic_font_download_white_24dp, getString(R.string.pro_feature_all_fonts),
                "Arvo, Bitter, Copse, Crimsontext, Graduate, Iceland, Kameron, ... (26+ Fonts).",
                new Intent(this, FontActivity.class)));
        features.add(new HistoryAdapter.HistoryItem(R.drawable.ic_sound, getString(R.string.pro_feature_change_sound),
                "20+ sounds effect", null));
        features.add(new HistoryAdapter.HistoryItem(getString(R.string.pro_feature_premium_keyboard),
                "Over 400+ Builtin math function", null));
        features.add(new HistoryAdapter.HistoryItem(R.drawable.ic_command, getString(R.string.programmable),
                "Are you here about Mathematica language? This calculator support programming with syntax same as Mathematica.",
                new Intent(this, ProgrammingActivity.class)));
        features.add(new HistoryAdapter.HistoryItem(R.drawable.ic_color_lens_white_24dp, getString(R.string.editor_theme),
                "Over 100+ themes for editor make it more beautiful.", new Intent(this, EditorThemeActivity.class)));
        features.add(new HistoryAdapter.HistoryItem(getString(R.string.pref_title_multi_lines_display), getString(R.string.pref_desc_multi_lines_display), null));

        // EditableItem pairs a title with an evaluator and a sample expression, so the row can
        // demonstrate that operation on its sample.
        features.add(new HistoryAdapter.EditableItem(getString(R.string.pro_feature_derivative),
                new DefaultEvaluator(), "D((x^2+3)/(3*x+2),x)"));
        features.add(new HistoryAdapter.HistoryItem(getString(R.string.pro_feature_integrate)));
        features.add(new HistoryAdapter.EditableItem(getString(R.string.pro_feature_simplify_expr),
                new MathFunction(), "(x-1)(x+1)(x^2+1)+1"));
        features.add(new HistoryAdapter.EditableItem(getString(R.string.pro_feature_expand_expr),
                new SimpleEvaluator(), "(x+y)(x+2y)(3x+4y+5)"));
        features.add(new HistoryAdapter.EditableItem(getString(R.string.pro_feature_factor_expr),
                new WriterEvaluator(), "(-3)*x^3+10*x^2-11*x+4"));
        features.add(new HistoryAdapter.EditableItem(getString(R.string.pro_feature_vector),
                new MathFunction(), "{1,2,3}+{2,3,4}"));
        features.add(new HistoryAdapter.EditableItem(getString(R.string.pro_feature_matrix),
                new MathFunction(), "HilbertMatrix(3)"));
        features.add(new HistoryAdapter.EditableItem(getString(R.string.pro_feature_logic),
                new MathFunction(), "PrimeQ(22)"));
        // The remaining rows carry only a title, with no description, icon or Intent.
        features.add(new HistoryAdapter.HistoryItem(getString(R.string.pro_feature_more_variable)));
        features.add(new HistoryAdapter.HistoryItem(getString(R.string.pro_feature_no_limit_history)));
        features.add(new HistoryAdapter.HistoryItem(getString(R.string.pro_feature_export_to_latex)));
        features.add(new HistoryAdapter.HistoryItem(getString(R.string.pro_feature_tex_rendering)));
        features.add(new HistoryAdapter.HistoryItem(getString(R.string.pro_feature_basic_graphing)));

        // List order is display order, because setupRecyclerView adds views by ascending index.
        return features;
    }

    @Override
    public void onItemAction(Intent intent) {
        // If no activity can handle the Intent, the exception is logged and the user stays on this
        // screen.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchaseResult(boolean successful) {
        super.onPurchaseResult(successful);
        // A failed purchase sets no result here, so the caller is not asked to rebuild.
        if (successful) {
            // result code that makes the caller recreate itself
            setResult(31201);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyTheme runs before setContentView, so the layout is inflated after the theme is
        // applied.
        applyTheme();
        setContentView(R.layout.activity_premium_features);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.title_premium_features);

        setupRecyclerView();
        findViewById(R.id.btn_upgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PremiumFeaturesActivity.this.purchasePremium();
            }
        });

        // A non-empty sale string is shown with a percent sign added, so "30" becomes "30%". A
        // null or empty value leaves the badge as the layout defines it, and any exception while
        // showing it is only logged, so the screen still opens.
        ConfigSource source = ConfigFactory.getSource();
        if (source != null) {
            String sale = source.getString("casio_sale_off");
            if (sale != null && !sale.isEmpty()) {
                try {
                    findViewById(R.id.img_sale).setVisibility(View.VISIBLE);
                    TextView saleText = (TextView) findViewById(R.id.txt_sale);
                    saleText.setText(sale + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Both branches set visibility explicitly, so the layout's default for the restore message
        // never matters.
        if (isSpecialBuild()) {
            findViewById(R.id.txt_restore_message).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.txt_restore_message).setVisibility(View.GONE);
        }
    }


}
