package com.pelnenix.fooddelivery.allinone;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.robolectric.RuntimeEnvironment;

/**
 * The config server stand-in: MockWebServer, at the address of the config_base_url setting,
 * serving stubs/config.json at the config path and the app's placeholder icon at any other path.
 * Start it in @BeforeClass: the Application fetches the config as each test begins.
 */
class ConfigServer {

    /** The config response waits until this is counted down; start() opens it. */
    static CountDownLatch hold = new CountDownLatch(0);

    static MockWebServer start() throws Exception {
        hold = new CountDownLatch(0);
        String strings = read("src/main/res/values/strings.xml");
        Matcher baseUrl = Pattern.compile("name=\"config_base_url\">([^<]+)<").matcher(strings);
        baseUrl.find();
        final String config = read("stubs/config.json");
        final byte[] icon = Files.readAllBytes(Paths.get("src/main/res/drawable/appdefault.png"));
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().startsWith("/config.json")) {
                    hold.await();
                    return new MockResponse().setBody(config);
                }
                return new MockResponse().setBody(new Buffer().write(icon));
            }
        });
        server.start(HttpUrl.get(baseUrl.group(1)).port());
        return server;
    }

    /**
     * Runs the main looper until the Application holds a Config, the served one or the bundled one.
     */
    static Config awaitConfig() throws InterruptedException {
        ConfigApplicationVaksoe app = (ConfigApplicationVaksoe) RuntimeEnvironment.getApplication();
        long deadline = System.currentTimeMillis() + 10000;
        while (app.mConfig == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return app.mConfig;
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }
}
