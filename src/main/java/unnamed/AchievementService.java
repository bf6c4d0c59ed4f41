/*
 * Retrofit API with one POST call that sends an achievement-list request body and returns a
 * joining-list response.
 */
package unnamed;

import com.brisarix.mypoint.entity.GetAchievementListBody;
import com.brisarix.mypoint.network.request.response.MyJoiningListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AchievementService {

    @POST("achievementGetList/1.0.0")
    Call<MyJoiningListResponse> getAchievementList(@Body GetAchievementListBody achievementBody);
}
