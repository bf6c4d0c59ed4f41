package com.brisarix.mypoint.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.modules.account.ranking.RankingActivity;

import org.junit.Test;

import unnamed.ViewIds;

/** 2.31: the points ranking, opened from the account tab. */
public class RankingTest extends AccountJobTest {
    @Test
    public void listsMembersByPointsEarned() throws Exception {
        signIn("0907654321", "654321");
        Activity ranking = open(accountTab(), ViewIds.tvPointRanking);
        assertTrue(ranking instanceof RankingActivity);
        RecyclerView list = ranking.findViewById(ViewIds.rv_ranking);
        waitFor(() -> list.getChildCount() >= 2);
        String all = texts(list);
        assertTrue(all, all.indexOf("Nguyễn Văn An") < all.indexOf("Trần Thị Bình"));
    }
}
