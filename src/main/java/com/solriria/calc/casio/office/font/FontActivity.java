package com.solriria.calc.casio.office.font;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.solriria.calc.casio.office.BaseActivity;
import com.solriria.calc.casio.office.R;

import casio.font.FontAdapter;
import casio.settings.CalculatorSettings;

/**
 * Font picker: lists the fonts of FontAdapter. A chosen font is saved and the caller (request
 * 1004) is told to restart; a premium font asks for premium.
 */
public class FontActivity extends BaseActivity implements FontAdapter.FontSelectionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FontAdapter adapter = new FontAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFontSelected(String fontName) {
        CalculatorSettings.create(this).setFont(fontName);
        setResult(31201);
        finish();
    }

    @Override
    public void onPremiumRequested() {
        requestPremium();
    }
}
