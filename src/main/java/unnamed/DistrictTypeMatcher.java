package unnamed;

import com.brisarix.mypoint.entity.District;

import kotlin.jvm.functions.Function1;

/** Picks the district chips of the search filter's district group. */
public final class DistrictTypeMatcher implements Function1<Object, Boolean> {
    public static final DistrictTypeMatcher INSTANCE = new DistrictTypeMatcher();

    private DistrictTypeMatcher() {
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof District;
    }
}
