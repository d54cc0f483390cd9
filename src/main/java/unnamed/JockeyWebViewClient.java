package unnamed;

import android.webkit.WebViewClient;

import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

/**
 * Page client of a full-page overlay: its links open inside the overlay's WebView.
 */
public class JockeyWebViewClient extends WebViewClient {

    public JockeyWebViewClient(SeamlessPlayerActivity activity) {
    }
}
