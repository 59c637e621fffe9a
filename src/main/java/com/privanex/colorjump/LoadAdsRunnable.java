/*
 * Runs on the UI thread to pick an optional cross-promotion. It acts only while rateShown is unset
 * and a network is available. It reads up to ten link and image string pairs through b_2. It then
 * either sets rateShown, or starts PromoImageLoader for one randomly chosen image and stores that
 * pair's link as shareText.
 */
package com.privanex.colorjump;

import android.util.Log;

import com.appbrain.b_2;

final class LoadAdsRunnable implements Runnable {
    private DelayedPostThread thread;

    LoadAdsRunnable(DelayedPostThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        if (!this.thread.activity.rateShown) {
            if (this.thread.activity.isNetworkAvailable()) {
                Log.d("MYLOG", "LoadMyAds");
                int count = 0;

                // Ten slots are enough, since at most one pair is stored for each key index 0 to
                // 9.
                String[] links = new String[10];
                String[] images = new String[10];
                for (int index = 0; index < 10; ++index) {
                    try {
                        String linkKey = "appLink" + Integer.toString(index);
                        String imageKey = "appImg" + Integer.toString(index);
                        String link = b_2.g().a(linkKey, "");
                        String image = b_2.g().a(imageKey, "");
                        // Pairs with an empty link or image are skipped, so stored entries are
                        // packed at the front without gaps.
                        if (!link.equals("") && !image.equals("")) {
                            links[count] = link;
                            images[count] = image;
                            ++count;
                            Log.d("MYLOG", link);
                            Log.d("MYLOG", image);
                        }
                    } catch (Exception e) {
                    }
                }

                if (count > 0) {
                    // There are count+1 outcomes. With count 3, choice is 0 to 3, so rateShown is
                    // set one time in four and a promo is started otherwise.
                    int choice = this.thread.activity.random.nextInt(count + 1);
                    Log.d("MYLOG", Integer.toString(choice));
                    if (choice == 0) {
                        this.thread.activity.rateShown = true;
                    } else {
                        try {
                            // The promo is drawn separately from choice, uniformly among the
                            // stored pairs, for example 0 to 2 when count is 3.
                            int picked = this.thread.activity.random.nextInt(count);
                            if (images[picked] != null) {
                                new PromoImageLoader(this.thread.activity).execute(new String[]{images[picked]});
                                this.thread.activity.shareText = links[picked];
                            }
                        } catch (Exception e) {
                        }
                    }
                }

            }
        }
    }
}
