/*
 * Shows the about screen. The view is inflated from the about layout and filled with the launcher
 * icon and a version label ending in Premium or Free, and its two buttons report to this
 * fragment's click handler. onCreate must run before any click, since onClick logs through the
 * analytics instance created there. The credits button opens a dialog that renders a bundled HTML
 * asset in a WebView. The upgrade button calls the inherited openActivity, and its container is
 * removed for premium users.
 */
package casio.settings2;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltavik.common.utils.NetworkUtils;
import com.soltavik.common.utils.CommonUtils;
import com.soltavik.common.io.StreamUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solriria.calc.casio.office.R;

import casio.fragment.LayoutFragment;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.IOException;
import java.io.NotActiveException;
import java.nio.LongBuffer;

public class AboutFragment extends LayoutFragment implements View.OnClickListener {
    public BufferedOutputStream output;
    protected System system;
    private FirebaseAnalytics analytics;
    protected NotActiveException activeState;

    private LongBuffer createLongBuffer() {
        return null;
    }

    /**
     * The factory attaches an empty argument bundle, so getArguments() is non-null for fragments
     * built this way.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_credit).setOnClickListener(this);
        view.findViewById(R.id.btn_upgrade).setOnClickListener(this);
        ImageView image = (ImageView) view.findViewById(R.id.icon_launcher);
        image.setImageResource(R.mipmap.ic_launcher);
        TextView txtVersion = (TextView) view.findViewById(R.id.txt_version);
        // The label is the fixed build string followed by " Premium" or " Free", depending on what
        // isPremiumUser reports for this context.
        txtVersion.setText("3.6.7-beta-build-17-11-2018-16-release"
                + (NetworkUtils.isPremiumUser(getContext()) ? " Premium" : " Free"));
        // For premium users the whole upgrade container is set to GONE, so it takes up no layout
        // space.
        if (NetworkUtils.isPremiumUser(getContext())) {
            view.findViewById(R.id.container_upgrade).setVisibility(View.GONE);
        }
    }

    public CharConversionException createConversionError() {
        return null;
    }

    public Double getDoubleValue() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that onClick can log; a click handled before onCreate would find
        // analytics null.
        this.analytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public String getSubtitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Each button first logs an event named after itself
        // with an empty bundle and then acts; any other id does nothing.
        switch (v.getId()) {
            case R.id.btn_credit: {
                Bundle bundle = new Bundle();
                analytics.logEvent("btn_credit", bundle);
                showAboutDialog();
                break;
            }
            case R.id.btn_upgrade: {
                Bundle bundle = new Bundle();
                analytics.logEvent("btn_upgrade", bundle);
                openActivity();
                break;
            }
        }
    }

    /**
     * Shows the bundled about page in a dialog.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showAboutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AssetManager asset = getActivity().getAssets();
        try {
            // about.html is read from the app assets into one string. If opening or reading fails,
            // the IOException is printed and no dialog is shown.
            String content = StreamUtils.readText(asset.open("about.html"));
            WebView webView = new WebView(getContext());
            WebSettings settings = webView.getSettings();
            // JavaScript is enabled for the page, which is why the SetJavaScriptEnabled lint
            // warning is suppressed on this method.
            settings.setJavaScriptEnabled(true);
            // The HTML is loaded as data in UTF-8, with a null base URL and a null history URL.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            builder.setView(webView);
            CommonUtils.showDialog(getActivity(), builder.create());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
