/*
 * Runnable that builds a fresh dialog from the held builder and shows it on each run;
 * InAppTestDialog posts it with runOnUiThread.
 */
package unnamed;

import android.app.AlertDialog;

public final class ShowDialogTask implements Runnable {
    public final AlertDialog.Builder builder;

    public ShowDialogTask(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void run() {
        builder.create().show();
    }
}
