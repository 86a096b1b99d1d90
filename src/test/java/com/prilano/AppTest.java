package com.prilano;

import android.app.Application;

import com.prilano.database.Database;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import stub.LibraryBackend;

/** Each test runs the app against its own stand-in server, with the stub's data as shipped. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected LibraryBackend backend;
    protected Application app;

    @Before
    public void startBackend() throws IOException {
        backend = TestHost.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Stores somchai (uid 101) of the stub's data as signing in does. */
    protected void signInSomchai() {
        Database database = new Database(app).open();
        database.onSaveUser("101", "สมชาย ใจดี", "somchai@library.example", "http://library.example/");
        database.close();
    }
}
