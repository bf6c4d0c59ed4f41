/*
 * Gson fills the three fields from a ranking entry's username, nickname and score keys; score
 * stays a string as sent, and the getters only read the fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** One row of the points ranking. */
public final class RankingItem {
    @SerializedName("username")
    public String username;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("score")
    public String score;

    public final String getUsername() {
        return this.username;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getScore() {
        return this.score;
    }
}
