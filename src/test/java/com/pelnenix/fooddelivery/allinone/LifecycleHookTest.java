/*
 * Checks that LifecycleHookDialogFragment passes each lifecycle callback on to every added hook,
 * in the order the hooks were added. Each hook appends its name and the callback to one shared
 * list. That list therefore shows both the order of the callbacks and, within each callback, the
 * order of the hooks. The host activity is driven from setup to destroy so that every callback
 * fires.
 */
package com.pelnenix.fooddelivery.allinone;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.devsmart.android.ui.lifecycle.LifecycleHook;
import com.devsmart.android.ui.lifecycle.LifecycleHookDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class LifecycleHookTest extends ServedConfigTest {

    /**
     * Builds a hook that appends name plus callback name to the given list. Both hooks share one
     * list, so their entries interleave.
     */
    private static LifecycleHook hook(final String name, final List<String> calls) {
        return new LifecycleHook() {
            @Override
            public void onAttach(Activity activity) {
                calls.add(name + ".onAttach");
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                calls.add(name + ".onCreate");
            }

            @Override
            public void onResume() {
                calls.add(name + ".onResume");
            }

            @Override
            public void onPause() {
                calls.add(name + ".onPause");
            }

            @Override
            public void onSaveInstanceState(Bundle outState) {
                calls.add(name + ".onSaveInstanceState");
            }

            @Override
            public void onDestroy() {
                calls.add(name + ".onDestroy");
            }

            @Override
            public void onDetach() {
                calls.add(name + ".onDetach");
            }
        };
    }

    @Test
    public void everyCallbackReachesEveryHookInTheOrderAdded() {
        List<String> calls = new ArrayList<>();
        LifecycleHookDialogFragment dialog = new LifecycleHookDialogFragment();
        dialog.addLifecycleHook(hook("a", calls));
        dialog.addLifecycleHook(hook("b", calls));
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();

        dialog.show(host.get().getSupportFragmentManager(), "hooks");
        // Runs the show transaction at once, so the fragment attaches, creates and resumes before
        // the host is paused.
        host.get().getSupportFragmentManager().executePendingTransactions();
        // Pause, save, stop and destroy follow the order a device uses, producing onPause,
        // onSaveInstanceState, onDestroy and onDetach in turn.
        host.pause().saveInstanceState(new Bundle()).stop().destroy();

        assertEquals(List.of("a.onAttach", "b.onAttach", "a.onCreate", "b.onCreate", "a.onResume", "b.onResume", "a.onPause", "b.onPause",
                "a.onSaveInstanceState", "b.onSaveInstanceState", "a.onDestroy", "b.onDestroy", "a.onDetach", "b.onDetach"), calls);
    }
}
