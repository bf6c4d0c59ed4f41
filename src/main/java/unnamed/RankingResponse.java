package unnamed;

import com.google.gson.annotations.SerializedName;

/** The ranking calls' answer: status "success" or "fail", and the ranking when there is one. */
public final class RankingResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("data")
    public RankingModel data;

    public final String getStatus() {
        return this.status;
    }

    public final RankingModel getData() {
        return this.data;
    }
}
