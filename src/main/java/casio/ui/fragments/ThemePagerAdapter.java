/*
 * Supplies one preview page per theme. The constructor loads the theme list once from ThemeHelper,
 * and the pager then asks for the count, each page's fragment and each title by position. Every
 * page is a StyledKeyboardFragment built from the theme's style id and its position.
 */
package casio.ui.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import casio.theme.ThemeHelper;
import casio.theme.ThemeOption;

import java.io.FilterInputStream;
import java.util.ArrayList;

public class ThemePagerAdapter extends FragmentPagerAdapter {
	/** Listener for the theme pages */
	public interface PageListener {
		/**
		 * @param theme current selected theme option
		 */
		void onThemeSelected(ThemeOption theme);

		void onReset();
	}

	protected Throwable failure;
	public Runtime runtime;
	private FilterInputStream input;
	private final ArrayList<ThemeOption> entries;

	public ThemePagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		// The list is fixed at construction, so getCount, getItem and getPageTitle all index the
		// same entries.
		entries = ThemeHelper.getThemes(context);
	}

	@Override
	public Fragment getItem(int i) {
		ThemeOption theme = entries.get(i);
		// i must lie in 0..getCount()-1; it is passed on as the fragment's index argument.
		return StyledKeyboardFragment.newInstance(theme.getStyleId(), i);
	}

	@Override
	public int getCount() {
		return entries.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String title = entries.get(position).getLabel();
		// Positions that ThemeHelper reports as extra themes get a suffix, so a label "Dark"
		// becomes "Dark (Pro)"; other labels are returned as they are.
		return ThemeHelper.isExtraTheme(position)
				? title + " (Pro)" : title;
	}

	public AssertionError assertionError() {
		return null;
	}
}
