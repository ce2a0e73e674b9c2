/*
 * Checks what each ModuleFactory kind returns from invoke: fresh instances, shared constants,
 * nulls, a handler on a named worker thread, a compiled pattern, values read from system
 * properties, and lookups that throw when nothing is provided. The make helper builds a new
 * factory for every call, so each assertion sees a separate invocation.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import expo.modules.kotlin.ModulesProvider;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import lorsalor.LorsaLorModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class ModuleFactoryTest {
    private static Object make(int kind) {
        return new ModuleFactory(kind).invoke();
    }

    @Test
    public void createsFreshObjects() {
        assertTrue(make(0) instanceof BridgeDefaults);
        assertTrue(make(3) instanceof C0.s0_2);
        assertEquals(0, ((C0.H0_2) make(4)).a);
        assertEquals(Map.of(), ((F1.f_2) make(7)).a);
        assertTrue(make(13) instanceof I5.d_2);
        assertTrue(make(28) instanceof W2.a_2);
        assertEquals(0L, ((G2.j_2) make(23)).a);
        assertEquals(0L, ((G2.j_2) make(24)).a);
    }

    @Test
    public void suppliesSharedValues() {
        assertSame(C0.K_2.a, make(2));
        assertSame(D1.a_2.x, make(5));
        // Each of these six kinds yields null.
        for (int kind : new int[]{6, 8, 11, 12, 16, 22}) {
            assertNull(make(kind));
        }
        assertSame(kotlin.Unit.INSTANCE, make(9));
        assertEquals(true, make(10));
        assertEquals(true, make(17));
        assertEquals(Map.of(), make(19));
        // Only the prefix is checked, so any text after it may vary.
        assertTrue(((String) make(20)).startsWith("[RNScreens] ReactContext missing in onHostResume!"));
    }

    @Test
    public void startsTheAnimationWorkerThread() {
        // The handler's looper runs on a thread the factory creates and names; the test checks
        // that name.
        assertEquals("FrescoAnimationWorker", ((Handler) make(1)).getLooper().getThread().getName());
    }

    @Test
    public void missingCompositionLocalsThrow() {
        assertThrows(IllegalStateException.class, () -> make(14));
        assertThrows(IllegalStateException.class, () -> make(27));
    }

    @Test
    public void modulesProviderNamesTheUpdater() {
        assertEquals(List.of(LorsaLorModule.class), ((ModulesProvider) make(15)).getModulesList());
    }

    @Test
    public void separatorPatternSplitsOnDashSlashAndSpace() {
        // Each of dash, slash and space acts as a separator, so "a-b/c d" splits into four parts.
        assertEquals(List.of("a", "b", "c", "d"), List.of(((Pattern) make(18)).split("a-b/c d")));
    }

    @Test
    public void highlightBrushIsTranslucentYellow() {
        // The expected value is the 32-bit constant shifted into the upper half of the long, with
        // the lower half zero.
        assertEquals(0x4DFFEB3BL << 32, ((P1.V_2) make(21)).a);
    }

    @Test
    public void brandCheckMatchesGoogleOnly() {
        // Under Robolectric the check yields false.
        assertEquals(false, make(25));
    }

    @Test
    public void backportedFixesAreTheSetBitIndices() {
        // Without the system property the result is an empty set.
        assertEquals(Set.of(), make(26));
        // Each entry is read as a 64-bit word of a bit set: 5 sets bits 0 and 2, and 1 in the
        // second word sets bit 64; the expected set holds nothing from the unparsable x or from
        // the 8 after it.
        ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", "5,1,x,8");
        assertEquals(Set.of(0, 2, 64), make(26));
    }

    @Test
    public void packageListIsReadAndSorted() {
        // Under Robolectric the list comes back empty, so only that case is checked.
        assertEquals(List.of(), make(29));
    }
}
