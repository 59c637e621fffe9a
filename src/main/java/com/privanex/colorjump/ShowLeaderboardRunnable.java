/*
 * Runnable that opens the high-score leaderboard screen when the games client is connected.
 * Otherwise it shows a not-logged-in toast and starts a connection, unless one is already
 * connected or in progress.
 */
package com.privanex.colorjump;

import android.widget.Toast;

import com.google.android.gms.games.Games;

final class ShowLeaderboardRunnable implements Runnable {
    private MainActivity activity;

    ShowLeaderboardRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.playClient.isConnected()) {
            // Request code 0 identifies this launch in onActivityResult.
            this.activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(this.activity.playClient, this.activity.getString(R.string.leaderboard_highscore)), 0);
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.gamehelper_not_loged_in), Toast.LENGTH_SHORT).show();

            try {
                // Checking isConnecting avoids starting a second connection attempt; any exception
                // from connect is ignored.
                if (!this.activity.playClient.isConnected() && !this.activity.playClient.isConnecting()) {
                    this.activity.playClient.connect();
                }
            } catch (Exception e) {
            }
        }

    }
}
