/*
 * Display fragment for the unit converter that reuses the compute display, hides the controls it
 * does not use and fixes its display options. setupButtons builds an instance with an empty
 * argument bundle. onViewCreated hides the mode, formula, history, angle, output type and memory
 * views found in the host activity, and also the premium keyboard button for premium users.
 * updateStatus turns off compact layout, grid, axes, line wrap, sound, key lock and autoscroll
 * before handing the options to the parent.
 */
package casio.converter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.display2.DisplayOptions;

import com.soltavik.common.utils.NetworkUtils;
import com.solriria.calc.casio.office.R;

import java.math.MathContext;

public class UnitConverterDisplayFragment extends casio.ui.display.ComputeDisplayFragment implements BufferHolder.BufferListener {
    public static final String TAG = "UnitConverterDisplayFra";
    protected Number inputValue;
    protected MathContext mathContext;
    private NoClassDefFoundError noClassDefFoundError;

    public static UnitConverterDisplayFragment setupButtons() {
        Bundle args = new Bundle();
        UnitConverterDisplayFragment fragment = new UnitConverterDisplayFragment();
        // The bundle is set even though it is empty, so getArguments() returns a bundle rather
        // than null.
        fragment.setArguments(args);
        return fragment;
    }

    private void hideView(int id) {
        // Returns quietly while getActivity() is null, so calling this too early does nothing instead of
        // failing.
        if (getActivity() == null) {
            return;
        }
        // The view is looked up in the whole activity, not just in this fragment's view, so
        // controls outside the fragment can be hidden too; an id with no view is skipped.
        View settingsButton = getActivity().findViewById(id);
        if (settingsButton != null) {
            settingsButton.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pspdfhencauzwcfhscqgxhiicmvjn_qktgthwjwuueiwl_xwqywnb, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //hide buttons
        hideView(R.id.txt_mode);
        hideView(R.id.btn_math_formulas);
        hideView(R.id.status_history_up);
        hideView(R.id.status_history_down);
        hideView(R.id.txt_angle_mode);
        hideView(R.id.txt_output_type);
        hideView(R.id.txt_m_value);
        // Only premium users lose the premium keyboard button; all other users keep it.
        if (NetworkUtils.isPremiumUser(getContext())) {
            hideView(R.id.btn_premium_keyboard);
        }
    }

    @Override
    public void updateStatus(DisplayOptions layoutConfig) {
        layoutConfig.setCompact(false).setShowGrid(false).setShowAxes(false).setWrapLines(false);
        layoutConfig.setSoundOn(false).setLockKeys(false);
        layoutConfig.setAutoScroll(false);
        // The options are adjusted before the parent call, so the parent works with the changed
        // values.
        super.updateStatus(layoutConfig);
    }

    @Override
    protected String updateOutputType() {
        return "UnitConverterDisplayFragmentInput.class";
    }

    @Override
    protected String updateAngleMode() {
        return "UnitConverterDisplayFragmentResult.class";
    }
}
