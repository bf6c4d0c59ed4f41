/*
 * Dialog built from the picker popup layout. Its confirm text, two cancel controls and container
 * are public fields, for the caller to fill and wire.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarix.mypoint.R;

public class PickerPopup extends BaseDialog {
    public PickerPopup(Context context) {
        super(context, 0);
        setContentView(R.layout.picker_popup_layout);
        confirmText = findViewById(R.id.text_confirm);
        cancelIcon = findViewById(R.id.btn_cancel);
        secondaryCancelButton = findViewById(R.id.btn_cancel_2);
        popupContainer = findViewById(R.id.popup_container);

        // fermer le popup
        cancelIcon.setOnClickListener(v -> dismiss());
        // Both cancel controls only dismiss the dialog; the confirm text gets no listener here.
        secondaryCancelButton.setOnClickListener(v->dismiss());
    }

    public TextView  confirmText;
    public ImageView cancelIcon;
    public Button secondaryCancelButton;
    public LinearLayout popupContainer;


}
