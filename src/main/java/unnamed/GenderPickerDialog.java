/*
 * Bottom-sheet dialog that offers three gender options. onViewCreated wires each option's click to
 * selectOption with index 1, 2 or 3 and highlights the option matching selectedIndex. selectOption
 * stores the choice, sends the option's label to the listener if one is set, and dismisses the
 * sheet.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brisarix.mypoint.R;

public class GenderPickerDialog extends BaseBottomSheetFragment {
    /**
     * Stays empty until an option is clicked, since it is filled only from the clicked view's
     * text.
     */
    public String selectedGender = "";
    /**
     * Defaults to 1, so the first option is highlighted when the sheet first opens.
     */
    public int selectedIndex = 1;
    public OnGenderSelectedListener onGenderSelectedListener;
    public TextView maleView;
    public TextView femaleView;
    public TextView otherView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_gender_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        maleView = view.findViewById(R.id.textView);
        femaleView = view.findViewById(R.id.textView2);
        otherView = view.findViewById(R.id.textView3);

        maleView.setOnClickListener(v -> selectOption(v, 1));
        femaleView.setOnClickListener(v -> selectOption(v, 2));
        otherView.setOnClickListener(v -> selectOption(v, 3));
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());

        // Only 1, 2 and 3 highlight anything, so any other selectedIndex leaves all options plain.
        switch (selectedIndex) {
            case 1:
                highlightOption(maleView);
                break;
            case 2:
                highlightOption(femaleView);
                break;
            case 3:
                highlightOption(otherView);
                break;
        }
    }

    public final void selectOption(View v, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        TextView textView = ((TextView) v);
        selectedGender = textView.getText().toString();
        // The typeface family comes from maleView even when another option is clicked, so every
        // option is bolded in that view's family.
        textView.setTypeface(maleView.getTypeface(), Typeface.BOLD);
        // With no listener set, the choice is kept only in this dialog's fields.
        if (onGenderSelectedListener != null) {
            onGenderSelectedListener.onGenderSelected(selectedGender);
        }
        dismiss();
    }

    public final void highlightOption(TextView textView) {
        // The option is styled with the male view's family in bold and the black color from the
        // resources.
        textView.setTypeface(maleView.getTypeface(), Typeface.BOLD);
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
    }

    public interface OnGenderSelectedListener {
        void onGenderSelected(String gender);
    }
}
