package stubserver;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stub of every outside server the app talks to, on this machine only.
 * HTTPS on 127.0.0.1:443 for the names stubs/hosts maps there (-Djdk.net.hosts.file):
 * api.deezer.com /search/track and /search/artist and cdn-images.dzcdn.net /images/ (DeezerHandler),
 * api.met.no /weatherapi/ (WeatherHandler), lab.example /radio/shows/ (ShowsHandler). Its key is
 * made at run time with keytool next to the trust store the JVM is told to use
 * (-Djavax.net.ssl.trustStore / trustStorePassword). The station stream http://203.0.113.10:8000/stream
 * is answered on the HTTP proxy port (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort) by StreamHandler.
 * start() is idempotent; a port already taken by another stub server process is left to it.
 */
public final class StubServer {
    public static final int HTTPS_PORT = 443;
    static final File DIR = new File(System.getProperty("stubserver.dir", "stubs/server"));
    /** Tests set this to make the station's stream unreachable (HTTP 503). */
    public static volatile boolean streamOffline;
    private static boolean started;

    private StubServer() {
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        SSLContext ssl = sslContext();
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, HTTPS_PORT), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            DeezerHandler deezer = new DeezerHandler();
            https.createContext("/search/", deezer);
            https.createContext("/images/", deezer);
            https.createContext("/weatherapi/", new WeatherHandler());
            https.createContext("/radio/shows/", new ShowsHandler());
            https.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
            https.start();
        } catch (BindException e) {
            System.out.println("StubServer: port " + HTTPS_PORT + " is taken, using the server there");
        }
        int proxyPort = Integer.getInteger("http.proxyPort", 18080);
        try {
            HttpServer proxy = HttpServer.create(new InetSocketAddress(loopback, proxyPort), 50);
            proxy.createContext("/", new StreamHandler());
            proxy.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
            proxy.start();
        } catch (BindException e) {
            System.out.println("StubServer: port " + proxyPort + " is taken, using the server there");
        }
        started = true;
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "stubserver");
        thread.setDaemon(true);
        return thread;
    }

    /** The server key, made once with keytool; its certificate goes into the JVM's trust store. */
    private static SSLContext sslContext() throws Exception {
        File trust = new File(System.getProperty("javax.net.ssl.trustStore", "target/stubserver/truststore.p12"));
        String password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit");
        File dir = trust.getAbsoluteFile().getParentFile();
        File key = new File(dir, "stubserver-key.p12");
        if (!trust.isFile() || !key.isFile()) {
            dir.mkdirs();
            trust.delete();
            key.delete();
            File cert = new File(dir, "stubserver.crt");
            keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=stubserver", "-ext",
                    "SAN=dns:api.deezer.com,dns:cdn-images.dzcdn.net,dns:api.met.no,dns:lab.example,ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", key.getPath(), "-storepass", password);
            keytool("-exportcert", "-rfc", "-alias", "stub", "-file", cert.getPath(),
                    "-storetype", "PKCS12", "-keystore", key.getPath(), "-storepass", password);
            keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cert.getPath(),
                    "-storetype", "PKCS12", "-keystore", trust.getPath(), "-storepass", password);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(key)) {
            store.load(in, password.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void keytool(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + output);
        }
    }

    /** The decoded parameters of a raw query string. */
    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** A side x side picture of one solid colour picked from the name, in format ("jpg", "png"). */
    static byte[] picture(String name, int side, String format) throws IOException {
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.8f));
        g.fillRect(0, 0, side, side);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** Runs the stub servers until the process is killed. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("StubServer: https://127.0.0.1:" + HTTPS_PORT + ", stream proxy on 127.0.0.1:"
                + Integer.getInteger("http.proxyPort", 18080));
        Thread.currentThread().join();
    }
}
