/*
 * Relays download callbacks for one app record to its ApkActivity. Progress goes to the activity's
 * handler as message 12 with bytes received and total. An onFailure with code 10 posts a final 12,
 * then a 13, then calls installApkFile directly. The error, response, success and finish callbacks
 * do nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.download.HttpRequest;
import com.fenlatra.download.HttpRequestListener;
import com.fenlatra.em.ui.adapter.AppViewHolder;
import com.fenlatra.em.ui.data.SerializableRecord;

import org.apache.http.HttpResponse;

class ApkDownloadListener implements HttpRequestListener {
    final ApkActivity activity;
    private final SerializableRecord record;
    private final AppViewHolder viewHolder;

    ApkDownloadListener(final ApkActivity activity, final AppViewHolder holder, final SerializableRecord rec) {
        this.activity = activity;
        viewHolder = holder;
        record = rec;
    }

    @Override
    public void onError(int statusCode, String content, HttpRequest request) {
    }

    @Override
    public void onResponse(HttpResponse response, HttpRequest request) {
    }

    @Override
    public void onSuccess(String content, HttpRequest request) {
    }

    @Override
    public void onFailure(int error_code, HttpRequest request) {
        if (10 == error_code) {
            // Both arguments carry the record's start time cast to int, so this progress message
            // sees equal current and total values.
            activity.handler.sendMessage(activity.handler.obtainMessage(12, (int) record.getStartTime(), (int) record.getStartTime(), viewHolder));
            activity.handler.sendMessage(activity.handler.obtainMessage(13, viewHolder));
            // sendMessage only queues the two messages, so this install call does not wait for the
            // handler to process them.
            activity.installApkFile(viewHolder);
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(long get, long total, HttpRequest request) {
        // Casting to int wraps any count above Integer.MAX_VALUE.
        activity.handler.sendMessage(activity.handler.obtainMessage(12, (int) get, (int) total, viewHolder));
    }

}
