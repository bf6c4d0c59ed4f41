/*
 * Gson model of a ranking response: update time, the user's rank and points, and the ranking list,
 * each bound to its JSON key by SerializedName. equals and hashCode cover all four fields, and
 * toString prints them under their JSON key names.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RankingModel {
    @SerializedName("update_time")
    public String updateTime;

    @SerializedName("my_rank")
    public String myRank;

    @SerializedName("my_point")
    public String myPoint;

    @SerializedName("rank_list")
    public ArrayList<RankingItem> rankList;

    /**
     * Gson uses this no-argument constructor, so keys missing from the JSON keep these defaults: a
     * single space for updateTime, empty strings and an empty list; an explicit JSON null still
     * overwrites them.
     */
    public RankingModel() {
        ArrayList<RankingItem> list = new ArrayList<>();
        this.updateTime = " ";
        this.myRank = "";
        this.myPoint = "";
        this.rankList = list;
    }


    public final String getMyPoint() {
        return this.myPoint;
    }

    public final String getMyRank() {
        return this.myRank;
    }

    public final ArrayList<RankingItem> getRankList() {
        return this.rankList;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RankingModel))
            return false;
        RankingModel rankingmodel = (RankingModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // compare element by element.
        if (!Intrinsics.areEqual(this.updateTime, rankingmodel.updateTime))
            return false;
        if (!Intrinsics.areEqual(this.myRank, rankingmodel.myRank))
            return false;
        if (!Intrinsics.areEqual(this.myPoint, rankingmodel.myPoint))
            return false;
        if (!Intrinsics.areEqual(this.rankList, rankingmodel.rankList))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        String updateTime = this.updateTime;
        // Fields combine in 31-based steps with null strings as 0; for a default instance " "
        // hashes to 32, giving 992, then 30752, then 953312, plus 1 for the empty list, so 953313.
        int result = (updateTime == null ? 0 : updateTime.hashCode()) * 31;
        String myRank = this.myRank;
        result = (result + (myRank == null ? 0 : myRank.hashCode())) * 31;
        String myPoint = this.myPoint;
        result = (result + (myPoint != null ? myPoint.hashCode() : 0)) * 31;
        return this.rankList.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtil.newStringBuilder("BangxephangmModel(update_time=");
        sb.append(this.updateTime);
        sb.append(", my_rank=");
        sb.append(this.myRank);
        sb.append(", my_point=");
        sb.append(this.myPoint);
        sb.append(", rank_list=");
        sb.append(this.rankList);
        sb.append(')');
        return sb.toString();
    }
}
