/*
 * Shows a short toast asking the player to check the connection, using the menu scene's activity.
 * It is meant to be run on the UI thread.
 */
package com.privanex.colorjump;

import android.widget.Toast;

final class ConnectionToastRunnable implements Runnable {
    private GameServicesButton servicesButton;

    ConnectionToastRunnable(GameServicesButton button) {
        servicesButton = button;
    }

    @Override
    public void run() {
        Toast.makeText(servicesButton.controller.activity, "Check internet connection", Toast.LENGTH_SHORT).show();
    }
}
