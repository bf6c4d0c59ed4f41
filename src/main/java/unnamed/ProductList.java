package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The carriers of a top-up carrier list. */
public final class ProductList {
    @SerializedName("items")
    public ArrayList<TelecomProduct> products;
}
