/*
 * Confirmation dialog fragment whose title, message, button texts, visibilities and click
 * listeners all come from an immutable Builder. onCreateView inflates the layout and onViewCreated
 * applies the builder to it: the cancel button, title and message are shown only for a true flag,
 * and each button runs its listener if one is set and then dismisses. Back press and outside touch
 * cannot cancel it, so the buttons are the way to close it. A fragment built without a builder
 * dismisses itself in onCreate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog2 extends BaseDialogFragment {
    /**
     * Null only through the no-argument constructor; onCreate and onViewCreated both check for
     * that.
     */
    public final Builder builder;

    /**
     * Cancel path: the cancel listener, when set, runs before dismiss, so it still acts on an open
     * dialog.
     */
    public static final void onCancelClick(ConfirmDialog2 dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ConfirmDialog2.DialogListener listener = dialog.builder.onCancelListener;
        if (listener != null) {
            listener.onClick(dialog);
        }

        dialog.dismiss();
    }

    /**
     * OK path, in the same order, using the OK listener.
     */
    public static final void onOkClick(ConfirmDialog2 dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ConfirmDialog2.DialogListener listener = dialog.builder.okSaved;
        if (listener != null) {
            listener.onClick(dialog);
        }

        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal style; the theme is set here so it applies when the dialog is
        // created.
        this.setStyle(0, R.style.ConfirmDialogStyle);
        // Rebuilt by the system, it has no builder: it closes, and its screen asks again.
        if (this.builder == null) this.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container; the fragment adds the view itself.
        return inflater.inflate(R.layout.dialog_confirm_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back press and outside touch no longer close the dialog.
        this.setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A dialog without a builder is already being dismissed, so its view is left unfilled.
        if (this.builder == null) return;
        View root = this.getView();
        boolean hidden = false;
        boolean visible;
        if (root == null) {
            // With no view, the null check below throws.
            view = null;
        } else {
            view = root.findViewById(ViewIds.btn_cancel);
        }

        Intrinsics.checkNotNullExpressionValue(view, "btn_cancel");
        // A null flag counts as false, so the cancel button stays gone unless the flag is true.
        if (this.builder.showCancel != null) {
            visible = (Boolean.valueOf(this.builder.showCancel)).booleanValue();
        } else {
            visible = false;
        }

        // 0 and 8 are View.VISIBLE and View.GONE.
        byte cancelVisibility;
        if (visible) {
            cancelVisibility = 0;
        } else {
            cancelVisibility = 8;
        }

        view.setVisibility(cancelVisibility);
        root = this.getView();
        if (root == null) {
            view = null;
        } else {
            view = root.findViewById(ViewIds.tv_title);
        }

        Intrinsics.checkNotNullExpressionValue(view, "tv_title");
        if (this.builder.showTitle != null) {
            visible = (Boolean.valueOf(this.builder.showTitle)).booleanValue();
        } else {
            visible = false;
        }

        byte titleVisibility;
        if (visible) {
            titleVisibility = 0;
        } else {
            titleVisibility = 8;
        }

        view.setVisibility(titleVisibility);
        root = this.getView();
        if (root == null) {
            view = null;
        } else {
            view = root.findViewById(ViewIds.tv_message);
        }

        Intrinsics.checkNotNullExpressionValue(view, "tv_message");
        if (this.builder.showMessage != null) {
            visible = (Boolean.valueOf(this.builder.showMessage)).booleanValue();
        } else {
            visible = false;
        }
        // Same rule, written inverted: the message hides when its flag is null or false.
        if (visible) {
            hidden = false;
        } else {
            hidden = true;
        }

        byte vis;
        if (hidden) {
            vis = 8;
        } else {
            vis = 0;
        }
        view.setVisibility(vis);

        // The root is non-null here, since a null root would already have failed the checks above;
        // texts are set even on hidden views.
        root = this.getView();
        ((TextView) root.findViewById(ViewIds.tv_title)).setText(this.builder.title);
        root = this.getView();
        ((TextView) root.findViewById(ViewIds.tv_message)).setText(this.builder.message);
        root = this.getView();
        ((Button) root.findViewById(ViewIds.btn_ok)).setText(builder.okText);

        root = this.getView();
        ((Button) root.findViewById(ViewIds.btn_cancel)).setText(this.builder.cancelText);
        root = this.getView();
        ((Button) root.findViewById(ViewIds.btn_ok)).setOnClickListener(clicked -> onOkClick(this, clicked));

        root = this.getView();
        ((Button) root.findViewById(ViewIds.btn_cancel)).setOnClickListener(clicked -> onCancelClick(this, clicked));
    }

    /** The form the system rebuilds the dialog with, without a builder. */
    public ConfirmDialog2() {
        this.builder = null;
    }

    public ConfirmDialog2(Builder builder) {
        super();
        // A null builder is rejected here, so the no-argument form is the only way to get one.
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    public interface DialogListener {
        void onClick(ConfirmDialog2 dialog);
    }

    /**
     * Holds the dialog settings, resolved once in the constructor from the arguments and the
     * defaults mask.
     */
    public static final class Builder {

        /**
         * The three show flags are Boolean, so null is possible; onViewCreated treats null as
         * false.
         */
        public final Boolean showCancel;

        public final Boolean showTitle;

        public final String message;

        public final Boolean showMessage;

        public final String okText;

        public final String title;

        /**
         * When null, cancel just dismisses.
         */
        public final DialogListener onCancelListener;

        public final String cancelText;

        /**
         * Listener for the OK button; when null, OK just dismisses.
         */
        public final DialogListener okSaved;

        // Each set bit in defaults replaces the matching argument with its default value.
        public Builder(Context context, String title, String message, Boolean showTitle, Boolean showMessage, Boolean showCancel, Boolean none1, Boolean none2, String okText, String cancelText, DialogListener okSaved, DialogListener cancelSaved, int defaults) {

            String titleValue;
            // Example: defaults 2 | 8 = 10 takes the title from R.string.dialog_title and sets
            // showTitle to false, keeping every other argument as passed; by default showMessage
            // is true while title and cancel are hidden.
            if ((defaults & 2) != 0) {
                titleValue = context.getString(R.string.dialog_title);
            } else {
                titleValue = title;
            }

            String messageValue;
            if ((defaults & 4) != 0) {
                messageValue = context.getString(R.string.confirm);
            } else {
                messageValue = message;
            }

            Boolean showTitleValue;
            if ((defaults & 8) != 0) {
                showTitleValue = Boolean.FALSE;
            } else {
                showTitleValue = showTitle;
            }

            Boolean showMessageValue;
            if ((defaults & 16) != 0) {
                showMessageValue = Boolean.TRUE;
            } else {
                showMessageValue = showMessage;
            }

            Boolean showCancelValue;
            if ((defaults & 32) != 0) {
                showCancelValue = Boolean.FALSE;
            } else {
                showCancelValue = showCancel;
            }

            String okValue;
            if ((defaults & 256) != 0) {
                okValue = context.getString(R.string.btn_agree);
            } else {
                okValue = okText;
            }

            String cancelValue;
            if ((defaults & 512) != 0) {
                cancelValue = context.getString(R.string.cancel);
            } else {
                cancelValue = cancelText;
            }

            Intrinsics.checkNotNullParameter(context, "context");
            // Bits 1024 and 2048 clear the OK and cancel listeners instead of supplying a value.
            if ((defaults & 1024) != 0) {
                okSaved = null;
            }
            DialogListener cancelListener;
            if ((defaults & 2048) != 0) {
                cancelListener = null;
            } else {
                cancelListener = cancelSaved;
            }

            this.title = titleValue;
            this.message = messageValue;
            this.showTitle = showTitleValue;
            this.showMessage = showMessageValue;
            this.showCancel = showCancelValue;
            this.okText = okValue;
            this.cancelText = cancelValue;
            this.okSaved = okSaved;
            this.onCancelListener = cancelListener;
        }
    }

}
