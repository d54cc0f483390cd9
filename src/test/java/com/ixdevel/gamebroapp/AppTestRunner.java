package com.ixdevel.gamebroapp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Robolectric, with the stand-in server started once for the whole run on a free loopback port and the app's
 * setting ("gamebro.server") pointed at it before any Application starts. The server and this class stay outside
 * Robolectric's sandbox, so tests reach the same running server through {@link #server()}.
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
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquireClass(AppTestRunner.class.getName())
                .build();
    }
}
