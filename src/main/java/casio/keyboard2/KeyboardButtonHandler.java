/*
 * Handles clicks on the simple keyboard. A click on the factorial button or one of the four memory
 * buttons rebuilds that button's action from the function currently assigned in settings. Every
 * other id goes to the base handler. The constructor installs a label source and an action mapper
 * that read the same per-button preference keys.
 */
package casio.keyboard2;

import android.view.View;

import com.solriria.calc.casio.office.R;

import java.io.InvalidObjectException;

public class KeyboardButtonHandler extends ButtonHandlerBase {
    protected NullPointerException nullPointerError;
    protected InvalidObjectException invalidObjectError;
    protected KeyboardActionMapper actionMapper;

    public KeyboardButtonHandler(casio.keyboard.BaseKeyboardFragment fragment) {
        super(fragment);

        // Both objects are assigned after super returns, and ScientificButtonHandler's constructor
        // replaces them again in the same way.
        labelSource = new FunctionDescriptorFactory(fragment.getAppContext());
        actionMapper = new KeyboardActionMapper(fragment);
    }

    /**
     * A null from the mapper still installs a new descriptor, just one with no button descriptor
     * added, and the button is then rebound either way.
     */
    private void applyDescriptor(casio.view.button.MultiButton multiButton) {
        if (multiButton != null) {
            casio.t.button.MultiButtonDescriptor descriptor = new casio.t.button.MultiButtonDescriptor();
            casio.t.button.ButtonDescriptor actionDescriptor = actionMapper.descriptorForButton(multiButton.getId());

            if (actionDescriptor != null) {
                descriptor.addButton(actionDescriptor);
            }

            multiButton.setDescriptor(descriptor);
            rebind(multiButton);
        }
    }

    protected ThreadLocal getThreadLocal() {
        return null;
    }

    @Override
    public void handleClick(View root, int id) {
        switch (id) {
            case R.id.btn_fact:
            case R.id.btn_m_plus:
            case R.id.btn_m_minus:
            case R.id.btn_m_clear:
            case R.id.btn_m_recall: {
                // The cast assumes each of these ids is laid out as a MultiButton. findViewById
                // returns null for an id missing from root, and applyDescriptor skips that case.
                casio.view.button.MultiButton multiButton = (casio.view.button.MultiButton) root.findViewById(id);
                applyDescriptor(multiButton);

                break;
            }
            default: {
                // btn_clear and every other id not listed above are handled by the base class.
                super.handleClick(root, id);
                break;
            }
        }
    }
}
