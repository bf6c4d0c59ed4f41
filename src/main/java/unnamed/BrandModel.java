package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A top-up price of a carrier: the product id to pay for and the tags carrying the amount. */
public final class BrandModel {
    @SerializedName("id")
    public String id;

    @SerializedName("tags")
    public ArrayList<BrandTag> tags = new ArrayList<>();
}
