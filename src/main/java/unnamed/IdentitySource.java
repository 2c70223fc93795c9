/*
 * Asynchronous access to an installation id and its token, with optional forced refresh.
 */
package unnamed;

public interface IdentitySource {
	com.google.android.gms.tasks.Task<String> getId();
	
	com.google.android.gms.tasks.Task<com.google.firebase.installations.InstallationTokenResult> fetchIdentity(boolean forceRefresh);
}
