package casio.display.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuotaStoreTest {

    @Test
    public void fiveFreeScansThenRefused() {
        QuotaStore store = new QuotaStore(RuntimeEnvironment.getApplication());
        assertEquals(5, store.readQuota());
        for (int i = 0; i < 5; i++) {
            assertFalse(store.isExhausted());
            store.decrement();
        }
        assertTrue(store.isExhausted());
        store.decrement();
        assertEquals(0, new QuotaStore(RuntimeEnvironment.getApplication()).readQuota());
    }

    @Test
    public void addedQuotaIsCappedAtFifteen() {
        QuotaStore store = new QuotaStore(RuntimeEnvironment.getApplication());
        store.addQuota(20);
        assertEquals(15, store.readQuota());
    }
}
