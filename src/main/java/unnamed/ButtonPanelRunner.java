/*
 * Runnable holding an AlertController and two views; running it hands the controller's g field and
 * both views to the static AlertController.c.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class ButtonPanelRunner implements Runnable {
    public final AlertController controller;
    public final View view;
    public final View otherView;

    public ButtonPanelRunner(AlertController controller, View view, View otherView) {
        this.controller = controller;
        this.view = view;
        this.otherView = otherView;
    }

    @Override // java.lang.Runnable
    public void run() {
        AlertController.c(this.controller.g, this.view, this.otherView);
    }
}
