package app.update;

public final class CheckUpdateRunnable implements Runnable {
    public final AppUpdateChecker checker;

    public CheckUpdateRunnable(AppUpdateChecker updateChecker) {
        checker = updateChecker;
    }

    /**
     * Races with UpdateCheckListener. Whichever runs first decides, through canShow and
     * checkInProgress, which dialog source is used.
     */
    @Override
    public final void run() {
        // No remote check has started yet: show the cached update
        if (!checker.checkInProgress) {
            checker.canShow = true;
            AppUpdateChecker.showCachedUpdate(checker);
        } else {
            checker.canShow = false;
        }

    }
}
