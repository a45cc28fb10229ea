/*
 * WebViewClient that keeps every navigation inside the WebView and passes each finished page's
 * title to an optional listener. The activity is held only through a WeakReference, so the client
 * does not keep it alive after it is destroyed.
 */
package net.veldedor.ipaip.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class MyWebViewClient extends WebViewClient {
    private final WeakReference<Activity> activityRef;
    private OnWebViewListener listener;

    public MyWebViewClient(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView wView, String url) {
        // Returning false lets the WebView load the URL itself instead of passing it to another
        // app.
        return false;
    }

    @Override
    public void onPageStarted(WebView wview, String url, Bitmap favicon) {
        super.onPageStarted(wview, url, favicon);
        if (activityRef.get() == null) return;
    }

    /**
     * ページが完全に読み込み終わるナイミングでコールされる。
     */
    @Override
    public void onPageFinished(WebView wView, String url) {
        super.onPageFinished(wView, url);
        // The listener is optional; with none set, a finished page is not reported anywhere.
        if (listener != null) {
            listener.onTitle(wView, wView.getTitle());
        }
        if (activityRef.get() == null) return;
    }

    /**
     * A new listener replaces any earlier one, and null turns reporting off.
     */
    public void setOnWebViewListener(OnWebViewListener listener) {
        this.listener = listener;
    }

    public interface OnWebViewListener {
        void onCanceled(WebView wView, String url);
        void onCompleted(WebView wView, String url);
        void onTitle(WebView wView, String title);
    }
}
