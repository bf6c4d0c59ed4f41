/*
 * Binds campaign categories from the public items list into rows, showing each name and its
 * reward, with a percent sign for percentage rewards. Callers fill items directly and must call a
 * notify method themselves, since the adapter never does.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.CampaignCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories of a cash back campaign, side by side (list_item_pointback_category): each
 * category's name and the points it gives back.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public final List<Object> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_pointback_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Object item = items.get(position);
        // Items of any other type get no text, so a recycled row keeps whatever it showed before.
        if (item instanceof CampaignCategory) {
            CampaignCategory category = (CampaignCategory) item;
            holder.nameView.setText(category.getName());
            // A null reward shows as "0".
            String value = category.getRewardValue() == null ? "0" : category.getRewardValue();
            // A type of "percent", in any letter case, adds a sign, so a value of "5" shows "5%".
            // Any other type shows the value bare, such as "1000".
            holder.rewardView.setText("percent".equalsIgnoreCase(category.getType()) ? value + "%" : value);
        }
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView rewardView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_category_name);
            rewardView = itemView.findViewById(R.id.tv_category_reward);
        }
    }
}
