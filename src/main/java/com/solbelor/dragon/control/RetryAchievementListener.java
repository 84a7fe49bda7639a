/*
 * Forwards each achievement unlocked after a retry to the controller's popup tracker, the same way
 * the new-game listener does.
 */
package com.solbelor.dragon.control;

import com.solbelor.dragon.achievement.Achievement;
import com.solbelor.dragon.achievement.AchievementListener;

final class RetryAchievementListener implements AchievementListener {
    private final GameStateController controller;

    RetryAchievementListener(GameStateController pController) {
        controller = pController;
    }

    @Override
    public final void onAchieved(Achievement pAch) {
        controller.tracker.show(pAch);
    }
}
