/*
 * Layout parameters and child measure-spec rules for the math layout boxes, modelled on Android's
 * ViewGroup.LayoutParams, MarginLayoutParams and getChildMeasureSpec. MarginLayoutParams keeps
 * absolute left and right margins beside relative start and end margins and resolves them lazily.
 * Setters mark the params dirty, and the direction setter or the start and end getters resolve
 * them. resolveChildSpec turns a parent spec, padding and a child dimension into the child's spec.
 */
package casio.layout.math;

import android.view.View;

public class LayoutSpecs {
	public static class LayoutParams {
		public int width;
		public int height;
		@Deprecated
		public static final int FILL_PARENT = -1;
        public static final int MATCH_PARENT = -1;
        public static final int WRAP_CONTENT = -2;
		/**
		 * Leaves width and height at 0; the MarginLayoutParams copy constructor runs it before
		 * copying fields.
		 */
		LayoutParams() {
			
		}
		public LayoutParams(LayoutParams src) {
            this.width = src.width;
            this.height = src.height;;
        }
		public LayoutParams(int width, int height) {
			this.width = width;
			this.height = height;
		}
		/**
		 * FILL_PARENT shares MATCH_PARENT's value, so it also prints as match-parent; any other
		 * value prints as a number.
		 */
		protected static String sizeToString(int size) {
            return (size == WRAP_CONTENT) ? "wrap-content" :
                    (size == MATCH_PARENT ? "match-parent" :
                            String.valueOf(size));
        }
        public void setLayoutDirection(int layoutDirection) {
        }
        public String describe(String prefix) {
            return prefix + "ViewGroup.LayoutParams={ width=" +
                    sizeToString(width) + ", height=" +
                    sizeToString(height) + " }";
        }
	}
	static class MarginLayoutParams extends LayoutParams {
        /** Left margin. */
        public int left;

        /** Right margin. */
        public int right;

        /** Top margin. */
        public int top;

        /** Bottom margin. */
        public int bottom;

        /** Start margin, resolved into left or right depending on the direction. */
        private int startMargin = UNSET_VALUE;

        /** End margin, resolved into right or left depending on the direction. */
        private int endMargin = UNSET_VALUE;

