/*
 * Lets a JobScheduler job be ended from whatever thread runs this Runnable. It keeps the service
 * and the JobParameters the job started with, which jobFinished needs to identify the job.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

/** Finishes the job without requesting a reschedule. */
public final class JobFinishRunnable implements Runnable {
  public final JobInfoSchedulerService jobService;
  public final JobParameters jobParameters;

  public JobFinishRunnable(JobInfoSchedulerService jobService, JobParameters jobParameters) {
    this.jobService = jobService;
    this.jobParameters = jobParameters;
  }

  @Override
  public final void run() {
    jobService.jobFinished(jobParameters, false);
  }
}
