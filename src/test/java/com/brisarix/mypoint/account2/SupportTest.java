/*
 * Robolectric tests of the support and introduction screens from the account tab. Support leads to
 * the FAQ list, then to an answer page, and separately to the terms page. The introduction shows
 * the about pages. Each step waits for text loaded into the newly opened screen before going on,
 * and next() takes the activity each click starts.
 */
package com.brisarix.mypoint.account2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.account.settings.DetailInfoActivity;
import com.brisarix.mypoint.modules.account.settings.FAQActivity;
import com.brisarix.mypoint.modules.account.settings.MyPointIntroduction;
import com.brisarix.mypoint.modules.account.settings.SupportActivity;
import com.brisarix.mypoint.modules.account.settings.TermConditionActivity;

import org.junit.Test;

/** 2.36: support (questions and answers, terms) and the introduction, from the account tab. */
public class SupportTest extends Account2Test {
    @Test
    public void supportListsTheQuestionsOpensAnAnswerAndListsTheTerms() throws Exception {
        Activity support = openFromAccount(R.id.tvSupport);
        assertEquals(SupportActivity.class, support.getClass());
        pause();
        click(support, R.id.tvFaq);
        Activity faq = next();
        assertEquals(FAQActivity.class, faq.getClass());
        waitFor(() -> texts(faq).contains("Điểm có hết hạn không?"));

        // Tapping a question row opens its answer in a detail screen.
        row(root(faq), "Điểm có hết hạn không?").performClick();
        idle();
        Activity answer = next();
        assertEquals(DetailInfoActivity.class, answer.getClass());
        // The answer text arrives after the detail screen opens, hence the wait.
        waitFor(() -> texts(answer).contains("Điểm có hạn sử dụng 12 tháng kể từ ngày tích."));

        pause();
        // The terms are reached from the same support activity opened at the start.
        click(support, R.id.tvTermPolicy);
        Activity terms = next();
        assertEquals(TermConditionActivity.class, terms.getClass());
        waitFor(() -> texts(terms).contains("Điều khoản sử dụng"));
    }

    @Test
    public void introductionShowsTheAboutPages() throws Exception {
        Activity intro = openFromAccount(R.id.tvMyPointIntro);
        assertEquals(MyPointIntroduction.class, intro.getClass());
        // The about pages load their text, so the screen is checked once this sentence appears.
        waitFor(() -> texts(intro).contains("Tích điểm tại hàng trăm đối tác."));
    }
}