        /**
         * Bits 0-1: layout direction (1 is right to left)
         * Bit 2: start margin may override the left margin
         * Bit 3: end margin may override the right margin
         * Bit 4: absolute mode
         * Bit 5: margins need resolution
         */
		byte flags;
		private static final int DIRECTION_MASK = 0x00000003;
		private static final int START_ENABLED = 4;
		private static final int END_ENABLED = 8;
		private static final int ABSOLUTE_FLAG = 0x00000010;
		private static final int DIRTY_FLAG = 0x00000020;
	    private static final int NO_FLAGS = 0;
		/**
		 * Equals Integer.MIN_VALUE, so no int is smaller, and each test of margin > UNSET_VALUE is
		 * true exactly when the margin is set.
		 */
		public static final int UNSET_MARGIN = 0x80000000;
		private static final int UNSET_VALUE = UNSET_MARGIN;
		/**
		 * Starts left to right, with start and end overrides enabled, not dirty and not absolute;
		 * start and end margins stay unset.
		 */
		public MarginLayoutParams(int width, int height) {
			super(width, height);
			flags |= START_ENABLED;
            flags |= END_ENABLED;
            flags &= ~DIRTY_FLAG;
            flags &= ~ABSOLUTE_FLAG;
		}
		/**
		 * Copies every field, including flags and unresolved start and end margins.
		 */
		public MarginLayoutParams(MarginLayoutParams src) {
			width = src.width;
            height = src.height;
            left = src.left;
            right = src.right;
            top = src.top;
            bottom = src.bottom;
            startMargin = src.startMargin;
            endMargin = src.endMargin;
            flags = src.flags;
		}
		/**
		 * Takes only width and height from src; margins start at 0 and start and end stay unset.
		 */
		public MarginLayoutParams(LayoutParams src) {
			super(src);
			flags |= START_ENABLED;
            flags |= END_ENABLED;
            flags &= ~DIRTY_FLAG;
            flags &= ~ABSOLUTE_FLAG;
		}
		/**
		 * In absolute mode, a set start or end margin overrides left or right only while its
		 * enable bit is on. Otherwise start and end map to left and right by direction, and unset
		 * ones become 0. Example: right to left with start 8 and end unset gives left 0 and right
		 * 8. Direction values 2 and 3, which setDirectionMode never stores, resolve as left to
		 * right.
		 */
		private void resolveMargins() {
			if ((flags & ABSOLUTE_FLAG) == ABSOLUTE_FLAG) {
                if ((flags & START_ENABLED) == START_ENABLED && startMargin > UNSET_VALUE) {
                    left = startMargin;
                }
                if ((flags & END_ENABLED) == END_ENABLED && endMargin > UNSET_VALUE) {
                    right = endMargin;
                }
            } else {
                switch(flags & DIRECTION_MASK) {
                    case 0: // left to right
                        left = startMargin > UNSET_VALUE ? startMargin : 0;
                        right = endMargin > UNSET_VALUE ? endMargin : 0;
                        break;
                    case 1: // right to left
                        left = endMargin > UNSET_VALUE ? endMargin : 0;
                        right = startMargin > UNSET_VALUE ? startMargin : 0;
                        break;
                    default:
                        left = startMargin > UNSET_VALUE ? startMargin : 0;
                        right = endMargin > UNSET_VALUE ? endMargin : 0;
                }
            }
            flags &= ~DIRTY_FLAG;
		}
		@Override
		public void setLayoutDirection(int layoutDirection) {
			setDirectionMode(layoutDirection);
            // Resolves right away only when relative margins exist and a change left them dirty.
            if (hasRelativeMargins()) {
                if ((flags & DIRTY_FLAG) != DIRTY_FLAG) return;
                resolveMargins();
            }
		}
		/**
		 * Top and bottom are stored directly; start and end wait for resolution into left and
		 * right.
		 */
		public void setRelativeMargins(int start, int top, int end, int bottom) {
			startMargin = start;
            this.top = top;
            endMargin = end;
            this.bottom = bottom;
            flags |= DIRTY_FLAG;
		}
		public final void copyFrom(MarginLayoutParams src) {
			left = src.left;
            right = src.right;
            top = src.top;
            bottom = src.bottom;
            startMargin = src.startMargin;
            endMargin = src.endMargin;
            flags = src.flags;
		}
		public void setDirectionMode(int layoutDirection) {
			// only left to right (0) and right to left (1) are accepted
			if (layoutDirection != 0
                    && layoutDirection != 1) return;

            // On a real change, the params are marked dirty only if a start or end margin is set,
            // because otherwise nothing needs resolving.
            if (layoutDirection != (flags & DIRECTION_MASK)) {
                flags &= ~DIRECTION_MASK;
                flags |= (layoutDirection & DIRECTION_MASK);
                if (hasRelativeMargins()) {
                    flags |= DIRTY_FLAG;
                } else {
                    flags &= ~DIRTY_FLAG;
                }
            }
		}
		/**
		 * Clearing the enable bits stops start and end from overriding left and right in absolute
		 * mode; dirty is set only while a start or end margin remains set.
		 */
		public void setAbsoluteMargins(int left, int top, int right, int bottom) {
			this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
            flags &= ~START_ENABLED;
            flags &= ~END_ENABLED;
            if (hasRelativeMargins()) {
                flags |= DIRTY_FLAG;
            } else {
                flags &= ~DIRTY_FLAG;
            }
		}
		/**
		 * Resolution into left and right waits for a later setLayoutDirection call, or for a start
		 * or end getter whose own margin is unset.
		 */
		public void setEndMargin(int endMargin) {
			this.endMargin = endMargin;
            flags |= DIRTY_FLAG;
		}
		public void setStartMargin(int startMargin) {
			this.startMargin = startMargin;
            flags |= DIRTY_FLAG;
		}
		public boolean isRightToLeft() {
			return (flags & DIRECTION_MASK) == 1;
		}
		public int getDirectionMode() {
			return flags & DIRECTION_MASK;
		}
		public boolean hasRelativeMargins() {
			return (startMargin != UNSET_VALUE) || (endMargin != UNSET_VALUE);
		}
		/**
		 * A set end margin is returned as stored; otherwise any pending resolution runs and the
		 * end side is read by direction. Example: right to left, not dirty, end unset and left 12
		 * returns 12.
		 */
		public int getEndMargin() {
			if (endMargin != UNSET_VALUE)
			            return endMargin;
			        int margin;
			        if ((flags & DIRTY_FLAG) == DIRTY_FLAG) {
			            resolveMargins();
			        }
			        switch(flags & DIRECTION_MASK) {
			            case 1: // right to left
			                margin = left;
			                break;
			            default:
			                margin = right;
			        }
			        return margin;
		}
		/**
		 * Mirrors getEndMargin: a set start margin is returned directly; otherwise it returns the
		 * left side in left to right and the right side in right to left.
		 */
		public int getStartMargin() {
			if (startMargin != UNSET_VALUE) 
	            return startMargin;
	        int margin;
	        if ((flags & DIRTY_FLAG) == DIRTY_FLAG)
	            resolveMargins();
	        switch(flags & DIRECTION_MASK) {
	            case 1: // right to left
	                margin = right;
	                break;
	            default:
	                margin = left;
	        }
	        return margin;
		}
	}
	/**
	 * Follows ViewGroup.getChildMeasureSpec: size is the parent spec size minus padding, never
	 * below 0. A fixed child dimension always gets an exact spec of that size. Match-parent takes
	 * the parent's mode. Wrap-content gets at most, except under an unspecified parent, where both
	 * markers keep unspecified. Example: at most 300, padding 20 and wrap-content give at most
	 * 280. Any other negative dimension yields an unspecified spec of 0.
	 */
	static int resolveChildSpec(int spec, int padding, int childDimension) {
        int specMode = View.MeasureSpec.getMode(spec);
        int specSize = View.MeasureSpec.getSize(spec);
        int size = Math.max(0, specSize - padding);
        int resultSize = 0;
        int resultMode = 0;
        switch (specMode) {
        case Integer.MIN_VALUE: // at most
            if (childDimension >= 0) {
                resultSize = childDimension;
                resultMode = 1073741824;
            } else if (childDimension == LayoutParams.MATCH_PARENT) {
                resultSize = size;
                resultMode = Integer.MIN_VALUE;
            } else if (childDimension == LayoutParams.WRAP_CONTENT) {
                resultSize = size;
                resultMode = Integer.MIN_VALUE;
            }
            break;
        case 1073741824: // exactly
            if (childDimension >= 0) {
                resultSize = childDimension;
                resultMode = 1073741824;
            } else if (childDimension == LayoutParams.MATCH_PARENT) {
                resultSize = size;
                resultMode = 1073741824;
            } else if (childDimension == LayoutParams.WRAP_CONTENT) {
                resultSize = size;
                resultMode = Integer.MIN_VALUE;
            }
            break;
        case 0: // unspecified
            if (childDimension >= 0) {
                resultSize = childDimension;
                resultMode = 1073741824;
            } else if (childDimension == LayoutParams.MATCH_PARENT) {
                // The padded parent size, as View does from targetSdk 23 on.
                resultSize = size;
                resultMode = 0;
            } else if (childDimension == LayoutParams.WRAP_CONTENT) {
                resultSize = size;
                resultMode = 0;
            }
            break;
        }
        return View.MeasureSpec.makeMeasureSpec(resultSize, resultMode);
    }
}
