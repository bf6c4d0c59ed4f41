package unnamed;

import com.google.gson.annotations.SerializedName;

/** A tag of a top-up price: its text is the amount of credit, e.g. "10000". */
public final class BrandTag {
    @SerializedName("value")
    public String text;
}
