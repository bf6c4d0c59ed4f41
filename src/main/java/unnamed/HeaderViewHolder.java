package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The title row above the voucher tab's full voucher list; its text is the layout's. */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
