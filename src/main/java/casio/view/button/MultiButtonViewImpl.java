/*
 * Adapts an Android View to MultiButton. It keeps the button's per-mode ButtonDescriptors in a
 * MultiButtonDescriptor and tracks one selectedKey. setDescriptor and addKeys pick a NORMAL key,
 * setKeyType switches to a mode's key, and isActive renders the selected key's action against the
 * view. setButtonLabel writes a ButtonLabel's main, shift and alpha texts into the view's own
 * children when the view is a ViewGroup, and otherwise into the row above the button's row.
 */
package casio.view.button;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import casio.keyboard2.ButtonLabel;
import casio.theme.HtmlHelper;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;

import com.solriria.calc.casio.office.view.calcbutton.CalcButton;
import com.solriria.calc.casio.office.view.calcbutton.CalcTextButton;

public class MultiButtonViewImpl implements MultiButton {
    private static final String TAG = "MultiButtonViewImpl";
    private final View view;
    /**
     * Null until setDescriptor or addKeys; setKeyType does nothing while it is null.
     */
    private MultiButtonDescriptor descriptor;
    private ButtonDescriptor selectedKey;

    public MultiButtonViewImpl(View view) {
        this.view = view;
    }

    /**
     * Sets a label on a text or image button according to the value's type. Views of any other
     * type, including a null view, are left unchanged because every instanceof test fails.
     */
    private void setContentValue(View view, Object o) {
        if (view instanceof CalcTextButton) {
            if (o instanceof CharSequence) {
                CharSequence ch = (CharSequence) o;
                ((CalcTextButton) view).setText(ch);
            } else if (o instanceof Integer) {
                String label = this.view.getResources().getString((Integer) o);
                // A closing or self-closing tag marks the string as HTML, e.g. x<sup>2</sup> goes
                // through HtmlHelper.toSpanned while sin is set as plain text.
                if (label.contains("</") || label.contains("/>")) {
                    ((CalcTextButton) view).setText(HtmlHelper.toSpanned(label));
                } else {
                    ((CalcTextButton) view).setText(label);
                }
            } else {
                ((CalcTextButton) view).setText(null);
            }
        } else if (view instanceof CalcButton) {
            if (o instanceof Bitmap) {
                ((CalcButton) view).setImageBitmap((Bitmap) o);
            } else if (o instanceof Integer) {
                ((CalcButton) view).setImageResource((Integer) o);
            } else {
                ((CalcButton) view).setImageDrawable(null);
            }
        }
    }

