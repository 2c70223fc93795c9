/*
 * Worker-side task that the binder stub queues for transaction code 6. It starts the engine and
 * asserts it is on the worker thread. It then initializes the engine and hands the request to
 * handleRequest.
 */
package unnamed;

public final class ServiceRequestTask implements Runnable {
  public final RequestContext request;
  public final DataSource2 service;

  @Override
  public final void run() {
    DataSource2 service = this.service;
    RequestContext context = this.request;
    service.appService.ensureStarted();
    MeasurementEngine appService = service.appService;
    appService.getScheduler().checkOnWorkerThread();
    appService.ensureInitialized();
    // A non-empty appId is required before the request reaches the engine.
    Checks.checkNotEmpty(context.appId);
    appService.handleRequest(context);
  }

  public ServiceRequestTask(DataSource2 service, RequestContext request) {
    this.service = service;
    this.request = request;
  }
}
