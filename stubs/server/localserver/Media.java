// Stand-in for the app's backend: the placeholder files its content points at (PNG, silent WAV, story zip, plain web pages), made in code.
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * files/NAME.png: a 96x96 PNG of one colour chosen by NAME; files/NAME.wav (also .mp3 and .mp4
 * names): silence as 8 kHz WAV, as long as the data gives the story or music of that file; files/NAME.zip: a small story package (the puzzle template: its page);
 * pages/... and the series and video intro pages (api/..._intro): a plain HTML page.
 * Files answer byte ranges ("Range: bytes=N-") for resumed downloads; while test code holds them
 * (LocalServer.holdDownloads), story packages stop after their first bytes.
 * oss/BUCKET/KEY: the files the app uploads (photos, covers, videos of the growth diary).
 */
final class Media {
    private static final Map<String, byte[]> CACHE = new HashMap<>();

    private Media() {
    }

    static void serve(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        byte[] body;
        String type;
        if (path.startsWith("pages/") || path.endsWith("_intro")) {
            type = "text/html;charset=UTF-8";
            String title = name, text = "本地页面";
            // A series' intro page (?serialStoryId=) or a video's (?storyId=), from the data files.
            String query = ex.getRequestURI().getQuery();
            if (path.endsWith("_intro") && query != null) {
                boolean story = query.startsWith("storyId=");
                com.fasterxml.jackson.databind.node.ObjectNode item = LocalServer.item(story ? "stories" : "serials",
                        query.substring(query.indexOf('=') + 1), "");
                if (item != null) {
                    title = item.path("name").asText();
                    text = item.path(story ? "content" : "intro").asText();
                }
            }
            body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h3>" + title + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        } else if (name.endsWith(".png")) {
            type = "image/png";
            body = cached(name, () -> png(name));
        } else if (name.endsWith(".wav") || name.endsWith(".mp3") || name.endsWith(".mp4")) {
            type = "audio/wav";
            body = cached(name, () -> wav(seconds(name)));
        } else if (name.endsWith(".zip")) {
            type = "application/zip";
            body = cached(name, () -> zip(name));
        } else {
            LocalServer.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            try {
                from = Integer.parseInt(range.substring(6, range.length() - 1));
            } catch (NumberFormatException e) {
                from = 0;
            }
        }
        if (from >= body.length && body.length > 0) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
            LocalServer.send(ex, 416, type, new byte[0]);
        } else if (from > 0) {
            byte[] rest = new byte[body.length - from];
            System.arraycopy(body, from, rest, 0, rest.length);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
            LocalServer.send(ex, 206, type, rest);
        } else if (name.endsWith(".zip") && held) {
            sendHeld(ex, type, body);
        } else {
            LocalServer.send(ex, 200, type, body);
        }
    }

    private static final Object HOLD = new Object();
    private static volatile boolean held;

    static void hold(boolean on) {
        synchronized (HOLD) {
            held = on;
            HOLD.notifyAll();
        }
    }

    /** A slow network: the first third of the body, the rest once the hold is let go. */
    private static void sendHeld(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        OutputStream os = ex.getResponseBody();
        int first = body.length / 3;
        os.write(body, 0, first);
        os.flush();
        synchronized (HOLD) {
            while (held) {
                try {
                    HOLD.wait();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
        }
        os.write(body, first, body.length - first);
        os.close();
    }

    /** oss/BUCKET/KEY: a PUT keeps the uploaded object as the OSS bucket does; a GET gives it back. */
    static void oss(HttpExchange ex, String path) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            byte[] body = LocalServer.readAll(ex.getRequestBody());
            Store.putObject(path, body);
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            LocalServer.send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] body = Store.object(path);
        String type = path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".png") ? "image/png" : "image/jpeg";
        LocalServer.send(ex, body == null ? 404 : 200, type, body == null ? new byte[0] : body);
    }

    private interface Maker {
        byte[] make() throws IOException;
    }

    private static synchronized byte[] cached(String key, Maker maker) throws IOException {
        byte[] b = CACHE.get(key);
        if (b == null) CACHE.put(key, b = maker.make());
        return b;
    }

    /** One solid colour, taken from the name so that different pictures tell apart. */
    static byte[] png(String name) throws IOException {
        int size = 96;
        int h = name.hashCode();
        byte r = (byte) (64 + (h & 0x7f)), g = (byte) (64 + ((h >> 8) & 0x7f)), b = (byte) (64 + ((h >> 16) & 0x7f));
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        DeflaterOutputStream z = new DeflaterOutputStream(raw);
        for (int y = 0; y < size; y++) {
            z.write(0);
            for (int x = 0; x < size; x++) {
                z.write(r);
                z.write(g);
                z.write(b);
            }
        }
        z.close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(size);
        d.writeInt(size);
        d.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** The seconds that the data gives the file NAME (a story's appUrl, a music's duration in ms), else 1. */
    static int seconds(String name) {
        for (com.fasterxml.jackson.databind.JsonNode s : LocalServer.data("stories", "")) {
            if (s.path("appUrl").asText().endsWith("files/" + name)) return Math.max(1, s.path("duration").asInt());
        }
        for (com.fasterxml.jackson.databind.JsonNode m : LocalServer.data("music", "")) {
            if (m.path("filePath").asText().endsWith("files/" + name)) return Math.max(1, m.path("duration").asInt() / 1000);
        }
        return 1;
    }

    /** Silence: 8 kHz, mono, 8-bit PCM. */
    static byte[] wav(int seconds) throws IOException {
        int rate = 8000, n = rate * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + n, 4);
        out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.write("data".getBytes(StandardCharsets.US_ASCII));
        le(out, n, 4);
        for (int i = 0; i < n; i++) out.write(0x80);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff);
    }

    /** A story package: an entry script, a page description and a picture. */
    static byte[] zip(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream z = new ZipOutputStream(out);
        if (name.startsWith("pintu_template")) {
            // The puzzle game's page: it shows pic.jpg and reports back through storyship:// links.
            z.putNextEntry(new ZipEntry("index.html"));
            z.write(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><img src=\"pic.jpg\" width=\"100%\">"
                    + "<a href=\"storyship://story?method=SS_PinTuFinish&second=30\">完成</a> "
                    + "<a href=\"storyship://story?method=SS_PinTuContinue\">下一关</a> "
                    + "<a href=\"storyship://story?method=SS_PinTuReadStory\">读故事</a></body></html>").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
            z.close();
            return out.toByteArray();
        }
        z.putNextEntry(new ZipEntry("main.js"));
        z.write(("// story package " + name + "\n").getBytes(StandardCharsets.UTF_8));
        z.closeEntry();
        z.putNextEntry(new ZipEntry("project.json"));
        z.write(("{\"name\":\"" + name + "\",\"pages\":[\"res/page1.png\"]}").getBytes(StandardCharsets.UTF_8));
        z.closeEntry();
        z.putNextEntry(new ZipEntry("res/page1.png"));
        z.write(png(name));
        z.closeEntry();
        z.close();
        return out.toByteArray();
    }
}
