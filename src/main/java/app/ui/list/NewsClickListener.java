/*
 * Opens a news item in WhatsNewWebActivity when it is tapped. The target URL and the banner flag
 * go into WebUrlConfig's static fields before the activity starts, not into the Intent, which
 * carries no extras. Kind 0 starts the activity only when the URL matches Android's web URL
 * pattern, and then logs a news event. Any other kind starts the activity without that check and
 * logs nothing.
 */
package app.ui.list;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;

import app.support.Logger;
import app.midario.api.ApiClient;
import app.web.WebUrlConfig;

import com.ixvinix.okpp.android.activity.WhatsNewWebActivity;
import com.ixvinix.okpp.api.bean.JsonNewsList;

import java.util.Objects;

public final class NewsClickListener implements View.OnClickListener {
    public final int kind;
    public final JsonNewsList.OkApp.News item;

    public NewsClickListener(JsonNewsList.OkApp.News news, int kind) {
        this.kind = kind;
        this.item = news;
    }

    @Override
    public final void onClick(View view) {
        JsonNewsList.OkApp.News item = this.item;
        switch (this.kind) {
            case 0: {
                Intent intent = new Intent(view.getContext(), WhatsNewWebActivity.class);
                // Banner items, with isBanner "Y", use the click URI as the full URL, and a null
                // URI keeps whatever URL was stored before. Other items get the URI appended to
                // the origin of an ApiClient built for the news host.
                if (Objects.equals(item.isBanner(), "Y")) {
                    String newsUrl = item.getClickURI();
                    if (newsUrl != null) {
                        WebUrlConfig.url = newsUrl;
                    }
                    WebUrlConfig.isBanner = true;
                } else {
                    String fullNewsUrl = new ApiClient("news-service.example").getOrigin() + item.getClickURI();
                    WebUrlConfig.url = fullNewsUrl;
                    WebUrlConfig.isBanner = false;
                }
                // A URL that fails the pattern skips the start, but not the logging below.
                if (Patterns.WEB_URL.matcher(WebUrlConfig.url).matches()) {
                    view.getContext().startActivity(intent);
                }

                String csseq = item.getCsseq();
                String subject = item.getSubject();
                String gaName = item.getName();

                // The fields follow a fixed prefix and are joined with ^. For example, csseq 12,
                // subject Sale and name Promo give /OKPPNews^12^Sale^Promo, and a null field
                // appears as "null".
                Logger.logEvent("/OKPPNews^" + csseq + "^" + subject + "^" + gaName);
                return;
            }
            default: {
                Intent intent = new Intent(view.getContext(), WhatsNewWebActivity.class);
                if (Objects.equals(item.isBanner(), "Y")) {
                    String newsUrl = item.getClickURI();
                    if (newsUrl != null) {
                        WebUrlConfig.url = newsUrl;
                    }
                    WebUrlConfig.isBanner = true;
                } else {
                    String fullNewsUrl = new ApiClient("news-service.example").getOrigin() + item.getClickURI();
                    WebUrlConfig.url = fullNewsUrl;
                    WebUrlConfig.isBanner = false;
                }
                view.getContext().startActivity(intent);
                return;
            }
        }
    }
}
