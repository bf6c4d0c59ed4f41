package unnamed;

import com.google.gson.annotations.SerializedName;

/** The answer of MypointApiService.getBrands: the carriers that top-ups are sold for. */
public final class ProductResponse {
    @SerializedName("data")
    public ProductList productList;
}
