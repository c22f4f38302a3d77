/*
 * Makes one walk through the news screen: it opens on the hot tab, switches tabs, opens an article
 * from the hot list, checks the article's inline image, and then opens the banner's first page as
 * an article.
 */
package com.garretia.app.ui.news;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static com.garretia.app.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garretia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reading car news: the hot and news tabs, an article with its images, the banner. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Before
    public void setUp() throws Exception {
        backend();
    }

    @Test
    public void theTabsListTheNewsAndATapOpensTheArticleWithItsImages() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewsMainActivity.start(host);
        final NewsMainActivity news = next(host, NewsMainActivity.class);
        final View screen = news.getWindow().getDecorView();
        await(() -> texts(screen).contains("夏季用车：空调保养要点"));
        // The news-tab item is absent before that tab is tapped, which shows the hot tab loads
        // first.
        assertFalse(texts(screen).contains("雨天行车注意事项"));

        news.findViewById(R.id.newsTab).performClick();
        await(() -> texts(screen).contains("雨天行车注意事项\n新闻\n2024-05-15\n530阅读"));
        news.findViewById(R.id.hotTab).performClick();
        await(() -> viewWithText(screen, "新能源汽车购置税减免政策延续") != null);
        // Exactly two tab fragments after switching back and forth means the switch reuses each
        // tab instead of adding new ones.
        assertEquals(2, news.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof NewsFragment || tab instanceof HotNewsFragment).count());
        ((View) viewWithText(screen, "新能源汽车购置税减免政策延续").getParent()).performClick();
        NewsDetailActivity article = next(news, NewsDetailActivity.class);
        final Spanned text = (Spanned) ((TextView) article.findViewById(R.id.TvImg)).getText();
        // Each image span sits on an object-replacement character, which is removed here so only
        // the article's words are compared.
        assertEquals("新能源汽车购置税减免政策继续执行。", text.toString().replace("\uFFFC", "").trim());
        final ImageSpan image = text.getSpans(0, text.length(), ImageSpan.class)[0];
        assertEquals("http://images.example:88/news/1.png", image.getSource());
        // The drawable gets non-zero bounds only once the image has loaded, so this waits for it.
        await(() -> image.getDrawable().getBounds().width() > 0);

        ((ViewGroup) ((ViewGroup) news.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        NewsDetailActivity banner = next(news, NewsDetailActivity.class);
        assertTrue(texts(banner.getWindow().getDecorView()).contains("汽车资讯"));
    }
}
