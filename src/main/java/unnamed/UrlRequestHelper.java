/*
 * Static pass-throughs to platform builder calls: header, method, upload and executor settings for
 * android.net.http requests, plus the context of an AudioTrack builder. Each helper forwards its
 * arguments unchanged, and only setDirectExecutorAllowed returns anything.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public abstract class UrlRequestHelper {
    public static void addHeader(UrlRequest.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }

    public static void succeedRead(UploadDataSink sink) {
        // The false flag marks this read as not the final chunk of the upload.
        sink.onReadSucceeded(false);
    }

    public static void addRangeHeader(UrlRequest.Builder builder, String header) {
        // Adds the given value under the fixed Range header name.
        builder.addHeader("Range", header);
    }

    public static UrlRequest.Builder setDirectExecutorAllowed(UrlRequest.Builder builder) {
        // Returns the builder for chaining. Allowing direct executors lets the caller pass an
        // executor that runs callbacks inline.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void setUploadDataProvider(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor uploadDataProviderExecutor) {
        builder.setUploadDataProvider(uploadDataProvider, uploadDataProviderExecutor);
    }

    public static void setHttpMethod(UrlRequest.Builder builder, String httpMethod) {
        builder.setHttpMethod(httpMethod);
    }

    public static void addUserAgentHeader(UrlRequest.Builder builder, String userAgent) {
        // Adds the given value under the fixed User-Agent header name.
        builder.addHeader("User-Agent", userAgent);
    }

    public static void setContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
