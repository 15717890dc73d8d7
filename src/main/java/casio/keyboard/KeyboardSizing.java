package casio.keyboard;

import casio.keyboard2.KeyClickListener;

/**
 * Keyboard layouts and the factory for their button binder.
 */
interface KeyboardSizing {

    int getSimpleKeyboardId();

    int getCompactKeyboardId();

    KeyClickListener createKeyboardView(BaseKeyboardFragment controller);
}
