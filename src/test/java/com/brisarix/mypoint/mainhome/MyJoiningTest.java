/*
 * Opens the home screen, follows the link to the full challenge list and taps its first row,
 * expecting the brand detail screen to start for brand 1. Each screen is used only once its list
 * has bound a single MyJoining item, so the tap never lands on an empty list.
 */
package com.brisarix.mypoint.mainhome;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.homepage.myjoining.MyJoiningListActivity;

import org.junit.Test;

import unnamed.ChallengeGameAdapter;

/** 2.23 Challenges: the challenge list of home and a challenge's target. */
public class MyJoiningTest extends HomeWalk {
    /**
     * Loaded means the list's adapter exists and holds exactly one item, a MyJoining. Before
     * binding, the adapter is null and the check answers false, so waitFor keeps polling.
     */
    private static boolean loaded(Activity screen, int listId) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(listId);
        ChallengeGameAdapter adapter = (ChallengeGameAdapter) list.getAdapter();
        return adapter != null && adapter.items.size() == 1 && adapter.items.get(0) instanceof com.brisarix.mypoint.entity.MyJoining;
    }

    @Test
    public void challengeListOpensTheChallengesTarget() throws Exception {
        MainActivity main = openMain();
        waitFor(() -> loaded(main, R.id.rv_challenge_game));

        click(main, R.id.lbl_all_challenge_game);
        Activity challenges = next();
        assertEquals(MyJoiningListActivity.class, challenges.getClass());
        waitFor(() -> loaded(challenges, R.id.rv_my_joining));

        tapRow(challenges.getWindow().getDecorView(), R.id.rv_my_joining, 0);
        assertEquals("com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity", waitForStart());
        assertEquals("1", ((Brand) started().getParcelableExtra("MERCHANT")).getBrandId());
    }
}
