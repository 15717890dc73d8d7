/*
 * Checks the values ConfigFactory's source gives from DefaultSettings, both before start and after
 * it.
 */
package casio.config.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigFactoryTest {

    /**
     * The app's source serves DefaultSettings before start and, the fetch failing, after it.
     */
    @Test
    public void sourceServesDefaultSettings() {
        // Clears the cached source so that getSource builds a new one.
        ConfigFactory.source = null;
        ConfigSource source = ConfigFactory.getSource();
        assertTrue(source.getBoolean(ConfigKeys.ENABLE_GRAPH));
        assertEquals("adx", source.getString(ConfigKeys.ADS_NETWORK));

        // Started with null; the values read afterwards are the same defaults as before.
        source.start(null);
        assertTrue(source.getBoolean(ConfigKeys.ENABLE_GRAPH));
        assertTrue(source.getBoolean(ConfigKeys.SHOW_ADS_ON_EXIT));
        assertFalse(source.getBoolean(ConfigKeys.IS_APP_SUSPENDED));
        assertEquals("adx", source.getString(ConfigKeys.ADS_NETWORK));
        assertEquals("", source.getString(ConfigKeys.SALE_OFF));
    }
}
