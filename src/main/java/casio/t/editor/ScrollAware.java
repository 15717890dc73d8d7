/*
 * Lets a view be given a scroll container and start or stop scrolling.
 */
package casio.t.editor;

import casio.view.ScrollableView;

interface ScrollAware {
	void setScrollView(ScrollableView scrollView);

	void stopScroll();

	void startScroll();
}
