package com.telsavan.hidepoem;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telsavan.hidepoem.controller.YiyanController;
import com.telsavan.hidepoem.net.utils.HttpMethods;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.cert.Certificate;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import stubserver.ApiServer;
import stubserver.SentenceServer;

/**
 * What every test shares: the stand-in servers on 127.0.0.1, no traffic off this machine, a fresh
 * state of the app's singletons, and waiting for background work to reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Started once per loaded copy of this class, then kept for every later test.
     */
    public static ApiServer api;
    public static SentenceServer sentence;

    static {
        // Outside addresses answer as offline, but the daily image's two fixed ones (YiyanController)
        // go to the stand-in server's /dailyimage; one on this machine keeps Java's own handler.
        // Once per JVM: a test class with a sandbox of its own (another @Config) loads this again.
        try {
            Map<String, URL> own = Map.of("http", new URL("http://127.0.0.1/"), "https", new URL("https://127.0.0.1/"));
            // Only protocols starting with http are handled. Returning null leaves every other
            // protocol to Java's defaults.
            URL.setURLStreamHandlerFactory(protocol -> protocol.startsWith("http") ? new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    if (u.toString().equals(YiyanController.IMG_URL) || u.toString().equals(YiyanController.IMG_URL_M)) {
                        // The app still gets an HttpsURLConnection, but the bytes come from the
                        // API server's /dailyimage.
                        return new DailyImageConnection(u, new URL(own.get("http"), api.url() + "dailyimage").openConnection());
                    }
                    if (u.getHost().startsWith("127.") || u.getHost().equals("localhost")) {
                        // Resolving against a URL built before the factory was set reuses Java's
                        // own handler, so the call does not loop back into this factory.
                        return new URL(own.get(u.getProtocol()), u.toString()).openConnection();
                    }
                    // Any other host fails the way a machine without a network does.
                    throw new IOException("offline: " + u.getHost());
                }
            } : null);
        } catch (Error | MalformedURLException alreadySet) {
            // the first sandbox's factory, the same rule, is in place (the URLs above are well-formed)
        }
    }

    /** The daily image's address as the HTTPS connection that the app casts to, answered by the stand-in. */
    private static class DailyImageConnection extends HttpsURLConnection {
        private final HttpURLConnection served;

        DailyImageConnection(URL url, URLConnection served) {
            super(url);
            this.served = (HttpURLConnection) served;
        }

        @Override
        public void connect() throws IOException {
            served.connect();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return served.getInputStream();
        }

        @Override
        public int getResponseCode() throws IOException {
            return served.getResponseCode();
        }

        @Override
        public String getHeaderField(String name) {
            return served.getHeaderField(name);
        }

        @Override
        public void disconnect() {
            served.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public String getCipherSuite() {
            return null;
        }

        @Override
        public Certificate[] getLocalCertificates() {
            return null;
        }

        @Override
        public Certificate[] getServerCertificates() {
            return null;
        }
    }

    /** Points the app at the stand-in servers, started once. */
    @Before
    public void startServers() throws IOException {
        if (api == null) {
            api = ApiServer.start();
            sentence = SentenceServer.start();
        }
        // Set on every test because the app's singletons are reset after each one.
        HttpMethods.getInstance().changeBaseUrl(api.url());
        System.setProperty("jinrishici.url", sentence.url());
    }

    /**
     * Resets the app's singletons, since the sandbox keeps statics from one test to the next, once a
     * sentence still being fetched has landed in the test that asked for it.
     */
    @After
    public void resetSingletons() throws InterruptedException {
        // Waits up to 10 s for each jinrishici thread, so a sentence fetch lands before the
        // statics it writes are cleared.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("jinrishici")) {
                thread.join(10000);
            }
        }
        // Idling after the join runs the fetched sentence's main-thread callback inside this test.
        shadowOf(Looper.getMainLooper()).idle();
        for (String[] f : new String[][]{{"com.telsavan.hidepoem.controller.YiyanController", "instance"},
                {"com.telsavan.hidepoem.controller.HidePoemCollectionController", "instance"},
                {"com.telsavan.hidepoem.room.hidePoemEntity.HidePoemEntityDatabase", "INSTANCE"},
                {"com.telsavan.hidepoem.utils.PrivacyUtils", "IS_AGREE_PRIVACY"},
                {"com.telsavan.hidepoem.ad.TTAdManagerHolder", "sInit"},
                {"com.bytedance.sdk.openadsdk.StandInAdNative", "fail"},
                {"com.telsavan.hidepoem.ad.helper.InteractionExpressAdHelper", "instance"},
                {"com.telsavan.hidepoem.ad.helper.RewardVideoAdAdHelper", "instance"},
                {"com.umeng.commonsdk.UMConfigure", "isInit"},
                {"payment.WxPay", "payer"}}) {
            setStatic(f[0], f[1]);
        }
    }

    private static void setStatic(String className, String name) {
        try {
            Field field = Class.forName(className).getDeclaredField(name);
            field.setAccessible(true);
            // Boolean fields go back to false and others to null, so every listed field must be a
            // boolean or a reference type.
            field.set(null, field.getType() == boolean.class ? Boolean.FALSE : null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, letting network and database threads work. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 s of wall time, polling every 20 ms. The looper is drained before each
        // check so posted results are seen.
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            // Searches the class and then each superclass, so fields declared in a base class are
            // found too. The nearest declaration wins.
            Class<?> c = owner.getClass();
            while (true) {
                try {
                    Field field = c.getDeclaredField(name);
                    field.setAccessible(true);
                    return (T) field.get(owner);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
