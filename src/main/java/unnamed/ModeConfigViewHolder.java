package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.ModeConfig;

/**
 * The troubleshooting mode row of the introduction screen (list_item_change_mode): the server's
 * developer address, and a switch that is on while the app talks to that address. A tap hands the
 * config to the click listener, which asks before changing mode.
 */
public final class ModeConfigViewHolder extends BaseViewHolder<ModeConfig> {
    private final ModeConfig currentConfig;
    private final ModeConfigClickListener listener;
    private final TextView urlView;
    private final SwitchCompat modeSwitch;

    public ModeConfigViewHolder(View itemView, ModeConfig currentConfig, ModeConfigClickListener listener) {
        super(itemView);
        this.currentConfig = currentConfig;
        this.listener = listener;
        this.urlView = itemView.findViewById(R.id.tv_mode_url);
        this.modeSwitch = itemView.findViewById(R.id.sw_mode);
    }

    @Override
    public void bind(ModeConfig item) {
        urlView.setText(item.getDeveloper_base_url());
        // On while the stored config points at the same developer address.
        modeSwitch.setChecked(currentConfig != null
                && item.getDeveloper_base_url() != null
                && item.getDeveloper_base_url().equals(currentConfig.getDeveloper_base_url()));
        itemView.setOnClickListener(view -> listener.invoke(item));
    }
}
