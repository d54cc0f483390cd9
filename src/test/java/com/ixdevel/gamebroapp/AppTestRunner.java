package com.ixdevel.gamebroapp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

/**
 * Robolectric, with the stand-in server started once for the whole run on a free loopback port and the app's
 * setting ("gamebro.server") pointed at it before any Application starts. The server and this class stay outside
 * Robolectric's sandbox, so tests reach the same running server through {@link #server()}. After each test the
 * app's Otto bus forgets its subscribers, so screens left running by one test don't answer the next one's events,
 * and ButterKnife's click guard (shared by every screen, lifted by the main looper) is lifted.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static StubServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("gamebro.server", server.baseUrl());
        }
        return server;
    }

    @Override
    protected HelperTestRunner getHelperTestRunner(Class<?> bootstrappedTestClass) throws InitializationError {
        return new HelperTestRunner(bootstrappedTestClass) {
            @Override
            public Statement methodBlock(FrameworkMethod method) {
                Statement statement = super.methodBlock(method);
                return new Statement() {
                    @Override
                    public void evaluate() throws Throwable {
                        try {
                            statement.evaluate();
                        } finally {
                            resetShared(getTestClass().getJavaClass().getClassLoader());
                        }
                    }
                };
            }
        };
    }

    private static void resetShared(ClassLoader loader) throws Exception {
        Field enabled = loader.loadClass("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Object bus = loader.loadClass("com.ixdevel.gamebroapp.Utilities.BusProvider").getMethod("getInstance").invoke(null);
        for (String name : new String[]{"handlersByType", "producersByType"}) {
            Field field = bus.getClass().getDeclaredField(name);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(bus)).clear();
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquireClass(AppTestRunner.class.getName())
                .build();
    }
}
