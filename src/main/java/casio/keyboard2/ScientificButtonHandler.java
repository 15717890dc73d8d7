/*
 * Scientific variant of the keyboard handler, in which the factorial, memory and s_to_d button ids
 * get fixed functions instead of ones read from settings. The nested mapper and the nested label
 * factory each answer those ids from a switch and pass any other id to their parent class, which
 * consults the stored preferences. The constructor replaces the parent's label source and action
 * mapper with these nested versions. bindButton gives any non-null button it binds a single
 * percent action.
 */
package casio.keyboard2;

import android.content.Context;
import android.view.View;

import com.solriria.calc.casio.office.R;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Writer;

public class ScientificButtonHandler extends KeyboardButtonHandler {
    private BufferedWriter writer;

    /**
     * A static nested class, so it holds no reference to the outer handler; in this document it is
     * created only by the outer constructor.
     */
    static class ScientificActionMapper extends KeyboardActionMapper {
        ScientificActionMapper(casio.keyboard.BaseKeyboardFragment fragment) {
            super(fragment);
        }

        private StackTraceElement getStackTraceElement() {
            return null;
        }

        private InterruptedException getInterruptedError() {
            return null;
        }

        /**
         * Each case returns immediately, so no case falls through. The pairing here must stay in
         * step with ScientificDescriptorFactory.labelsFor, which labels the same six ids square,
         * surd, factorial, abs, log n and percent.
         */
        @Override
        public casio.t.button.ButtonDescriptor descriptorForButton(int id) {
            switch (id) {
                case R.id.btn_fact: {
                    return new casio.t.button.ButtonDescriptor(
                            casio.t.button.ButtonMode.NORMAL,
                            new casio.calc.util.ViewRenderer() {
                                @Override
                                public Boolean render(Object state, View view) {
                                    return getEngine().inputSquare();
                                }
                            });
                }

                case R.id.btn_m_plus: {
                    return new casio.t.button.ButtonDescriptor(
                            casio.t.button.ButtonMode.NORMAL,
                            new casio.calc.util.ViewRenderer() {
                                @Override
                                public Boolean render(Object state, View view) {
                                    return getEngine().inputSurd();
                                }
                            });
                }

                case R.id.btn_m_minus: {
                    return new casio.t.button.ButtonDescriptor(
                            casio.t.button.ButtonMode.NORMAL,
                            new casio.calc.util.ViewRenderer() {
                                @Override
                                public Boolean render(Object state, View view) {
                                    return getEngine().inputFactorial();
                                }
                            });
                }

                case R.id.btn_m_recall: {
                    return new casio.t.button.ButtonDescriptor(
                            casio.t.button.ButtonMode.NORMAL,
                            new casio.calc.util.ViewRenderer() {
                                @Override
                                public Boolean render(Object state, View view) {
                                    return getEngine().inputLogN();
                                }
                            });
                }

                case R.id.btn_m_clear: {
                    return new casio.t.button.ButtonDescriptor(
                            casio.t.button.ButtonMode.NORMAL,
                            new casio.calc.util.ViewRenderer() {
                                @Override
                                public Boolean render(Object state, View view) {
                                    return getEngine().inputAbs();
                                }
                            });
                }

                // btn_s_to_d is not among the ids KeyboardButtonHandler.handleClick rebuilds, so a
                // click on it goes to the base handler rather than through this mapper.
                case R.id.btn_s_to_d: {
                    return new casio.t.button.ButtonDescriptor(
                            casio.t.button.ButtonMode.NORMAL,
                            new casio.calc.util.ViewRenderer() {
                                @Override
                                public Boolean render(Object state, View view) {
                                    return getEngine().inputPercent();
                                }
                            });
                }
            }

            // All five ids in the parent's preference map are caught above, so any id that reaches
            // this call misses the map and gets null.
            return super.descriptorForButton(id);
        }

        protected Exception getException() {
            return null;
        }

        protected Runnable getRunnable() {
            return null;
        }
    }

    /**
     * Label counterpart of ScientificActionMapper. For the six ids it catches, every label is a
     * fixed string resource, so no settings are read for them.
     */
    static class ScientificDescriptorFactory extends FunctionDescriptorFactory {
        protected Runtime runtime;
        private BufferedReader reader;

        ScientificDescriptorFactory(android.content.Context c) {
            super(c);
        }

        private Writer getWriter() {
            return null;
        }

        private BufferedOutputStream getBufferedOutput() {
            return null;
        }

        /**
         * Each label is built with false, matching the second argument the parent uses for all its
         * labels.
         */
        @Override
        public ButtonLabel labelsFor(int id) {
            switch (id) {
                case R.id.btn_fact: {
                    return new ButtonLabel(R.string.keyboard_function_square, false);
                }

                case R.id.btn_m_plus: {
                    return new ButtonLabel(R.string.keyboard_function_surd, false);
                }

                case R.id.btn_m_minus: {
                    return new ButtonLabel(R.string.keyboard_operator_factorial, false);
                }

                case R.id.btn_m_clear: {
                    return new ButtonLabel(R.string.keyboard_function_abs, false);
                }

                case R.id.btn_m_recall: {
                    return new ButtonLabel(R.string.keyboard_function_log_n, false);
                }

                case R.id.btn_s_to_d: {
                    return new ButtonLabel(R.string.keyboard_operator_percent, false);
                }
            }

            // btn_clear is the one id in the parent's switch that is not caught above, so it still
            // gets its label there. The parent's five preference-driven labels are shadowed.
            return super.labelsFor(id);
        }

        public ClassCastException getClassCastError() {
            return null;
        }
    }

    /**
     * super first builds the simple keyboard's label source and mapper; both are then overwritten
     * here, so those parent instances go unused.
     */
    public ScientificButtonHandler(casio.keyboard.BaseKeyboardFragment fragment) {
        super(fragment);
        labelSource = new ScientificDescriptorFactory(fragment.getAppContext());
        actionMapper = new ScientificActionMapper(fragment);
    }

    private UnknownError getUnknownError() {
        return null;
    }

    public NoClassDefFoundError getClassDefError() {
        return null;
    }

    protected VirtualMachineError getVirtualMachineError() {
        return null;
    }

    /**
     * The button id is ignored: any button this binds gets the same single percent descriptor, and
     * a null button is skipped.
     */
    @Override
    protected void bindButton(casio.view.button.MultiButton button) {
        if (button != null) {
            // The descriptor is built with its one button descriptor passed to the constructor,
            // unlike applyDescriptor, which starts with an empty descriptor and adds to it.
            casio.t.button.MultiButtonDescriptor descriptor = new casio.t.button.MultiButtonDescriptor(
                    new casio.t.button.ButtonDescriptor(casio.t.button.ButtonMode.NORMAL, new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            // This goes through the base handler's getController rather than the
                            // action mapper's getEngine, and it calls the same percent input that
                            // the btn_s_to_d mapping uses.
                            return getController().inputPercent();
                        }
                    }));
            button.setDescriptor(descriptor);
            rebind(button);
        }
    }
}
