package unnamed;

import com.google.gson.annotations.SerializedName;

/** A top-up order: the payment page to open (payload.url). */
public final class RedeemData {
    @SerializedName("payload")
    public Payload payload;

    public static final class Payload {
        @SerializedName("url")
        public String url;
    }
}
