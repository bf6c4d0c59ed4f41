package unnamed;

import com.google.gson.annotations.SerializedName;

/** A carrier that phone top-ups are sold for: its code, name, logo and the reward shown. */
public final class TelecomProduct {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("reward")
    public String reward;

    @SerializedName("image_url")
    public String imageUrl;
}
