/*
 * Runs each test of a class in an app process of its own, as Android starts the app: a new Robolectric
 * sandbox (class loader) per test method, so that what the app keeps in statics for its process
 * lifetime starts empty. The stand-in servers stay outside the app's process: one per JVM.
 */
package standin;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppProcessRunner extends RobolectricTestRunner {

    private static final Map<String, Integer> PROCESSES = new ConcurrentHashMap<>();

    public AppProcessRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        int process = PROCESSES.computeIfAbsent(method.getDeclaringClass().getName() + "#" + method.getName(),
                k -> PROCESSES.size() + 1);
        InstrumentationConfiguration.Builder config = new InstrumentationConfiguration.Builder(
                super.createClassLoaderConfig(method)).doNotAcquireClass("standin.process" + process);
        for (String server : SERVER_CLASSES)
            config.doNotAcquireClass(server);
        return config.build();
    }

    /** The classes of stubs/server (package standin of the main classes). */
    private static final List<String> SERVER_CLASSES = new ArrayList<>();

    static {
        try {
            File dir = new File(StandinServer.class.getResource("StandinServer.class").toURI()).getParentFile();
            for (String name : dir.list())
                if (name.endsWith(".class"))
                    SERVER_CLASSES.add("standin." + name.substring(0, name.length() - ".class".length()));
        } catch (java.net.URISyntaxException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
