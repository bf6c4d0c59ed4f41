/*
 * Bottom sheet that shows SMS syntax strings filled in with a code and dials them when tapped.
 * newInstance puts code and carrier into the arguments Bundle, onCreate copies them into fields,
 * and onCreateView inflates the layout. onActivityCreated then writes the prepaid template and a
 * carrier-specific template into two text views and attaches four click listeners. Each listener
 * reads the current text of one of those two views and passes it, with that view's context, to
 * AppConstants.Companion.dial.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneTopUpBottomSheet extends BaseBottomSheetFragment {
    public String code;
    public String carrier;

    /**
     * The values go through the arguments Bundle, so they are still there when the fragment is
     * recreated from saved state. onCreate reads back the same two keys.
     */
    public static final PhoneTopUpBottomSheet newInstance(String code, String carrier) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(carrier, "carrier");
        PhoneTopUpBottomSheet phoneTopUpBottomSheet = new PhoneTopUpBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("carrier", carrier);
        phoneTopUpBottomSheet.setArguments(bundle);
        return phoneTopUpBottomSheet;
    }

    /**
     * The clicked View is ignored, and the text comes from tv_prepaid_syntax at click time, so it
     * is whatever onActivityCreated formatted into it. If getView() is null, the cast gives null
     * and getText throws NullPointerException.
     */
    public static final void onPrepaidSyntaxClick(PhoneTopUpBottomSheet phoneTopUpBottomSheet, View view) {
        Intrinsics.checkNotNullParameter(phoneTopUpBottomSheet, "this$0");
        AppConstants.Companion dialerInstance = AppConstants.Companion;
        View view2 = phoneTopUpBottomSheet.getView();
        String obj = ((TextView) (view2 == null ? null : view2.findViewById(ViewIds.tv_prepaid_syntax))).getText().toString();
        View view3 = phoneTopUpBottomSheet.getView();
        Context context = ((TextView) (view3 == null ? null : view3.findViewById(ViewIds.tv_prepaid_syntax))).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "tv_prepaid_syntax.context");
        dialerInstance.dial(obj, context);
    }

    /**
     * Tapping the prepaid top-up label dials the text of tv_prepaid_syntax, not the label's own
     * text. It behaves exactly like onPrepaidSyntaxClick.
     */
    public static final void onPrepaidTopUpClick(PhoneTopUpBottomSheet phoneTopUpBottomSheet, View view) {
        Intrinsics.checkNotNullParameter(phoneTopUpBottomSheet, "this$0");
        AppConstants.Companion dialerInstance = AppConstants.Companion;
        View view2 = phoneTopUpBottomSheet.getView();
        String obj = ((TextView) (view2 == null ? null : view2.findViewById(ViewIds.tv_prepaid_syntax))).getText().toString();
        View view3 = phoneTopUpBottomSheet.getView();
        Context context = ((TextView) (view3 == null ? null : view3.findViewById(ViewIds.tv_prepaid_syntax))).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "tv_prepaid_syntax.context");
        dialerInstance.dial(obj, context);
    }

    /**
     * tv_syntax holds the carrier-specific text from onActivityCreated. If no carrier matched, it
     * holds whatever the layout gave it.
     */
    public static final void onSyntaxClick(PhoneTopUpBottomSheet phoneTopUpBottomSheet, View view) {
        Intrinsics.checkNotNullParameter(phoneTopUpBottomSheet, "this$0");
        AppConstants.Companion dialerInstance = AppConstants.Companion;
        View view2 = phoneTopUpBottomSheet.getView();
        String obj = ((TextView) (view2 == null ? null : view2.findViewById(ViewIds.tv_syntax))).getText().toString();
        View view3 = phoneTopUpBottomSheet.getView();
        Context context = ((TextView) (view3 == null ? null : view3.findViewById(ViewIds.tv_syntax))).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "tv_syntax.context");
        dialerInstance.dial(obj, context);
    }

    /**
     * The top-up label dials the tv_syntax text, the same as onSyntaxClick.
     */
    public static final void onTopUpClick(PhoneTopUpBottomSheet phoneTopUpBottomSheet, View view) {
        Intrinsics.checkNotNullParameter(phoneTopUpBottomSheet, "this$0");
        AppConstants.Companion dialerInstance = AppConstants.Companion;
        View view2 = phoneTopUpBottomSheet.getView();
        String obj = ((TextView) (view2 == null ? null : view2.findViewById(ViewIds.tv_syntax))).getText().toString();
        View view3 = phoneTopUpBottomSheet.getView();
        Context context = ((TextView) (view3 == null ? null : view3.findViewById(ViewIds.tv_syntax))).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "tv_syntax.context");
        dialerInstance.dial(obj, context);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // onActivityCreated runs after onCreateView, so getView() here returns the inflated
        // bottom_sheet_phone_topup layout.
        View view = getView();
        TextView textView = (TextView) (view == null ? null : view.findViewById(ViewIds.tv_prepaid_syntax));
        String string = getString(R.string.prepaid_sms_syntax);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.prepaid_sms_syntax)");
        // The prepaid template is filled with the code for every carrier, with the code as the
        // single format argument.
        StringUtil.formatIntoTextView(new Object[]{this.code}, 1, string, "java.lang.String.format(format, *args)", textView);
        String str = this.carrier;
        String upperCase;
        // The carrier is compared without regard to case by upper-casing both sides. A null
        // carrier stays null and matches none of the three names. For example, "viettel" becomes
        // "VIETTEL" and takes the third branch.
        if (str == null) {
            upperCase = null;
        } else {
            upperCase = str.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase()");
        }
        String upperCase2 = "Vinaphone".toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase2, "(this as java.lang.String).toUpperCase()");
        if (Intrinsics.areEqual(upperCase, upperCase2)) {
            View view2 = getView();
            TextView textView2 = (TextView) (view2 == null ? null : view2.findViewById(ViewIds.tv_syntax));
            String string2 = getString(R.string.sms_syntax_vina);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.sms_syntax_vina)");
            StringUtil.formatIntoTextView(new Object[]{this.code}, 1, string2, "java.lang.String.format(format, *args)", textView2);
        } else {
            String upperCase3 = "Mobifone".toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase3, "(this as java.lang.String).toUpperCase()");
            if (Intrinsics.areEqual(upperCase, upperCase3)) {
                View view3 = getView();
                TextView textView3 = (TextView) (view3 == null ? null : view3.findViewById(ViewIds.tv_syntax));
                String string3 = getString(R.string.sms_syntax_mobi);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.sms_syntax_mobi)");
                StringUtil.formatIntoTextView(new Object[]{this.code}, 1, string3, "java.lang.String.format(format, *args)", textView3);
            } else {
                String upperCase4 = "Viettel".toUpperCase();
                Intrinsics.checkNotNullExpressionValue(upperCase4, "(this as java.lang.String).toUpperCase()");
                // There is no final else, so a carrier outside these three leaves tv_syntax as the
                // layout defined it.
                if (Intrinsics.areEqual(upperCase, upperCase4)) {
                    View view4 = getView();
                    TextView textView4 = (TextView) (view4 == null ? null : view4.findViewById(ViewIds.tv_syntax));
                    String string4 = getString(R.string.sms_syntax_viettel);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.sms_syntax_viettel)");
                    StringUtil.formatIntoTextView(new Object[]{this.code}, 1, string4, "java.lang.String.format(format, *args)", textView4);
                }
            }
        }
        // Each setOnClickListener replaces any earlier listener on that view, so recreating the
        // activity does not stack listeners.
        View view5 = getView();
        ((TextView) (view5 == null ? null : view5.findViewById(ViewIds.tv_prepaid_syntax))).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view6) {
                PhoneTopUpBottomSheet.onPrepaidSyntaxClick(PhoneTopUpBottomSheet.this, view6);
            }
        });
        // The label's listener dials the prepaid syntax text.
        View view6 = getView();
        ((TextView) (view6 == null ? null : view6.findViewById(ViewIds.lbl_prepaid_topup))).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view7) {
                PhoneTopUpBottomSheet.onPrepaidTopUpClick(PhoneTopUpBottomSheet.this, view7);
            }
        });
        // The carrier syntax view dials its own text.
        View view7 = getView();
        ((TextView) (view7 == null ? null : view7.findViewById(ViewIds.tv_syntax))).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view8) {
                PhoneTopUpBottomSheet.onSyntaxClick(PhoneTopUpBottomSheet.this, view8);
            }
        });
        // The top-up label's listener dials the carrier syntax text from tv_syntax.
        View view8 = getView();
        ((TextView) (view8 != null ? view8.findViewById(ViewIds.lbl_topup) : null)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view9) {
                PhoneTopUpBottomSheet.onTopUpClick(PhoneTopUpBottomSheet.this, view9);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments, such as when the fragment was not built by newInstance, code and
        // carrier stay null. Null is then both the format argument and the carrier that matches no
        // branch.
        if (arguments != null) {
            this.code = arguments.getString("code");
            this.carrier = arguments.getString("carrier");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        // viewGroup only supplies layout params.
        return layoutInflater.inflate(R.layout.bottom_sheet_phone_topup, viewGroup, false);
    }
}
