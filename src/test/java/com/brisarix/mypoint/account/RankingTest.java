/*
 * Checks the ranking entries of the account tab for the second demo member. The ranking list
 * orders the two members by points. The chart card asks for a nickname and refuses an empty one,
 * then shows the year's chart under that nickname.
 */
package com.brisarix.mypoint.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.account.ranking.RankingActivity;
import com.brisarix.mypoint.modules.charts.view.BangxephangActivity;
import com.brisarix.mypoint.modules.charts.view.BangxephangDetailActivity;

import org.junit.Test;

import unnamed.ViewIds;

/** 2.31: the points ranking, opened from the account tab. */
public class RankingTest extends AccountJobTest {
    @Test
    public void listsMembersByPointsEarned() throws Exception {
        loginAs("0907654321", "654321");
        Activity ranking = open(accountTab(), ViewIds.tvPointRanking);
        assertTrue(ranking instanceof RankingActivity);
        RecyclerView list = ranking.findViewById(ViewIds.rv_ranking);
        // Both members must be on the list before their positions in the joined text are compared.
        waitFor(() -> list.getChildCount() >= 2);
        String all = texts(list);
        assertTrue(all, all.indexOf("Nguyễn Văn An") < all.indexOf("Trần Thị Bình"));
    }

    /**
     * The ranking chart card: a member without a nickname first picks one (an empty one is refused), then
     * sees the year's ranking under it.
     */
    @Test
    public void chartAsksNicknameThenShowsRanking() throws Exception {
        loginAs("0907654321", "654321");
        MainActivity main = accountTab();
        tap(main, R.id.constraint_charts);
        // The next screen may start later than the tap, so the test polls with
        // peekNextStartedActivity, which leaves the intent in place for next().
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity form = next();
        assertTrue(form instanceof BangxephangActivity);
        EditText nickname = form.findViewById(R.id.editext_nickname);
        // The field is emptied explicitly, so the refusal is tested with no nickname whatever the
        // form put in it.
        nickname.setText("");
        tap(form, R.id.button_login);
        assertEquals("Chưa nhập nickname.", ((TextView) form.findViewById(R.id.textviewNickname)).getText().toString());

        nickname.setText("Binh26");
        tap(form, R.id.button_login);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity chart = next();
        assertTrue(chart instanceof BangxephangDetailActivity);
        assertTrue(form.isFinishing());
        waitFor(() -> shows(chart, "Binh26"));
    }
}
