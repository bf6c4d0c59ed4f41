package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;

/** A placeholder row that shimmers while its list loads. */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final kotlin.Lazy shimmer;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        this.shimmer = kotlin.LazyKt.lazy(() -> itemView.findViewById(R.id.shimmer_view_container));
    }

    /** Inflates the placeholder layout (viewType is its layout id). */
    public static final LoadingViewHolder create(ViewGroup parent, int viewType) {
        return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }
}
