/*
 * Fires one GET per call at rd_url plus a path on an AsyncTask, and reports the outcome to an
 * optional handler on the main thread.
 */
package com.privinex.homee.themepack;

import android.content.res.Resources;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a log as an HTTP GET of rd_url + path off the main thread.
 */
public class LogSender {
    private String mBaseUrl;

    public LogSender(Resources res) {
        mBaseUrl = res.getString(R.string.rd_url);
    }

    public void sendRDLog(String path) {
        sendRDLog(path, null);
    }

    public void sendRDLog(String path, final LogSenderHandler handler) {
        new AsyncTask<String, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(String... urls) {
                HttpURLConnection connection = null;
                try {
                    // openConnection alone sends nothing; the request goes out when
                    // getResponseCode runs, and only a 200 counts as success.
                    connection = (HttpURLConnection)new URL(urls[0]).openConnection();
                    return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                } catch (IOException e) {
                    // Connection failures, such as a refused port, become false instead of
                    // escaping the task.
                    return false;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            @Override
            protected void onPostExecute(Boolean success) {
                if (handler == null) {
                    return;
                }
                // onCompleted follows onSuccess, and it also runs alone after a failure.
                if (success) {
                    handler.onSuccess();
                }
                handler.onCompleted();
            }
        }.execute(mBaseUrl + path);
    }
}
