/*
 * Runnable that asks its manager to set the named module's status to 4 for the captured session,
 * logging a LocalTestingException at level 5 instead of rethrowing it.
 */
package unnamed;

import com.google.android.play.core.common.LocalTestingException;

public final class ModuleCompletionTask implements Runnable {
    public final ModuleManager owner;
    public final int sessionId;
    public final String moduleName;

    public ModuleCompletionTask(ModuleManager owner, int sessionId, String moduleName) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
    }

    @Override
    public final void run() {
        ModuleManager manager = this.owner;
        int sessionId = this.sessionId;
        String moduleName = this.moduleName;
        try {
            manager.updateModuleStatus(sessionId, moduleName, 4);
        } catch (LocalTestingException e) {
            // A LocalTestingException therefore never reaches the thread that runs this task.
            ModuleManager.logger.log(5, "notifyModuleCompleted failed", new Object[]{e});
        }
    }
}
