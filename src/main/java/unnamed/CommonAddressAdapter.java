/*
 * Lists districts and narrows them by search text. It keeps two lists: allDistricts, the full set
 * from setDistricts, and districts, what is shown. The filter always matches against allDistricts,
 * so a shorter or cleared search brings rows back. normalize makes both sides comparable before
 * the contains test.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.District;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The districts of a province to pick from (common_address_item_view rows). setDistricts shows a
 * list; an AddressFilter narrows what is shown to the names that contain the search text, ignoring
 * case and Vietnamese accents. A tap hands the district to onItemClick.
 */
public final class CommonAddressAdapter extends RecyclerView.Adapter<CommonAddressAdapter.AddressViewHolder> {
    private final Function1<? super District, Unit> onItemClick;
    /**
     * Holds what the rows show. The filter's publishResults replaces it with the matches.
     */
    private List<District> districts = new ArrayList<>();
    /**
     * Holds the full set the filter searches, and only setDistricts changes it.
     */
    private List<District> allDistricts = new ArrayList<>();

    public CommonAddressAdapter(Function1<? super District, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Both lists are copies, so later changes to the caller's list do not reach the adapter. No
     * notify method is called here, so that is left to the caller.
     */
    public final void setDistricts(List<District> districts) {
        this.allDistricts = new ArrayList<>(districts);
        this.districts = new ArrayList<>(districts);
    }

    @Override
    public int getItemCount() {
        return districts.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.common_address_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        District district = districts.get(position);
        ((TextView) holder.itemView.findViewById(ViewIds.tvCommonAddress)).setText(district.getDistrictName());
        holder.itemView.setOnClickListener(view -> {
            // A null onItemClick makes a tap do nothing.
            if (onItemClick != null) {
                onItemClick.invoke(district);
            }
        });
    }

    static String normalize(String text) {
        // NFD splits accented letters into a base letter plus marks, and \p{M} strips the marks. đ
        // and Đ have no such split, so they are mapped by hand. For example, "Quận Đống Đa"
        // becomes "quan dong da", and a null name becomes "".
        String decomposed = Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "")
                .replace('đ', 'd').replace('Đ', 'D');
        // Locale.ROOT keeps lower-casing the same whatever the device language is.
        return decomposed.toLowerCase(Locale.ROOT).trim();
    }

    public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        public AddressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Keeps the districts whose name contains the search text. */
    public final class AddressFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String key = normalize(constraint == null ? "" : constraint.toString());
            List<District> matches = new ArrayList<>();
            for (District district : allDistricts) {
                // An empty search keeps every district. Because normalize trims, a search of only
                // spaces also counts as empty.
                if (key.isEmpty() || normalize(district.getDistrictName()).contains(key)) {
                    matches.add(district);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            districts = (List<District>) results.values;
            notifyDataSetChanged();
        }
    }
}
