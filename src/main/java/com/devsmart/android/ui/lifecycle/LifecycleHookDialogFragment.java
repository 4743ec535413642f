/*
 * Dialog fragment that passes its own lifecycle events on to LifecycleHook objects. Hooks are
 * added with addLifecycleHook and kept in the order they were added. Each override first calls the
 * superclass method and then calls the matching hook method on every hook in that order, with the
 * same arguments.
 */
package com.devsmart.android.ui.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.LinkedList;

public class LifecycleHookDialogFragment extends DialogFragment {

    /**
     * A hook added after an event has already fired does not see that event, so register hooks
     * before the fragment is attached to get onAttach and onCreate.
     */
    private LinkedList<LifecycleHook> mHooks = new LinkedList<LifecycleHook>();

    /**
     * Duplicates are kept, so a hook added twice receives every event twice.
     */
    public void addLifecycleHook(LifecycleHook hook) {
        mHooks.add(hook);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        for (LifecycleHook hook : mHooks) {
            hook.onAttach(activity);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        for (LifecycleHook hook : mHooks) {
            hook.onDetach();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (LifecycleHook hook : mHooks) {
            hook.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (LifecycleHook hook : mHooks) {
            hook.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (LifecycleHook hook : mHooks) {
            hook.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (LifecycleHook hook : mHooks) {
            hook.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (LifecycleHook hook : mHooks) {
            hook.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for(LifecycleHook hook : mHooks) {
            hook.onActivityResult(requestCode, resultCode, data);
        }
    }
}