    /**
     * With at most one child, only the main label is set, into that child, or nowhere if the group
     * is empty. With two or more, child 0 takes the secondary labels and child 1 the main label;
     * later children are untouched.
     */
    private void bindGroupLabel(ButtonLabel label) {
        ViewGroup parent = (ViewGroup) view;
        View child = null;
        if (parent.getChildCount() <= 1) {
            if (parent.getChildCount() == 1) {
                child = parent.getChildAt(0);
            }
        } else {
            View firstChild = parent.getChildAt(0);
            child = parent.getChildAt(1);
            // A lone text view shows shift in preference to alpha, and keeps its old text when
            // both are null.
            if (firstChild instanceof CalcTextButton) {
                if (label.getShift() != null) {
                    setContentValue(firstChild, label.getShift());
                } else if (label.getAlpha() != null) {
                    setContentValue(firstChild, label.getAlpha());
                }
            } else if (firstChild instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) firstChild;
                if (group.getChildCount() > 0) {
                    View shiftLabelView = group.getChildAt(0);
                    // A missing shift label is cleared with an empty string, while a missing alpha
                    // label is hidden with GONE.
                    setContentValue(shiftLabelView, label.getShift() != null ? label.getShift() : "");

                    if (group.getChildCount() > 1) {
                        View alphaLabelView = group.getChildAt(1);
                        if (label.getAlpha() == null) {
                            alphaLabelView.setVisibility(View.GONE);
                        } else {
                            alphaLabelView.setVisibility(View.VISIBLE);
                            setContentValue(alphaLabelView, label.getAlpha());
                        }
                    }
                }
            }
        }
        setContentValue(child, label.getMain());
    }

    /**
     * The label slot has the same index as the button, e.g. the button at index 3 of its row is
     * labelled by child 3 of the row above. Rows of two or fewer children return before anything,
     * even the main label, is set.
     */
    private void bindParentLabel(ButtonLabel label) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent.getChildCount() <= 2) return;
        ViewGroup labelTextParent = (ViewGroup) parent.getParent();
        // The labels sit in the row just before the row holding this button
        View labelsView = labelTextParent.getChildAt(labelTextParent.indexOfChild(parent) - 1);
        int index = parent.indexOfChild(view);
        // For the first row the index is -1 and ViewGroup.getChildAt returns null, so only the
        // main label gets set.
        if (labelsView instanceof ViewGroup) {
            View labelView = ((ViewGroup) labelsView).getChildAt(index);
            if (labelView instanceof CalcTextButton) {
                if (label.getShift() != null) {
                    labelView.setVisibility(View.VISIBLE);
                    setContentValue(labelView, label.getShift());
                } else if (label.getAlpha() != null) {
                    labelView.setVisibility(View.VISIBLE);
                    setContentValue(labelView, label.getAlpha());
                } else if (label.isEnabled()) {
                    // Labels are hidden only when the ButtonLabel is enabled. INVISIBLE keeps the
                    // slot's space, unlike the GONE used for alpha.
                    labelView.setVisibility(View.INVISIBLE);
                }
            } else if (labelView instanceof ViewGroup) {
                ViewGroup mutableLabel = (ViewGroup) labelView;
                if (mutableLabel.getChildCount() > 0) {
                    View shiftLabelView = mutableLabel.getChildAt(0);
                    if (label.getShift() != null) {
                        shiftLabelView.setVisibility(View.VISIBLE);
                        setContentValue(shiftLabelView, label.getShift());
                    } else if (label.isEnabled()) {
                        shiftLabelView.setVisibility(View.INVISIBLE);
                    }
                    if (mutableLabel.getChildCount() > 1) {
                        View alphaLabelView = mutableLabel.getChildAt(1);
                        if (label.getAlpha() == null) {
                            if (label.isEnabled()) {
                                alphaLabelView.setVisibility(View.GONE);
                            }
                        } else {
                            alphaLabelView.setVisibility(View.VISIBLE);
                            setContentValue(alphaLabelView, label.getAlpha());
                        }
                    }
                }
            }
        }
        setContentValue(view, label.getMain());
    }

    @Override
    public void setKeyType(ButtonMode newKeyType) {
        // The first key in list order whose mode equals the request wins. For SHIFT with no match,
        // the first COMPLEX key is used, e.g. keys NORMAL and COMPLEX give COMPLEX. Any other
        // unmatched mode keeps the previous selection.
        if (descriptor == null) return;
        for (ButtonDescriptor func : descriptor.getButtons()) {
            if (func.getMode().equals(newKeyType)) {
                selectedKey = func;
                return;
            }
        }
        if (newKeyType == ButtonMode.SHIFT) {
            for (ButtonDescriptor function : descriptor.getButtons()) {
                if (function.getMode() == ButtonMode.COMPLEX) {
                    selectedKey = function;
                    break;
                }
            }
        }
    }

    @Override
    public void addKeys(ButtonDescriptor... keys) {
        // The descriptor is created before the null check, so even addKeys(null) leaves one. Each
        // NORMAL key overwrites selectedKey, so the last NORMAL key passed wins.
        if (descriptor == null) descriptor = new MultiButtonDescriptor();
        if (keys == null) return;
        for (ButtonDescriptor key : keys) {
            descriptor.addButton(key);
            if (key.getMode() == ButtonMode.NORMAL) {
                selectedKey = key;
            }
        }
    }

    @Override
    public boolean isActive() {
        if (selectedKey != null) {
            // The action is rendered with a null first argument and the view, and its result is
            // unboxed as a Boolean.
            return (boolean) selectedKey.getAction().render(null, view);
        }
        return false;
    }

    @Override
    public void clearKeys() {
        if (descriptor != null) descriptor.getButtons().clear();
        selectedKey = null;
    }

    @Override
    public void setTextSizeScale(float newScale) {
    }

    @Override
    public int getId() {
        return view.getId();
    }

    @Override
    public void setButtonLabel(ButtonLabel label) {
        // A null label is ignored. Any exception while binding, such as a ClassCastException from
        // a parent that is not a ViewGroup, is swallowed, which can leave labels partly updated.
        if (label == null) return;
        try {
            if (view instanceof ViewGroup) {
                bindGroupLabel(label);
            } else {
                bindParentLabel(label);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setDescriptor(MultiButtonDescriptor descriptor) {
        // Unlike addKeys, the first NORMAL key wins here. A null descriptor, or one without NORMAL
        // keys, keeps the previous selectedKey.
        this.descriptor = descriptor;
        if (descriptor == null) return;
        for (ButtonDescriptor func : descriptor.getButtons()) {
            if (func.getMode().equals(ButtonMode.NORMAL)) {
                selectedKey = func;
                return;
            }
        }
    }
}
