/*
 * Covers the two constructor forms of JsiInstallCoroutine. The pointer-only form sends its pointer
 * on the scope's channel. The AppHolder form installs a JSI context into the runtime state reached
 * through the AppContext, and a second install only logs.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.core.AppHolder;
import app.runtime.JsiRuntimeState;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.jni.JSIContext;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class JsiInstallCoroutineTest {
    @Test
    public void sendsRuntimePointerOnScopeChannel() {
        PromptChannel channel = new PromptChannel(7L);
        new JsiInstallCoroutine(42L, null).invoke(new ChannelScope(EmptyCoroutineContext.INSTANCE, channel), null);
        // The value received is 42, the pointer given to the coroutine, not the 7 the channel was
        // built with.
        assertEquals(Long.valueOf(42L), channel.values.poll());
    }

    @Test
    public void installsInteropOnceThenWarns() {
        JsiRuntimeState state = new JsiRuntimeState(new ModuleRegistry());
        // The lazy returns this same state object, so the test can inspect what the install
        // changed.
        AppHolder holder = new AppHolder(new AppContext(LazyKt.lazy(() -> state)));
        JsiInstallCoroutine install = new JsiInstallCoroutine(holder, 99L, null);
        install.invoke(null, null);
        JSIContext installed = state.jsiContext;
        assertEquals(99L, installed.runtimePointer);
        assertEquals(99L, state.runtime.runtimePointer);
        // One install sets both the context's and the runtime's pointer to 99 and installs the
        // registry's module classes.
        assertTrue(state.getModuleRegistry().classesInstalled);
        install.invoke(null, null);
        assertSame(installed, state.jsiContext);
        // The second invoke keeps the first JSIContext. The "already installed" warning is the
        // entry at index 1 under the ExpoModulesCore/JSI tag.
        assertTrue(ShadowLog.getLogsForTag("ExpoModulesCore/JSI").get(1).msg.contains("already installed"));
    }
}
