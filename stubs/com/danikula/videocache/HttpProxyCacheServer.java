// Stand-in for danikula AndroidVideoCache's HttpProxyCacheServer (not served here): no local proxy;
// preLoad fetches a video into the app cache folder in the background, and getProxyUrl hands back the
// cached copy's file:// URI once it is complete (else the original URL). The cache is kept within the
// Builder's size and file-count limits, oldest files dropped first.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File dir;
    private final long maxSize;
    private final int maxCount;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> pending = Collections.synchronizedSet(new HashSet<>());

    private HttpProxyCacheServer(Builder builder) {
        dir = new File(builder.context.getCacheDir(), "video-cache");
        maxSize = builder.maxSize;
        maxCount = builder.maxCount;
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.isFile()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        return url;
    }

    /**
     * Fetches the video into the cache in the background. A partly fetched file cannot be played
     * from disk without a proxy, so the whole file is fetched whatever the percent.
     */
    public void preLoad(String url, int percent) {
        if (cacheFile(url).isFile() || !pending.add(url)) {
            return;
        }
        executor.execute(() -> {
            try {
                download(url);
            } catch (Exception ignored) {
                // Playback falls back to the original URL.
            } finally {
                pending.remove(url);
            }
        });
    }

    private void download(String url) throws Exception {
        dir.mkdirs();
        File target = cacheFile(url);
        File temp = new File(dir, target.getName() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Nothing is kept from a failed fetch (an error status throws here too).
            temp.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        if (!temp.renameTo(target)) {
            temp.delete();
        }
        trim();
    }

    private synchronized void trim() {
        File[] files = dir.listFiles(f -> f.isFile() && !f.getName().endsWith(".download"));
        if (files == null) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        int count = files.length;
        for (int i = 0; i < files.length && (total > maxSize || count > maxCount); i++) {
            total -= files[i].length();
            count--;
            files[i].delete();
        }
    }

    private File cacheFile(String url) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private final Context context;
        private long maxSize = 512L * 1024 * 1024;
        private int maxCount = Integer.MAX_VALUE;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            this.maxCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
