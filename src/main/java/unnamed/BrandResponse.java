package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The answer of MypointApiService.getVouchers: a carrier's top-up prices. */
public final class BrandResponse {
    @SerializedName("data")
    public Data data;

    public static final class Data {
        @SerializedName("items")
        public ArrayList<BrandModel> items;
    }
}
