/*
 * Hosts an ad view, supplied in newInstance, inside an exit prompt: Cancel only closes the dialog,
 * while Exit closes it and finishes the host activity. The ad view is kept in a field rather than
 * in the arguments, so an instance that lacks it dismisses itself as soon as its view is created.
 * If the host is not an AdsSupportActivity, the prompt is skipped and the activity finishes at
 * once. onDestroyView detaches the ad view so it can be placed in another parent later.
 */
package casio.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.solriria.calc.casio.office.R;

import casio.ads.AdsSupportActivity;
import casio.ui.base.BaseAppDialog;

import java.io.BufferedOutputStream;

public class AdsExitDialog extends BaseAppDialog {
    private BufferedOutputStream unusedStream;
    public Float scale;
    private View adView;

    private Character unusedChar;
    private Integer unusedInteger;

    public static AdsExitDialog newInstance(View adView) {
        AdsExitDialog dialog = new AdsExitDialog();
        dialog.adView = adView;
        return dialog;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (adView == null) {
            dismiss();
            return;
        }
        final FragmentActivity activity = getActivity();
        if (activity instanceof AdsSupportActivity) {
            ViewGroup adContainer = (ViewGroup) v.findViewById(R.id.container_ad);
            // Clears the container first so only the ad view ends up in it.
            adContainer.removeAllViews();
            adContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            v.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    activity.finish();
                }
            });
        } else {
            dismiss();
            activity.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ads_exit;
    }

    @Override
    public void onDestroyView() {
        if (adView != null) {
            // A View can have only one parent, so the ad is removed from its container here;
            // otherwise adding it to another layout later would throw.
            ViewParent parent = adView.getParent();
            if (parent instanceof ViewGroup)
                ((ViewGroup) parent).removeView(adView);
        }
        super.onDestroyView();
    }
}
