/*
 * Follows the home link to all news and waits for the CGV article title. It then taps the first
 * suggestion row and checks that the article screen opens and shows its title and each content
 * block the test names.
 */
package com.brisarix.mypoint.mainhome;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.homepage.news.AllNewsActivity;

import org.junit.Test;

/** 2.22 News: all news from home, and an article with its content blocks. */
public class NewsTest extends HomeWalk {
    @Test
    public void allNewsOpensAnArticleWithItsContent() throws Exception {
        MainActivity main = openMain();
        click(main, R.id.lbl_all_new);
        Activity news = next();
        assertEquals(AllNewsActivity.class, news.getClass());
        waitFor(() -> texts(news).contains("CGV ưu đãi cuối tuần"));

        tapRow(news.getWindow().getDecorView(), R.id.rv_suggestion, 0);
        assertEquals("com.brisarix.mypoint.modules.homepage.news.NewsDetailActivity", waitForStart());
        Activity article = next();
        // The article fills its blocks after opening, so the test waits for one block before
        // reading the whole text once.
        waitFor(() -> texts(article).contains("Chương trình áp dụng cho mọi hạng thành viên."));
        String shown = texts(article);
        assertEquals(true, shown.contains("Tuần lễ vàng tích điểm x2") && shown.contains("Điểm thưởng được cộng trong 24 giờ."));
    }
}
