package com.drasavel.crm.abker.dev;

import android.app.Activity;

import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;

/**
 * Starts the program as a phone does (under Robolectric, against the server stand-in) and prints
 * where it got to: the current activity and the texts its screen shows.
 *
 *     mvn -q test-compile exec:exec@run-app
 *
 * main() runs start() below through JUnit, because the program needs the Robolectric sandbox that
 * AppTestRunner sets up (with the server stand-in).
 */
@RunWith(AppTestRunner.class)
public class AppMain {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppMain.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        MainActivity main = App.start();
        Activity current = App.current(main);
        System.out.println("Current activity: " + current.getClass().getName());
        System.out.println("Its screen shows:");
        for (String text : App.texts(current.getWindow().getDecorView())) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
