/*
 * With no server listening, the config fetch fails, and the Application falls back to its bundled
 * config and posts it through the NotifyHelper singleton. The test records the posted event and
 * checks both the config's fields and that the event carries that very object.
 */
package com.pelnenix.fooddelivery.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Observable;
import java.util.Observer;

/** No config server runs here, so the fetch fails. */
@RunWith(RobolectricTestRunner.class)
public class BundledConfigTest {

    /**
     * NotifyHelper is a process-wide singleton, so the test's observer is removed to keep it from
     * receiving later tests' events.
     */
    @After
    public void leaveNotifier() {
        NotifyHelper.getInstance().deleteObservers();
    }

    @Test
    public void failedFetchPostsTheBundledConfig() throws Exception {
        // A one-element array lets the anonymous observer hand the event back, since captured
        // locals must be effectively final.
        final Object[] posted = new Object[1];
        NotifyHelper.getInstance().addObserver(new Observer() {
            @Override
            public void update(Observable o, Object event) {
                posted[0] = event;
            }
        });
        Config config = ConfigServer.awaitConfig();

        assertEquals("Admob", config.Interstital_UsedAds);
        assertEquals(2, config.SocialApp.AppDetail.size());
        assertEquals("https://www.doordash.com", config.SocialApp.AppDetail.get(1).getApp_url());
        NotifyHelper.NotifyEvent event = (NotifyHelper.NotifyEvent) posted[0];
        assertEquals("com.ascendik.screenfilterlibrary.util.CONFIG_FETCHED", event.action);
        // assertSame checks identity, not equality: the posted data is the very Config the
        // Application holds.
        assertSame(config, event.data);
    }
}
