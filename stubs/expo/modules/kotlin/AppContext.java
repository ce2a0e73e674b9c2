// Stands in for Expo's AppContext: the app's runtime context, made when first asked for, and its
// Android context (c() is its cache folder); as the module host it creates the modules that a provider names, calls their
// functions by name for the JavaScript side, hands their events on and destroys them.
package expo.modules.kotlin;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinition;
import kotlin.Function;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class AppContext {
    public final Lazy runtimeContext;
    public final ContextHolder contextHolder = new ContextHolder();
    public final Activity currentActivity;
    public final BiConsumer<String, Object> events;
    public final Map<String, ModuleDefinition> modules = new LinkedHashMap<>();

    public AppContext(Lazy runtimeContext) {
        this.runtimeContext = runtimeContext;
        this.currentActivity = null;
        this.events = null;
    }

    public AppContext(ModulesProvider provider, Context reactContext, Activity currentActivity, BiConsumer<String, Object> events) throws ReflectiveOperationException {
        this.runtimeContext = null;
        this.currentActivity = currentActivity;
        this.events = events;
        contextHolder.set(reactContext);
        for (Class<? extends Module> type : provider.getModulesList()) {
            Module module = type.getConstructor().newInstance();
            module._appContext = this;
            ModuleDefinition definition = module.definition();
            modules.put(definition.name, definition);
        }
    }

    public Context getReactContext() {
        return contextHolder.currentContext();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** A Promise argument gets the call's promise; the other arguments take the values in order. */
    public PromiseImpl call(String module, String function, Object... values) {
        PromiseImpl promise = new PromiseImpl();
        try {
            ModuleDefinition definition = modules.get(module);
            Function body = definition.functions.get(function);
            Function0[] types = definition.argumentTypes.get(function);
            Object[] arguments = new Object[types.length];
            boolean promiseArgument = false;
            for (int i = 0, next = 0; i < types.length; i++) {
                boolean isPromise = types[i].invoke().equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Promise.class));
                promiseArgument |= isPromise;
                arguments[i] = isPromise ? promise : values[next++];
            }
            if (body instanceof Function2) {
                ((Function2) body).invoke(arguments, promise);
            } else if (promiseArgument) {
                ((Function1) body).invoke(arguments);
            } else {
                promise.resolve(((Function1) body).invoke(arguments));
            }
        } catch (RuntimeException e) {
            promise.reject("ERR_FUNCTION_CALL", String.valueOf(e), e);
        }
        return promise;
    }

    /**
     * Runs only each module's OnDestroy block, unlike Expo's AppContext, which also tears down its
     * module registry and JavaScript bindings on destroy.
     */
    public void destroy() {
        for (ModuleDefinition definition : modules.values()) {
            if (definition.onDestroy != null) {
                definition.onDestroy.invoke();
            }
        }
    }

    public File c() {
        return contextHolder.currentContext().getCacheDir();
    }
}
