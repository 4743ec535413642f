package com.pelnenix.fooddelivery.allinone;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

/**
 * Starts the app in its host, Robolectric: serves stubs/config.json, opens the manifest's launcher
 * activity, lets the splash's 3 s pass, taps Start and prints what each screen shows.
 * Run with the README's start command; it is not part of the test run.
 */
public class LaunchApp extends ServedConfigTest {

    @Test
    public void start() throws Exception {
        // The app prints a stack trace for every listed app that is not installed: keep them out.
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launcher);
        ConfigServer.awaitConfig();
        print("Splash (config fetched: " + server.getRequestCount() + " request)", splash);

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity start = open(shadowOf(splash).getNextStartedActivity());
        print("Start (splash finished: " + splash.isFinishing() + ")", start);

        tap(start, R.string.start);
        Activity list = open(shadowOf(start).getNextStartedActivity());
        print("App list", list);
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private void print(String title, Activity activity) {
        System.out.println("== " + title + ": " + activity.getClass().getSimpleName());
        describe(activity.findViewById(android.R.id.content), "  ");
    }

    /**
     * Prints visible texts, images by resource name, and the rows that a list or grid lays out.
     */
    private void describe(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof Button) {
            System.out.println(indent + "[button] " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int res = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            if (res > 0) System.out.println(indent + "<" + view.getResources().getResourceEntryName(res) + ">");
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            System.out.println(indent + list.getClass().getSimpleName() + " with " + list.getCount() + " rows, "
                    + list.getChildCount() + " laid out:");
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row instanceof ViewGroup) System.out.println(indent + " row " + i + ":");
                describe(row, indent + "   ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
