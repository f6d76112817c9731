/*
 * Runs the splash against the live backend and prints the name of the screen it opened.
 */
package com.TalneZo.shayari;

import org.junit.Test;

// The app's start (README): launches MainActivity with the backend running and reports where the splash goes
public class Start extends StubBackend {

    @Test
    public void start() {
        System.out.println("The splash opened: " + AppTest.splashTarget());
    }
}
