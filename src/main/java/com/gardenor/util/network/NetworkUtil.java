package com.gardenor.util.network;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network helpers.
 */
public final class NetworkUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private NetworkUtil() {
    }

    /**
     * Fires a GET at each URL (tracking pixels) in the background; answers are dropped and an
     * entry that is not an http(s) URL is skipped.
     */
    public static void hit(@Nullable List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
            if (httpUrl == null) {
                continue;
            }
            CLIENT.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
    }
}
