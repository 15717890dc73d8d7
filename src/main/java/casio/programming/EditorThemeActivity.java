/*
 * Lets the user pick an editor colour theme from a ThemeListFragment placed in the content
 * container. The activity implements the fragment's theme-selected listener. A pick is saved only
 * for premium users, through EditorPreferences. onCreate must run first, since it sets up the
 * preferences helper that the selection callback writes to.
 */
package casio.programming;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.soltavik.common.utils.NetworkUtils;
import com.soltavik.ide.editor.theme.ThemeListFragment;
import com.soltavik.ide.editor.theme.ThemeListFragment.ThemeAdapter.OnThemeSelectedListener;
import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.jecelyin.editor.v2.EditorPreferences;
import com.solriria.calc.casio.office.BaseActivity;
import com.solriria.calc.casio.office.R;

import java.io.FileDescriptor;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;

public class EditorThemeActivity extends BaseActivity implements OnThemeSelectedListener {

    private FileDescriptor fileDescriptor;

    private EditorPreferences themeHelper;

    public ArithmeticException arithmeticError;
    protected Iterable iterable;
    private ObjectInputStream getStreamPlaceholder() {
        return null;
    }
    public DoubleBuffer getBufferPlaceholder() {
        return null;
    }
    protected ObjectStreamField getStreamFieldPlaceholder() {
        return null;
    }
    protected BufferOverflowException bufferError;
    protected ThreadLocal getThreadLocalPlaceholder() {
        return null;
    }

    /**
     * Applies a picked theme only for premium users. The theme's name is stored in the editor
     * preferences, a short confirmation toast is shown, and RESULT_OK is set so a caller using
     * startActivityForResult can tell that a theme was chosen. The activity stays open afterwards.
     * Other users are sent to requestPremium and nothing is stored.
     */
    @Override
    public void onThemeSelected(EditorTheme editorTheme) {
        if (NetworkUtils.isPremiumUser(this)) {
            themeHelper.setEditorTheme(editorTheme.getName());
            Toast.makeText(this, getString(R.string.selected), Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
        } else {
            requestPremium();
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_theme);
        setupToolbar();
        setTitle(R.string.change_theme);

        // Assigned in onCreate before the fragment is added. onThemeSelected dereferences it with
        // no null check, so a selection must not arrive before this line runs.
        themeHelper = EditorPreferences.getInstance((Context) this);

        getSupportFragmentManager().beginTransaction().replace(R.id.content, new ThemeListFragment()).commit();
    }
}
