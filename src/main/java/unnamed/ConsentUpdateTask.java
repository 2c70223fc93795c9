/*
 * Applies the consent value carried by a RequestContext to the package it names, working on the
 * owner's shared Checks. run prepares and validates first, then parses the consent and reads the
 * previous setting. It logs and stores the new value, and calls onConsentChanged only when the
 * value differs.
 */
package unnamed;

/**
 * Runnable which applies the consent setting carried by a request to its package.
 *
 * @see DataSource2
 */
public final class ConsentUpdateTask implements Runnable {

    public final DataSource2 owner;
    public final RequestContext request;

    public ConsentUpdateTask(final DataSource2 owner, final RequestContext request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        owner.checks.prepare();

        Checks checks = owner.checks;
        RequestContext request = this.request;
        checks.getRunner().check();
        checks.checkState();
        ArgumentChecks.checkString(request.packageName);
        ConsentState consent = ConsentState.parse(request.consent);

        // Read before setConsent, so the comparison below is made against the setting that was in
        // place before this run.
        ConsentState oldConsentSettings = checks.getConsent(request.packageName);

        checks.getLogger().sink.log("Setting consent, package, consent", request.packageName, consent);
        checks.setConsent(request.packageName, consent);

        if (consent.differsFrom(oldConsentSettings)) {
            checks.onConsentChanged(request);
        }
    }
}
