/*
 * Shows the help page at App.help_url in a WebView with JavaScript on, the page fitted to the
 * screen width, and pinch zoom without on-screen zoom buttons.
 */
package net.veldedor.ipaip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.ui.MyWebViewClient;

public class InfoActivity extends Activity {
  InfoActivity activity;
  Utils utils = new Utils();

  WebView webView;

  /**
   * Builds the Intent callers use to open this screen.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, InfoActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_info);
    activity = this;
    App.setLotate(this);

    webView = findViewById(R.id.web_view);
    MyWebViewClient wvclient = new MyWebViewClient(this);
    webView.setWebViewClient(wvclient);

    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    // Together with the wide viewport below, this lets a wide page open zoomed out to fit the
    // screen.
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    // ズーム許可
    settings.setBuiltInZoomControls(true);
    // ズームコントロールは非表示
    settings.setDisplayZoomControls(false);

    final String url = App.help_url;
    webView.loadUrl(url);

    // The listener is registered after loadUrl and every callback is empty, so title, completion
    // and cancel events are ignored.
    wvclient.setOnWebViewListener(new MyWebViewClient.OnWebViewListener() {
      public void onTitle(WebView view, String title) {
      }

      public void onCompleted(WebView view, String url) {
      }

      public void onCanceled(WebView view, String url) {
      }
    });
  }
}
