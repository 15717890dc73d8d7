package casio.keyboard;

import casio.calc.keyboard.binder.ButtonBinder;

/**
 * Keyboard size and the factory for its button binder.
 */
interface KeyboardSizing {

    int getHeight();

    int getWidth();

    ButtonBinder createKeyClickListener(BaseKeyboardFragment controller);
}
