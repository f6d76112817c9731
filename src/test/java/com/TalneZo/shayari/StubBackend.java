/*
 * Starts a new local backend process before each test and ends it afterward.
 */
package com.TalneZo.shayari;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

// Runs each test against a fresh stubs/backend.py, the app's backend on this machine
@RunWith(RobolectricTestRunner.class)
public abstract class StubBackend {

    Process backend;

    @Before
    public void startBackend() throws Exception {
        backend = new ProcessBuilder("python3", "stubs/backend.py").redirectErrorStream(true).start();
        // Blocks until the process prints its first line, taken as ready; merged stderr also
        // unblocks it.
        new BufferedReader(new InputStreamReader(backend.getInputStream())).readLine();
    }

    @After
    public void stopBackend() throws Exception {
        backend.destroy();
        // Waits for exit so the next process starts only after this one ends.
        backend.waitFor();
    }
}
