package com.ralrilor.oulaFuel;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): `mvn -B test -Dtest=StartApp` starts the backend stand-in, launches the launcher activity
 * under Robolectric and saves a PNG of each screen the app reaches under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        AppRun run = new AppRun();
        try {
            System.out.println("backend stand-in at " + run.backend.baseUrl());
            run.launch();
            int saved = 0;
            for (int step = 0; step < 20; step++) {
                run.runFor(500);
                for (; saved < run.started.size(); saved++) save(run, run.started.get(saved), saved + "-");
            }
            save(run, run.activity, "last-");
        } finally {
            run.stop();
        }
    }

    private static void save(AppRun run, Activity screen, String prefix) {
        Activity front = run.activity;
        run.activity = screen;
        String name = prefix + screen.getClass().getSimpleName();
        System.out.println("screen " + name + ": " + run.screenshot(name).getAbsolutePath());
        run.activity = front;
    }
}
